/*
 * Does the arithmetic for one Persian solar year, anchored to the Gregorian date of its first day
 * (gregorianYear, gregorianMonth, gregorianDay) and the lunar date of that day. toDayOfYear and
 * splitDayOfYear turn a Gregorian date into a Persian month and day, and computeDate turns a
 * Persian month and day back into a Gregorian or lunar date. nextMonth, previousMonth and nextYear
 * move persianMonth and keep startColumn, the weekday column of day 1, in step. Crossing a year
 * boundary re-anchors through the shared CalendarConverter and reloads lunar data from LunarStore.
 * All state sits in public mutable fields that CalendarManager reads and writes directly.
 */
package app.calendar3;

import android.content.Context;

import calendar2.CalendarConverter;

import app.calendar.date.DateBuffer;
import app.calendar.date.StructDate;

import app.calendar.store.LunarStore;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class PersianCalendar {
    /**
     * Column 1 to 7 of day 1 of persianMonth in a Sunday-first week; it equals that day's
     * Calendar.DAY_OF_WEEK.
     */
    public int startColumn;
    /**
     * A Calendar.DAY_OF_WEEK value; splitDayOfYear reads it as the weekday of the day it is given,
     * and the month steps advance it along with startColumn.
     */
    public int weekdayOffset;
    /**
     * Lengths of lunar months, starting with the month of lunarDate; read by computeDate mode 2.
     */
    public int[] lunarMonthLengths;
    /**
     * Today's Persian day and month, set in CalendarManager's constructor and compared in
     * computeDayTypes to find today's cell.
     */
    public int dayInMonth;
    public int monthIndex;
    public int initialYear;
    public StructDate today;
    public StructDate lunarDate;
    /**
     * February, index 1, is rewritten by updateLeapFlags.
     */
    public int[] gregorianMonthDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * The 12th month is set to 30 or 29 days by updateLeapFlags.
     */
    public int[] persianMonthDays = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    /**
     * Gregorian date of Persian day 1 of persianYear; these defaults are replaced at setup and
     * whenever a year is crossed.
     */
    public int gregorianYear = 2010;
    public int gregorianMonth = 3;
    public int gregorianDay = 21;
    public int persianYear = 1389;
    /**
     * 1-based displayed month; it stays -1 until splitDayOfYear runs, and buildMonthGrid needs it
     * set.
     */
    public int persianMonth = -1;
    public Context context;

    public PersianCalendar(Context context) {
        this.context = context;
    }

    /**
     * Sets February to the length of the February inside this Persian year, which falls in
     * gregorianYear + 1. The two checks cover year being that next year or the anchor year itself,
     * and any other year gives 28 days.
     */
    public final void updateLeapFlags(CalendarConverter calendarConverter, int year) {
        if ((calendarConverter.isGregorianLeapYear(year) && this.gregorianYear == year - 1) || (calendarConverter.isGregorianLeapYear(year + 1) && this.gregorianYear == year)) {
            this.gregorianMonthDays[1] = 29;
        } else {
            this.gregorianMonthDays[1] = 28;
        }
        if (calendarConverter.isPersianLeapYear(this.persianYear)) {
            this.persianMonthDays[11] = 30;
        } else {
            this.persianMonthDays[11] = 29;
        }
    }

    /**
     * Returns the Calendar.DAY_OF_WEEK of the anchor date in the default zone; nextYear and
     * previousMonth use it as weekdayOffset for Persian day 1.
     */
    public final int computeWeekday() {
        TimeZone timeZone = TimeZone.getDefault();
        GregorianCalendar gregorianCalendar = new GregorianCalendar(timeZone);
        gregorianCalendar.set(this.gregorianYear, this.gregorianMonth + -1, this.gregorianDay, 1, 1, 0);
        return gregorianCalendar.get(7);
    }

    // mode 0 converts a Persian month and day to Gregorian, mode 2 to the lunar calendar;
    // any other mode yields an empty date
    public final StructDate computeDate(int month, int day, int mode) {
        try {
            StructDate structDate = new StructDate();
            // Folds the month into day, making it a Persian day of the year; for example, month 3,
            // day 5 becomes 67.
            for (int i = 0; i < month - 1; i++) {
                day += this.persianMonthDays[i];
            }
            if (mode == 0) {
                // Counts from the start of gregorianYear by adding January and February to
                // gregorianDay, which treats the anchor as a March day. With gregorianDay 21, a
                // 28-day February and day 1, remaining is 80; subtracting 31 and then 28 lands on
                // month 3, day 21.
                int remaining = (((this.gregorianMonthDays[0] + this.gregorianDay) + this.gregorianMonthDays[1]) + day) - 1;
                int year = this.gregorianYear;
                while (true) {
                    int gregorianIndex = 0;
                    while (true) {
                        if (remaining <= this.gregorianMonthDays[gregorianIndex]) {
                            structDate.year = year;
                            structDate.month = gregorianIndex + 1;
                            structDate.day = remaining;
                            return structDate;
                        }
                        remaining -= this.gregorianMonthDays[gregorianIndex];
                        // past December the count continues in the following Gregorian year
                        if (gregorianIndex % 11 == 0 && gregorianIndex != 0) {
                            year = this.gregorianYear + 1;
                            break;
                        }
                        gregorianIndex++;
                    }
                }
            }
            // lunarMonthLengths holds the length of the starting lunar month at index 0 and of the
            // following months after it. lunarDate is the lunar date of Persian day 1. With
            // startDay 20, a 30-day start month and day 15, the sum 34 passes 30, giving day 4 of
            // the next month.
            if (mode == 2) {
                int year = this.lunarDate.year;
                int startDay = this.lunarDate.day;
                int lunarMonth;
                int lunarDay;
                if ((startDay + day) - 1 > this.lunarMonthLengths[0]) {
                    lunarDay = day - ((this.lunarMonthLengths[0] - startDay) + 1);
                    int offset;
                    for (offset = 1; offset < 13; offset++) {
                        if (lunarDay <= this.lunarMonthLengths[offset]) {
                            break;
                        }
                        lunarDay -= this.lunarMonthLengths[offset];
                    }
                    int startMonth = this.lunarDate.month;
                    lunarMonth = 12;
                    // Months past 12 wrap, with 0 mapped to 12, and the year rises by at most one;
                    // for example, start month 11 with offset 2 gives month 1 of the next year.
                    if (offset + startMonth > 12) {
                        year = this.lunarDate.year + 1;
                    }
                    if ((offset + startMonth) % 12 != 0) {
                        lunarMonth = (offset + startMonth) % 12;
                    }
                } else {
                    lunarMonth = this.lunarDate.month;
                    lunarDay = (startDay + day) - 1;
                }
                structDate.year = year;
                structDate.month = lunarMonth;
                structDate.day = lunarDay;
            }
            return structDate;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Puts day d of persianMonth at index startColumn + d - 2 of a 42-cell grid and leaves the
     * other cells 0; for example, startColumn 3 puts day 1 at index 2.
     */
    public final int[] buildMonthGrid() {
        int[] grid = new int[42];
        for (int i = 0; i < this.persianMonthDays[this.persianMonth - 1]; i++) {
            grid[(this.startColumn + i) - 1] = i + 1;
        }
        return grid;
    }

    /**
     * The new month starts month-length mod 7 columns later: with startColumn 5 after a 31-day
     * month, 5 + 3 = 8 wraps to 1. From month 12 it re-anchors the next year instead.
     */
    public final void nextMonth() {
        if (this.persianMonth >= 12) {
            nextYear();
            return;
        }
        this.weekdayOffset += this.persianMonthDays[this.persianMonth - 1] % 7;
        if (this.weekdayOffset > 7) {
            this.weekdayOffset %= 7;
        }
        this.startColumn += this.persianMonthDays[this.persianMonth - 1] % 7;
        if (this.startColumn > 7) {
            this.startColumn %= 7;
        }
        this.persianMonth++;
    }

    /**
     * Re-anchors to Persian day 1 of the next year, and the converter, still pointed at that day,
     * also gives the lunar date used by loadSelectedDate. computeWeekday must run before
     * splitDayOfYear, which reads weekdayOffset. The anchor's day of year is 1, so splitDayOfYear
     * sets persianMonth to 1 and startColumn to weekdayOffset.
     */
    public final void nextYear() {
        this.persianYear++;
        CalendarConverter converter = CalendarConverter.getInstance();
        converter.julianDay = converter.persianCalc.toJulianDay(this.persianYear, 1, 1) + 0.5d;
        StructDate newYearDate = converter.getGregorianDate();
        this.gregorianYear = newYearDate.year;
        this.gregorianMonth = newYearDate.month;
        this.gregorianDay = newYearDate.day;
        updateLeapFlags(converter, newYearDate.year);
        int dayOfYear = toDayOfYear(newYearDate);
        this.weekdayOffset = computeWeekday();
        splitDayOfYear(dayOfYear);
        loadSelectedDate(converter);
    }

    /**
     * From month 1 it re-anchors the previous year at month 1 and replays nextMonth eleven times
     * to reach month 12 with a matching startColumn. Otherwise it steps back by the length of the
     * month being entered and adds 7 when the value drops below 1; for example, startColumn 2
     * before a 31-day month gives -1 + 7 = 6.
     */
    public final void previousMonth() {
        if (this.persianMonth <= 1) {
            this.persianYear--;
            CalendarConverter converter = CalendarConverter.getInstance();
            converter.julianDay = converter.persianCalc.toJulianDay(this.persianYear, 1, 1) + 0.5d;
            StructDate newYearDate = converter.getGregorianDate();
            this.gregorianYear = newYearDate.year;
            this.gregorianMonth = newYearDate.month;
            this.gregorianDay = newYearDate.day;
            updateLeapFlags(converter, newYearDate.year);
            int dayOfYear = toDayOfYear(newYearDate);
            this.weekdayOffset = computeWeekday();
            splitDayOfYear(dayOfYear);
            for (int i = 0; i < 11; i++) {
                nextMonth();
            }
            loadSelectedDate(converter);
            return;
        }
        this.persianMonth--;
        this.weekdayOffset -= this.persianMonthDays[this.persianMonth - 1] % 7;
        if (this.weekdayOffset < 1) {
            this.weekdayOffset += 7;
        }
        this.startColumn -= this.persianMonthDays[this.persianMonth - 1] % 7;
        if (this.startColumn < 1) {
            this.startColumn += 7;
        }
    }

    /**
     * Subtracts month lengths until the remainder fits, giving a 1-based month and day, then steps
     * back from that day's weekday to find day 1's column. For example, day 15 on weekday 3 gives
     * (15 - 3) mod 7 = 5 and 8 - 5 = 3. A dayOfYear of 0 yields month 1, day 0.
     */
    public final int[] splitDayOfYear(int dayOfYear) {
        int[] result = new int[2];
        int monthIndex = 0;
        while (dayOfYear > this.persianMonthDays[monthIndex]) {
            dayOfYear -= this.persianMonthDays[monthIndex];
            monthIndex++;
        }
        this.persianMonth = monthIndex + 1;
        this.startColumn = (7 - ((dayOfYear - this.weekdayOffset) % 7)) + 1;
        if (this.startColumn > 7) {
            this.startColumn -= 7;
        }
        result[0] = this.persianMonth;
        result[1] = dayOfYear;
        return result;
    }

    /**
     * Counts Persian days from the anchor. A date on or after the anchor in gregorianYear is
     * counted forward from the anchor's month. A date in the following Gregorian year gets the
     * rest of the anchor month plus 275 (April to December summed) plus its own earlier months,
     * which also treats the anchor as a March day. Any other date gives 0. For example, anchor day
     * 21 of a 31-day month and day 5 of January give 11 + 5 + 275 = 291.
     */
    public final int toDayOfYear(StructDate structDate) {
        int year = structDate.year;
        int month = structDate.month;
        int day = structDate.day;
        int i = 1;
        int dayOfYear;
        if (this.gregorianYear == year && (month > this.gregorianMonth || (month == this.gregorianMonth && day >= this.gregorianDay))) {
            int gregorianIndex = this.gregorianMonth;
            if (month == gregorianIndex) {
                dayOfYear = (day - this.gregorianDay) + 1;
            } else {
                dayOfYear = day + ((this.gregorianMonthDays[gregorianIndex - 1] - this.gregorianDay) + 1);
            }
            while (gregorianIndex < month - 1) {
                dayOfYear += this.gregorianMonthDays[gregorianIndex];
                gregorianIndex++;
            }
            return dayOfYear;
        } else if (this.gregorianYear != year - 1) {
            return 0;
        } else {
            dayOfYear = (this.gregorianMonthDays[this.gregorianMonth - 1] - this.gregorianDay) + 1 + day + 275;
            while (i < month) {
                dayOfYear += this.gregorianMonthDays[i - 1];
                i++;
            }
            return dayOfYear;
        }
    }

    /**
     * The stored year record overrides the converted lunar month and day only when its year equals
     * persianYear. The lunar year always comes from the converter's current julianDay.
     * lunarDate must already be non-null.
     */
    public final void loadSelectedDate(CalendarConverter calendarConverter) {
        StructDate lunarDate = calendarConverter.getIslamicDate();
        DateBuffer lunarYear = LunarStore.getInstance(this.context).findLunarYear(this.persianYear);
        if (this.persianYear == lunarYear.year) {
            this.lunarDate.month = lunarYear.day;
            this.lunarDate.day = lunarYear.weekday;
        } else {
            this.lunarDate.month = lunarDate.month;
            this.lunarDate.day = lunarDate.day;
        }
        this.lunarDate.year = lunarDate.year;
        // The month lengths are taken from the store record whether or not its year matched.
        this.lunarMonthLengths = lunarYear.values;
    }

    /**
     * month is 1-based.
     */
    public final int getMonthLength(int month) {
        return this.persianMonthDays[month - 1];
    }
}
