/*
 * Builds the seven-day view: the Persian dates of one week, their Islamic counterparts, a status
 * code per day and a flag per day for device-calendar events. One shared instance from getInstance
 * owns a WeekCalendar, which keeps the week position and converts dates. loadWeek moves that model
 * to the seven days after its current week's last entry and recomputes every array. getDay then
 * reads single days back out of those arrays.
 */
package app.calendar4;

import app.util.DateHelper;
import app.util.ToastHelper;

import android.content.Context;

import app.calendar.date.StructDate;
import app.calendar.store.CalendarQuery;
import app.prefs.AppPreferences;

public final class CalendarManager {
    public static CalendarManager instance;
    public Context context;
    public WeekCalendar calendarModel;
    public StructDate[] weekDates;
    public StructDate[] altWeekDates;

    /**
     * Per day: 0 plain, 1 the week's last day or a holiday, 2 today, 3 today and also the last day
     * or a holiday.
     */
    public int[] statusFlags;
    /**
     * Whether the device calendar has events on that day; all false while sync is off.
     */
    public boolean[] eventFlags;
    public int selectedIndex;

    public CalendarManager(Context context) {
        this.statusFlags = null;

        this.selectedIndex = -1;
        this.weekDates = null;
        this.altWeekDates = null;

        this.context = context.getApplicationContext();
        // Clearing the shared model first gives every new CalendarManager a fresh WeekCalendar,
        // computed from the current date.
        WeekCalendar.instance = null;
        WeekCalendar weekCalendar;
        synchronized (WeekCalendar.class) {
            if (WeekCalendar.instance == null) {
                WeekCalendar.instance = new WeekCalendar(this.context);
            }
            weekCalendar = WeekCalendar.instance;
        }
        this.calendarModel = weekCalendar;
        // buildPreviousWeek leaves weekDays ending at weekStart, so loadWeek, which starts after
        // that last entry, rebuilds the same week the WeekCalendar constructor made.
        this.calendarModel.buildPreviousWeek();
        this.loadWeek();
        this.setSelectedIndex(-1);
    }

    public static synchronized CalendarManager getInstance(Context context) {
        if (instance == null) {
            instance = new CalendarManager(context);
        }

        return instance;
    }

    /**
     * systemType 0 converts the Persian day to Gregorian, 1 copies the Persian date and 2 copies
     * the Islamic one; any other value gives an empty StructDate.
     */
    public final StructDate getDay(int index, int systemType) {
        StructDate dayInfo = new StructDate();
        switch (systemType) {
            case 0:
                dayInfo = this.calendarModel.getDayInfo(this.weekDates[index], 0);
                break;
            case 1:
                dayInfo.year = this.weekDates[index].year;
                dayInfo.month = this.weekDates[index].month;
                dayInfo.day = this.weekDates[index].day;
                break;
            case 2:
                dayInfo.year = this.altWeekDates[index].year;
                dayInfo.month = this.altWeekDates[index].month;
                dayInfo.day = this.altWeekDates[index].day;
        }

        return dayInfo;
    }

