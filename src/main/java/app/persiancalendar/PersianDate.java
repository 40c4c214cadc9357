package app.persiancalendar;

import calendar2.PersianCalc;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Calendar that copies its own time into year, month and day fields. When persianEnabled is false
 * these are the plain Gregorian values with a 1-based month. weekdayNames and monthNames must be
 * set before the name getters run.
 */
public final class PersianDate extends GregorianCalendar {

    public String[] weekdayNames;
    public String[] monthNames;
    public int day;
    public int month;
    public int year;
    public CalendarMath core;
    public boolean persianEnabled;

    /**
     * Call this after every time change, since year, month and day are cached copies that are not
     * read back from the calendar.
     */
    public final void updateFields() {
        if (persianEnabled) {
            CalendarMath math = getCore();
            int gregorianYear = get(Calendar.YEAR);
            int gregorianMonth = get(Calendar.MONTH) + 1;
            int gregorianDay = get(Calendar.DATE);
            double yearValue = gregorianYear;
            // Years below 1000 are treated as offsets from 1900.
            if (yearValue < 1000) {
                yearValue += 1900;
            }
            double gregorianJd = math.persianToJulianDay(yearValue, gregorianMonth, gregorianDay);
            math.julianDay = Math.floor(0.5) / 86400.0 + gregorianJd;

            CalendarMath persianMath = getCore();
            PersianCalc converter = persianMath.calendarMath;
            double jd = Math.floor(persianMath.julianDay) + 0.5;
            double[] yearInfo = converter.getYearInfo(jd);
            double persianYear = yearInfo[0];
            double daysSinceYearStart = jd - yearInfo[1];
            double monthLength = 30;
            Math.floor(daysSinceYearStart / 30.0);
            double dayOfYear = Math.floor(jd) - converter.toJulianDay(persianYear, 1, 1) + 1;
            // the first six months have 31 days, the rest 30
            if (dayOfYear <= 186) {
                monthLength = 31;
            } else {
                dayOfYear -= 6;
            }
            // For example, day 32 gives ceil(32/31) = 2. Day 187 is shifted to 181 and gives
            // ceil(181/30) = 7.
            double persianMonth = Math.ceil(dayOfYear / monthLength);
            double persianDay = Math.floor(jd) - converter.toJulianDay(persianYear, (int) persianMonth, 1) + 1;
            year = (int) persianYear;
            month = (int) persianMonth;
            day = (int) persianDay;
        } else {
            year = get(Calendar.YEAR);
            month = get(Calendar.MONTH) + 1;
            day = get(Calendar.DATE);
        }
    }

    public final String twoDigits(int number) {
        return number < 10 ? "0" + String.valueOf(number) : String.valueOf(number);
    }


    public PersianDate() {
        super(TimeZone.getDefault(), Locale.getDefault());
        updateFields();
    }

    /**
     * GregorianCalendar's default constructor runs first, so the time zone and locale are the
     * defaults before the time is set.
     */
    public PersianDate(long time) {
        setTimeInMillis(time);
        updateFields();
    }

    public final CalendarMath getCore() {
        if (core == null)
            core = new CalendarMath();

        return core;
    }

    /**
     * Saturday maps to index 0, so weekdayNames needs seven entries starting with Saturday. Any
     * unmatched value falls to index 6.
     */
    public final String getWeekdayName() {
        switch (get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SATURDAY:
                return weekdayNames[0];
            case Calendar.SUNDAY:
                return weekdayNames[1];
            case Calendar.MONDAY:
                return weekdayNames[2];
            case Calendar.TUESDAY:
                return weekdayNames[3];
            case Calendar.WEDNESDAY:
                return weekdayNames[4];
            case Calendar.THURSDAY:
                return weekdayNames[5];
            case Calendar.FRIDAY:
            default:
                return weekdayNames[6];
        }
    }

    public final String getMonthName() {
        // month is 1-based, so monthNames needs at least twelve entries.
        return monthNames[month - 1];
    }

    public final String getDisplayDate() {
        return getWeekdayName() + "  " + day + "  " + getMonthName() + "  " + year;
    }

    /**
     * Stores the given fields as they are, then moves the calendar time to match. Calendar months
     * are zero-based, hence the minus one.
     */
    public final void setPersianDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        if (persianEnabled) {
            CalendarMath math = getCore();
            math.julianDay = math.calendarMath.toJulianDay(year, month, day) + 0.5;
            CalendarMath gregorianMath = getCore();
            double[] gd = gregorianMath.JDToJalali(gregorianMath.julianDay);
            set((int) gd[0], (int) gd[1] - 1, (int) gd[2]);
        } else {
            set(year, month - 1, day);
        }
    }

    @Override
    public String toString() {
        String result = "PersianDate=" + twoDigits(year) + "/" + twoDigits(month) + "/" + twoDigits(day);

        String original = super.toString();
        // GregorianCalendar.toString ends in ']', so the last character is dropped and the Persian
        // fields are spliced in before it.
        return original.substring(0, original.length() - 1) + "," + result + "]";
    }
}
