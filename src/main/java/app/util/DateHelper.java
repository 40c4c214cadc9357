/*
 * Converts between epoch milliseconds, Gregorian StructDate and DateTime fields, and Persian
 * dates. Most Calendar work uses the timeZone field, which holds the device default, a zone ID
 * passed to the constructor, or a fixed +3:30 offset after useIranTimeZone. today, nowTime,
 * dateToMillis, dateToStartMillis, millisDaysAgo and parseDate use the device default zone
 * instead. Persian conversions go through CalendarConverter.getInstance() with a set call followed
 * by a get call. StructDate months run from 1 to 12, so one is subtracted before Calendar.set and
 * added back after Calendar.get.
 */
package app.util;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;

import calendar2.CalendarConverter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateHelper {

    /**
     * Zone used by startOfDay, withTime, millisToDate, millisToTime, the weekday methods,
     * dateStartMillis, dateTimeToMillis, toDate and nowMillis.
     */
    public TimeZone timeZone;

    public DateHelper() {
        timeZone = TimeZone.getDefault();
    }

    public DateHelper(String timeZoneID) {
        timeZone = TimeZone.getTimeZone(timeZoneID);
    }

    public final void useIranTimeZone() {
        // A "GMT+3:30" ID gives a fixed offset with no daylight-saving rules.
        timeZone = TimeZone.getTimeZone("GMT+3:30");
    }

    public final StructDate normalizedToday() {
        // today() reads the device default zone, not timeZone, before converting to Persian.
        StructDate today = today();
        return normalizeDate(today);
    }

    /**
     * The Long is unboxed, so a null argument throws NullPointerException. Example: 9:05 formats
     * as "09:05"; seconds are not shown.
     */
    public String formatTime(Long timeInMillis) {
        DateTime timeClock = millisToTime(timeInMillis);
        return String.format(Locale.getDefault(), "%02d:%02d", timeClock.hour, timeClock.minute);
    }

    public final boolean isSameDate(StructDate date1, StructDate date2) {
        return (date1.year == date2.year &&
                date1.month == date2.month &&
                date1.day == date2.day);
    }

    public final int diffMinutesFromNow(DateTime startTime) {
        DateTime now = nowTime();
        // Only clock times are compared, so dates are ignored. Example: start 10:30:00 and now
        // 10:00:30 give 37800 - 36030 = 1770 seconds, and 1770 / 60 truncates to 29. A start
        // earlier today gives a negative result.
        int startClockSecs = startTime.second + (startTime.hour * 3600) + (startTime.minute * 60);
        int nowClockSecs = now.second + (now.hour * 3600) + (now.minute * 60);
        return (startClockSecs - nowClockSecs) / 60;
    }

    public final boolean isToday(long millis) {
        // Both instants are read in timeZone and converted to Persian, so "today" follows that
        // zone; the string comparison equals comparing the three fields.
        StructDate date = normalizedDateOf(millis);
        StructDate today = normalizedDateOf(System.currentTimeMillis());
        String checkDateStr = "" + date.year + "-" + date.month + "-" + date.day;
        String todayDateStr = "" + today.year + "-" + today.month + "-" + today.day;
        return checkDateStr.equalsIgnoreCase(todayDateStr);
    }

    public final long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public final long withTime(long millis, DateTime time) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.MILLISECOND, 0);
        // Milliseconds are cleared and the seconds, minutes and hours replaced, while the calendar
        // date of millis in timeZone is kept.
        calendar.set(Calendar.SECOND, time.second);
        calendar.set(Calendar.MINUTE, time.minute);
        calendar.set(Calendar.HOUR_OF_DAY, time.hour);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns 0 when the dates are equal, 2 when date1 is earlier and 1 when date1 is later.
     * Example: 1402-05-10 against 1402-06-01 returns 2, because the years match and month 5 is at
     * most 6.
     */
    public final int compareDates(StructDate date1, StructDate date2) {
        if (date1.year == date2.year &&
                date1.month == date2.month &&
                date1.day == date2.day)
            return 0;
        if (date1.year <= date2.year &&
                (date1.year != date2.year || date1.month <= date2.month) &&
                (date1.year != date2.year || date1.month != date2.month || date1.day <= date2.day)) {
            return 2;
        } else {
            return 1;
        }
    }

    public final long dateToMillis(StructDate date) {
        // clear() zeroes every field, so the result is midnight in the device default zone with no
        // leftover seconds or milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date.year, date.month - 1, date.day,0,0);
        return calendar.getTimeInMillis();
    }

    public final StructDate normalizedDateOf(long millis) {
        StructDate gregorian = millisToDate(millis);
        CalendarConverter converter = CalendarConverter.getInstance();
        converter.setGregorianDate(gregorian);
        return converter.getPersianDate();
    }

    public final StructDate normalizeDate(StructDate gregorian) {
        CalendarConverter converter = CalendarConverter.getInstance();
        converter.setGregorianDate(gregorian);
        return converter.getPersianDate();
    }

    /**
     * Inverse of normalizeDate: sets a Persian date and reads back its Gregorian equivalent.
     */
    public final StructDate toBaseCalendar(StructDate persianDate) {
        CalendarConverter converter = CalendarConverter.getInstance();
        converter.setPersianDate(persianDate);
        return converter.getGregorianDate();
    }

    public final StructDate parseDate(String datestring) throws Throwable {
        String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        // SimpleDateFormat's Z pattern expects an offset such as +0000 rather than a literal Z, so
        // a trailing Z is rewritten. Example: "2020-01-02T03:04:05.000Z" parses as
        // "2020-01-02T03:04:05.000+0000". The returned date is then read in the device default
        // zone.
        Date date = sdf.parse(datestring.replaceAll("Z$", "+0000"));
        if (date == null) {
            throw new Throwable(new NullPointerException());
        }
        calendar.setTime(date);
        return new StructDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public final Date toDate(StructDate givenDate) {
        Calendar calendar = Calendar.getInstance(timeZone);
        // Only year, month and day are set, so the result keeps the current time of day in
        // timeZone.
        calendar.set(givenDate.year, givenDate.month - 1, givenDate.day);
        return new Date(calendar.getTimeInMillis());
    }

    public final StructDate today() {
        StructDate gregorianDate = new StructDate();
        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        gregorianDate.year = calendar.get(Calendar.YEAR);
        gregorianDate.month = calendar.get(Calendar.MONTH) + 1;
        gregorianDate.day = calendar.get(Calendar.DAY_OF_MONTH);
        return gregorianDate;
    }

    public final long nowMillis() {
        final Calendar calendar = Calendar.getInstance(timeZone);
        // The zone only affects calendar fields, so this returns the same instant as
        // nowMillisLocal and System.currentTimeMillis.
        return calendar.getTimeInMillis();
    }

    public final long nowMillisLocal() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        return calendar.getTimeInMillis();
    }

    public final long currentDateTimeMillis() {
        // Drops the milliseconds: 1234567 becomes 1234000.
        return System.currentTimeMillis() / 1000L * 1000L;
    }

    public final StructDate millisToDate(long millis) {
        StructDate gregorianDate = new StructDate();
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(millis);
        gregorianDate.year = calendar.get(Calendar.YEAR);
        gregorianDate.month = calendar.get(Calendar.MONTH) + 1;
        gregorianDate.day = calendar.get(Calendar.DAY_OF_MONTH);
        return gregorianDate;
    }

    public final long millisDaysAgo(long fromMillis, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(fromMillis);
        // Calendar.add carries across month and year boundaries, for example March 1 minus 1 day
        // gives the last day of February.
        calendar.add(Calendar.DATE, -days);
        return calendar.getTimeInMillis();
    }

    /**
     * Persian month lengths: months 1 to 6 have 31 days and 7 to 11 have 30. Month 12 has 30 in a
     * leap year, as decided by CalendarConverter, and 29 otherwise.
     */
    public final int getMonthDays(int year, int month) {
        int daysOfMonth;
        if (month <= 6) {
            daysOfMonth = 31;
        } else if (month < 12)
            daysOfMonth = 30;
        else if (CalendarConverter.getInstance().isPersianLeapYear(year)) {
            daysOfMonth = 30;
        } else
            daysOfMonth = 29;
        return daysOfMonth;

    }

    public final int getDaysInMonth(int year, int month) {
        // Gregorian lengths indexed by month - 1; a month outside 1 to 12 throws
        // ArrayIndexOutOfBoundsException.
        int[] daysInMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        if (CalendarConverter.getInstance().isGregorianLeapYear(year))
            daysInMonth[1] = 29;

        return daysInMonth[month - 1];
    }

    public final long dateToStartMillis(StructDate dateInfo) {
        // A null date gives 0; otherwise the result is midnight in the device default zone, unlike
        // dateStartMillis, which uses timeZone.
        if (dateInfo != null) {
            Calendar entryItemCalendar = Calendar.getInstance();
            entryItemCalendar.set(Calendar.YEAR, dateInfo.year);
            entryItemCalendar.set(Calendar.MONTH, dateInfo.month - 1);
            entryItemCalendar.set(Calendar.DAY_OF_MONTH, dateInfo.day);
            entryItemCalendar.set(Calendar.HOUR_OF_DAY, 0);
            entryItemCalendar.set(Calendar.MINUTE, 0);
            entryItemCalendar.set(Calendar.SECOND, 0);
            entryItemCalendar.set(Calendar.MILLISECOND, 0);
            return entryItemCalendar.getTimeInMillis();
        } else
            return 0;
    }


    public final StructDate toNormalizedDate(long millis) {
        return normalizeDate(millisToDate(millis));
    }

    public final int getWeekDay(long givenMillis) {

        final Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(givenMillis);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so % 7 gives Saturday 0, Sunday 1
        // and so on up to Friday 6.
        return dayOfWeek % 7;

    }

    public final int getWeekDayOfDate(StructDate gregorianDate) {

        final Calendar calendar = Calendar.getInstance(timeZone);
        calendar.set(Calendar.YEAR, gregorianDate.year);
        calendar.set(Calendar.MONTH, gregorianDate.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, gregorianDate.day);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek % 7;
    }

    public final long dateStartMillis(StructDate givenDate) {

        final Calendar calendar = Calendar.getInstance(timeZone);
        calendar.set(Calendar.YEAR, givenDate.year);
        calendar.set(Calendar.MONTH, givenDate.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, givenDate.day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();

    }

    public final long dateTimeToMillis(StructDate givenDate, DateTime gmtime) {

        final Calendar calendar = Calendar.getInstance(timeZone);
        // Seconds are taken from the DateTime, while milliseconds are cleared so equal inputs give
        // equal results.
        calendar.set(givenDate.year, givenDate.month - 1, givenDate.day,
                gmtime.hour, gmtime.minute, gmtime.second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();

    }

    public final DateTime nowTime() {

        DateTime gregorianTime = new DateTime(0, 0, 0);
        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        gregorianTime.hour = calendar.get(Calendar.HOUR_OF_DAY);
        gregorianTime.minute = calendar.get(Calendar.MINUTE);
        gregorianTime.second = calendar.get(Calendar.SECOND);
        return gregorianTime;

    }

    public final DateTime millisToTime(long millis) {

        DateTime gregorianTime = new DateTime(0, 0, 0);
        final Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(millis);
        gregorianTime.hour = calendar.get(Calendar.HOUR_OF_DAY);
        gregorianTime.minute = calendar.get(Calendar.MINUTE);
        // Seconds are always 0 here, unlike nowTime, which reads them.
        gregorianTime.second = 0;
        return gregorianTime;

    }

    /**
     * Both arguments are Persian dates. Each is converted to Gregorian and taken as local
     * midnight, and the difference is rounded to whole days, so a 23-hour or 25-hour gap around a
     * clock change still counts as one day.
     */
    public final long daysBetween(StructDate sDate, StructDate eDate) {
        CalendarConverter converter = CalendarConverter.getInstance();
        converter.setPersianDate(sDate);
        StructDate sDGregorian = converter.getGregorianDate();
        long sMillis = dateToMillis(sDGregorian);

        converter.setPersianDate(eDate);
        StructDate eDGregorian = converter.getGregorianDate();

        long eMillis = dateToMillis(eDGregorian);
        long diffMillis = eMillis - sMillis;
        return Math.round(diffMillis / 86400000.0);
    }
}
