/*
 * Holds the layout tables and drawing state for the weekly shift widget. Every broadcast and
 * update is forwarded to NotificationHelper.refreshPrayersWidget. Broadcasts then also go on to
 * the base class. The three view-id arrays are parallel, each indexed 0 to 6 from Saturday to
 * Friday, so one loop index addresses a day's title, date and shift images together; the settings
 * screen reads them the same way.
 */
package com.prilavel.widget.widgetShift;

import azan.AzanValueData;
import app.calendar.config.AppSettings;
import calendar2.CalendarConverter;
import app.calendar.date.StructDate;
import app.widget.NotificationHelper;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.RemoteViews;

import com.prilavel.badesaba.play.R;
import com.prilavel.widget.WidgetBase;

public class WidgetShiftProvider extends WidgetBase {

    public static final int[] titleViewIds = {R.id.widget_shift_iv_saturday_title, R.id.widget_shift_iv_sunday_title,
            R.id.widget_shift_iv_monday_title, R.id.widget_shift_iv_tuesday_title, R.id.widget_shift_iv_wednesday_title, R.id.widget_shift_iv_thursday_title, R.id.widget_shift_iv_friday_title};

    public static final int[] dateViewIds = {R.id.widget_shift_iv_saturday_date, R.id.widget_shift_iv_sunday_date,
            R.id.widget_shift_iv_monday_date, R.id.widget_shift_iv_tuesday_date, R.id.widget_shift_iv_wednesday_date, R.id.widget_shift_iv_thursday_date, R.id.widget_shift_iv_friday_date};

    public static final int[] shiftViewIds = {R.id.widget_shift_iv_saturday_shift, R.id.widget_shift_iv_sunday_shift,
            R.id.widget_shift_iv_monday_shift, R.id.widget_shift_iv_tuesday_shift, R.id.widget_shift_iv_wednesday_shift, R.id.widget_shift_iv_thursday_shift, R.id.widget_shift_iv_friday_shift};

    /**
     * Order matters: callers pick labels by index, and the settings preview uses 0, 1 and 2 as the
     * day, evening and night shift texts and 3 as the break.
     */
    public static final int[] shiftLabelResIds = {R.string.DayShiftComplete, R.string.EveningShiftComplete, R.string.NightShiftComplete, R.string.BreakeShiftComplete, R.string.DayEveningShift, R.string.DayNightShift, R.string.EveningNightShift};

    /**
     * Mutable drawing state left public for other code; this class itself only initialises the
     * Paint and reads none of these fields.
     */
    public RemoteViews remoteViews;
    public AzanValueData widgetData;
    public int textSize, rowHeight, columnWidth;
    public int monthIndex, dayIndex;
    public int shiftStart;
    public float textScale;
    public Context appContext;
    public StructDate[] dayItems;
    public Paint paint = new Paint();

    // Sets the length of the leap month: month 12 gets 30 days for calendar type 1, otherwise month 2 gets 29 days
    public final void markLeapDay(int[] days, int month, int dayOfWeek) {
        int langType = AppSettings.calendarType;
        int matchMonth;
        if (langType == 1)
            matchMonth = 12;
        else
            matchMonth = 2;
        // Whatever is passed as the third argument goes to the leap-year test, and the calendar
        // type picks which converter method runs.
        boolean isLeapDay;
        if (langType == 1)
            isLeapDay = CalendarConverter.getInstance().isPersianLeapYear(dayOfWeek);
        else
            isLeapDay = CalendarConverter.getInstance().isGregorianLeapYear(dayOfWeek);
        int leapDayCount;
        if (AppSettings.calendarType == 1)
            leapDayCount = 30;
        else
            leapDayCount = 29;

        // days is a 0-based table of month lengths, so month m sits at days[m - 1]. Example:
        // calendarType 1, month 12 and a Persian leap result give days[11] = 30; another type with
        // month 2 and a Gregorian leap result gives days[1] = 29; otherwise the array is left
        // untouched.
        if (month == matchMonth && isLeapDay)
            days[month - 1] = leapDayCount;
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any broadcast this receiver gets triggers a refresh before the base class dispatches it.
        NotificationHelper.getInstance().refreshPrayersWidget();
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        NotificationHelper.getInstance().refreshPrayersWidget();
    }
}
