package app.persiancalendar;

import calendar2.PersianCalc;

/**
 * Date arithmetic on doubles. getInstance guards only creation; julianDay is mutable state that
 * callers write before converting.
 */
public final class CalendarMath {

    public static CalendarMath instance;
    public double julianDay;
    public final PersianCalc calendarMath = new PersianCalc();

    public static synchronized CalendarMath getInstance() {
        if (instance == null)
            instance = new CalendarMath();

        return instance;
    }

    /**
     * Applies the 4/100/400 rule: 2000 and 2024 are leap years, 1900 is not.
     */
    public final boolean isLeapYear(double jYear) {

        if ((jYear % 4.0) == 0) {
            if ((jYear % 100.0) == 0) {
                return ((jYear % 400.0) == 0);
            }
            return true;
        }
        return false;
    }

    public final double persianToJulianDay(double year, double month, double day) {

        double tmpYear;
        double epBase;

        tmpYear = year - 1;

        // Counts the days before the year: 365 per year plus leap days from the 4, 100 and 400
        // counts.
        epBase = Math.floor(tmpYear / 4.0) + (365.0 * tmpYear + 1721424.5) + -Math.floor(tmpYear / 100.0);

        epBase = Math.floor(tmpYear / 400.0) + epBase;

        // The month term assumes a 30-day February, then subtracts 1 after February in a leap year
        // and 2 otherwise. For example, (2000, 3, 1) gives 2451604.5.
        return Math.floor((367.0 * month - 362.0) / 12.0 + (month <= 2 ? 0 : ((isLeapYear(year)) ? -1 : -2)) + day) + epBase;
    }

    public final boolean isLongYear(double jYear) {
        return calendarMath.toJulianDay(jYear + 1, 1, 1) - calendarMath.toJulianDay(jYear, 1, 1) > 365;
    }

    /**
     * Inverse of persianToJulianDay. It splits the day count into 400-year (146097), 100-year
     * (36524), 4-year (1461) and 1-year cycles and returns {year, month, day}.
     */
    public final double[] JDToJalali(double jd) {
        double[] r = {2010, 1, 1};
        double jalaliLeap;
        double q;
        double jCycle;
        double yg;
        double dayCount;
        jd = Math.floor(jd - 0.5) + 0.5;
        yg = Math.floor((jd - 1721425.5) / 146097.0);
        dayCount = mod(jd - 1721425.5, 146097.0);
        jCycle = Math.floor(dayCount / 36524.0);
        dayCount = mod(dayCount, 36524.0);
        jalaliLeap = Math.floor(dayCount / 1461.0);
        q = Math.floor(mod(dayCount, 1461.0) / 365.0);
        r[0] = ((jalaliLeap * 4) + ((jCycle * 100) + (yg * 400)) + q + (((jCycle != 4) && (q != 4)) ? 1 : 0));
        r[1] = Math.floor((((jd - persianToJulianDay(r[0], 1, 1) + ((jd < persianToJulianDay(r[0], 3, 1)) ? 0 : isLeapYear(r[0]) ? 1 : 2)) * 12) + 373) / 367);
        r[2] = jd - persianToJulianDay(r[0], r[1], 1) + 1;
        return r;
    }

    /**
     * Floored modulo, so the result takes the sign of b: mod(-1, 4) is 3, not -1.
     */
    public final double mod(double a, double b) {
        return a - (b * Math.floor(a / b));
    }
}
