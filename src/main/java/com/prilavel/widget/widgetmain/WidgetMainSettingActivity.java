/*
 * Shows a settings screen for a home-screen prayer-time widget, with a live preview built from the
 * same drawable and id tables that WidgetProvider uses. onCreate loads the saved preferences
 * first, then fills the preview from an AzanValueData snapshot. Each option change edits only
 * in-memory fields and redraws the preview. The confirm button writes all four values to the
 * "widget" preferences, returns RESULT_OK with the widget id and notifies NotificationHelper;
 * cancel returns RESULT_CANCELED without writing anything.
 */
package com.prilavel.widget.widgetmain;

import app.calendar.config.AppSettings;

import app.util.TextBitmapUtils;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.play.core.assetpacks.TodayDataProvider;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.setting.ui.fragment.ManageNotificationDate;
import com.prilavel.widget.WidgetProvider;

import app.city.AnalyticsTracker;

import app.calendar.date.DateTime;

import java.util.Calendar;
import java.util.TimeZone;

import azan.AzanValueData;

import app.widget.NotificationHelper;

import ui.option.OptionMenuDialog;

/**
 * Receives clicks from the rows and buttons and item picks from OptionMenuDialog; the status field
 * tells it which dialog the picked index belongs to.
 */
public class WidgetMainSettingActivity extends BaseActivity implements View.OnClickListener, OptionMenuDialog.OptionSelectListener
{
    /**
     * Preference keys in the "widget" file, exposed as public constants so other code can read the
     * same values.
     */
    public static final String WIDGET_TEXT_SIZE = "pref_widgetMain_text_size";
    public static final String WIDGET_TYPEFACE = "pref_widgetMain_typeface";
    public static final String WIDGET_THEME_INDEX = "pref_widgetMain_theme";
    public static final String WIDGET_SHOW_ASR_ISHA = "pref_widgetMain_show_asr";
    /**
     * Values for status: which option dialog is open, so selectOptionOnItemClick can route the
     * picked index.
     */
    public static final int TextSizeStatus = 1;
    public static final int TextTypefaceStatus = 2;
    public static final String PREF_NAME = "widget";
    /**
     * Number of themes that manageChangeThemeWidget cycles through; themeIndex is used to index
     * WidgetProvider's drawable and color arrays, so those arrays need at least this many entries.
     */
    public static final int MaxTheme = 19;
    /**
     * Factor between the widget text size and the clock text size, e.g. size 14 gives a clock
     * drawn at 56 scaled pixels.
     */
    public static final int ClockSizeMultiply = 4;
    public static final int TitlePrayTimeMinus = -2;
    private TextView textSizeResultTV, textTypefaceResultTV;
    private SharedPreferences preferences;
    private String textSizeDefault;
    private String[] typefaceListEN, typefaceListFA;
    /**
     * textSize, typefaceIndex, themeIndex and isShowAsrIsha hold unsaved edits; they reach
     * preferences only through saveSetting.
     */
    private int textSize, typefaceIndex, themeIndex, status, mAppWidgetId;
    private boolean isShowAsrIsha;

