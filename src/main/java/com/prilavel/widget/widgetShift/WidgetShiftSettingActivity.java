/*
 * Configuration screen for the shift widget: it shows a live preview drawn with sample data and
 * stores the chosen look in the "WidgetShiftSettings" preferences. onCreate reads the stored
 * values, builds the shared Paint from the chosen font, then wires the views and draws the
 * preview. That order matters because each step uses fields the previous one filled. Colour rows
 * open a ColorPickerDialog and the size and font rows open a ListConfirmDialog. colorStatus and
 * status record which row opened the dialog, so each dialog's single callback knows which field to
 * change before the preview is redrawn. Confirm writes the fields, returns RESULT_OK with the
 * widget id and requests a widget refresh; cancel returns RESULT_CANCELED without saving.
 */
package com.prilavel.widget.widgetShift;

import azan.AzanValueData;
import app.calendar.config.AppSettings;
import app.dialog3.ColorPickerDialog;
import app.ui.lunar.ListConfirmDialog;
import app.util.TextBitmapUtils;
import app.widget.NotificationHelper;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.play.core.assetpacks.TodayDataProvider;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.setting.ui.fragment.ManageNotificationDate;
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity;

public class WidgetShiftSettingActivity extends BaseActivity implements View.OnClickListener, ListConfirmDialog.ListDialogListener,
        ColorPickerDialog.OnColorSelectedListener {

    public static final String PREF_NAME = "WidgetShiftSettings";

    public static final String WIDGET_TRANSPARENT = "pref_widgetShift_transparent";
    public static final String WIDGET_TEXT_SIZE = "pref_widgetShift_text_size";
    public static final String WIDGET_TEXT_COLOR = "pref_widgetShift_text_color";
    public static final String WIDGET_SEPERATOR_COLOR = "pref_widgetShift_sep_color";
    public static final String WIDGET_BACKGROUND_COLOR = "pref_widgetShift_color";
    public static final String WIDGET_HEADER_COLOR = "pref_widgetShift_header_color";
    public static final String WIDGET_HEADER_TEXT_COLOR = "pref_widgetShift_headerText_color";
    public static final String WIDGET_TYPEFACE = "pref_widgetShift_typeface";

    /**
     * Read from the launching intent; it becomes INVALID_APPWIDGET_ID when the extras lack the key
     * and stays 0 when there are no extras at all.
     */
    private int mAppWidgetId;

    private SharedPreferences preferences;
    private AzanValueData widgetData;

    private int textSize, itemColor, separatorColor, widgetBGColor, headerBGColor, headerTextColor;
    /**
     * Opacity factor from 0 to 1 that sets the alpha of the background, header and separator
     * colours; 1 is fully opaque.
     */
    private float transparent_amount = 1;
    /**
     * transparencyIndex points into WidgetRemindSettingActivity.TransparencyBound; typefaceIndex
     * is used at the same position in both the font label array and the font file array.
     */
    private int transparencyIndex, typefaceIndex;
    private TextView textSizeResultTV, transparentResultTV, textTypefaceResultTV;

    private String[] typefaceListFA;
    /**
     * Records which list dialog is open, so selectOptionConfirmPressed knows whether the chosen
     * index is a size or a font.
     */
    private int status;
    public static final int TextSizeStatus = 1;
    public static final int TextTypefaceStatus = 2;

    // 1: text color, 2: background color, 3: separator color, 4: header color
    private int colorStatus;

    /**
     * A single Paint shared by every preview renderer; its typeface is set only in createPaint.
     */
    private Paint paint = new Paint();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.widget_shift_setting, "View_ShiftWidgetSetting");

        Bundle extras = getIntent().getExtras();
        if (extras != null)
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);

        // Order matters: getSettings fills typefaceIndex and the colours. createPaint needs
        // typefaceIndex and sets AppSettings.scaledDensity. initializeVariables then draws the
        // preview using both.
        getSettings();
        createPaint();
        initializeVariables();

        // The preview frame gets the home-screen wallpaper as its background.
        manageWallpaper();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_text_size_ll:
                showTextSizeList();
                break;

            case R.id.change_text_color_ll:
                showColorBox(1);
                break;

            // Each tap advances one transparency step and wraps to the first step after the last,
            // instead of opening a dialog.
            case R.id.change_widget_transparent_ll:
                manageTransparency(1);
                break;

            case R.id.change_seperator_color_ll:
                showColorBox(3);
                break;

            case R.id.change_widget_color_ll:
                showColorBox(2);
                break;

            case R.id.change_widget_header_color_ll:
                showColorBox(4);
                break;

            case R.id.change_text_typeface_ll:
                showTextTypefaceList();
                break;

            case R.id.confirm_btn:
                manageSaveBtn();
                break;

            case R.id.cancel_btn:
                manageCancelBtn();
                break;
        }
    }

    private void showColorBox(int status) {
        colorStatus = status;
        // Starts from itemColor, so a status outside 1 to 4 still opens the picker with a valid
        // colour.
        int color = itemColor;

        switch (colorStatus) {
            case 1:
                color = itemColor;
                break;
            case 2:
                color = widgetBGColor;
                break;
            case 3:
                color = separatorColor;
                break;

            case 4:
                color = headerBGColor;
                break;
        }

        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, color);
        colorPickerDialog.listener = this;
        // Opacity is chosen separately through the transparency row, so the picker offers only
        // RGB.
        colorPickerDialog.hideAlphaSlider();
        colorPickerDialog.show();
    }

    @Override
    public void onColorChanged(int color) {
        // Handles all four colour targets despite the callee's name; manageChangeTextColor routes
        // by colorStatus.
        manageChangeTextColor(color);
    }

    @Override
    public void selectOptionConfirmPressed(int which) {
        switch (status) {
            case TextSizeStatus:
                manageChangeTextSize(which);
                break;

            case TextTypefaceStatus:
                manageChangeTextTypeface(which);
                break;
        }
    }

    /**
     * Dismissing a list leaves the current values and the preview untouched.
     */
    @Override
    public void selectOptionBackPressed() {

    }

    public void onBackParentPressed() {

    }

    private void showTextSizeList() {
        status = TextSizeStatus;
        String[] list = getResources().getStringArray(R.array.font_size_lable);
        String defaultTextSize = String.valueOf(getResources().getInteger(R.integer.widgetTextSizeLabel));
        // The current size is looked up before the default label is appended below, so matching
        // uses the plain numeric strings. Example: with a list of "12", "14", "16", textSize 14
        // and a default of 14, the "14" entry is preselected and then shown with the default
        // label.
        int initialSelected = ManageNotificationDate.getItemIndex(list, String.valueOf(textSize));

        String title = getString(R.string.Size_Pen);

        for (int i = 0; i < list.length; i++) {
            if (list[i].equalsIgnoreCase(defaultTextSize)) {
                list[i] += " " + getString(R.string.defaultStr);
                // Only the first matching entry gets the default label.
                break;
            }
        }

        ListConfirmDialog listConfirmDialog = new ListConfirmDialog(this);
        listConfirmDialog.configure(this, list, 1);
        listConfirmDialog.selectedIndex = initialSelected;
        listConfirmDialog.initialSelection = initialSelected;
        listConfirmDialog.titleText = title;
        listConfirmDialog.show2();
    }

    private void showTextTypefaceList() {
        status = TextTypefaceStatus;
        String title = getString(R.string.Kind_Pen);

        ListConfirmDialog listConfirmDialog = new ListConfirmDialog(this);
        listConfirmDialog.configure(this, typefaceListFA, 1);
        listConfirmDialog.initialSelection = listConfirmDialog.selectedIndex = typefaceIndex;
        listConfirmDialog.titleText = title;
        listConfirmDialog.show2();
    }

    private void manageChangeTextColor(int color) {
        int vID = R.id.tvWidgetColor;

        // A text colour change redraws the text bitmaps; the other three colours are background
        // fills, so changeWidgetBackgroundColor is enough for them.
        switch (colorStatus) {
            case 1:
                vID = R.id.tvTextColor;
                itemColor = color;
                setWidgetItems();
                break;
            case 2:
                vID = R.id.tvWidgetColor;
                widgetBGColor = color;
                changeWidgetBackgroundColor();
                break;
            case 3:
                vID = R.id.tvSeparatorColor;
                separatorColor = color;
                changeWidgetBackgroundColor();
                break;
            case 4:
                headerBGColor = color;
                vID = R.id.tvWidgetHeaderColor;
                changeWidgetBackgroundColor();
                break;
        }

        // Updates the swatch beside the row that opened the picker; an unknown status falls back
        // to the background swatch.
        currView.findViewById(vID).setBackgroundColor(color);
    }

    private void manageChangeTextSize(int index) {
        // Re-reads the unmodified array because the displayed list may carry the default label,
        // which Integer.valueOf could not parse; index must lie within the array.
        String temp[] = getResources().getStringArray(R.array.font_size_lable);
        textSize = Integer.valueOf(temp[index]);
        textSizeResultTV.setText("" + textSize);
        setWidgetItems();
    }

    private void manageChangeTextTypeface(int index) {
        typefaceIndex = index;
        textTypefaceResultTV.setText(typefaceListFA[index]);
        // The new font must be in the Paint before the preview is redrawn.
        createPaint();
        setWidgetItems();
    }

    private void initializeVariables() {
        // Preview data comes from the time service's last value when there is one; otherwise a
        // fresh one is built, so the header has a day name and solar date to show.
        widgetData = UpdateServiceTime.timeListener;
        if (widgetData == null)
            widgetData = new TodayDataProvider().buildAzanValueData();

        typefaceListFA = getResources().getStringArray(R.array.font_lable);
        // The screen's own labels use the app-wide UI font, not the widget font held in the Paint.
        Typeface typeface = AppSettings.typeface;

        int[] btns = {R.id.confirm_btn, R.id.cancel_btn};
        for (int i = 0; i < btns.length; i++) {
            Button btn = currView.findViewById(btns[i]);
            btn.setTypeface(AppSettings.typeface);
            btn.setOnClickListener(this);
        }

        int[] tv = {R.id.change_text_size_tv, R.id.change_text_color_tv, R.id.change_widget_transparent_tv, R.id.change_seperator_color_tv, R.id.change_widget_color_tv, R.id.tvWidgetColor, R.id.tvTextColor, R.id.tvSeparatorColor, R.id.change_widget_header_color_tv, R.id.change_text_typeface_tv,
                R.id.change_text_typeface_res_tv};
        for (int i = 0; i < tv.length; i++) {
            TextView textView = currView.findViewById(tv[i]);
            textView.setTypeface(typeface);
        }

        int[] ll = {R.id.change_text_size_ll, R.id.change_widget_color_ll, R.id.change_text_color_ll, R.id.change_seperator_color_ll, R.id.change_widget_transparent_ll, R.id.change_widget_header_color_ll,
                R.id.change_text_typeface_ll};
        for (int i = 0; i < ll.length; i++) {
            View lnLayout = currView.findViewById(ll[i]);
            lnLayout.setOnClickListener(this);
        }

        textSizeResultTV = findViewById(R.id.change_text_size_res_tv);
        textSizeResultTV.setTypeface(typeface);
        textSizeResultTV.setText("" + textSize);

        textTypefaceResultTV = findViewById(R.id.change_text_typeface_res_tv);
        textTypefaceResultTV.setTypeface(typeface);
        textTypefaceResultTV.setText("" + typefaceListFA[typefaceIndex]);

        transparentResultTV = findViewById(R.id.change_widget_transparent_res_tv);
        transparentResultTV.setTypeface(typeface);

        // Maps the stored opacity back to its step; manageTransparency(0) then shows that step's
        // label and applies it without advancing.
        transparencyIndex = getPositionTransparency(transparent_amount);
        manageTransparency(0);

        currView.findViewById(R.id.tvWidgetColor).setBackgroundColor(widgetBGColor);
        currView.findViewById(R.id.tvWidgetHeaderColor).setBackgroundColor(headerBGColor);
        currView.findViewById(R.id.tvTextColor).setBackgroundColor(itemColor);
        currView.findViewById(R.id.tvSeparatorColor).setBackgroundColor(separatorColor);

        changeWidgetBackgroundColor();
        setWidgetItems();
    }

    private int getPositionTransparency(float transparencyValue) {

        int position = 0;
        for (int i = 0; i < WidgetRemindSettingActivity.TransparencyBound.length; i++) {
            // Exact float comparison; a stored value not found in TransparencyBound gives position
            // 0, the first step.
            if (WidgetRemindSettingActivity.TransparencyBound[i] == transparencyValue) {
                position = i;
                break;
            }
        }

        return position;
    }

    private void manageTransparency(float inc) {
        // inc is 0 to refresh the display or 1 to step forward; the index wraps to 0 once it
        // passes the last bound.
        transparencyIndex = (int) (transparencyIndex + inc);
        if (transparencyIndex >= WidgetRemindSettingActivity.TransparencyBound.length)
            transparencyIndex = 0;

        transparent_amount = WidgetRemindSettingActivity.TransparencyBound[transparencyIndex];
        // Example: 0.5 gives 50 and shows "50 %"; 0 and 100 show the transparencyFull and
        // transparencyEmpty strings instead.
        int newValue = (int) (transparent_amount * 100);
        String value;
        switch (newValue) {

            case 0:
                value = getString(R.string.transparencyFull);
                break;

            case 100:
                value = getString(R.string.transparencyEmpty);
                break;

            default:
                value = newValue + " %";
                break;
        }

        transparentResultTV.setText(value);

        changeWidgetBackgroundColor();
    }

    private void changeWidgetBackgroundColor() {
        // Keeps the chosen RGB and replaces alpha with transparent_amount * 255, truncated: 0.5
        // gives alpha 127 and 1 gives 255.
        int backgroundColorAlpha = Color.argb((int) (transparent_amount * 255), Color.red(widgetBGColor), Color.green(widgetBGColor),
                Color.blue(widgetBGColor));

        int llIds[] = {R.id.widget_shift_ll_title_week_day, R.id.widget_shift_ll_date_shift, R.id.widget_shift_ll_label_shift, R.id.widget_shift_ll_define_shift};
        for (int id : llIds) {
            findViewById(id).setBackgroundColor(backgroundColorAlpha);
        }

        findViewById(R.id.widget_shift_ll_date_shift).setBackgroundColor(backgroundColorAlpha);

        View actionBar = findViewById(R.id.widget_actionbar_ll);
        // The header bar and the separators below get the same alpha, so all preview parts fade
        // together.
        int headerBGColorAlpha = Color.argb((int) (transparent_amount * 255), Color.red(headerBGColor), Color.green(headerBGColor),
                Color.blue(headerBGColor));
        actionBar.setBackgroundColor(headerBGColorAlpha);

        int separatorColorAlpha = Color.argb((int) (transparent_amount * 255), Color.red(separatorColor), Color.green(separatorColor),
                Color.blue(separatorColor));

        findViewById(R.id.widget_shift_tv_horizontal_separator1).setBackgroundColor(separatorColorAlpha);
        findViewById(R.id.widget_shift_tv_horizontal_separator2).setBackgroundColor(separatorColorAlpha);
    }

    private void manageSaveBtn() {
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        // The result carries the widget id, as a widget configuration activity returns it to the
        // host.
        setResult(RESULT_OK, resultValue);

        // Settings are committed before the refresh is requested, and the screen closes last.
        saveSetting();
        NotificationHelper.getInstance().refreshPrayersWidget();
        finish();
    }

    private void manageCancelBtn() {
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        // Nothing is saved; the cancelled result with the id reports that configuration was
        // abandoned.
        setResult(RESULT_CANCELED, resultValue);
        finish();
    }

    private void manageWallpaper() {
        FrameLayout frameLayout = findViewById(R.id.frame_layout);
        try {
            // If reading the wallpaper throws, the trace is printed and the frame keeps its layout
            // background.
            Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
            frameLayout.setBackground(wallpaperDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSettings() {
        // Each value falls back to a resource default when its key is missing; transparency
        // defaults to 1 (opaque) and the font to index 0.
        preferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        widgetBGColor = preferences.getInt(WIDGET_BACKGROUND_COLOR, getResources().getColor(R.color.widget_bg_color));
        headerBGColor = preferences.getInt(WIDGET_HEADER_COLOR, getResources().getColor(R.color.widget_header_bg));
        // The header text colour is read here and used to draw the preview header.
        headerTextColor = preferences.getInt(WIDGET_HEADER_TEXT_COLOR, getResources().getColor(R.color.widget_header_text));
        itemColor = preferences.getInt(WIDGET_TEXT_COLOR, getResources().getColor(R.color.widget_item_text));
        separatorColor = preferences.getInt(WIDGET_SEPERATOR_COLOR, getResources().getColor(R.color.widget_list_seperator));
        textSize = preferences.getInt(WIDGET_TEXT_SIZE, getResources().getInteger(R.integer.widgetTextSizeLabel));
        typefaceIndex = preferences.getInt(WIDGET_TYPEFACE, 0);
        transparent_amount = preferences.getFloat(WIDGET_TRANSPARENT, 1f);
    }

    private void saveSetting() {
        // Each key is written through its own editor with a synchronous commit, so the values are
        // stored before manageSaveBtn requests the refresh.
        preferences.edit().putFloat(WIDGET_TRANSPARENT, transparent_amount).commit();
        preferences.edit().putInt(WIDGET_TEXT_SIZE, textSize).commit();
        preferences.edit().putInt(WIDGET_TEXT_COLOR, itemColor).commit();
        preferences.edit().putInt(WIDGET_SEPERATOR_COLOR, separatorColor).commit();
        preferences.edit().putInt(WIDGET_BACKGROUND_COLOR, widgetBGColor).commit();
        preferences.edit().putInt(WIDGET_HEADER_COLOR, headerBGColor).commit();
        preferences.edit().putInt(WIDGET_TYPEFACE, typefaceIndex).commit();
    }

    private void createPaint() {
        String[] typefaces = getResources().getStringArray(R.array.fonts_value);
        Typeface typeface = null;
        try {
            // typefaceIndex selects a file name from fonts_value under the assets fonts folder; if
            // loading fails, typeface stays null and the Paint uses the default font.
            typeface = Typeface.createFromAsset(getAssets(), "fonts/" + typefaces[typefaceIndex]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Stores the display's scaledDensity globally; the renderers multiply sizes by it, so 14
        // at density 2.0 becomes 28 px.
        AppSettings.scaledDensity = displayMetrics.scaledDensity;

        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.RIGHT);
    }

    private void setWidgetItems() {
        // Redraws the whole preview after any size, font or text colour change; each renderer sets
        // its own size and colour on the shared Paint because the one before left different
        // values.
        setCurrentDayTextView();
        setImageOfDayName();
        setImageOfDayNumber();
        setShiftImage();
    }

    private void setCurrentDayTextView() {
        TextBitmapUtils textBitmapUtils = new TextBitmapUtils();
        // The header uses headerTextColor at the full textSize, unlike the rest of the preview.
        paint.setColor(headerTextColor);
        paint.setTextSize(textSize * AppSettings.scaledDensity);
        String txt = widgetData.dayName + " " + widgetData.solarDateText;
        Bitmap bitmap = textBitmapUtils.createCenteredTextBitmap(paint, txt);
        ImageView currentDay = currView.findViewById(R.id.widget_shift_iv_solarDate);
        currentDay.setImageBitmap(bitmap);
    }

    private void setImageOfDayName() {
        TextBitmapUtils textBitmapUtils = new TextBitmapUtils();
        String[] dayNameList = getResources().getStringArray(R.array.DaysName);
        // Day names use two thirds of textSize with integer division, so 14 gives 9.
        int textSizeDayName = textSize * 2 / 3;
        paint.setTextSize(textSizeDayName * AppSettings.scaledDensity);
        paint.setColor(itemColor);
        // Uses the first seven DaysName entries, paired by index with titleViewIds from Saturday
        // to Friday.
        for (int i = 0; i < 7; i++) {
            Bitmap bitmap = textBitmapUtils.createCenteredTextBitmap(paint, dayNameList[i]);
            ImageView currentDay = currView.findViewById(WidgetShiftProvider.titleViewIds[i]);
            currentDay.setImageBitmap(bitmap);
        }
    }

    private void setImageOfDayNumber() {
        TextBitmapUtils textBitmapUtils = new TextBitmapUtils();
        // Fixed sample numbers for the preview week, not real dates.
        int[] dayNumberList = {4, 5, 6, 7, 8, 9, 10,};
        paint.setTextSize(textSize * AppSettings.scaledDensity);
        paint.setColor(itemColor);
        for (int i = 0; i < 7; i++) {
            Bitmap bitmap = textBitmapUtils.createCenteredTextBitmap(paint, "" + dayNumberList[i]);
            ImageView currentDay = currView.findViewById(WidgetShiftProvider.dateViewIds[i]);
            currentDay.setImageBitmap(bitmap);
        }
    }

    private void setShiftImage() {
        TextBitmapUtils textBitmapUtils = new TextBitmapUtils();
        paint.setTextSize(textSize * AppSettings.scaledDensity);
        paint.setColor(itemColor);

        String dayShiftText = getString(WidgetShiftProvider.shiftLabelResIds[0]);
        String eveningShiftText = getString(WidgetShiftProvider.shiftLabelResIds[1]);
        String nightShiftText = getString(WidgetShiftProvider.shiftLabelResIds[2]);

        // Fixed sample pattern with one label per day; it has exactly seven entries to match the
        // loop below.
        String[] dayShiftStringArray = {dayShiftText, eveningShiftText,
                nightShiftText, getString(WidgetShiftProvider.shiftLabelResIds[3]), dayShiftText,
                dayShiftText, nightShiftText,
        };

        for (int i = 0; i < 7; i++) {
            // Each label is drawn as a vertical text bitmap for that day's shift cell.
            Bitmap bitmap = textBitmapUtils.createVerticalTextBitmap(paint, new String[]{dayShiftStringArray[i]});
            ImageView currentDay = currView.findViewById(WidgetShiftProvider.shiftViewIds[i]);
            currentDay.setImageBitmap(bitmap);
        }
    }
}
