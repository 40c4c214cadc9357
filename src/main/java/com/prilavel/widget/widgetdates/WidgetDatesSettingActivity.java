/*
 * Lets the user style the dates widget before saving: text size, typeface, a transparency step and
 * four colours, with a live preview built from the current date and prayer snapshot. onCreate
 * reads the widget id, getSettings loads stored values into fields, and initializeVariables wires
 * clicks and draws the preview. Rows open an OptionMenuDialog or a ColorPickerDialog, and the
 * fields status and colorStatus record which setting the dialog's answer belongs to. Nothing is
 * written to the WidgetDatesSettings preferences until confirm, which also returns RESULT_OK and
 * redraws the widgets. Cancel returns RESULT_CANCELED without saving.
 */
package com.prilavel.widget.widgetdates;

import app.calendar.config.AppSettings;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.calendar.date.DateTime;

import com.MyApplication;
import com.google.android.play.core.assetpacks.TodayDataProvider;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.setting.ui.fragment.ManageNotificationDate;
import com.prilavel.widget.WidgetProvider;
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity;

import app.city.AnalyticsTracker;

import java.util.Calendar;
import java.util.TimeZone;

import azan.AzanValueData;

import app.widget.NotificationHelper;

import app.widget.WidgetUpdater;

import ui.option.OptionMenuDialog;

import app.dialog3.ColorPickerDialog;

