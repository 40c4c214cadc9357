package calendar2;

import app.callback.PreferenceWriter;
import app.calendar.date.StructDate;

public final class CalendarConverter {
    public static CalendarConverter instance;
    public double julianDay;
    public final PersianCalc persianCalc = new PersianCalc();

    /**
     * Creates the shared converter lazily. The method and the inner block both lock the class, so
     * only one instance is ever built.
     */
    public static synchronized CalendarConverter getInstance() {
        CalendarConverter calendarConverter;
        synchronized (CalendarConverter.class) {
            if (instance == null) {
                instance = new CalendarConverter();
            }
            calendarConverter = instance;
        }
        return calendarConverter;
    }

    /**
     * Converts a proleptic Gregorian date to a Julian Day counted from midnight, so the result
     * ends in .5. Example: 2000-01-01 gives 1721424.5 + 729635 + 499 - 19 + 4 = 2451543.5, plus 1
     * for the month-and-day term, which makes 2451544.5.
     */
    public final double gregorianToJulianDay(double d, double d2, double d3) {
        double d4;
        double d5 = d - 1.0d;
        double floor = Math.floor(d5 / 4.0d) + ((365.0d * d5) + 1721424.5d) + (-Math.floor(d5 / 100.0d));
        floor = Math.floor(d5 / 400.0d) + floor;
        // The 367/12 month term assumes February has 30 days. Later months therefore subtract 2
        // days, or 1 in a leap year.
        if (d2 <= 2.0d) {
            d4 = 0.0d;
        } else if (isGregorianLeapYear(d)) {
            d4 = -1.0d;
        } else {
            d4 = -2.0d;
        }
        return Math.floor((((367.0d * d2) - 362.0d) / 12.0d) + d4 + d3) + floor;
    }

    /**
     * This is the inverse of gregorianToJulianDay. It splits the day count into 400-year,
     * 100-year, 4-year and 1-year cycles. The initial array values are always overwritten.
     */
    public final double[] julianDayToGregorian(double d) {
        double d5;
        double[] dArr = {2010.0d, 1.0d, 1.0d};
        // Snaps any fraction to the preceding .5 boundary, so every time within one civil day maps
        // to the same date.
        double floor = Math.floor(d - 0.5d) + 0.5d;
        double d4 = floor - 1721425.5d;
        double floor2 = Math.floor(d4 / 146097.0d);
        double mod = mod(d4, 146097.0d);
        double floor3 = Math.floor(mod / 36524.0d);
        double mod2 = mod(mod, 36524.0d);
        double floor4 = Math.floor(mod2 / 1461.0d);
        double floor5 = Math.floor(mod(mod2, 1461.0d) / 365.0d);
        double d2 = (floor4 * 4.0d) + ((100.0d * floor3) + (floor2 * 400.0d)) + floor5;
        // A quotient of 4 means the day is the last day of a leap cycle, so the year must not
        // advance.
        if (floor3 != 4.0d && floor5 != 4.0d) {
            d2 += 1.0d;
        }
        double gregorianToJulianDay = gregorianToJulianDay(d2, 1.0d, 1.0d);
        if (floor < gregorianToJulianDay(d2, 3.0d, 1.0d)) {
            d5 = 0.0d;
        } else if (isGregorianLeapYear(d2)) {
            d5 = 1.0d;
        } else {
            d5 = 2.0d;
        }
        double floor6 = Math.floor((((floor - gregorianToJulianDay) + d5) * 12.0d + 373.0d) / 367.0d);
        double d7 = (floor - gregorianToJulianDay(d2, floor6, 1.0d)) + 1.0d;
        dArr[0] = d2;
        dArr[1] = floor6;
        dArr[2] = d7;
        return dArr;
    }

    /**
     * This modulo is based on floor, so the result takes the divisor's sign. For example, mod(-1,
     * 7) is 6, while Java's % gives -1.
     */
    public final double mod(double d, double d2) {
        return d - (Math.floor(d / d2) * d2);
    }

    public final boolean isGregorianLeapYear(double d) {
        // A year divisible by 4 is leap unless it is a century not divisible by 400. So 2000 is
        // leap and 1900 is not.
        return ((d % 4.0d) > 0.0d ? 1 : ((d % 4.0d) == 0.0d ? 0 : -1)) == 0 && (((d % 100.0d) > 0.0d ? 1 : ((d % 100.0d) == 0.0d ? 0 : -1)) != 0 || ((d % 400.0d) > 0.0d ? 1 : ((d % 400.0d) == 0.0d ? 0 : -1)) == 0);
    }

