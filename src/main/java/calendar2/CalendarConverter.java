/*
 * Converts dates between the Gregorian, Islamic and Persian calendars by way of a Julian day
 * number. A setter (setGregorianDate or setPersianDate) stores the day in the shared julianDay
 * field, and each get...Date method reads that field and rebuilds the date in its own calendar.
 * One instance, reached through getInstance, therefore carries one date at a time. The Gregorian
 * and Islamic arithmetic is done here in doubles, while the Persian conversions go through
 * PersianCalc.
 */
package calendar2;

import app.callback.PreferenceWriter;
import app.calendar.date.StructDate;

public final class CalendarConverter {
    public static CalendarConverter instance;
    /**
     * Written by the setters and read by every getter, so a getter called before any setter sees
     * 0.
     */
    public double julianDay;
    public final PersianCalc persianCalc = new PersianCalc();

    /**
     * The synchronized method and the inner block lock the same class object, so racing threads
     * get one instance from this method.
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
     * Counts whole days up to the year's start, at 365 per year plus the leap days from the /4,
     * /100 and /400 terms, then adds the day of the year. Worked: for 2000-01-01 the year start is
     * 2451543.5 and floor(5/12 + 0 + 1) = 1, giving 2451544.5.
     */
    public final double gregorianToJulianDay(double year, double month, double day) {
        double leapAdjust;
        double previousYear = year - 1.0d;
        double yearStart = Math.floor(previousYear / 4.0d) + ((365.0d * previousYear) + 1721424.5d) + (-Math.floor(previousYear / 100.0d));
        yearStart = Math.floor(previousYear / 400.0d) + yearStart;
        // The (367*month - 362)/12 term treats February as 30 days, so from March on it is pulled
        // back by 1 in a leap year and by 2 otherwise. For 2000-03-01, floor(61.58 - 1 + 1) = 61
        // is added to the year start.
        if (month <= 2.0d) {
            leapAdjust = 0.0d;
        } else if (isGregorianLeapYear(year)) {
            leapAdjust = -1.0d;
        } else {
            leapAdjust = -2.0d;
        }
        return Math.floor((((367.0d * month) - 362.0d) / 12.0d) + leapAdjust + day) + yearStart;
    }

    /**
     * Inverse of gregorianToJulianDay: splits the day count into 400-year, 100-year and 4-year
     * cycles and single years, then finds the month and day from the year start. Worked: 2451544.5
     * gives 4, 3, 24 and 3, so 1999 years have elapsed and the year is 2000, the month is
     * floor(373/367) = 1 and the day is 1.
     */
    public final double[] julianDayToGregorian(double jd) {
        double leapAdjust;
        double[] dArr = {2010.0d, 1.0d, 1.0d};
        // Snaps jd back to the preceding .5 boundary, so 2451545.0 becomes 2451544.5 and a value
        // already ending in .5 is kept.
        double midnightJd = Math.floor(jd - 0.5d) + 0.5d;
        double daysSinceEpoch = midnightJd - 1721425.5d;
        double quadricentennials = Math.floor(daysSinceEpoch / 146097.0d);
        double dayInQuadricentennial = mod(daysSinceEpoch, 146097.0d);
        double centuries = Math.floor(dayInQuadricentennial / 36524.0d);
        double dayInCentury = mod(dayInQuadricentennial, 36524.0d);
        double quadrennials = Math.floor(dayInCentury / 1461.0d);
        double yearInQuadrennial = Math.floor(mod(dayInCentury, 1461.0d) / 365.0d);
        double year = (quadrennials * 4.0d) + ((100.0d * centuries) + (quadricentennials * 400.0d)) + yearInQuadrennial;
        // A count of 4 centuries or 4 years means the date is the extra last day of a leap cycle,
        // which belongs to the year already counted, so the year is not advanced.
        if (centuries != 4.0d && yearInQuadrennial != 4.0d) {
            year += 1.0d;
        }
        double yearStart = gregorianToJulianDay(year, 1.0d, 1.0d);
        // Mirrors the February correction in gregorianToJulianDay by adding back 1 or 2 days from
        // March on, so the month formula sees 30-day Februaries.
        if (midnightJd < gregorianToJulianDay(year, 3.0d, 1.0d)) {
            leapAdjust = 0.0d;
        } else if (isGregorianLeapYear(year)) {
            leapAdjust = 1.0d;
        } else {
            leapAdjust = 2.0d;
        }
        double month = Math.floor((((midnightJd - yearStart) + leapAdjust) * 12.0d + 373.0d) / 367.0d);
        double day = (midnightJd - gregorianToJulianDay(year, month, 1.0d)) + 1.0d;
        dArr[0] = year;
        dArr[1] = month;
        dArr[2] = day;
        return dArr;
    }

    /**
     * Floored modulo, so the result takes the divisor's sign: mod(-1, 7) is 6, where -1 % 7 gives
     * -1.
     */
    public final double mod(double dividend, double divisor) {
        return dividend - (Math.floor(dividend / divisor) * divisor);
    }

