package com.google.android.play.core.assetpacks;

import android.content.Context;

import app.calendar.date.DateBuffer;
import app.calendar.date.StructDate;
import app.calendar.store.LunarStore;
import app.calendar4.CalendarManager;
import app.calendar4.WeekCalendar;
import calendar2.CalendarConverter;

/**
 * Calendar helper of the weekly view: the next solar day, and the lunar date of a solar day from
 * the lunar table of its solar year. The fields hold the week being built: the context, the seven
 * days (EventState[]), the first solar day, the converter, and the lunar date of each day's solar
 * new year (StructDate[]).
 */
public final class WeekCalendarHelper {
    public Object context;
    public Object weekDays;
    public Object firstDay;
    public Object converter;
    public Object newYearLunarDates;

    public WeekCalendarHelper(Context context) {
        this.context = context;
        this.converter = CalendarConverter.getInstance();
    }

    /**
     * The solar day after date; the last month has 30 days in a leap year, else 29.
     */
    public StructDate nextSolarDay(StructDate date) {
        int year = date.year;
        int month = date.month;
        int day = date.day + 1;
        int monthLength = WeekCalendar.monthLengths[month - 1];
        if (month == 12 && ((CalendarConverter) this.converter).isPersianLeapYear(year)) {
            monthLength = 30;
        }
        if (day > monthLength) {
            day = 1;
            month++;
            if (month > 12) {
                month = 1;
                year++;
            }
        }
        return new StructDate(year, month, day);
    }

    /**
     * The lunar table of a solar year. month holds the lunar year of the solar new year; when the
     * store has no table for that year, day and weekday take its lunar month and day from the
     * converter.
     */
    public DateBuffer lunarYearTable(int solarYear) {
        CalendarConverter converter = (CalendarConverter) this.converter;
        converter.julianDay = converter.persianCalc.toJulianDay(solarYear, 1, 1) + 0.5;
        StructDate newYear = converter.getIslamicDate();
        DateBuffer lunarYear = LunarStore.getInstance((Context) this.context).findLunarYear(solarYear);
        if (lunarYear.year != solarYear) {
            lunarYear.day = newYear.month;
            lunarYear.weekday = newYear.day;
        }
        lunarYear.month = newYear.year;
        return lunarYear;
    }

    /**
     * The lunar date of a solar day, from the table of its solar year.
     */
    public StructDate lunarDateOf(StructDate solarDate) {
        return lunarDateInYear(solarDate, lunarYearTable(solarDate.year));
    }

    /**
     * The lunar date of a solar day, counted from its year's table as lunarYearTable().
     */
    public StructDate lunarDateInYear(StructDate solarDate, DateBuffer lunarYear) {
        return CalendarManager.getInstance((Context) this.context).calendarModel.convertDate(solarDate, lunarYear, lunarYear.month);
    }
}
