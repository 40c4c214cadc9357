/*
 * Returns the day count of a month in the calendar chosen by AppSettings.calendarType. A value of
 * 1 selects the Persian tables and leap test, and any other value selects the Gregorian ones. The
 * month is 1-based: Gregorian 2024 month 2 gives 29, and a month outside 1..12 throws
 * ArrayIndexOutOfBoundsException.
 */
package calendar2;

import app.calendar.config.AppSettings;

public final class CalendarUtil {
    public final int[] persianCommonMonths = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    public final int[] gregorianCommonMonths = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public final int[] persianLeapMonths = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 30};
    public final int[] gregorianLeapMonths = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    public final int getDaysInMonth(int year, int month) {
        if (AppSettings.calendarType == 1 ? CalendarConverter.getInstance().isPersianLeapYear(year) : CalendarConverter.getInstance().isGregorianLeapYear(year)) {
            return (AppSettings.calendarType == 1 ? persianLeapMonths : gregorianLeapMonths)[month - 1];
        }
        return (AppSettings.calendarType == 1 ? persianCommonMonths : gregorianCommonMonths)[month - 1];
    }
}