    /**
     * The sign tests reduce to year%4 == 0 and (year%100 != 0 or year%400 == 0), so 2000 is a leap
     * year and 1900 is not.
     */
    public final boolean isGregorianLeapYear(double year) {
        return ((year % 4.0d) > 0.0d ? 1 : ((year % 4.0d) == 0.0d ? 0 : -1)) == 0 && (((year % 100.0d) > 0.0d ? 1 : ((year % 100.0d) == 0.0d ? 0 : -1)) != 0 || ((year % 400.0d) > 0.0d ? 1 : ((year % 400.0d) == 0.0d ? 0 : -1)) == 0);
    }

    /**
     * The day of the year is ceil((month-1)*29.5) + day, so month 3, day 1 gives 60. That value
     * passes through PreferenceWriter.wrapValue with 1 and 354, and floor((11*year+3)/30) adds the
     * leap days of earlier years.
     */
    public final double islamicToJulianDay(double year, double month, double day) {
        double wrapped = PreferenceWriter.wrapValue(year, 1.0d, 354.0d, Math.ceil((month - 1.0d) * 29.5d) + day);
        return Math.floor(((11.0d * year) + 3.0d) / 30.0d) + wrapped + 1948439.5d - 1.0d;
    }

    public final boolean isIslamicLeapYear(double year) {
        // Because 11 and 30 share no factor, 11*year+14 takes each residue mod 30 once per 30
        // years, so 11 years in each cycle are leap. For example, year 2 gives 36 % 30 = 6 and is
        // leap.
        return ((year * 11.0d) + 14.0d) % 30.0d < 11.0d;
    }

    public final boolean isPersianLeapYear(double year) {
        // A year is leap when the day numbers of its first day and the next year's first day are
        // more than 365 apart.
        return (this.persianCalc.toJulianDay(year + 1.0d, 1, 1) - this.persianCalc.toJulianDay(year, 1, 1)) > 365.0d;
    }

    /**
     * Reads julianDay, so a setter must run first. The fields are truncated to int.
     */
    public final StructDate getGregorianDate() {
        StructDate structDate = new StructDate();
        double[] gregorian = julianDayToGregorian(this.julianDay);
        structDate.year = (int) gregorian[0];
        structDate.month = (int) gregorian[1];
        structDate.day = (int) gregorian[2];
        return structDate;
    }

    public final StructDate getIslamicDate() {
        StructDate structDate = new StructDate();
        double[] dArr = {2010.0d, 1.0d, 1.0d};
        double midnightJd = Math.floor(this.julianDay) + 0.5d;
        // 10631 is the day count of 30 years of 354 days plus 11 leap days, so this estimates the
        // year from the days past the 1948439.5 constant also used in islamicToJulianDay.
        double year = Math.floor((((midnightJd - 1948439.5d) * 30.0d) + 10646.0d) / 10631.0d);
        // The month is counted in steps of 29.5 days from the year's first day. The min keeps a
        // leap year's 355th day in month 12, since ceil(325/29.5) + 1 would give 13.
        double month = Math.min(12.0d, Math.ceil((midnightJd - (islamicToJulianDay(year, 1.0d, 1.0d) + 29.0d)) / 29.5d) + 1.0d);
        dArr[0] = year;
        dArr[1] = month;
        dArr[2] = (midnightJd - islamicToJulianDay(year, month, 1.0d)) + 1.0d;
        structDate.year = (int) dArr[0];
        structDate.month = (int) dArr[1];
        structDate.day = (int) dArr[2];
        return structDate;
    }

    public final StructDate getPersianDate() {
        StructDate structDate = new StructDate();
        double midnightJd = Math.floor(this.julianDay) + 0.5d;
        double[] yearInfo = this.persianCalc.getYearInfo(midnightJd);
        double year = yearInfo[0];
        double monthLength = 30.0d;
        Math.floor((midnightJd - yearInfo[1]) / 30.0d);
        double dayOfYear = (Math.floor(midnightJd) - this.persianCalc.toJulianDay(year, 1, 1)) + 1.0d;
        // the first six months have 31 days, the rest 30
        if (dayOfYear <= 186.0d) {
            monthLength = 31.0d;
        } else {
            // Past day 186 (six months of 31 days), subtracting 6 lets the 30-day division work.
            // Day 187 becomes 181 and ceil(181/30) = 7, and day 366 of a leap year becomes 360,
            // which gives month 12.
            dayOfYear -= 6.0d;
        }
        double month = Math.ceil(dayOfYear / monthLength);
        // The day is counted from the first day of the month just found, so it does not rely on
        // the month lengths assumed above.
        double[] dArr = {year, month, (Math.floor(midnightJd) - this.persianCalc.toJulianDay(year, (int) month, 1)) + 1.0d};
        structDate.year = (int) dArr[0];
        structDate.month = (int) dArr[1];
        structDate.day = (int) dArr[2];
        return structDate;
    }

    public final void setGregorianDate(StructDate structDate) {
        double year = structDate.year;
        // Years below 1000 are taken as offsets from 1900, so 125 becomes 2025.
        if (year < 1000.0d) {
            this.julianDay = gregorianToJulianDay(year + 1900.0d, structDate.month, structDate.day) + (Math.floor(0.5d) / 86400.0d);
            return;
        }
        this.julianDay = gregorianToJulianDay(year, structDate.month, structDate.day);
    }

    public final void setPersianDate(StructDate structDate) {
        this.julianDay = this.persianCalc.toJulianDay(structDate.year, structDate.month, structDate.day) + 0.5d;
    }
}
