/*
 * Supplies the pages of a week-by-week calendar pager, one WeekFragment per week, over 81 solar
 * years: the forty before centerYear, centerYear itself and the forty after it. The constructor
 * first fixes the start instant. It moves the first day of the earliest year forward to the first
 * date whose weekday, per the date helper, is 0, and stores the skipped days in dayTruncate. Only
 * then does it compute the page count, because that count subtracts dayTruncate from the total
 * days in the range. Each page receives its index and the start instant and works out its own
 * dates from them, while getIndexOfDate maps a date back to a page index.
 */
package com.prilavel.calendar.view.weekly.complete;

import calendar2.CalendarConverter;
import app.calendar.date.StructDate;
import app.util.DateHelper;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Calendar;

public class CalendarWeeklyAdapter extends FragmentStatePagerAdapter {

    private final int MaxPage;
    private final long timeOfBeginCalendar;
    private final int minSolarYear;
    public Context mContext;
    /**
     * Every instant in this adapter is computed in this helper's zone, so the start time and the
     * dates passed to getIndexOfDate share one clock.
     */
    private DateHelper dateTimeUtil = new DateHelper("GMT+3:30");
    /**
     * Days skipped at the start of the earliest year to reach a week start, 0 to 6;
     * getTimeOfBeginCalendar sets it and getCountOfWeekInALlYearShow reads it.
     */
    private int dayTruncate;


    private final static int MIN_DAY_IN_YEAR = 365;

    /**
     * @param centerYear center year of the shown calendar range
     */
    public CalendarWeeklyAdapter(Context mContext,
                                 int centerYear, FragmentManager fn){
        super(fn);

        this.mContext = mContext;

        minSolarYear = centerYear - 40;

        // Must run before the page count below, because it sets dayTruncate as a side effect.
        timeOfBeginCalendar = getTimeOfBeginCalendar(minSolarYear);


        //get count of Week in all year to show
        MaxPage = getCountOfWeekInALlYearShow(centerYear);
    }

    private int getCountOfWeekInALlYearShow(int centerYear) {
        int day = 0;
        CalendarConverter calendarConverter = CalendarConverter.getInstance();
        for (int year = minSolarYear; year < centerYear + 40 + 1; year++) {
            day += (calendarConverter.isPersianLeapYear(year)) ? MIN_DAY_IN_YEAR + 1 : MIN_DAY_IN_YEAR;
        }
        // Whole weeks only; a trailing partial week gets no page. Example: 81 years with 20 leap
        // years give 29585 days; with dayTruncate 4 that is 29581 / 7 = 4225 pages.
        return (day - dayTruncate) / 7;
    }


    /**
     * get dateTime of StructData in milisecond
     */
    private long getTimeMiliSecondSolarDate(StructDate solarCalendar) {

        CalendarConverter calendarConverter = CalendarConverter.getInstance();
        calendarConverter.setPersianDate(solarCalendar);
        solarCalendar = calendarConverter.getGregorianDate();
        Calendar c = Calendar.getInstance(dateTimeUtil.timeZone);
        // Pinned to 00:01 in the helper's zone, with milliseconds cleared below.
        c.set(solarCalendar.year, solarCalendar.month - 1, solarCalendar.day, 0,
                1, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }


    /**
     * get Time of Begin Calendar Weekly Calendar
     * mean start year calendar is begin with wekk of day
     */

    private long getTimeOfBeginCalendar(int centerYear) {

        StructDate solarDateStart = new StructDate();
        solarDateStart.year = centerYear;
        solarDateStart.month = 1;
        solarDateStart.day = 1;

        CalendarConverter calendarConverter = CalendarConverter.getInstance();
        calendarConverter.setPersianDate(solarDateStart);
        StructDate convertedDateStart = calendarConverter.getGregorianDate();

        int dayWeeKPer = dateTimeUtil.getWeekDayOfDate(convertedDateStart);

        Calendar calendar;

        // Weekday 0 counts as a week start, so any other weekday pushes the start forward.
        // Example: weekday 3 gives dayTruncate 4, so the first week begins on day 5 of month 1.
        if (dayWeeKPer != 0) {
            dayTruncate = 7 - dayWeeKPer;
            solarDateStart.day += dayTruncate;
            return getTimeMiliSecondSolarDate(solarDateStart);

        } else {
            dayTruncate = 0;

            calendar = Calendar.getInstance(dateTimeUtil.timeZone);
            calendar.set(convertedDateStart.year, convertedDateStart.month - 1, convertedDateStart.day, 0,
                    1, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        }
    }


    /**
     * get Index of Date Common Date
     */
    public int getIndexOfDate(StructDate date) {
        //get time of date
        Calendar calendar;
        calendar = Calendar.getInstance(dateTimeUtil.timeZone);
        calendar.set(date.year, date.month - 1, date.day, 0,
                0, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long dateMomentInMilisecond = calendar.getTimeInMillis();

        // Adding half a day absorbs the one-minute offset of the 00:01 start, so truncating
        // division gives 0 for the start day and the six days after it. Example: a date nine days
        // after the start day gives (9 days − 1 min + 12 h) / 7 days = 1.
        return ((int) ((dateMomentInMilisecond + (12 * 60 * 60 * 1000) - timeOfBeginCalendar) / (7 * 24 * 60 * 60 * 1000)));

    }


    public long getTimeOfBeginCalendar() {
        return timeOfBeginCalendar;
    }


    @Override
    public int getCount() {
        return MaxPage;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page receives only its offset and the shared start instant and computes its seven
        // dates itself.
        return WeekFragment.newInstance(position, minSolarYear, timeOfBeginCalendar);
    }
}