    public final double islamicToJulianDay(double d, double d2, double d3) {
        double wrapped = PreferenceWriter.wrapValue(d, 1.0d, 354.0d, Math.ceil((d2 - 1.0d) * 29.5d) + d3);
        return Math.floor(((11.0d * d) + 3.0d) / 30.0d) + wrapped + 1948439.5d - 1.0d;
    }

    public final boolean isIslamicLeapYear(double d) {
        // Gives 11 leap years in each 30-year cycle. Year 2 is leap because 36 % 30 = 6.
        return ((d * 11.0d) + 14.0d) % 30.0d < 11.0d;
    }

    public final boolean isPersianLeapYear(double d) {
        // A Persian year is leap when its next Nowruz falls 366 days after its own.
        return (this.persianCalc.toJulianDay(d + 1.0d, 1, 1) - this.persianCalc.toJulianDay(d, 1, 1)) > 365.0d;
    }

    /**
     * Reads julianDay, so a setter must run first. The fields are truncated to int.
     */
    public final StructDate getGregorianDate() {
        StructDate structDate = new StructDate();
        double[] julianDayToGregorian = julianDayToGregorian(this.julianDay);
        structDate.year = (int) julianDayToGregorian[0];
        structDate.month = (int) julianDayToGregorian[1];
        structDate.day = (int) julianDayToGregorian[2];
        return structDate;
    }

    public final StructDate getIslamicDate() {
        StructDate structDate = new StructDate();
        double d = this.julianDay;
        double[] dArr = {2010.0d, 1.0d, 1.0d};
        double floor = Math.floor(d) + 0.5d;
        double floor2 = Math.floor((((floor - 1948439.5d) * 30.0d) + 10646.0d) / 10631.0d);
        // Estimates the month from the days since the year began at 29.5 days per month, capped at
        // 12.
        double min = Math.min(12.0d, Math.ceil((floor - (islamicToJulianDay(floor2, 1.0d, 1.0d) + 29.0d)) / 29.5d) + 1.0d);
        dArr[0] = floor2;
        dArr[1] = min;
        dArr[2] = (floor - islamicToJulianDay(floor2, min, 1.0d)) + 1.0d;
        structDate.year = (int) dArr[0];
        structDate.month = (int) dArr[1];
        structDate.day = (int) dArr[2];
        return structDate;
    }

    public final StructDate getPersianDate() {
        StructDate structDate = new StructDate();
        PersianCalc persianCalc = this.persianCalc;
        double d = this.julianDay;
        double floor = Math.floor(d) + 0.5d;
        double[] yearInfo = persianCalc.getYearInfo(floor);
        double d2 = yearInfo[0];
        double monthLength = 30.0d;
        Math.floor((floor - yearInfo[1]) / 30.0d);
        double dayOfYear = (Math.floor(floor) - persianCalc.toJulianDay(d2, 1, 1)) + 1.0d;
        // the first six months have 31 days, the rest 30
        if (dayOfYear <= 186.0d) {
            monthLength = 31.0d;
        } else {
            // Taking 6 off later days lets the 30-day division work. Day 187 becomes 181, and
            // ceil(181/30) gives month 7.
            dayOfYear -= 6.0d;
        }
        double ceil = Math.ceil(dayOfYear / monthLength);
        double[] dArr = {d2, ceil, (Math.floor(floor) - persianCalc.toJulianDay(d2, (int) ceil, 1)) + 1.0d};
        structDate.year = (int) dArr[0];
        structDate.month = (int) dArr[1];
        structDate.day = (int) dArr[2];
        return structDate;
    }

    public final void setGregorianDate(StructDate structDate) {
        double d = structDate.year;
        // Years below 1000 are read as offsets from 1900, so a year of 125 means 2025.
        if (d < 1000.0d) {
            double gregorianToJulianDay = gregorianToJulianDay(d + 1900.0d, structDate.month, structDate.day);
            this.julianDay = gregorianToJulianDay + (Math.floor(0.5d) / 86400.0d);
            return;
        }
        this.julianDay = gregorianToJulianDay(d, structDate.month, structDate.day);
    }

    public final void setPersianDate(StructDate structDate) {
        this.julianDay = this.persianCalc.toJulianDay(structDate.year, structDate.month, structDate.day) + 0.5d;
    }
}
