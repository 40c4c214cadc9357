/*
 * Configuration screen for the simple widget. It loads the saved text size, typeface, theme and
 * Asr/Isha visibility, draws a live preview from the current AzanValueData over the wallpaper, and
 * updates that preview as each option changes. Confirm writes all four keys, returns RESULT_OK
 * with the widget id and calls onAzanChanged(false); cancel returns RESULT_CANCELED and saves
 * nothing. onCreate must run getSettings before initializeVariables, because building the preview
 * reads the loaded fields. A single option dialog serves both the size list and the typeface list,
 * and status records which one is open so that the selected position goes to the right handler.
 */
package com.prilavel.widget.widgetmainsimple;

import app.calendar.config.AppSettings;

import app.calendar.date.DateTime;

import app.widget.NotificationHelper;

import ui.option.OptionMenuDialog;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.play.core.assetpacks.TodayDataProvider;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.setting.ui.fragment.ManageNotificationDate;
import com.prilavel.widget.WidgetProvider;

import java.util.Calendar;
import java.util.TimeZone;

import azan.AzanValueData;

public class WidgetMainSimpleSettingActivity extends BaseActivity
        implements View.OnClickListener, OptionMenuDialog.OptionSelectListener {
    /**
     * The same preference file that WidgetMainSimple.loadSettings reads, so the key strings must
     * stay in step with that class.
     */
    public static final String PREF_NAME = "widgetSimple";
    public static final String WIDGET_TEXT_SIZE = "pref_widgetMainSimple_text_size";
    public static final String WIDGET_TYPEFACE = "pref_widgetMainSimple_typeface";
    public static final String WIDGET_THEME_INDEX = "pref_widgetMainSimple_theme";
    public static final String WIDGET_SHOW_ASR_ISHA = "pref_widgetMainSimple_show_asr";
    private String[] typefaceListFA;
    private TextView textSizeResultTV;
    private TextView textTypefaceResultTV;
    /**
     * The resource default size in string form, used to tag the matching entry in the size list.
     */
    private String textSizeDefault;
    private int mAppWidgetId;
    private int typefaceIndex;
    private int themeIndex;
    private int textSize;
    /**
     * 1 while the size list is open, 2 while the typeface list is open.
     */
    private int status;
    private boolean isShowAsrIsha;
    private SharedPreferences preferences;
    private AzanValueData widgetData;

    /**
     * themeIndex indexes WidgetProvider's background, outline and corner drawable arrays. The loop
     * runs to timeIconIds.length but indexes timeLayoutIds and timeTitleLayoutIds, so both must be
     * at least that long.
     */
    private void changeWidgetTheme() {
        currView.findViewById(R.id.llMain).setBackgroundResource(WidgetProvider.timeBackgroundDrawables[themeIndex]);
        currView.findViewById(R.id.llClock).setBackgroundResource(WidgetProvider.timeOutlineDrawables[themeIndex]);
        for (int i = 0; i < WidgetProvider.timeIconIds.length; i++) {
            View view = currView.findViewById(WidgetProvider.timeLayoutIds[i]);
            view.setBackgroundResource(WidgetProvider.cornerDrawables[themeIndex]);
            view = currView.findViewById(WidgetProvider.timeTitleLayoutIds[i]);
            view.setBackgroundResource(WidgetProvider.cornerDrawables[themeIndex]);
        }

        // Hiding or showing the four Asr/Isha views only changes the preview layout. The checkbox
        // is then synced so it matches the flag.
        if (isShowAsrIsha) {
            currView.findViewById(R.id.llTimeAsr).setVisibility(View.VISIBLE);
            currView.findViewById(R.id.llTimeIsha).setVisibility(View.VISIBLE);
            currView.findViewById(R.id.llTimeAsrTitle).setVisibility(View.VISIBLE);
            currView.findViewById(R.id.llTimeIshaTitle).setVisibility(View.VISIBLE);
        } else {
            currView.findViewById(R.id.llTimeAsr).setVisibility(View.GONE);
            currView.findViewById(R.id.llTimeIsha).setVisibility(View.GONE);
            currView.findViewById(R.id.llTimeAsrTitle).setVisibility(View.GONE);
            currView.findViewById(R.id.llTimeIshaTitle).setVisibility(View.GONE);
        }

        ((CheckBox) currView.findViewById(R.id.cbShowAsrIsha)).setChecked(isShowAsrIsha);

        currView.findViewById(R.id.tvWidgetTheme).setBackgroundResource(WidgetProvider.timeBackgroundDrawables[themeIndex]);
    }

    private void getSettings() {
        // The preferences reference is kept in a field because saveSetting writes through it
        // later.
        preferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        textSizeDefault = "" + getResources().getInteger(R.integer.widgetTextSizeLabel);
        textSize = preferences.getInt(WIDGET_TEXT_SIZE, getResources().
                getInteger(R.integer.widgetTextSizeLabel));
        typefaceIndex = preferences.getInt(WIDGET_TYPEFACE, 0);
        themeIndex = preferences.getInt(WIDGET_THEME_INDEX, 0);
        isShowAsrIsha = preferences.getBoolean(WIDGET_SHOW_ASR_ISHA, false);
    }

    private void initializeVariables() {
        // Uses the service's current data when present, otherwise builds a fresh snapshot. When
        // taken from the service, this is the same object, so the time set below is visible
        // through UpdateServiceTime.timeListener as well.
        widgetData = UpdateServiceTime.timeListener;
        if (widgetData == null)
            widgetData = new TodayDataProvider().buildAzanValueData();

        TimeZone tz = TimeZone.getDefault();
        long timeMillis = Calendar.getInstance().getTimeInMillis();

        // Only the hour and minute of the current local time are kept, with seconds forced to 0.
        // This is what the preview clock below API 26 shows.
        DateTime dateTime = new DateTime(0, 0, 0);
        Calendar cal = Calendar.getInstance(tz);
        cal.setTimeInMillis(timeMillis);
        dateTime.hour = cal.get(Calendar.HOUR_OF_DAY);
        dateTime.minute = cal.get(Calendar.MINUTE);
        dateTime.second = 0;

        widgetData.time = dateTime;
        typefaceListFA = getResources().getStringArray(R.array.font_lable);

        final int[] btnListID = {
                R.id.confirm_btn
                , R.id.cancel_btn
        };
        for (int idBtn : btnListID) {
            Button buttonView = (Button) currView.findViewById(idBtn);
            buttonView.setTypeface(AppSettings.typeface);
            buttonView.setOnClickListener(this);
        }

        final int[] viewIds = {
                R.id.change_text_typeface_res_tv
                , R.id.change_text_typeface_tv
                , R.id.change_text_size_res_tv
                , R.id.change_text_size_tv
                , R.id.change_widget_theme
                , R.id.change_widget_ShowAsrIsha
        };
        for (int id : viewIds) {
            ((TextView) currView.findViewById(id)).setTypeface(AppSettings.typeface);
        }

        // Tapping any option row goes through onClick, which dispatches on the row's id.
        final int[] layoutIds = {
                R.id.change_text_typeface_ll
                , R.id.change_text_size_ll
                , R.id.change_widget_theme_ll
                , R.id.change_widget_ShowAsrIsha_ll
        };
        for (int layoutId : layoutIds) {
            currView.findViewById(layoutId).setOnClickListener(this);
        }

        textSizeResultTV = (TextView) findViewById(R.id.change_text_size_res_tv);
        textSizeResultTV.setTypeface(AppSettings.typeface);
        String size = textSize + "";
        textSizeResultTV.setText(size);

        textTypefaceResultTV = (TextView) findViewById(R.id.change_text_typeface_res_tv);
        textTypefaceResultTV.setTypeface(AppSettings.typeface);
        // The stored typeface index must lie within the font_lable array, or this lookup throws.
        String typeface = typefaceListFA[typefaceIndex];
        textTypefaceResultTV.setText(typeface);

        changeWidgetTheme();
        setWidgetItems();
    }

    private void manageCancelBtn() {
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        // The widget id is returned even on cancel; no preferences are written.
        setResult(RESULT_CANCELED, resultValue);

        finish();
    }

    private void manageChangeTextSize(int position) {
        // Reads the resource array again rather than the dialog labels, because one label carries
        // an appended default suffix that Integer.valueOf could not parse.
        String[] sizeArray = getResources().getStringArray(R.array.font_size_lable);
        textSize = Integer.valueOf(sizeArray[position]);
        String size = textSize + "";
        textSizeResultTV.setText(size);
        setWidgetItems();
    }

    private void manageChangeTextTypeface(int position) {
        typefaceIndex = position;
        textTypefaceResultTV.setText(typefaceListFA[position]);
        setWidgetItems();
    }

    private void manageChangeThemeWidget() {
        // Each tap moves to the next theme and wraps after 18 back to 0, so every WidgetProvider
        // theme array must have at least 19 entries.
        themeIndex = (themeIndex + 1) % 19;
        changeWidgetTheme();
        setWidgetItems();
    }

    private void manageSaveBtn() {
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        // The result is set before saving, and the change is announced only after the preferences
        // are committed.
        setResult(RESULT_OK, resultValue);
        saveSetting();
        NotificationHelper.getInstance().onAzanChanged(false);

        finish();
    }

    private void manageShowPrayAsrIsha() {
        isShowAsrIsha = !isShowAsrIsha;
        // Only visibility changes, so the text styling from setWidgetItems does not need to be
        // redone.
        changeWidgetTheme();
    }

    private void manageWallpaper() {
        View currentBackground = findViewById(R.id.frame_layout);
        // Draws the current wallpaper behind the preview. Any exception is printed and the layout
        // keeps its own background.
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();

            currentBackground.setBackground(wallpaperDrawable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveSetting() {
        // Four separate edits, each committed synchronously, one for each key the widget reads
        // back.
        preferences.edit().
                putInt(WIDGET_TEXT_SIZE, textSize).commit();
        preferences.edit().
                putInt(WIDGET_TYPEFACE, typefaceIndex).commit();
        preferences.edit().
                putInt(WIDGET_THEME_INDEX, themeIndex).commit();
        preferences.edit().
                putBoolean(WIDGET_SHOW_ASR_ISHA, isShowAsrIsha).commit();
    }

    /**
     * The loop length comes from prayTimeCalendar, and the same index is used into
     * timeTitleIconIds, timeIconIds and widgetData.prayTimes, so each must be at least as long.
     * Titles are drawn 2 units smaller than the times.
     */
    private void setWidgetItems() {
        String[] timeNames = getResources().getStringArray(R.array.prayTimeCalendar);
        int textColor = getResources().getColor(WidgetProvider.themeTextColors[themeIndex]);
        for (int i = 0; i < timeNames.length; i++) {
            String timeName = timeNames[i];
            TextView titleIconTV = (TextView) currView.findViewById(WidgetProvider.timeTitleIconIds[i]);
            titleIconTV.setText(timeName);
            titleIconTV.setTextSize(textSize - 2);
            titleIconTV.setTextColor(textColor);

            String p  = widgetData.prayTimes[i];
            TextView timeConfTV = (TextView) currView.findViewById(WidgetProvider.timeIconIds[i]);
            timeConfTV.setText(p);
            timeConfTV.setTextSize(textSize);
            timeConfTV.setTextColor(textColor);
        }

        String mint = "";
        // The minute is zero-padded to two digits and the hour is not. For example, 7 and 5 give
        // "7:05", and 14 and 30 give "14:30".
        if (widgetData.time.minute > 9) {
            mint += widgetData.time.minute;
        } else {
            mint = "0" + widgetData.time.minute;
        }
        String clock = "" + widgetData.time.hour + ":" + mint;

        if (AppSettings.languageIndex == 0) {
            clock = WidgetProvider.localizeDigits(clock, widgetData.numberLocale);
        }

        String dateText = widgetData.dayName + " " + widgetData.solarDateText;
        TextView dateIconTV = (TextView) currView.findViewById(R.id.tvCurrentDateSolar);
        dateIconTV.setText(dateText);
        dateIconTV.setTextSize(textSize);
        dateIconTV.setTextColor(getResources().getColor(WidgetProvider.bodyTextColors[themeIndex]));

        // From API 26 the layout's textClock is styled with textSize times scaledDensity and the
        // clock string above goes unused. Below API 26, the static tvClock shows that string at
        // four times textSize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TextView textClockTV = (TextView) findViewById(R.id.textClock);
            textClockTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * AppSettings.scaledDensity);
            textClockTV.setTextColor(getColor(WidgetProvider.themeTextColors[themeIndex]));
        } else {
            TextView clockIconTV = (TextView) currView.findViewById(R.id.tvClock);
            clockIconTV.setText(clock);
            clockIconTV.setTextSize(textSize * 4);
            clockIconTV.setTextColor(getResources().getColor(WidgetProvider.themeTextColors[themeIndex]));
        }

    }

    private void showTextSizeList() {
        status = 1;
        String[] listItems = getResources().getStringArray(R.array.font_size_lable);
        // The selected index is found by matching the current size before any label is changed.
        // Afterwards, only the first entry equal to the default gets the default suffix.
        int selectedIndex = ManageNotificationDate.getItemIndex(listItems, textSize + "");
        for (int i = 0; i < listItems.length; i++) {
            if (listItems[i].equalsIgnoreCase(textSizeDefault)) {
                listItems[i] += " " + getString(R.string.defaultStr);
                break;
            }
        }
        OptionMenuDialog optionMenuDialog = new OptionMenuDialog();
        optionMenuDialog.setup(this, this, listItems);
        optionMenuDialog.selectedIndex = selectedIndex;
        optionMenuDialog.title = getString(R.string.Size_Pen);
        optionMenuDialog.show2();
    }

    private void showTextTypefaceList() {
        // status is set before the dialog opens so that the click callback sends the position to
        // the typeface handler.
        status = 2;
        OptionMenuDialog optionMenuDialog = new OptionMenuDialog();
        optionMenuDialog.setup(this, this, typefaceListFA);
        optionMenuDialog.selectedIndex = typefaceIndex;
        optionMenuDialog.title = getString(R.string.Kind_Pen);
        optionMenuDialog.show2();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                manageCancelBtn();
                break;
            case R.id.confirm_btn:
                manageSaveBtn();
                break;
            case R.id.change_text_typeface_ll:
                showTextTypefaceList();
                break;
            case R.id.change_text_size_ll:
                showTextSizeList();
                break;
            case R.id.change_widget_theme_ll:
                manageChangeThemeWidget();
                break;
            case R.id.change_widget_ShowAsrIsha_ll:
                manageShowPrayAsrIsha();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.widget_main_simple_setting, "View_SimpleWidgetSetting");


        Bundle extras = getIntent().getExtras();
        // Without extras, mAppWidgetId keeps its field default and is returned as is in either
        // result.
        if (extras != null) {
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID
                    , AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        getSettings();

        initializeVariables();

        manageWallpaper();
    }

    @Override
    public void selectOptionBackPressed() {
    }

    @Override
    public void selectOptionOnItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        // Any status other than 1 or 2 ignores the selection.
        switch (status) {
            case 1:
                manageChangeTextSize(position);
                break;
            case 2:
                manageChangeTextTypeface(position);
                break;
        }
    }


}
