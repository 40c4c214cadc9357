/*
 * Keeps the month-grid state for one Gregorian year and converts its days through
 * CalendarConverter into two other calendars. The Gregorian month lengths, the other calendar's
 * month lengths and the cached year-start record (lunarDate and lunarMonthLengths) are shared
 * fields. The presenter's constructor, nextYear and previousWeek refresh these fields together.
 * nextWeek and previousWeek move one month at a time by shifting the first-day column by the month
 * length modulo 7, and crossing a year boundary reloads the fields that depend on the year.
 * buildDayMap lays out the shown month, and convertDate maps one of its days into the other
 * calendars.
 */
package app.calendar2;

import android.content.Context;

import app.calendar.date.DateBuffer;
import app.calendar.date.StructDate;
import app.calendar.store.LunarStore;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import calendar2.CalendarConverter;

public final class CalendarModel {
    public final Context context;
    /**
     * Gregorian month lengths, indexed by month minus one; adjustLeapMonth sets February to 28 or
     * 29.
     */
    public int[] daysInMonth;
    /**
     * Month lengths of the year that getPersianDate yields, indexed by month minus one;
     * adjustLeapMonth sets the last entry to 29 or 30.
     */
    public int[] daysInLeapMonth;
    /**
     * Month lengths starting at the month that holds the cached year-start day; convertDate may
     * read entries up to index 12.
     */
    public int[] lunarMonthLengths;
    public StructDate gregorianDate;
    /**
     * Month and day on which todayLunar's year starts, as given by getIslamicDate; updateLunarInfo
     * mutates it in place, so it must already be set.
     */
    public StructDate lunarDate;
    /**
     * Shown Gregorian month, 1 to 12; -1 until the presenter sets it.
     */
    public int month;
    public StructDate todayLunar;
    public int year;
    public StructDate baseDate;
    /**
     * Calendar.DAY_OF_WEEK value (1 = Sunday) of the reference day passed to computeStartOffset.
     */
    public int startWeekday;
    /**
     * Grid column, 1 to 7, of the shown month's first day.
     */
    public int startDay;

