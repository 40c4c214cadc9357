/*
 * Drives a month view over CalendarModel. The constructor sets the model and the store from
 * today's date. moveTo steps the model month by month and rebuilds the derived arrays. dayValues
 * is the 42-cell day map, and dayStates marks cells in the first column and today's cell.
 * holidayFlags is indexed by day of month minus one and marks days that have alarms, reminding
 * notes or, with sync on, calendar events. setSelectedDay turns a chosen day into its cell index,
 * lastDay.
 */
package app.calendar2;

import app.util.DateHelper;

import android.content.Context;

import app.calendar.date.StructDate;
import app.calendar.store.CalendarQuery;
import app.calendar.store.LunarStore;
import app.prefs.AppPreferences;
import app.reminder.NoteDatabase;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import calendar.model.Attachment;

import app.alarm.AppAlarmLogDao;

import recurrence.EventExpander;

import calendar2.CalendarConverter;

public final class CalendarPresenter
{
    public Context context;
    public CalendarModel model;
    /**
     * Per-cell codes, parallel to dayValues.
     */
    public int[] dayStates;
    public int selectedDay;
    public int currentMonth;
    /**
     * Empty cells before day 1, equal to startDay - 1.
     */
    public int startOffset;
    public int lastDay;
    public int[] dayValues;
    /**
     * Null until loadHolidays runs; the constructor does not call it.
     */
    public boolean[] holidayFlags;

    public CalendarPresenter(final Context context) {
        this.dayStates = null;
        this.selectedDay = -1;
        this.currentMonth = 0;
        this.startOffset = 0;
        this.lastDay = -1;
        this.dayValues = null;
        this.holidayFlags = null;
        this.context = context;
        this.model = new CalendarModel(context);
        final StructDate structDate = new StructDate();
        final TimeZone timeZone = TimeZone.getTimeZone(TimeZone.getDefault().getID());
        final CalendarConverter calendarConverter = new CalendarConverter();
        final Calendar calendar = Calendar.getInstance(timeZone);
        // Calendar field 2 is zero-based, hence +1; fields 1, 5 and 7 are year, day of month and
        // weekday.
        final int month = calendar.get(2) + 1;
        final CalendarModel model = this.model;
        final int year = calendar.get(1);
        final int day = calendar.get(5);
        // Today's weekday, paired with today's day in computeStartOffset, so startDay becomes the
        // column of day 1.
        model.startWeekday = calendar.get(7);
        model.year = year;
        (model.baseDate = new StructDate()).year = year;
        model.baseDate.month = 1;
        model.baseDate.day = 1;
        calendarConverter.setGregorianDate(model.baseDate);
        // This converts January 1, not today.
        model.todayLunar = calendarConverter.getPersianDate();
        final int lunarYear = model.todayLunar.year;
        final CalendarConverter yearStartConverter = new CalendarConverter();
        final LunarStore lunarStore = LunarStore.getInstance(context);
        // Day 1 of that year is converted through getIslamicDate and saved, before lunarDate and
        // lunarMonthLengths are read back from the store.
        yearStartConverter.julianDay = yearStartConverter.persianCalc.toJulianDay(lunarYear, 1, 1) + 0.5;
        final StructDate gregorianDate = yearStartConverter.getIslamicDate();
        lunarStore.saveLunarDate(gregorianDate.year, gregorianDate.month, gregorianDate.day);
        lunarStore.refreshLunarDate(model.todayLunar.year);
        final LunarStore currentStore = LunarStore.getInstance(context);
        model.lunarDate = currentStore.getLunarDate();
        model.lunarMonthLengths = currentStore.getLunarCurrDays();
        model.adjustLeapMonth(calendarConverter, model.todayLunar.year);
        structDate.year = year;
        structDate.month = month;
        structDate.day = day;
        model.gregorianDate = structDate;
        model.computeStartOffset(model.gregorianDate.day);
        model.month = model.gregorianDate.month;
        // dayValues must exist before computeDayStates reads it.
        this.dayValues = this.model.buildDayMap();
        final int todayDay = this.model.gregorianDate.day;
        this.updateCurrentMonth();
        this.setSelectedDay(0);
        this.computeDayStates();
    }

    /**
     * 0 selects today's day of month. With startDay 4 and day 10, startOffset is 3 and lastDay is
     * 12, the cell where buildDayMap puts day 10.
     */
    public final void setSelectedDay(int selectedDay) {
        if (selectedDay == 0) {
            selectedDay = this.model.gregorianDate.day;
        }
        this.selectedDay = selectedDay;
        this.lastDay = this.selectedDay + (this.startOffset = this.model.startDay - 1) - 1;
    }

    /**
     * Moves structDate in place by count steps of step days, treating every month as 29 days and
     * wrapping months without changing the year. The result is saved even when count is below 1.
     */
    public final void addDays(int count, final int step, final StructDate structDate) {
        while (count >= 1) {
            final int day = structDate.day + step;
            structDate.day = day;
            // Any overshoot goes to day 1, so a step of 2 from day 28 lands on day 1, not day 2.
            if (day > 29 && step > 0) {
                structDate.day = 1;
                ++structDate.month;
            }
            else if (structDate.day < 1 && step < 0) {
                structDate.day = 29;
                --structDate.month;
            }
            if (structDate.month < 1) {
                structDate.month = 12;
            }
            else if (structDate.month > 12) {
                structDate.month = 1;
            }
            --count;
        }
        LunarStore.getInstance(this.context).saveLunarDate(structDate.year, structDate.month, structDate.day);
    }

