/*
 * Builds the state behind one month view of a Persian solar calendar: a 42-cell grid of day
 * numbers, a status code per cell, the lunar date of each day, and per-day marks for days with
 * alarm log events, note reminders or synced calendar events. The constructor anchors a shared
 * PersianCalendar to today, and navigateToMonth later moves it month by month. Both then rebuild
 * the grid, sync currentMonth, build the date table, set the selected day and compute the status
 * codes, and each of these steps reads fields that an earlier one set. Every method but addDays
 * reads that public PersianCalendar instance.
 */
package app.calendar3;

import android.content.Context;

import app.calendar.config.AppSettings;

import calendar2.CalendarConverter;

import app.alarm.AppAlarmLogDao;

import app.calendar.date.StructDate;

import calendar.model.Attachment;

import app.prefs.AppPreferences;

import recurrence.EventExpander;

import app.reminder.NoteDatabase;

import app.calendar.store.CalendarQuery;
import app.calendar.store.LunarStore;

import app.util.DateHelper;
import app.util.ToastHelper;

import java.lang.reflect.Array;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public final class CalendarManager {
    public PersianCalendar calendar;
    public Context context;
    /**
     * Status per grid cell from computeDayTypes: 0 plain day, 1 holiday or weekend column, 2
     * today, 3 today on a holiday or weekend column; empty cells stay 0.
     */
    public int[] dayStatus = null;
    /**
     * Selected day of the month, 1-based; -1 until setSelectedDay runs.
     */
    public int startDay = -1;
    public int currentMonth = 0;
    public int offsetDays = 0;
    /**
     * Grid index of the selected day, startDay + startColumn - 2, the cell where buildMonthGrid
     * places that day.
     */
    public int endIndex = -1;
    /**
     * Six weeks of seven cells; each holds its day of the month or 0.
     */
    public int[] monthGrid = null;
    /**
     * One flag per day of the month, index 0 for day 1, set by computeHolidays.
     */
    public boolean[] holidayFlags = null;
    /**
     * Row d holds the lunar year, month and day of Persian day d; row 0 stays zeros.
     */
    public int[][] monthDateTable = null;

    public CalendarManager(Context context) {
        this.context = context;
        this.calendar = new PersianCalendar(this.context);
        PersianCalendar persianCalendar = this.calendar;
        StructDate structDate = new StructDate();
        TimeZone timeZone = TimeZone.getTimeZone(TimeZone.getDefault().getID());
        CalendarConverter calendarConverter = CalendarConverter.getInstance();
        Calendar instance = Calendar.getInstance(timeZone);
        // Calendar field 2 is MONTH (0-based, hence +1), 1 is YEAR, 5 is DAY_OF_MONTH and 7 is
        // DAY_OF_WEEK, where 1 means Sunday.
        int month = instance.get(2) + 1;
        int year = instance.get(1);
        int day = instance.get(5);
        persianCalendar.weekdayOffset = instance.get(7);
        LunarStore lunarStore = LunarStore.getInstance(persianCalendar.context);
        persianCalendar.lunarDate = lunarStore.getLunarDate();
        persianCalendar.lunarMonthLengths = lunarStore.getLunarCurrDays();
        double d = (double) year;
        // years below 1000 are taken as offsets from 1900
        if (d < 1000.0d) {
            d += 1900.0d;
        }
        double julianDay = calendarConverter.gregorianToJulianDay(d, month, day);
        calendarConverter.julianDay = Math.floor(0.5d) / 86400.0d + julianDay;
        persianCalendar.today = calendarConverter.getPersianDate();
        lunarStore = LunarStore.getInstance(persianCalendar.context);
        persianCalendar.persianYear = persianCalendar.today.year;
        // Points the shared converter at Persian day 1 of persianYear; the getGregorianDate and
        // getIslamicDate calls below both read this julianDay, so they must run before it is
        // changed again.
        calendarConverter.julianDay = calendarConverter.persianCalc.toJulianDay(persianCalendar.persianYear, 1, 1) + 0.5d;
        StructDate newYearDate = calendarConverter.getGregorianDate();
        persianCalendar.gregorianYear = newYearDate.year;
        persianCalendar.gregorianMonth = newYearDate.month;
        persianCalendar.gregorianDay = newYearDate.day;
        // Taken while julianDay holds the Persian new year, so lunarDate starts from the lunar
        // date of Persian day 1.
        StructDate lunarDate = calendarConverter.getIslamicDate();
        persianCalendar.lunarDate.year = lunarDate.year;
        persianCalendar.lunarDate.month = lunarDate.month;
        persianCalendar.lunarDate.day = lunarDate.day;
        // The lunar date is written to the store, then read back with the month lengths, so
        // lunarDate and lunarMonthLengths hold what the store has after refreshLunarDate.
        lunarStore.saveLunarDate(lunarDate.year, lunarDate.month, lunarDate.day);
        lunarStore.refreshLunarDate(persianCalendar.persianYear);
        lunarStore = LunarStore.getInstance(persianCalendar.context);
        persianCalendar.lunarDate = lunarStore.getLunarDate();
        persianCalendar.lunarMonthLengths = lunarStore.getLunarCurrDays();
        // Passes today's Gregorian year, which updateLeapFlags compares with the anchor year to
        // size February.
        persianCalendar.updateLeapFlags(calendarConverter, year);
        structDate.year = year;
        structDate.month = month;
        structDate.day = day;
        persianCalendar.initialYear = persianCalendar.persianYear;
        // toDayOfYear turns today's Gregorian date into a Persian day of the year counted from the
        // anchor, and splitDayOfYear splits that into month and day and sets persianMonth and
        // startColumn, which buildMonthGrid needs.
        int[] splitDayOfYear = persianCalendar.splitDayOfYear(persianCalendar.toDayOfYear(structDate));
        persianCalendar.dayInMonth = splitDayOfYear[1];
        persianCalendar.monthIndex = splitDayOfYear[0];
        this.monthGrid = persianCalendar.buildMonthGrid();
        // syncCurrentMonth must come before buildDateTable and computeDayTypes, which index by
        // currentMonth; setSelectedDay(0) then selects today's day.
        syncCurrentMonth();
        setSelectedDay(0);
        buildDateTable();
        computeDayTypes();
    }

    /**
     * Moves structDate count steps of step days in a layout where every month has 29 days: past 29
     * goes to day 1 of the next month, below 1 to day 29 of the previous one, and month 13 wraps
     * to 1 and 0 to 12, while the year is never changed. For example, 12/29 with one step of 1
     * gives 1/1 of the same year. The result is saved to LunarStore even when count is below 1.
     */
    public final void addDays(int count, int step, StructDate structDate) {
        while (count >= 1) {
            structDate.day += step;
            if (structDate.day > 29 && step > 0) {
                structDate.day = 1;
                structDate.month++;
            } else if (structDate.day < 1 && step < 0) {
                structDate.day = 29;
                structDate.month--;
            }
            if (structDate.month < 1) {
                structDate.month = 12;
            } else if (structDate.month > 12) {
                structDate.month = 1;
            }
            count--;
        }
        LunarStore.getInstance(this.context).saveLunarDate(structDate.year, structDate.month, structDate.day);
    }

    /**
     * A state of 0 picks calendar.dayInMonth, which the constructor sets from today. offsetDays
     * counts the empty cells before day 1, so startColumn 4 and day 10 give endIndex 10 + 3 - 1 =
     * 12.
     */
    public final void setSelectedDay(int state) {
        if (state == 0) {
            state = this.calendar.dayInMonth;
        }
        this.startDay = state;
        this.offsetDays = this.calendar.startColumn - 1;
        this.endIndex = (this.startDay + this.offsetDays) - 1;
    }

    /**
     * Returns the lunar day number of the Persian day after month/day. The day rolls over to day 1
     * of the next month past 31 in months 1-6 and past 30 in months 7-12, and a step past month 12
     * is clamped to 12/30; for example, (6, 31) gives the lunar day of 7/1.
     */
    public final int getDaysInMonth(int month, int day) {
        int nextDay = day + 1;
        if (month <= 6) {
            if (nextDay > 31) {
                month++;
                nextDay = 1;
            }
        } else if (nextDay > 30) {
            month++;
            nextDay = 1;
        }
        if (month > 12) {
            month = 12;
            nextDay = 30;
        }
        return this.calendar.computeDate(month, nextDay, 2).day;
    }

    public final void syncCurrentMonth() {
        this.currentMonth = this.calendar.persianMonth;
    }

    /**
     * Mode 0 gives the Gregorian date of the selected day, 1 its Persian date, and 2 its lunar
     * date from monthDateTable, which must already hold a row for startDay; any other mode returns
     * an empty StructDate.
     */
    public final StructDate getDate(int mode) {
        StructDate structDate = new StructDate();
        PersianCalendar persianCalendar;
        StructDate computed;
        switch (mode) {
            case 0:
                persianCalendar = this.calendar;
                computed = persianCalendar.computeDate(this.currentMonth, this.startDay, 0);
                structDate = computed;
                break;
            case 1:
                structDate.year = this.calendar.persianYear;
                structDate.month = this.currentMonth;
                structDate.day = this.startDay;
                break;
            case 2:
                structDate.year = this.monthDateTable[this.startDay][0];
                structDate.month = this.monthDateTable[this.startDay][1];
                structDate.day = this.monthDateTable[this.startDay][2];
                break;
        }
        return structDate;
    }

    /**
     * Steps the calendar one month at a time within the displayed year until it reaches month
     * (1-12); for example, going from 3 to 7 calls nextMonth four times. A day of 0 selects
     * calendar.dayInMonth. Unlike the constructor, this also refreshes holidayFlags.
     */
    public final void navigateToMonth(int month, int day) {
        int current = this.currentMonth;
        if (month > current) {
            for (current = this.currentMonth; current < month; current++) {
                this.calendar.nextMonth();
            }
        } else if (month < this.currentMonth) {
            for (current = month; current < this.currentMonth; current++) {
                this.calendar.previousMonth();
            }
        }
        // setSelectedDay must run before computeDayTypes, which reads offsetDays, and
        // buildDateTable must run after syncCurrentMonth.
        this.monthGrid = this.calendar.buildMonthGrid();
        syncCurrentMonth();
        buildDateTable();
        setSelectedDay(day);
        computeDayTypes();
        computeHolidays();
    }

    /**
     * Marks each day of the displayed month that has an alarm log event, a note reminder or, when
     * calendar sync is on, an event from CalendarQuery; day boundaries come from a fixed GMT+3:30
     * zone.
     */
    public final void computeHolidays() {
        DateHelper dateHelper = new DateHelper("GMT+3:30");
        StructDate date = getDate(1);
        // Gregorian date of day 1 of the displayed month; its start in millis opens the search
        // window.
        StructDate computeDate = this.calendar.computeDate(date.month, 1, 0);
        int monthDays = dateHelper.getMonthDays(date.year, date.month);
        long dateStartMillis = dateHelper.dateStartMillis(computeDate);
        AppAlarmLogDao appAlarmLogDao = new AppAlarmLogDao(4);
        // one minute before the end of the month
        long endMillis = (86400000L * ((long) monthDays)) + dateStartMillis - 60000L;
        // With 30 days, the window ends 2,592,000,000 - 60,000 ms after the start.
        List logs = appAlarmLogDao.getEventsBetween(dateStartMillis, endMillis, "");
        boolean[] markOccupiedDays = new EventExpander(true).markOccupiedDays(logs, dateStartMillis, monthDays);
        List notesRemindingBetween = new NoteDatabase(7).getNotesRemindingBetween(dateStartMillis, endMillis);
        DateHelper dateHelper2 = new DateHelper("GMT+3:30");
        boolean[] noteDays = new boolean[monthDays];
        if (notesRemindingBetween.size() > 0) {
            for (int i = 0; i < notesRemindingBetween.size(); i++) {
                // Each reminder's endTime is floored to its day start and counted in whole days
                // from the month start, so a reminder 2.5 days in lands on index 2, which is day
                // 3.
                noteDays[(int) ((dateHelper2.startOfDay(((Attachment) notesRemindingBetween.get(i)).endTime) - dateStartMillis) / 86400000L)] = true;
            }
        }
        this.holidayFlags = new boolean[monthDays];
        for (int i = 0; i < monthDays; i++) {
            this.holidayFlags[i] = markOccupiedDays[i] || noteDays[i];
        }
        if (AppPreferences.getInstance(this.context).isSyncCalendar()) {
            // Only as many leading days as the returned array holds are merged in.
            markOccupiedDays = CalendarQuery.getInstance(this.context).markEventDays(computeDate, monthDays);
            for (int i = 0; i < markOccupiedDays.length; i++) {
                this.holidayFlags[i] = this.holidayFlags[i] || markOccupiedDays[i];
            }
        }
    }

    /**
     * Gives each occupied cell a status. Index 5 mod 7 (column 6) starts as 1 and the other cells
     * as 0; since startColumn equals the Calendar.DAY_OF_WEEK of day 1, column 6 is the Friday
     * column. Today's cell, matched by day, month and initialYear, is raised to 2, or to 3 if it
     * was 1.
     */
    public final void computeDayTypes() {
        this.dayStatus = new int[this.monthGrid.length];
        for (int i = 0; i < this.dayStatus.length; i++) {
            if (this.monthGrid[i] != 0) {
                this.dayStatus[i] = i % 7 == 5 ? 1 : 0;
                if (this.monthGrid[i] == this.calendar.dayInMonth && this.currentMonth == this.calendar.monthIndex && this.calendar.initialYear == this.calendar.persianYear) {
                    if (this.dayStatus[i] == 0) {
                        this.dayStatus[i] = 2;
                    } else {
                        this.dayStatus[i] = 3;
                    }
                }
            }
        }
        // With holidayMode 0, the lunar and solar holiday tables raise a plain cell to 1 and
        // today's cell from 2 to 3; cells already at 1 or 3 stay as they are.
        if (AppSettings.holidayMode == 0) {
            for (int row = 1; row < this.monthDateTable.length; row++) {
                int lunarMonth = this.monthDateTable[row][1];
                int lunarDay = this.monthDateTable[row][2];
                if (lunarMonth > 0) {
                    int nextRow = row + 1;
                    boolean isHoliday = false;
                    // For lunar month 2, days 29 and 30 take the first branch and are never
                    // matched against the list, provided that list is non-empty. Day 30 is always
                    // a holiday, while day 29 is one only if the next row, or past the table the
                    // lunar day of the next Persian month's day 1, is not 30.
                    for (int k = 0; k < ToastHelper.lunarHolidays[lunarMonth - 1].length; k++) {
                        if (lunarMonth == 2 && (lunarDay == 29 || lunarDay == 30)) {
                            if (lunarDay != 30) {
                                boolean hasThirtieth;
                                if (this.monthDateTable.length > nextRow) {
                                    hasThirtieth = this.monthDateTable[nextRow][2] == 30;
                                } else {
                                    hasThirtieth = this.calendar.computeDate(this.currentMonth + 1, 1, 2).day == 30;
                                }
                                // the 29th only counts when it is the last day of the month
                                if (hasThirtieth) {
                                    continue;
                                }
                            }
                            isHoliday = true;
                            break;
                        } else if (ToastHelper.lunarHolidays[lunarMonth - 1][k] == lunarDay) {
                            isHoliday = true;
                            break;
                        }
                    }
                    if (isHoliday) {
                        // Row d maps to grid cell startColumn + d - 2, the same cell
                        // buildMonthGrid gives day d.
                        int index = (this.offsetDays - 1) + row;
                        if (this.dayStatus[index] == 0) {
                            this.dayStatus[index] = 1;
                        } else if (this.dayStatus[index] == 2) {
                            this.dayStatus[index] = 3;
                        }
                    }
                }
            }
            // solarHolidays holds Persian day numbers for each month, mapped to cells the same
            // way.
            for (int k = 0; k < ToastHelper.solarHolidays[this.currentMonth - 1].length; k++) {
                int index = (this.offsetDays - 1) + ToastHelper.solarHolidays[this.currentMonth - 1][k];
                if (this.dayStatus[index] == 0) {
                    this.dayStatus[index] = 1;
                } else if (this.dayStatus[index] == 2) {
                    this.dayStatus[index] = 3;
                }
            }
        }
    }

    /**
     * Fills rows 1 to monthLength with the lunar date of each Persian day using computeDate mode
     * 2, so a 31-day month yields 32 rows. The length comes from persianMonth but the dates use
     * currentMonth, so syncCurrentMonth must run first to keep both on the same month.
     */
    public final void buildDateTable() {
        int monthLength = this.calendar.getMonthLength(this.calendar.persianMonth);
        this.monthDateTable = null;
        this.monthDateTable = (int[][]) Array.newInstance(Integer.TYPE, new int[]{monthLength + 1, 3});
        for (int i = 1; i <= monthLength; i++) {
            StructDate computeDate = this.calendar.computeDate(this.currentMonth, i, 2);
            this.monthDateTable[i][0] = computeDate.year;
            this.monthDateTable[i][1] = computeDate.month;
            this.monthDateTable[i][2] = computeDate.day;
        }
    }
}