public class WidgetDatesSettingActivity extends BaseActivity
        implements View.OnClickListener,
        OptionMenuDialog.OptionSelectListener,
        ColorPickerDialog.OnColorSelectedListener
{
    /**
     * status tells what an OptionMenuDialog choice means (TextSizeStatus or TextTypefaceStatus).
     * transparencyIndex is a position in WidgetRemindSettingActivity.TransparencyBound, and
     * mAppWidgetId comes from the launching intent.
     */
    private int textSize, transparencyIndex, status, typefaceIndex, mAppWidgetId;
    private int itemColor, seperatorColor, widgetBGColor, headerBGColor, headerTextColor;
    /**
     * Holds the code given to showColorBox (1 text, 2 background, 3 separator, 4 header) until the
     * picked colour arrives in onColorChanged.
     */
    private int colorStatus;
    /**
     * The default size kept as a string, so showTextSizeList can mark the matching label.
     */
    private String textSizeDefault;
    private TextView textSizeResultTV, textTypefaceResultTV, transparentResultTV;
    private String[] typefaceListEN, typefaceListFA;
    private SharedPreferences preferences;

    /**
     * Keys in the PREF_NAME file: colours are stored as ints, transparency as a float, and the
     * typeface as an index into the font arrays.
     */
    public static final String WIDGET_TRANSPARENT = "pref_widgetDates_transparent";
    public static final String WIDGET_TEXT_SIZE = "pref_widgetDates_text_size";
    public static final String WIDGET_TEXT_COLOR = "pref_widgetDates_text_color";
    public static final String WIDGET_BACKGROUND_COLOR = "pref_widgetDates_color";
    public static final String WIDGET_HEADER_COLOR = "pref_widgetDates_header_color";
    public static final String WIDGET_HEADER_TEXT_COLOR = "pref_widgetDates_headerText_color";
    public static final String WIDGET_SEPERATOR_COLOR = "pref_widgetDates_sep_color";
    public static final String WIDGET_TYPEFACE = "pref_widgetDates_typeface";
    public static final String PREF_NAME = "WidgetDatesSettings";
    private AzanValueData widgetData;
    /**
     * Alpha factor taken from TransparencyBound. This initial 1.0 is replaced by getSettings,
     * which also uses 1.0 when nothing is stored.
     */
    private float transparent_amount = 1.0f;

    /**
     * Values for status, telling selectOptionOnItemClick which list the chosen position came from.
     */
    public static final int TextSizeStatus = 1;
    public static final int TextTypefaceStatus = 2;

    private void getSettings()
    {
        // Each colour falls back to a resource colour and the size to the widgetTextSizeLabel
        // integer when a key is absent.
        preferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        widgetBGColor = preferences.getInt(WIDGET_BACKGROUND_COLOR, getResources().getColor(R.color.silver_gallery_ebebeb));
        headerBGColor = preferences.getInt(WIDGET_HEADER_COLOR, getResources().getColor(R.color.blue_azure_radiance));
        headerTextColor = preferences.getInt(WIDGET_HEADER_TEXT_COLOR, getResources().getColor(R.color.silver_gallery_eeeeee));
        itemColor = preferences.getInt(WIDGET_TEXT_COLOR, getResources().getColor(R.color.black));
        seperatorColor = preferences.getInt(WIDGET_SEPERATOR_COLOR, getResources().getColor(R.color.white));
        textSizeDefault = "" + getResources().getInteger(R.integer.widgetTextSizeLabel);
        textSize = preferences.getInt(WIDGET_TEXT_SIZE, getResources().getInteger(R.integer.widgetTextSizeLabel));
        typefaceIndex = preferences.getInt(WIDGET_TYPEFACE, 0);
        transparent_amount = preferences.getFloat(WIDGET_TRANSPARENT, 1.0f);
    }

    private void initializeVariables()
    {
        // Reuses the service's data object when UpdateServiceTime.timeListener is set, otherwise
        // builds a fresh snapshot, so the preview has data either way.
        widgetData = UpdateServiceTime.timeListener;
        if (widgetData == null)
            widgetData = new TodayDataProvider().buildAzanValueData();

        // Only the local hour and minute are copied and seconds are zeroed. This writes into the
        // shared object when it came from UpdateServiceTime.
        TimeZone tz = TimeZone.getDefault();
        long currentTime = Calendar.getInstance().getTimeInMillis();
        DateTime dateTime = new DateTime(0, 0, 0);
        Calendar calendar = Calendar.getInstance(tz);
        calendar.setTimeInMillis(currentTime);
        dateTime.hour = calendar.get(Calendar.HOUR_OF_DAY);
        dateTime.minute = calendar.get(Calendar.MINUTE);
        dateTime.second = 0;

        widgetData.time = dateTime;
        typefaceListEN = getResources().getStringArray(R.array.fonts_value);
        typefaceListFA = getResources().getStringArray(R.array.font_lable);

        // Both buttons get the app typeface and route to onClick.
        int btns[] = {R.id.confirm_btn, R.id.cancel_btn};
        Button btnSuggestion;
        for (int btn : btns)
        {
            btnSuggestion = (Button) currView.findViewById(btn);
            btnSuggestion.setTypeface(AppSettings.typeface);
            btnSuggestion.setOnClickListener(this);
        }

        //textview set setting layout
        int textViewSetTypeFaces[] = {
                R.id.change_text_size_tv, R.id.change_text_color_tv, R.id.change_widget_transparent_tv,
                R.id.change_seperator_color_tv, R.id.change_widget_color_tv, R.id.tvWidgetColor,
                R.id.tvTextColor, R.id.tvSeparatorColor, R.id.change_widget_header_color_tv,
                R.id.change_text_typeface_tv, R.id.change_text_typeface_res_tv
        };
        TextView LableTV;
        for (int itemId : textViewSetTypeFaces)
        {
            LableTV = (TextView) currView.findViewById(itemId);
            LableTV.setTypeface(AppSettings.typeface);
        }

        // Each row either opens its dialog or steps the transparency, all through onClick.
        int clickItems[] = {
                R.id.change_text_size_ll, R.id.change_widget_color_ll, R.id.change_text_color_ll,
                R.id.change_seperator_color_ll, R.id.change_widget_transparent_ll, R.id.change_widget_header_color_ll,
                R.id.change_text_typeface_ll
        };
        for (int clickId : clickItems)
        {
            View clickLayout = currView.findViewById(clickId);
            clickLayout.setOnClickListener(this);
        }

        textSizeResultTV = (TextView) findViewById(R.id.change_text_size_res_tv);
        textSizeResultTV.setTypeface(AppSettings.typeface);
        textSizeResultTV.setText(textSize + "");
        textTypefaceResultTV = (TextView) findViewById(R.id.change_text_typeface_res_tv);
        textTypefaceResultTV.setTypeface(AppSettings.typeface);
        // typefaceIndex must be inside typefaceListFA, or this line throws.
        textTypefaceResultTV.setText(typefaceListFA[typefaceIndex] + "");
        transparentResultTV = (TextView) findViewById(R.id.change_widget_transparent_res_tv);
        transparentResultTV.setTypeface(AppSettings.typeface);

        // Maps the stored float back to a list position. manageTransparency(0) then shows the
        // label and tints the preview without moving the step.
        transparencyIndex = getPositionTransparency(transparent_amount);
        manageTransparency(0);

        currView.findViewById(R.id.tvWidgetColor).setBackgroundColor(widgetBGColor);
        currView.findViewById(R.id.tvWidgetHeaderColor).setBackgroundColor(headerBGColor);
        currView.findViewById(R.id.tvTextColor).setBackgroundColor(itemColor);
        currView.findViewById(R.id.tvSeparatorColor).setBackgroundColor(seperatorColor);

        changeWidgetBackgroundColor();// set background to widget
        setWidgetItems();//set items to widget

        // On O and later the preview's refresh icon is hidden, in line with the provider, which
        // starts no service there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            findViewById(R.id.refresh_iv).setVisibility(View.GONE);
        else
            findViewById(R.id.refresh_iv).setVisibility(View.VISIBLE);
    }

    /**
     * Shows the device wallpaper behind the preview. Any exception is printed and swallowed,
     * leaving the layout's own background.
     */
    private void manageWallpaper()
    {
        FrameLayout frameLayout_setting = (FrameLayout) findViewById(R.id.frame_layout);
        try
        {
            WallpaperManager monitor = WallpaperManager.getInstance(this);
            Drawable wallpaper = monitor.getDrawable();
            frameLayout_setting.setBackground(wallpaper);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the preview texts with the current textSize and colours. It is called after a size,
     * typeface or text-colour change.
     */
    private void setWidgetItems()
    {
        String minuteStr;
        if (widgetData.time.minute > 9)
            minuteStr = widgetData.time.minute + "";
        else
            minuteStr = "0" + widgetData.time.minute;

        String timeStr = "" + widgetData.time.hour + ":" + minuteStr;

        if (AppSettings.calendarType == 0)
            timeStr = WidgetProvider.localizeDigits(timeStr, widgetData.numberLocale);

        // In calendar type 0 the solar date leads, prefixed by the day name and drawn in
        // headerTextColor, and the Christian date follows in itemColor. Otherwise the two views
        // swap roles.
        if (AppSettings.calendarType == 0)
        {
            String solarInfo = widgetData.dayName + " " + widgetData.solarDateText;
            TextView tvSolarUI = (TextView) currView.findViewById(R.id.tvSolarDate);
            tvSolarUI.setText(solarInfo);
            tvSolarUI.setTextSize(textSize);
            tvSolarUI.setTextColor(headerTextColor);

            solarInfo = widgetData.christianDateText;
            tvSolarUI = (TextView) currView.findViewById(R.id.tvChristDate);
            tvSolarUI.setText(solarInfo);
            tvSolarUI.setTextSize(textSize);
            tvSolarUI.setTextColor(itemColor);
        } else
        {
            String solarInfo = widgetData.dayName + " " + widgetData.christianDateText;
            TextView tvSolarUI = (TextView) currView.findViewById(R.id.tvChristDate);
            tvSolarUI.setText(solarInfo);
            tvSolarUI.setTextSize(textSize);
            tvSolarUI.setTextColor(headerTextColor);

            solarInfo = widgetData.solarDateText;
            tvSolarUI = (TextView) currView.findViewById(R.id.tvSolarDate);
            tvSolarUI.setText(solarInfo);
            tvSolarUI.setTextSize(textSize);
            tvSolarUI.setTextColor(itemColor);
        }

        String lunarInfo = widgetData.lunarDateText;
        TextView tvLunarUI = (TextView) currView.findViewById(R.id.tvLunarDate);
        tvLunarUI.setText(lunarInfo);
        tvLunarUI.setTextSize(textSize);
        tvLunarUI.setTextColor(itemColor);

        // From O on, the layout's clock view keeps its own text and only size and colour are set,
        // in SP units of textSize times AppSettings.scaledDensity. Before O, the fixed H:MM string
        // is drawn at twice textSize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            TextView textClock = (TextView) findViewById(R.id.textClock);
            textClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * AppSettings.scaledDensity);
            textClock.setTextColor(itemColor);
        } else
        {
            TextView tvClockUI = (TextView) currView.findViewById(R.id.tvClock);
            tvClockUI.setText(timeStr);
            tvClockUI.setTextSize(textSize * 2);
            tvClockUI.setTextColor(itemColor);
        }
    }

    /**
     * Applies transparent_amount through AnalyticsTracker.applyTransparency to the background, the
     * header and both separators. Text colours are left as they are.
     */
    private void changeWidgetBackgroundColor()
    {
        findViewById(R.id.llContent).setBackgroundColor(AnalyticsTracker.getInstance().applyTransparency(widgetBGColor, transparent_amount));
        findViewById(R.id.widget_actionbar_ll).setBackgroundColor(AnalyticsTracker.getInstance().applyTransparency(headerBGColor, transparent_amount));
        int seperatorColor = AnalyticsTracker.getInstance().applyTransparency(this.seperatorColor, transparent_amount);
        findViewById(R.id.viewHorizontalSeparator).setBackgroundColor(seperatorColor);
        findViewById(R.id.viewVerticalSeparator).setBackgroundColor(seperatorColor);
    }

    /**
     * Linear search with exact float equality. A value not present in TransparencyBound, or an
     * empty table, yields 0, the first step.
     */
    private int getPositionTransparency(float transparency)
    {
        int ret = 0;
        for (int i = 0; i < WidgetRemindSettingActivity.TransparencyBound.length; i++)
            if (WidgetRemindSettingActivity.TransparencyBound[i] == transparency)
            {
                ret = i;
                break;
            }
        return ret;
    }

    /**
     * Records which colour is being edited and opens the picker at that colour's current value.
     * Codes other than 1 to 4 start from itemColor. The alpha slider is hidden; transparency is
     * set through its own row.
     */
    private void showColorBox(int status)
    {
        colorStatus = status;
        int startColor = itemColor;
        switch (status)
        {
            case 1:
                startColor = itemColor;
                break;
            case 2:
                startColor = widgetBGColor;
                break;
            case 3:
                startColor = seperatorColor;
                break;
            case 4:
                startColor = headerBGColor;
                break;
        }
        ColorPickerDialog mColorPicker = new ColorPickerDialog(WidgetDatesSettingActivity.this, startColor);
        mColorPicker.listener = this;
        mColorPicker.hideAlphaSlider();
        mColorPicker.show();
    }

    private void showTextTypefaceList()
    {
        // status is set before the dialog opens so the item click reaches
        // manageChangeTextTypeface. The current index is preselected.
        status = TextTypefaceStatus;

        OptionMenuDialog optionMenuDialog = new OptionMenuDialog();
        optionMenuDialog.setup(this, this, typefaceListFA);
        optionMenuDialog.selectedIndex = typefaceIndex;
        optionMenuDialog.title = getString(R.string.Kind_Pen);
        optionMenuDialog.show2();
    }

    private void showTextSizeList()
    {
        status = TextSizeStatus;
        //set title textSize Array
        String[] textSizeArray = getResources().getStringArray(R.array.font_size_lable);
        // The current size is looked up before the default marker is appended, so the lookup
        // compares plain numeric labels.
        int index = ManageNotificationDate.getItemIndex(textSizeArray, textSize + "");
        // Marks only the first label equal to the default. For example, if the default is 14, the
        // label "14" gets a space and the defaultStr text added.
        for (int cnt = 0 ; cnt < textSizeArray.length ; cnt++)
            if (textSizeArray[cnt].equalsIgnoreCase(textSizeDefault))
            {
                textSizeArray[cnt] = textSizeArray[cnt] + " " + getString(R.string.defaultStr);
                break;
            }

        OptionMenuDialog optionMenuDialog = new OptionMenuDialog();
        optionMenuDialog.setup(this, this, textSizeArray);
        optionMenuDialog.selectedIndex = index;
        optionMenuDialog.title = getString(R.string.Size_Pen);
        optionMenuDialog.show2();
    }

    private void manageChangeTextTypeface(int position)
    {
        // Only the index and the label change here. The index is persisted as typefaceIndex on
        // save.
        typefaceIndex = position;
        textTypefaceResultTV.setText(typefaceListFA[position] +"");
        setWidgetItems();
    }

    /**
     * Steps transparencyIndex by rate and wraps past the end back to 0, then shows the step and
     * recolours the preview. A rate of 0 only redisplays the current step.
     */
    private void manageTransparency(float rate)
    {
        int size = 0;
        // The compound assignment adds a float to an int with an implicit narrowing cast, so a
        // rate of 1 moves exactly one step.
        transparencyIndex += rate;
        // Example: with four bounds and index 3, one more tap gives 4, which resets to 0.
        if (transparencyIndex >= WidgetRemindSettingActivity.TransparencyBound.length)
            transparencyIndex = size;
        transparent_amount = WidgetRemindSettingActivity.TransparencyBound[transparencyIndex];
        // The percent is truncated. 1.0 shows transparencyEmpty, 0.0 shows transparencyFull, and
        // 0.5 shows "50 %".
        int percent = (int) (transparent_amount * 100);
        String amountString = "";
        switch (percent)
        {
            case 100:
                amountString = getString(R.string.transparencyEmpty);
                break;
            case 0:
                amountString = getString(R.string.transparencyFull);
                break;
            default:
                amountString = percent + " %";
                break;
        }
        transparentResultTV.setText(amountString);
        changeWidgetBackgroundColor();
    }

    /**
     * Applies a picked colour to the field chosen by colorStatus and refreshes what that field
     * affects. A text colour redraws the texts; the other colours recolour backgrounds.
     */
    private void manageChangeTextColor(int color)
    {
        // The background (code 2) keeps this default swatch id. The last line updates the swatch
        // of whichever setting changed.
        int colorId = R.id.tvWidgetColor;
        switch (colorStatus)
        {
            case 1:
                itemColor = color;
                colorId = R.id.tvTextColor;
                setWidgetItems();
                break;
            case 2:
                widgetBGColor = color;
                changeWidgetBackgroundColor();
                break;
            case 3:
                seperatorColor = color;
                colorId = R.id.tvSeparatorColor;
                changeWidgetBackgroundColor();
                break;
            case 4:
                headerBGColor = color;
                colorId = R.id.tvWidgetHeaderColor;
                changeWidgetBackgroundColor();
                break;

        }
        currView.findViewById(colorId).setBackgroundColor(color);
    }

    private void manageChangeTextSize(int position)
    {
        // Reads the size labels again and parses the one at position, so these labels must be
        // plain integers or Integer.valueOf throws.
        String[] font_size_lable = getResources().getStringArray(R.array.font_size_lable);
        textSize = Integer.valueOf(font_size_lable[position]);
        textSizeResultTV.setText(textSize + "");
        setWidgetItems();
    }

    private void manageCancelBtn()
    {
        // Returns the widget id with RESULT_CANCELED. The edits are dropped, since nothing is
        // written before save.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(RESULT_CANCELED, resultValue);
        finish();
    }

    private void manageSaveBtn()
    {
        // Sets RESULT_OK, commits the settings, then recomputes prayer times and redraws the dates
        // widgets as WidgetDatesProvider.onUpdate does, and closes.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(RESULT_OK, resultValue);
        saveSetting();
        NotificationHelper notificationHelper = NotificationHelper.getInstance();
        notificationHelper.updatePrayerTimes(false);
        ((WidgetUpdater) notificationHelper.secondary).updateDatesWidgets(MyApplication.getAppContext());
        finish();
    }

    private void saveSetting()
    {
        // Each key gets its own synchronous commit, so every value is stored before manageSaveBtn
        // starts the widget refresh.
        preferences.edit().putFloat(WIDGET_TRANSPARENT, transparent_amount).commit();
        preferences.edit().putInt(WIDGET_TEXT_SIZE, textSize).commit();
        preferences.edit().putInt(WIDGET_TEXT_COLOR, itemColor).commit();
        preferences.edit().putInt(WIDGET_SEPERATOR_COLOR, seperatorColor).commit();
        preferences.edit().putInt(WIDGET_BACKGROUND_COLOR, widgetBGColor).commit();
        preferences.edit().putInt(WIDGET_HEADER_COLOR, headerBGColor).commit();
        preferences.edit().putInt(WIDGET_TYPEFACE, typefaceIndex).commit();
    }

    @Override
    public void onClick(View view)
    {
        // Colour rows pass the code that manageChangeTextColor later switches on. The transparency
        // row steps one position per tap.
        switch (view.getId())
        {
            case R.id.change_text_size_ll:
                showTextSizeList();
                break;
            case R.id.change_widget_color_ll:
                showColorBox(2);
                break;
            case R.id.change_text_color_ll:
                showColorBox(1);
                break;
            case R.id.change_seperator_color_ll:
                showColorBox(3);
                break;
            case R.id.change_widget_header_color_ll:
                showColorBox(4);
                break;
            case R.id.change_text_typeface_ll:
                showTextTypefaceList();
                break;
            case R.id.change_widget_transparent_ll:
                manageTransparency(1);
                break;
            case R.id.cancel_btn:
                manageCancelBtn();
                break;
            case R.id.confirm_btn:
                manageSaveBtn();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.widget_dates_setting);

        // Without extras, mAppWidgetId keeps the field default 0. Without the key, it becomes
        // INVALID_APPWIDGET_ID. Either value is returned in the result.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            mAppWidgetId = bundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // getSettings must come first, because initializeVariables draws from the loaded colours,
        // textSize, typefaceIndex and transparent_amount.
        getSettings();
        initializeVariables();
    }

    @Override
    public void selectOptionOnItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // status, set by whichever list was opened last, tells where position came from. Any other
        // status value is ignored.
        switch (status)
        {
            case TextTypefaceStatus:
                manageChangeTextTypeface(position);
                break;
            case TextSizeStatus:
                manageChangeTextSize(position);
                break;
        }
    }

    @Override
    public void onColorChanged(int color)
    {
        // colorStatus, set when the picker was opened, decides which colour this one replaces.
        manageChangeTextColor(color);
    }

    @Override
    public void selectOptionBackPressed()
    {

    }
}