    /**
     * Source of the pray times, date text and clock time shown in the preview.
     */
    private AzanValueData widgetData;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.widget_main_setting);

        Bundle extras = getIntent().getExtras();
        // Without extras, mAppWidgetId keeps the field default 0, which equals
        // AppWidgetManager.INVALID_APPWIDGET_ID, and that value is sent back in the result.
        if (extras != null) {
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // Must run before initializeVariables, which reads textSize, typefaceIndex and themeIndex
        // to build the preview.
        getSettings();
        initializeVariables();

    }


    private void getSettings()
    {
        preferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        textSizeDefault = "" + getResources().getInteger(R.integer.widgetTextSizeLabel);
        // Falls back to the resource default; textSizeDefault keeps the same number as a string so
        // the size dialog can tag it as the default.
        textSize = preferences.getInt(WIDGET_TEXT_SIZE, getResources().getInteger(R.integer.widgetTextSizeLabel));
        typefaceIndex = preferences.getInt(WIDGET_TYPEFACE, 0);
        themeIndex = preferences.getInt(WIDGET_THEME_INDEX, 0);
        isShowAsrIsha = preferences.getBoolean(WIDGET_SHOW_ASR_ISHA, false);

    }


    private void initializeVariables()
    {
        // Uses the shared static instance when one exists, so the time assignment below changes
        // that shared object as well. Otherwise a fresh snapshot is built.
        widgetData = UpdateServiceTime.timeListener;
        if (widgetData == null)
            widgetData = new TodayDataProvider().buildAzanValueData();

        TimeZone timeZone = TimeZone.getDefault();
        long currTime = Calendar.getInstance().getTimeInMillis();

        // Only hour and minute are set, from the default time zone, with seconds forced to 0,
        // because the preview clock shows hours and minutes only.
        DateTime dt = new DateTime(0, 0, 0);
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(currTime);
        dt.hour = calendar.get(Calendar.HOUR_OF_DAY);
        dt.minute = calendar.get(Calendar.MINUTE);
        dt.second = 0;
        widgetData.time = dt;

        // typefaceListEN holds asset file names and typefaceListFA the matching display labels;
        // one typefaceIndex is used with both arrays, so they must stay the same length and order.
        typefaceListEN = getResources().getStringArray(R.array.fonts_value);
        typefaceListFA = getResources().getStringArray(R.array.font_lable);

        int[] widgetButtons = {R.id.confirm_btn, R.id.cancel_btn};
        for (int i = 0; i < widgetButtons.length; i++)
        {
            Button currButton = currView.findViewById(widgetButtons[i]);
            currButton.setTypeface(AppSettings.typeface);
            currButton.setOnClickListener(this);
        }

        int textIds[] = {R.id.change_text_typeface_res_tv, R.id.change_text_typeface_tv, R.id.change_text_size_res_tv,
                R.id.change_text_size_tv, R.id.change_widget_theme, R.id.change_widget_ShowAsrIsha};
        for (int i = 0; i < textIds.length; i++)
            ((TextView) currView.findViewById(textIds[i])).setTypeface(AppSettings.typeface);

        int[] widgetLayouts = {R.id.change_text_typeface_ll, R.id.change_text_size_ll,
                R.id.change_widget_theme_ll, R.id.change_widget_ShowAsrIsha_ll};
        for (int i = 0; i < widgetLayouts.length; i++)
            currView.findViewById(widgetLayouts[i]).setOnClickListener(this);

        /*
        Layout Text Size
         */
        textSizeResultTV = findViewById(R.id.change_text_size_res_tv);
        textSizeResultTV.setTypeface(AppSettings.typeface);
        textSizeResultTV.setText("" + textSize);

        /*
        Layout Text Font Style
         */
        textTypefaceResultTV = findViewById(R.id.change_text_typeface_res_tv);
        textTypefaceResultTV.setTypeface(AppSettings.typeface);
        // A saved typefaceIndex outside the label array would throw here.
        textTypefaceResultTV.setText("" + typefaceListFA[typefaceIndex]);

        // The theme backgrounds are applied first, then setWidgetItems draws text and bitmaps in
        // the theme colors.
        changeWidgetTheme();
        setWidgetItems();

    }


    /*
     *   Events
     *
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.change_text_size_ll:
                showTextSizeList();
                break;
            case R.id.change_text_typeface_ll:
                showTextTypefaceList();
                break;
            case R.id.change_widget_theme_ll:
                manageChangeThemeWidget();
                break;
            case R.id.change_widget_ShowAsrIsha_ll:
                manageShowPrayAsrIsha();
                break;
            case R.id.confirm_btn:
                manageSaveBtn();
                break;
            case R.id.cancel_btn:
                manageCancelBtn();
                break;
        }
    }


    private void manageSaveBtn()
    {
        // The widget host reads this result; the extra carries back the id that arrived in the
        // launch intent.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(RESULT_OK, resultValue);

        // commit writes synchronously, so the new values are stored before onNotifyChanged runs.
        saveSetting();

        NotificationHelper.getInstance().onNotifyChanged(true);

        finish();
    }


    private void manageCancelBtn()
    {
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(RESULT_CANCELED, resultValue);
        finish();
    }


    private void showTextSizeList()
    {
        // Set before the dialog opens so the later item click is treated as a size choice.
        status = TextSizeStatus;

        String[] labels = getResources().getStringArray(R.array.font_size_lable);
        String currentSize = "" + textSize;
        // The index is looked up before the default suffix is added, so it still matches the plain
        // numeric label.
        int selectedIndex = ManageNotificationDate.getItemIndex(labels, currentSize);
        // Only the first label equal to the default gets the suffix; this copy goes only to the
        // dialog.
        for (int i = 0; i < labels.length; i++)
            if (labels[i].equalsIgnoreCase(textSizeDefault))
            {
                labels[i] += " " + getString(R.string.defaultStr);
                break;
            }

        OptionMenuDialog optionMenuDialog = new OptionMenuDialog();
        optionMenuDialog.setup(this, this, labels);
        optionMenuDialog.selectedIndex = selectedIndex;
        optionMenuDialog.title = getString(R.string.Size_Pen);
        optionMenuDialog.show2();
    }


    /*
     *  manage text size Change
     *
     */
    private void manageChangeTextSize(int index)
    {
        String[] labels = getResources().getStringArray(R.array.font_size_lable);
        String selectedLabel = labels[index];
        // Reads a freshly loaded array rather than the suffixed copy, so a label such as "14
        // default" never reaches Integer.valueOf; a non-numeric label in the resource would throw
        // NumberFormatException.
        textSize = Integer.valueOf(selectedLabel);
        textSizeResultTV.setText("" + textSize);

        setWidgetItems();
    }


    private void showTextTypefaceList()
    {
        // Routes the next item click to manageChangeTextTypeface.
        status = TextTypefaceStatus;

        OptionMenuDialog optionMenuDialog = new OptionMenuDialog();
        optionMenuDialog.setup(this, this, typefaceListFA);
        optionMenuDialog.selectedIndex = typefaceIndex;
        optionMenuDialog.title = getString(R.string.Kind_Pen);
        optionMenuDialog.show2();
    }


    /*
     *  manage text typeFace Change
     *
     */
    private void manageChangeTextTypeface(int index)
    {
        typefaceIndex = index;
        textTypefaceResultTV.setText(typefaceListFA[typefaceIndex]);

        setWidgetItems();
    }


    private void manageChangeThemeWidget()
    {
        // Wraps around: from 18, (18 + 1) % 19 gives 0, the first theme.
        themeIndex = (themeIndex + 1) % MaxTheme;

        changeWidgetTheme();
        setWidgetItems();
    }


    private void manageShowPrayAsrIsha()
    {
        isShowAsrIsha = !isShowAsrIsha;
        // Only visibility and the checkbox depend on this flag, so the text does not need to be
        // redrawn.
        changeWidgetTheme();
    }


    private void manageWallpaper()
    {
        FrameLayout frameLayout = findViewById(R.id.frame_layout);
        try
        {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            frameLayout.setBackground(wallpaperDrawable);
        } catch (Exception E)
        {
            E.printStackTrace();
        }

    }


    private void saveSetting()
    {
        // Each key gets its own edit and commit, so a failure partway leaves the earlier keys
        // already saved.
        preferences.edit().putInt(WIDGET_TEXT_SIZE, textSize).commit();
        preferences.edit().putInt(WIDGET_TYPEFACE, typefaceIndex).commit();
        preferences.edit().putInt(WIDGET_THEME_INDEX, themeIndex).commit();
        preferences.edit().putBoolean(WIDGET_SHOW_ASR_ISHA, isShowAsrIsha).commit();

    }


    @Override
    public void selectOptionOnItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        // The dialog reports only an index; status says whether it belongs to the size list or the
        // typeface list.
        if (status == TextSizeStatus)
            manageChangeTextSize(i);
        else if (status == TextTypefaceStatus)
            manageChangeTextTypeface(i);
    }


    @Override
    public void selectOptionBackPressed()
    {

    }


    private void changeWidgetTheme()
    {
        currView.findViewById(R.id.llMain).setBackgroundResource(WidgetProvider.timeBackgroundDrawables[themeIndex]);
        currView.findViewById(R.id.llClock).setBackgroundResource(WidgetProvider.timeOutlineDrawables[themeIndex]);

        // A fixed eight time slots; timeLayoutIds and timeTitleLayoutIds need at least eight ids.
        for (int i = 0; i < 8; i++)
        {
            currView.findViewById(WidgetProvider.timeLayoutIds[i]).setBackgroundResource(WidgetProvider.cornerDrawables[themeIndex]);
            currView.findViewById(WidgetProvider.timeTitleLayoutIds[i]).setBackgroundResource(WidgetProvider.cornerDrawables[themeIndex]);
        }

        // Asr and Isha rows and titles are shown or hidden together, and the checkbox is synced to
        // the same flag.
        if (isShowAsrIsha)
        {
            currView.findViewById(R.id.llTimeAsr).setVisibility(View.VISIBLE);
            currView.findViewById(R.id.llTimeIsha).setVisibility(View.VISIBLE);
            currView.findViewById(R.id.llTimeAsrTitle).setVisibility(View.VISIBLE);
            currView.findViewById(R.id.llTimeIshaTitle).setVisibility(View.VISIBLE);
        } else
        {
            currView.findViewById(R.id.llTimeAsr).setVisibility(View.GONE);
            currView.findViewById(R.id.llTimeIsha).setVisibility(View.GONE);
            currView.findViewById(R.id.llTimeAsrTitle).setVisibility(View.GONE);
            currView.findViewById(R.id.llTimeIshaTitle).setVisibility(View.GONE);
        }

        ((CheckBox) currView.findViewById(R.id.cbShowAsrIsha)).setChecked(isShowAsrIsha);

        currView.findViewById(R.id.tvWidgetTheme).setBackgroundResource(WidgetProvider.timeBackgroundDrawables[themeIndex]);

    }


    private void setWidgetItems()
    {
        // The loop runs once per name in this array, so timeTitleIconIds, timeIconIds and
        // widgetData.prayTimes need at least as many entries.
        String[] PrayTimeNames = getResources().getStringArray(R.array.prayTimeCalendar);

        int textStyleIndex = themeIndex;
        int textStyleColor = getResources().getColor(WidgetProvider.themeTextColors[textStyleIndex]);

        for (int i = 0; i < PrayTimeNames.length; i++)
        {
            String prayName = PrayTimeNames[i];
            TextView currTimeTextView = currView.findViewById(WidgetProvider.timeTitleIconIds[i]);
            currTimeTextView.setText(prayName);
            // Titles are drawn 2 units smaller than the times, e.g. 12 for a text size of 14.
            currTimeTextView.setTextSize(textSize - 2);
            currTimeTextView.setTextColor(textStyleColor);

            String prayTime = widgetData.prayTimes[i];
            currTimeTextView = currView.findViewById(WidgetProvider.timeIconIds[i]);
            currTimeTextView.setText(prayTime);
            currTimeTextView.setTextSize(textSize);
            currTimeTextView.setTextColor(textStyleColor);
        }

        Typeface typeface;
        // Loads the font file from assets/fonts/ by its English file name.
        typeface = Typeface.createFromAsset(this.getAssets(), "fonts/" + typefaceListEN[typefaceIndex]);

        Paint myPaint = new Paint();
        String Minute;
        // Pads only the minute: hour 9, minute 7 gives "9:07".
        if (widgetData.time.minute > 9)
            Minute = widgetData.time.minute + "";
        else
            Minute = "0" + widgetData.time.minute;
        String currTime = widgetData.time.hour + ":" + Minute;
        // With digitMode 0 the digits are converted for widgetData.numberLocale before drawing.
        if (AppSettings.languageIndex == 0)
        {
            currTime = WidgetProvider.localizeDigits(currTime, widgetData.numberLocale);
        }
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // This writes the shared AppSettings.scaledDensity, not just a local value.
        AppSettings.scaledDensity = AnalyticsTracker.getInstance().getScaledDensity(wm);
        myPaint.setAntiAlias(true);
        myPaint.setSubpixelText(true);
        myPaint.setTypeface(typeface);
        myPaint.setTextAlign(Paint.Align.RIGHT);
        myPaint.setTextSize(textSize * AppSettings.scaledDensity);
        // Bitmap height covers the full glyph span: ascent -30 and descent 8 give 38 pixels.
        int dateHeight = myPaint.getFontMetricsInt().descent - myPaint.getFontMetricsInt().ascent;
        myPaint.setColor(getResources().getColor(WidgetProvider.bodyTextColors[themeIndex]));

        // The date text uses the theme body color, while the clock below uses the theme text
        // color.
        Bitmap dateBitmap = TextBitmapUtils.createTextBitmap(myPaint, dateHeight, widgetData.dayName + " " + widgetData.solarDateText);
        ImageView imview = currView.findViewById(R.id.ivCurrentDateSolar);
        imview.setImageBitmap(dateBitmap);

        myPaint.setColor(getResources().getColor(WidgetProvider.themeTextColors[textStyleIndex]));
        // The clock is drawn ClockSizeMultiply times larger than the date, in pixels scaled by the
        // shared density.
        myPaint.setTextSize(textSize * ClockSizeMultiply * AppSettings.scaledDensity);
        dateHeight = myPaint.getFontMetricsInt().descent - myPaint.getFontMetricsInt().ascent;

        Bitmap clockBitmap = TextBitmapUtils.createTextBitmap(myPaint, dateHeight, currTime);

        // On Android O and later the preview styles the textClock view; on older versions it shows
        // the rendered clock bitmap in ivClock.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            TextView tvTime = findViewById(R.id.textClock);
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * AppSettings.scaledDensity);
            tvTime.setTextColor(textStyleColor);
        } else
        {
            imview = currView.findViewById(R.id.ivClock);
            imview.setImageBitmap(clockBitmap);
        }

    }

}
