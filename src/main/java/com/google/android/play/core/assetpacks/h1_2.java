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
 * the lunar table of its solar year. The fields hold the week being built: d the context, e the
 * seven days (EventState[]), f the first solar day, g the converter, h the lunar date of each
 * day's solar new year (StructDate[]).
 */
public final class h1_2 {
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public h1_2(Context context) {
        this.d = context;
        this.g = CalendarConverter.getInstance();
    }

    /**
     * The solar day after date; the last month has 30 days in a leap year, else 29.
     */
    public StructDate d(StructDate date) {
        int year = date.year;
        int month = date.month;
        int day = date.day + 1;
        int monthLength = WeekCalendar.monthLengths[month - 1];
        if (month == 12 && ((CalendarConverter) this.g).isPersianLeapYear(year)) {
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
    public DateBuffer a(int solarYear) {
        CalendarConverter converter = (CalendarConverter) this.g;
        converter.julianDay = converter.persianCalc.toJulianDay(solarYear, 1, 1) + 0.5;
        StructDate newYear = converter.getIslamicDate();
        DateBuffer lunarYear = LunarStore.getInstance((Context) this.d).findLunarYear(solarYear);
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
    public StructDate b(StructDate solarDate) {
        return c(solarDate, a(solarDate.year));
    }

    /**
     * The lunar date of a solar day, counted from its year's table as a().
     */
    public StructDate c(StructDate solarDate, DateBuffer lunarYear) {
        return CalendarManager.getInstance((Context) this.d).calendarModel.convertDate(solarDate, lunarYear, lunarYear.month);
    }
}
