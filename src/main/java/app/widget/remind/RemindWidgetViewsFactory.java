/*
 * Supplies the rows for a home-screen widget list of one day's reminders. onDataSetChanged picks
 * the day as today plus a stored offset, loads that day's events from the alarm log store, expands
 * and sorts their occurrences, keeps them in rows and also publishes them through the static
 * items. getCount and getViewAt then read rows, building each row with a layout chosen by
 * language, colours and text size from the widget's preferences, and a fill-in intent carrying the
 * position and record id.
 */
package app.widget.remind;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.calendar.config.AppSettings;

import app.calendar.date.StructDate;

import app.util.DateHelper;

import calendar.model.ReminderRecord;
import calendar.model.EventModel;

import com.prilavel.badesaba.play.R;

import calendar2.CalendarConverter;

import recurrence.EventExpander;

import app.alarm.AppAlarmLogDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Factory for the ListView RemoteViews shown inside the reminder homescreen widget.
 * Each item represents one calendar event/reminder.
 */
public final class RemindWidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    public Context context;
    /**
     * Shared by all instances; each refresh points it at that factory's newest list, so it holds
     * whatever was loaded last.
     */
    public static ArrayList<ReminderRecord> items = new ArrayList<>();

    /**
     * The list this factory loaded itself, used for its own rows.
     */
    private ArrayList<ReminderRecord> rows = new ArrayList<>();

    /**
     * These are read from prefs again for every row, so a changed setting appears on the next
     * render.
     */
    public int textColor;
    public int separatorColor;
    public int textSize;
    public SharedPreferences prefs;

    public RemindWidgetViewsFactory(Context context) {
        this.context = context;
        // This store holds the day offset, colours and text size this factory reads.
        prefs = context.getSharedPreferences("WidgetRemindSettings", Context.MODE_PRIVATE);
    }

    /**
     * Returns a 3-element array: [gregorian date, converted date, day of week in every field]
     * for the given day offset from today.
     */
    public static StructDate[] getDayInfos(int typeDay) {
        GregorianCalendar today = new GregorianCalendar();
        // A negative typeDay moves back from today.
        today.add(Calendar.DATE, typeDay);

        StructDate st = new StructDate();
        // Calendar.MONTH is 0-based, hence the +1.
        st.month = today.get(Calendar.MONTH) + 1;
        st.year = today.get(Calendar.YEAR);
        st.day = today.get(Calendar.DATE);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); % 7 turns Saturday into 0 and leaves
        // Sunday through Friday as 1 through 6.
        int dayOfWeek = today.get(Calendar.DAY_OF_WEEK) % 7;
        CalendarConverter converter = CalendarConverter.getInstance();
        // The converter is a shared instance, so the Gregorian date must be set immediately before
        // reading the Persian date.
        converter.setGregorianDate(st);

        StructDate st2 = converter.getPersianDate();

        StructDate st3 = new StructDate(dayOfWeek, dayOfWeek, dayOfWeek);

        return new StructDate[]{st, st2, st3};
    }

    @Override
    public android.widget.RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    // -------------------------------------------------------------------------
    // RemoteViewsFactory callbacks
    // -------------------------------------------------------------------------

    @Override
    public android.widget.RemoteViews getViewAt(int position) {
        boolean isArabic = false;
        // Only the first three rtlLanguages entries are compared with the current language code; a
        // match picks the _fa layout.
        for (int i = 0; i < 3; i++) {
            if (AppSettings.rtlLanguages[i].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                isArabic = true;
                break;
            }
        }

        int layoutId = isArabic ? R.layout.widget_list_item_fa : R.layout.widget_list_item;
        android.widget.RemoteViews remoteViews = new android.widget.RemoteViews(context.getPackageName(), layoutId);

        textColor = androidx.recyclerview.widget.ViewAndPreferenceHelpers.getStoredColor(context, R.color.black, prefs, "pref_widgetRemind_text_color");
        separatorColor = androidx.recyclerview.widget.ViewAndPreferenceHelpers.getStoredColor(context, R.color.white, prefs, "pref_widgetRemind_sep_color");
        textSize = prefs.getInt("pref_widgetRemind_text_size", context.getResources().getInteger(R.integer.widgetTextSizeLabel));

        Bundle bundle = new Bundle();
        // position must be below rows.size(). The record id travels in the fill-in intent, so a
        // click can find its record.
        bundle.putInt("com.prilavel.widget.widgetremind.STRUCT_NUM", position);
        bundle.putLong("com.prilavel.widget.widgetremind.STRUCT_ID", rows.get(position).id);
        Intent fillInIntent = new Intent();
        fillInIntent.setAction("com.prilavel.widget.widgetremind.CLICK_ITEM");
        fillInIntent.putExtras(bundle);
        remoteViews.setOnClickFillInIntent(R.id.list_item_rl, fillInIntent);

        remoteViews.setTextViewText(R.id.title_tv, rows.get(position).title);

        remoteViews.setTextColor(R.id.title_tv, textColor);
        remoteViews.setInt(R.id.item_seperator_tv, "setBackgroundColor", separatorColor);
        remoteViews.setFloat(R.id.title_tv, "setTextSize", textSize);

        return remoteViews;
    }

    @Override
    public int getViewTypeCount() {
        // This matches the two layouts getViewAt can choose from.
        return 2;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions and change whenever rows is reloaded, which is why hasStableIds
        // is false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        // With no stored offset this is 0, meaning today.
        int typeDay = prefs.getInt("pref_widgetRemind_change_day", 0);
        StructDate struct = getDayInfos(typeDay)[1];

        TimeZone.getDefault();
        CalendarConverter converter = CalendarConverter.getInstance();
        // The shared converter must receive the Persian date right before getGregorianDate is
        // read.
        converter.setPersianDate(struct);
        StructDate currentDate = converter.getGregorianDate();

        long startTime = new DateHelper("GMT+3:30").dateStartMillis(currentDate);
        // One day later, minus one minute
        long endTime = startTime + 86400000L - 60000L;

        AppAlarmLogDao alarmLogDao = new AppAlarmLogDao(4);
        List<EventModel> events = alarmLogDao.getEventsBetween(startTime, endTime, "");
        EventExpander expander = new EventExpander(AppSettings.calendarType == 1);
        // The fetched events are expanded into reminder records from startTime on, then sorted in
        // place by start.
        List<ReminderRecord> reminders = expander.expandOccurrences(events, startTime, 1);
        expander.sortByStart(reminders);

        // The cast holds only if expandOccurrences returns an ArrayList; any other List type
        // throws ClassCastException here.
        rows = (ArrayList<ReminderRecord>) reminders;
        // items and rows now refer to the same list object.
        items = rows;
    }

    @Override
    public void onDestroy() {
    }
}
