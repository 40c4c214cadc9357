/*
 * Works out which shift code falls on each of seven consecutive days. computeWeekSchedule first
 * calls loadScheduleEntries, which splits the stored comma-separated schedule and sets
 * currentYear/Month/Day from the stored shift start date. It then steps forward from the given
 * date until findScheduleOffset reports a day on or after that start, and from there cycles
 * through the schedule, mapping each entry to a numeric code. Day counts come from dayOfYear and
 * countDaysBetween, which use month-length tables picked at construction by
 * AppSettings.calendarType. applyPendingSchedule is separate: it swaps in a pending schedule kind
 * from preferences and reports whether a shift schedule is active.
 */
package app.schedule;

import app.calendar.config.AppSettings;

import app.util.DateHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.assetpacks.WeekCalendarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import analytics.AnalyticsLogger;

import app.prefs.AppPreferences;

import app.calendar.date.StructDate;

import shift.ShiftRepository;

import calendar2.CalendarConverter;

/**
 * Calculator for shift-schedule week projections, based on the stored shift settings.
 */
public final class ScheduleCalculator {

    /**
     * Each table lists twelve month lengths; ENDING_29 and COMMON total 365 days, ENDING_30 and
     * LEAP total 366.
     */
    public static final int[] MONTH_DAYS_ENDING_29 = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    public static final int[] MONTH_DAYS_COMMON = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final int[] MONTH_DAYS_ENDING_30 = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 30};
    public static final int[] MONTH_DAYS_LEAP = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    public final Context context;
    public DateHelper helper;

    public int currentYear;
    public int currentMonth;
    public int currentDay;

    /**
     * monthDays is used for years the CalendarConverter does not report as leap, monthDaysAlt for
     * leap years.
     */
    public final int[] monthDays;
    public final int[] monthDaysAlt;

    public ScheduleCalculator(Context context) {
        this.context = context;
        if (helper == null) helper = new DateHelper();

        // The tables are fixed from calendarType at construction, while dayOfYear and
        // loadScheduleEntries read calendarType on every call.
        if (AppSettings.calendarType == 1) {
            monthDays = MONTH_DAYS_ENDING_29;
            monthDaysAlt = MONTH_DAYS_ENDING_30;
        } else {
            monthDays = MONTH_DAYS_COMMON;
            monthDaysAlt = MONTH_DAYS_LEAP;
        }
    }

    // Years that get one extra day when counting days across years
    public final List<Integer> leaps = Arrays.asList(1358, 1362, 1366, 1370, 1375, 1379, 1383, 1387, 1391, 1395, 1399, 1403,
        1408, 1412, 1416, 1420, 1424, 1428, 1432, 1436, 1441, 1445, 1453, 1457);

    /**
     * Computes a 7-element array of day-schedule codes for `currentCal`.
     */
    public int[] computeWeekSchedule(StructDate currentCal) {
        // Days before the first day on or after the shift start keep -1.
        int[] result = new int[7];
        Arrays.fill(result, -1);

        String[] schedules = loadScheduleEntries();

        // These hold the start date that loadScheduleEntries has just stored.
        int currentYearTmp = currentYear;
        int currentMonthTmp = currentMonth;
        int currentDayTmp = currentDay;

        int regDate = -1;
        WeekCalendarHelper calendarHelper = new WeekCalendarHelper(context);
        int countDay;
        StructDate calendar = currentCal;

        // Look ahead up to a week for the first day on or after the shift start
        for (countDay = 0; regDate == -1 && countDay <= 7; ++countDay) {
            // Returns -1 while the date is before the start, and calendar advances only after the
            // test, so countDay ends one past the matching day. Example: currentCal itself matches
            // at countDay 0, the loop leaves countDay at 1 and filling starts at result[0]; a
            // match three days later leaves countDay at 4 and result[0..2] stay -1. If none of the
            // eight dates tried reaches the start, countDay ends at 8, the fill loop below never
            // runs and all seven entries stay -1.
            regDate = findScheduleOffset(schedules,
                    currentDayTmp, currentMonthTmp, currentYearTmp,
                    calendar.day, calendar.month, calendar.year);

            calendar = calendarHelper.nextSolarDay(calendar);
        }

        // index is the matched day's position in the cycle.
        int index = regDate;
        for (int i = countDay - 1; i < 7; i++) {

            int scheculeCount = -1;
            // Only these exact strings get codes; anything else, such as an entry with spaces left
            // by the split, stays -1.
            switch (schedules[index]) {
                case "D":
                    scheculeCount = 1;
                    break;
                case "E":
                    scheculeCount = 2;
                    break;
                case "N":
                    scheculeCount = 3;
                    break;
                case "B":
                    scheculeCount = 4;
                    break;
                case "DE":
                    scheculeCount = 5;
                    break;
                case "DN":
                    scheculeCount = 6;
                    break;
                case "EN":
                    scheculeCount = 7;
                    break;
            }

            result[i] = scheculeCount;

            index++;
            // Wraps to the start of the cycle. Example: schedule D,E,N,B with offset 3 fills B(4),
            // D(1), E(2), N(3) and so on.
            if (index >= schedules.length) index = 0;
        }
        return result;
    }

    /**
     * A shift id stored under "ScheduleIdShift" is applied once: its kind replaces "Schedule" and
     * the id is reset to -1. Returns true only when the shift is active and the trimmed schedule
     * is non-empty.
     */
    public static boolean applyPendingSchedule(Context context) {
        AppPreferences mPref = AppPreferences.getInstance(context);

        int scheduleIdShift = mPref.preferences.getInt("ScheduleIdShift", -1);

        if (scheduleIdShift != -1) {

            ShiftRepository repository = ShiftRepository.getInstance();
            // With no repository instance the id stays pending and is retried on a later call.
            if (repository != null) {

                String scheduleKind = repository.getKindById(scheduleIdShift);

                SharedPreferences.Editor preferencesEditor = mPref.preferences.edit();
                preferencesEditor.putString("Schedule", scheduleKind);
                preferencesEditor.commit();

                // The reset is committed only after the new schedule has been committed.
                SharedPreferences.Editor preferencesEditor2 = mPref.preferences.edit();
                preferencesEditor2.putInt("ScheduleIdShift", -1);
                preferencesEditor2.commit();
            }
        }

        AppPreferences preferences = AppPreferences.getInstance(context);
        boolean isActiveShift = preferences.isActiveShift();
        String schedule = preferences.getSchedule().trim();

        return isActiveShift && (schedule.length() > 0);
    }

    // -------------------------------------------------------------------------
    // Internal computation
    // -------------------------------------------------------------------------

    /**
     * Sets {@code currentYear/Month/Day} from the stored shift start date.
     *
     * @return the split schedule array
     */
    public String[] loadScheduleEntries() {
        ArrayList<String[]> allKinds = ShiftRepository.getInstance().getAllKinds();

        AppPreferences preferences = AppPreferences.getInstance(context);
        String schedule = preferences.getSchedule();

        StructDate st;

        if (AppSettings.calendarType == 1) {
            // Which DateHelper conversion turns the stored shift date into a StructDate depends on
            // calendarType.
            st = helper.toNormalizedDate(preferences.getShiftDate());
        } else {
            st = helper.millisToDate(preferences.getShiftDate());
        }
        currentYear = st.year;
        currentMonth = st.month;
        currentDay = st.day;

        // String.split drops trailing empty strings, and the pieces are not trimmed.
        String[] tmpSchules = schedule.split(",");
        for (int i = 0; i < allKinds.size(); i++) {
            StringBuilder s = new StringBuilder();
            for (int j = 0; j < allKinds.get(i).length; j++) {
                s.append(allKinds.get(i)[j]).append(",");
            }
            if (schedule.equals(s.substring(0, s.toString().length() - 1)))
                break;
        }

        return tmpSchules;
    }

    /**
     * Returns the 0-based offset between the stored shift start and the given date,
     * accounting for the length of the schedule cycle, or -1 if the date is before the start.
     */
    public int findScheduleOffset(String[] schedules, int startDay, int startMonth, int startYear,
                                  int currDay, int currMonth, int CurrYear) {
        // countDaysBetween counts from the currentYear/Month/Day fields, not from the start
        // parameters, so across years this is only right when the caller passes that same stored
        // start, as computeWeekSchedule does.
        int convertDates;

        if (((startYear > CurrYear) ||
                (startYear == CurrYear && startMonth > currMonth) ||
                (startYear == CurrYear && startMonth == currMonth && startDay > currDay))) {

            return -1;
        } else {

            if (startYear == CurrYear) {
                int currentDayOfYear = dayOfYear(CurrYear, startMonth, startDay);
                int afterDayOfYear = dayOfYear(CurrYear, currMonth, currDay);
                // Within one year the offset is the difference of day-of-year numbers, e.g. Feb 1
                // to Mar 5 in a common Gregorian year is 64 - 32 = 32.
                convertDates = afterDayOfYear - currentDayOfYear;

            } else {

                convertDates = countDaysBetween(CurrYear, currMonth, currDay);
            }
        }

        // The day count reduced to a cycle position. Example: 10 days after the start with a
        // 4-entry schedule gives 10 % 4 = 2, the third entry.
        return (convertDates % schedules.length);
    }

    /**
     * Counts days from the stored start date to the given date in a later year. The start year
     * adds the days left after the start; years in between add a full year; the end year adds its
     * own day of year. Year ends use monthDays[11], so with calendarType 1 a year counts 365 and
     * the leaps list supplies the extra day. Example: start 12/20 in a non-leap year, target 1/05
     * of the next year: 365 - 356 = 9, plus 5, gives 14.
     */
    public int countDaysBetween(int year2, int month2, int day2) {

        int days = 0;

        for (int year = currentYear; year <= year2; year++) {

            // Start year
            if (currentYear == year) {

                days += dayOfYear(currentYear, 12, monthDays[11]) - dayOfYear(currentYear, currentMonth, currentDay);
                if (leaps.contains(year)) {
                    days += 1;
                }

            } else if (year == year2) {

                days += dayOfYear(year, month2, day2);

            } else {

                days += dayOfYear(year, 12, monthDays[11]);
                if (leaps.contains(year)) {
                    days += 1;
                }
            }
        }
        return days;
    }

    /**
     * Gets the day of the year (1-indexed) for the given date in the active calendar.
     */
    public int dayOfYear(int jYear, int jMonth, int jDay) {

        // Adds the lengths of the months before jMonth to jDay. Example with the common table:
        // March 5 gives 31 + 28 + 5 = 64. The month-12 branch sums the same first eleven months as
        // the general branch.
        int dayCount = 0;

        int[] tmpMonthDays;
        // The leap test decides per year which of the two tables is used, Persian for calendarType
        // 1 and Gregorian otherwise.
        if (AppSettings.calendarType == 1) {
            if (CalendarConverter.getInstance().isPersianLeapYear(jYear)) {
                tmpMonthDays = monthDaysAlt;
            } else {
                tmpMonthDays = monthDays;
            }
        } else {
            if (CalendarConverter.getInstance().isGregorianLeapYear(jYear)) {
                tmpMonthDays = monthDaysAlt;
            } else {
                tmpMonthDays = monthDays;
            }
        }

        if (jMonth == 1) {
            dayCount = jDay;
        } else {
            if (jMonth == 12) {
                for (int i = 0; i < 11; i++) {
                    dayCount += tmpMonthDays[i];
                }
                dayCount += jDay;
            } else {
                for (int i = 0; i < jMonth - 1; i++) {
                    dayCount += tmpMonthDays[i];
                }
                dayCount += jDay;
            }
        }

        return dayCount;
    }
}