    public final int getTomorrowLunar() {
        final GregorianCalendar tomorrow = new GregorianCalendar();
        // Adding one to field 5 rolls over the month and year as needed.
        tomorrow.add(5, 1);
        // Year, month and day all come from tomorrow; model.year is restored afterwards.
        final int shownYear = this.model.year;
        this.model.year = tomorrow.get(1);
        final StructDate tomorrowLunar = this.model.convertDate(tomorrow.get(2) + 1, tomorrow.get(5), 2);
        this.model.year = shownYear;
        return tomorrowLunar.day;
    }

    public final void updateCurrentMonth() {
        this.currentMonth = this.model.month;
    }

    /**
     * Type 0 is the selected Gregorian date, and types 1 and 2 are the matching convertDate modes,
     * which may return null. Any other type gives an empty StructDate.
     */
    public final StructDate getDateForType(final int type) {
        StructDate structDate = new StructDate();
        switch (type) {
            case 0: {
                structDate.year = this.model.year;
                structDate.month = this.currentMonth;
                structDate.day = this.selectedDay;
                break;
            }
            case 1: {
                structDate = this.model.convertDate(this.currentMonth, this.selectedDay, 1);
                break;
            }
            case 2: {
                structDate = this.model.convertDate(this.currentMonth, this.selectedDay, 2);
                break;
            }
        }
        return structDate;
    }

    /**
     * One model step per month of difference. currentMonth is refreshed before the selection,
     * states and holidays, which read it.
     */
    public final void moveTo(final int month, final int selectedDay) {
        if (month > this.currentMonth) {
            for (int i = this.currentMonth; i < month; ++i) {
                this.model.nextWeek();
            }
        }
        else if (month < this.currentMonth) {
            for (int j = month; j < this.currentMonth; ++j) {
                this.model.previousWeek();
            }
        }
        this.dayValues = this.model.buildDayMap();
        this.updateCurrentMonth();
        this.setSelectedDay(selectedDay);
        this.computeDayStates();
        this.loadHolidays();
    }

    /**
     * Index j is day j + 1 of the shown month, using the GMT+3:30 zone. Alarm days, note days and,
     * with sync on, event days are combined by OR.
     */
    public final void loadHolidays() {
        final DateHelper dateHelper = new DateHelper("GMT+3:30");
        final StructDate dateForType = this.getDateForType(0);
        dateForType.day = 1;
        final int daysInMonth = dateHelper.getDaysInMonth(dateForType.year, dateForType.month);
        final long dateStartMillis = dateHelper.dateStartMillis(dateForType);
        // last minute of the month
        final long monthEnd = daysInMonth * 86400000L + dateStartMillis - 60000L;
        final AppAlarmLogDao appAlarmLogDao = new AppAlarmLogDao(4);
        final List alarms = appAlarmLogDao.getEventsBetween(dateStartMillis, monthEnd, "");
        final boolean[] markOccupiedDays = new EventExpander(false).markOccupiedDays(alarms, dateStartMillis, daysInMonth);
        final List<Attachment> notesRemindingBetween = new NoteDatabase(7).getNotesRemindingBetween(dateStartMillis, monthEnd);
        final DateHelper dateHelper2 = new DateHelper("GMT+3:30");
        final boolean[] noteDays = new boolean[daysInMonth];
        if (notesRemindingBetween.size() > 0) {
            for (int i = 0; i < notesRemindingBetween.size(); ++i) {
                // A note ending on day 3 starts two whole days after dateStartMillis, so it sets
                // index 2.
                noteDays[(int)((dateHelper2.startOfDay(notesRemindingBetween.get(i).endTime) - dateStartMillis) / 86400000L)] = true;
            }
        }
        this.holidayFlags = new boolean[daysInMonth];
        for (int j = 0; j < daysInMonth; ++j) {
            this.holidayFlags[j] = (markOccupiedDays[j] || noteDays[j]);
        }
        if (AppPreferences.getInstance(this.context).isSyncCalendar()) {
            final boolean[] markEventDays = CalendarQuery.getInstance(this.context).markEventDays(dateForType, daysInMonth);
            for (int k = 0; k < markEventDays.length; ++k) {
                final boolean[] holidayFlags = this.holidayFlags;
                holidayFlags[k] = holidayFlags[k] || markEventDays[k];
            }
        }
    }

    // 1 marks the first column, 2 today, 3 today in the first column
    public final void computeDayStates() {
        final int length = this.dayValues.length;
        this.dayStates = new int[length];
        for (int i = 0; i < length; ++i) {
            // Empty cells stay 0; today also needs the shown month and year to match.
            if (this.dayValues[i] != 0) {
                this.dayStates[i] = ((i % 7 == 0) ? 1 : 0);
                final int dayValue = this.dayValues[i];
                final StructDate gregorianDate = this.model.gregorianDate;
                if (dayValue == gregorianDate.day && this.currentMonth == gregorianDate.month && gregorianDate.year == this.model.year) {
                    if (this.dayStates[i] == 0) {
                        this.dayStates[i] = 2;
                    }
                    else {
                        this.dayStates[i] = 3;
                    }
                }
            }
        }
    }
}