    public CalendarModel(Context context) {
        this.context = context;
        this.daysInMonth = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        this.daysInLeapMonth = new int[]{31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
        this.year = 2016;
        this.month = -1;
    }

    /**
     * Weekday of baseDate's month and day in the shown year, in the default zone; the month is
     * shifted to Calendar's zero-based numbering.
     */
    public final int getStartWeekday() {
        final Calendar gregorianCalendar = new GregorianCalendar(TimeZone.getDefault());
        gregorianCalendar.set(this.year, this.baseDate.month - 1, this.baseDate.day, 1, 1, 0);
        return gregorianCalendar.get(7);
    }

    /**
     * The last entry of daysInLeapMonth becomes 30 only when todayLunar is in lunarYear and
     * isPersianLeapYear holds for lunarYear or the next year; otherwise it is 29. todayLunar must
     * be set.
     */
    public final void adjustLeapMonth(final CalendarConverter calendarConverter, final int lunarYear) {
        if (calendarConverter.isGregorianLeapYear(this.year)) {
            this.daysInMonth[1] = 29;
        } else {
            this.daysInMonth[1] = 28;
        }
        if ((calendarConverter.isPersianLeapYear(lunarYear) && this.todayLunar.year == lunarYear) || calendarConverter.isPersianLeapYear(lunarYear + 1) && this.todayLunar.year == lunarYear) {
            this.daysInLeapMonth[11] = 30;
        } else {
            this.daysInLeapMonth[11] = 29;
        }
    }

    public final int getDaysInMonth(final int month) {
        return this.daysInMonth[month - 1];
    }

    /**
     * Mode 1 returns getPersianDate directly, mode 2 counts from the cached year start, and any
     * other mode or any exception returns null.
     */
    public final StructDate convertDate(final int month, final int day, final int mode) {
        try {
            final int gregorianYear = this.year;
            final CalendarConverter calendarConverter = new CalendarConverter();
            double yearValue;
            // Years below 1000 get 1900 added before conversion.
            if ((yearValue = gregorianYear) < 1000.0) {
                Double.isNaN(yearValue);
                Double.isNaN(yearValue);
                Double.isNaN(yearValue);
                yearValue += 1900.0;
            }
            final double monthValue = month;
            final double dayValue = day;
            final double julianDay = calendarConverter.gregorianToJulianDay(yearValue, monthValue, dayValue);
            calendarConverter.julianDay = Math.floor(0.5) / 86400.0 + julianDay;
            if (mode == 1) {
                return calendarConverter.getPersianDate();
            }
            if (mode != 2) {
                return null;
            }
            final StructDate structDate = calendarConverter.getPersianDate();
            // Day of year: the day plus the lengths of all earlier months.
            int dayOfYear = structDate.day;
            for (int i = 0; i < structDate.month - 1; ++i) {
                dayOfYear += this.daysInLeapMonth[i];
            }
            int baseDay;
            int baseMonth;
            int resultYear;
            int[] array;
            // In todayLunar's year the cached start and lengths are reused; otherwise the start is
            // recomputed from day 1 of that year, and a stored record overrides it only if its
            // year matches.
            if (structDate.year == this.todayLunar.year) {
                baseDay = this.lunarDate.day;
                baseMonth = this.lunarDate.month;
                resultYear = this.lunarDate.year;
                array = this.lunarMonthLengths;
            } else {
                structDate.month = 1;
                structDate.day = 1;
                calendarConverter.setPersianDate(structDate);
                final StructDate yearStart = calendarConverter.getIslamicDate();
                final DateBuffer lunarYear = LunarStore.getInstance(this.context).findLunarYear(structDate.year);
                if (lunarYear.year == structDate.year) {
                    baseDay = lunarYear.weekday;
                    baseMonth = lunarYear.day;
                } else {
                    baseMonth = yearStart.month;
                    baseDay = yearStart.day;
                }
                resultYear = yearStart.year;
                array = lunarYear.values;
            }
            // Example: baseDay 10, array[0] 30 and dayOfYear 25 give 34, which is past 30, so
            // resultDay becomes 25 - 21 = 4. If array[1] is at least 4, the loop stops with i = 1,
            // and baseMonth 5 yields month 6, day 4.
            int resultDay = dayOfYear + baseDay - 1;
            if (resultDay > array[0]) {
                resultDay = dayOfYear - (array[0] - baseDay + 1);
                int i = 1;
                while (i < 13 && resultDay > array[i]) {
                    resultDay -= array[i];
                    ++i;
                }
                final int monthIndex = i + baseMonth;
                // baseMonth 12 with i = 2 gives 14, so the year rises by one and the month becomes
                // 2; indexes of 12 or 24 map to month 12.
                if (monthIndex > 12) {
                    ++resultYear;
                }
                if (monthIndex % 12 == 0) {
                    baseMonth = 12;
                } else {
                    baseMonth = monthIndex % 12;
                }
            }
            return new StructDate(resultYear, baseMonth, resultDay);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * startWeekday must be recomputed before computeStartOffset, which reads it; baseDate and
     * lunarDate must be non-null.
     */
    public final void nextYear() {
        ++this.year;
        final CalendarConverter calendarConverter = new CalendarConverter();
        double yearValue;
        if ((yearValue = this.year) < 1000.0) {
            Double.isNaN(yearValue);
            Double.isNaN(yearValue);
            Double.isNaN(yearValue);
            Double.isNaN(yearValue);
            yearValue += 1900.0;
        }
        final double julianDay = calendarConverter.gregorianToJulianDay(yearValue, 1.0, 1.0);
        calendarConverter.julianDay = Math.floor(0.5) / 86400.0 + julianDay;
        this.todayLunar = calendarConverter.getPersianDate();
        this.adjustLeapMonth(calendarConverter, this.todayLunar.year);
        this.startWeekday = this.getStartWeekday();
        this.computeStartOffset(this.baseDate.day);
        this.month = 1;
        this.updateLunarInfo(this.todayLunar);
    }

    /**
     * Advances one month, or wraps to the next year after December. A 31-day month shifts the
     * column by 3, so startDay 6 becomes 9, which reduces to 2; values stay in 1 to 7.
     */
    public final void nextWeek() {
        if (this.month >= 12) {
            this.nextYear();
        } else {
            this.startWeekday += this.daysInMonth[this.month - 1] % 7;
            if (this.startWeekday > 7) {
                this.startWeekday %= 7;
            }
            this.startDay += this.daysInMonth[this.month - 1] % 7;
            if (this.startDay > 7) {
                this.startDay %= 7;
            }
            ++this.month;
        }
    }

    public final void previousWeek() {
        if (this.month <= 1) {
            --this.year;
            final CalendarConverter calendarConverter = new CalendarConverter();
            double yearValue;
            if ((yearValue = this.year) < 1000.0) {
                Double.isNaN(yearValue);
                Double.isNaN(yearValue);
                Double.isNaN(yearValue);
                Double.isNaN(yearValue);
                Double.isNaN(yearValue);
                yearValue += 1900.0;
            }
            final double julianDay = calendarConverter.gregorianToJulianDay(yearValue, 1.0, 1.0);
            calendarConverter.julianDay = Math.floor(0.5) / 86400.0 + julianDay;
            this.todayLunar = calendarConverter.getPersianDate();
            this.adjustLeapMonth(calendarConverter, this.todayLunar.year);
            this.startWeekday = this.getStartWeekday();
            this.computeStartOffset(this.baseDate.day);
            this.month = 1;
            // Eleven steps from January reach December; nextYear is never triggered because month
            // stays below 12 during these calls.
            for (int i = 0; i < 11; ++i) {
                this.nextWeek();
            }
            this.updateLunarInfo(this.todayLunar);
        } else {
            --this.month;
            // After the decrement, month - 1 indexes the newly shown month; startDay 2 before a
            // 31-day month gives -1, which becomes 6.
            this.startWeekday -= this.daysInMonth[this.month - 1] % 7;
            if (this.startWeekday < 1) {
                this.startWeekday += 7;
            }
            this.startDay -= this.daysInMonth[this.month - 1] % 7;
            if (this.startDay < 1) {
                this.startDay += 7;
            }
        }
    }

    /**
     * Six rows of seven cells; cell startDay - 1 + i holds day i + 1, and the other cells stay 0.
     * With startDay 7 and 31 days, the last day is cell 36.
     */
    public final int[] buildDayMap() {
        final int[] array = new int[42];
        for (int i = 0; i < this.daysInMonth[this.month - 1]; ++i) {
            array[this.startDay + i - 1] = i + 1;
        }
        return array;
    }

    /**
     * Column of day 1 from day and its weekday startWeekday. Day 10 on weekday 2 gives 7 - 1 + 1 =
     * 7. Day 1 on weekday 3 gives (-2) from Java's signed remainder, then 10, which reduces to 3.
     */
    public final void computeStartOffset(final int day) {
        this.startDay = 7 - (day - this.startWeekday) % 7 + 1;
        if (this.startDay > 7) {
            this.startDay -= 7;
        }
    }

    /**
     * Day 1 of structDate's year converted by getIslamicDate; a stored record with a matching year
     * replaces only the month and day, and the stored values always become lunarMonthLengths.
     */
    public final void updateLunarInfo(final StructDate structDate) {
        final CalendarConverter calendarConverter = new CalendarConverter();
        calendarConverter.julianDay = calendarConverter.persianCalc.toJulianDay(structDate.year, 1, 1) + 0.5;
        final StructDate gregorianDate = calendarConverter.getIslamicDate();
        final DateBuffer lunarYear = LunarStore.getInstance(this.context).findLunarYear(structDate.year);
        if (structDate.year == lunarYear.year) {
            this.lunarDate.month = lunarYear.day;
            this.lunarDate.day = lunarYear.weekday;
        } else {
            this.lunarDate.month = gregorianDate.month;
            this.lunarDate.day = gregorianDate.day;
        }
        this.lunarDate.year = gregorianDate.year;
        this.lunarMonthLengths = lunarYear.values;
    }
}