    public final void loadWeek() {
        // buildWeek counts from the day after weekStart, so pointing weekStart at the last entry
        // advances one week; e.g. a week ending on Persian 1/7 becomes 1/8 to 1/14.
        this.calendarModel.weekStart = this.calendarModel.weekDays[this.calendarModel.weekDays.length - 1];
        this.calendarModel.buildWeek();
        this.weekDates = this.calendarModel.weekDays;
        // Turns a pending -1 into the model's dayOfWeek; any other index is kept.
        this.setSelectedIndex(this.selectedIndex);
        this.altWeekDates = new StructDate[7];

        for (int i = 0; i < this.altWeekDates.length; ++i) {
            this.altWeekDates[i] = this.calendarModel.getDayInfo(this.weekDates[i], 2);
        }

        StructDate startDate = this.calendarModel.startDate;
        this.statusFlags = new int[7];

        int holidayIdx;
        // Index 6 starts at 1. The day equal to startDate, today, becomes 2, or 3 if it was
        // already 1, so today on index 6 ends as 3.
        for (holidayIdx = 0; holidayIdx < this.weekDates.length; ++holidayIdx) {
            this.statusFlags[holidayIdx] = 0;
            if (holidayIdx == 6) {
                this.statusFlags[holidayIdx] = 1;
            }

            if (this.weekDates[holidayIdx].day == startDate.day && this.weekDates[holidayIdx].month == startDate.month && this.weekDates[holidayIdx].year == startDate.year) {
                if (this.statusFlags[holidayIdx] == 0) {
                    this.statusFlags[holidayIdx] = 2;
                } else {
                    this.statusFlags[holidayIdx] = 3;
                }
            }
        }

        int j;
        for (holidayIdx = 0; holidayIdx < this.altWeekDates.length; ++holidayIdx) {
            StructDate day = this.weekDates[holidayIdx];
            StructDate anotherDay = this.altWeekDates[holidayIdx];
            boolean isHoliday = false;

            // Islamic holidays are listed per Islamic month. In month 2 a 30th always counts, and
            // a 29th counts only when the next day is not the 30th, that is when the 29th ends the
            // month.
            for (j = 0; j < ToastHelper.lunarHolidays[anotherDay.month - 1].length; ++j) {
                if (anotherDay.month == 2 && (anotherDay.day == 29 || anotherDay.day == 30)) {
                    if (anotherDay.day != 30) {
                        boolean nextIsNot30;
                        if (this.altWeekDates.length > holidayIdx + 1) {
                            nextIsNot30 = this.altWeekDates[holidayIdx + 1].day != 30;
                        } else {
                            nextIsNot30 = this.calendarModel.getDayInfo(day, 2).day != 30;
                        }

                        if (nextIsNot30) {
                            isHoliday = true;
                            break;
                        }
                        // a 29th followed by a 30th is not matched against the list
                        continue;
                    } else {
                        isHoliday = true;
                        break;
                    }
                }

                if (ToastHelper.lunarHolidays[anotherDay.month - 1][j] == anotherDay.day) {
                    isHoliday = true;
                    break;
                }
            }

            // A holiday turns 0 into 1 and 2 into 3; values 1 and 3 already include it and stay as
            // they are.
            if (isHoliday) {
                if (this.statusFlags[holidayIdx] != 0) {
                    if (this.statusFlags[holidayIdx] == 2) {
                        this.statusFlags[holidayIdx] = 3;
                    }
                } else {
                    this.statusFlags[holidayIdx] = 1;
                }
            }
        }

        for (holidayIdx = 0; holidayIdx < this.weekDates.length; ++holidayIdx) {
            // Same marking, this time from the Persian-calendar holiday list of each day's Persian
            // month.
            for (j = 0; j < ToastHelper.solarHolidays[this.weekDates[holidayIdx].month - 1].length; ++j) {
                if (this.weekDates[holidayIdx].day == ToastHelper.solarHolidays[this.weekDates[holidayIdx].month - 1][j]) {
                    if (this.statusFlags[holidayIdx] != 0) {
                        if (this.statusFlags[holidayIdx] == 2) {
                            this.statusFlags[holidayIdx] = 3;
                        }
                    } else {
                        this.statusFlags[holidayIdx] = 1;
                    }
                }
            }
        }

        StructDate firstDay = this.getDay(0, 0);
        DateHelper helper = new DateHelper("GMT+3:30");
        helper.dateStartMillis(firstDay);
        // Days of the week with events in the device calendar, when sync is on.
        this.eventFlags = new boolean[7];
        if (AppPreferences.getInstance(this.context).isSyncCalendar()) {
            boolean[] eventDays = CalendarQuery.getInstance(this.context).markEventDays(firstDay, 7);
            // Copies at most seven entries; days beyond a shorter result stay false.
            for (int k = 0; k < eventDays.length && k < 7; ++k) {
                this.eventFlags[k] = eventDays[k];
            }
        }
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex = index == -1 ? this.calendarModel.dayOfWeek : index;
    }
}
