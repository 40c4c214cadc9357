/*
 * Reads calendar events and their reminder rows from two database helpers and turns them into
 * lists for display. Time ranges come from a DateHelper fixed to GMT+3:30, and the month and range
 * queries use the calendar picked by AppSettings.calendarType. The events found in a range go to
 * an EventExpander, which turns them into ReminderRecord occurrences across that range before they
 * are sorted by start.
 */
package calendar.events;

import app.calendar.config.AppSettings;

import app.util.DateHelper;

import android.database.Cursor;
import android.text.TextUtils;

import com.prilavel.badesaba.play.R;

import app.calendar.date.StructDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import calendar.model.TimeSlot;

import app.reminder.ReminderStore;

import recurrence.EventExpander;

import calendar.model.ReminderRecord;

import calendar.model.EventModel;

import app.alarm.AppAlarmLogDao;

import repository.ReminderRepository;

import u6.SelectionState;

public final class EventQuery {

    /**
     * Removes every remind_table row for the event; an id with no rows changes nothing.
     */
    public final void deleteReminder(long eventId) {
        ReminderStore reminderStore = new ReminderStore(6);
        reminderStore.getDatabase().execSQL("DELETE FROM remind_table WHERE event_id = " + eventId);
    }

    /**
     * Returns two lists: FUTURE holds the reminders upcoming from now, and PAST holds a type 1
     * ReminderRecord for each stored event whose id matches none of them. Example: upcoming ids 3
     * and 5 with stored events 3 and 7 give a PAST list with only event 7.
     */
    public final Map<String, List<ReminderRecord>> groupByPastAndFuture(String str) {
        boolean found;
        long currentDateTimeMillis = new DateHelper("GMT+3:30").currentDateTimeMillis();
        ReminderRepository reminderRepository = new ReminderRepository(false);
        List<ReminderRecord> futureReminders = reminderRepository.getUpcomingReminders(currentDateTimeMillis, str);
        HashMap hashMap = new HashMap();
        hashMap.put("FUTURE", futureReminders);
        List<EventModel> pastEvents = new AppAlarmLogDao(4).getEvents(str);
        ArrayList arrayList = new ArrayList();
        for (EventModel next : pastEvents) {
            // The cast requires getUpcomingReminders to return an ArrayList, otherwise it throws
            // ClassCastException.
            Iterator it = ((ArrayList) futureReminders).iterator();
            while (true) {
                if (it.hasNext()) {
                    if (next.id == ((ReminderRecord) it.next()).id) {
                        found = true;
                        break;
                    }
                } else {
                    found = false;
                    break;
                }
            }
            if (!found) {
                long eventTime = next.startTime;
                ReminderRecord reminderRecord = new ReminderRecord();
                reminderRecord.id = next.id;
                reminderRecord.title = next.title;
                reminderRecord.offset = next.occasion;
                reminderRecord.state = next.color;
                reminderRecord.time = eventTime;
                reminderRecord.dismissed = next.hasRemind;
                // active is true only when the event has a non-empty rrule.
                reminderRecord.active = !TextUtils.isEmpty(next.rrule);
                reminderRecord.type = 1;
                arrayList.add(reminderRecord);
            }
        }
        hashMap.put("PAST", arrayList);
        return hashMap;
    }

    /**
     * Covers the whole current month, not one day: it finds the month's first day and length in
     * the active calendar, queries events from that midnight to the month's last minute and
     * expands them over monthDays days.
     */
    public final List<ReminderRecord> getDayEvents(String str) {
        DateHelper dateHelper = new DateHelper("GMT+3:30");
        long nowMillis = dateHelper.nowMillis();
        StructDate millisToDate = dateHelper.millisToDate(nowMillis);
        StructDate millisToNormalizedDate = dateHelper.toNormalizedDate(nowMillis);
        // Calendar type 1 works from the normalized date and its month length, and converts the
        // first day with toBaseCalendar before taking its start; any other type uses the plain
        // date.
        StructDate structDate = AppSettings.calendarType == 1 ?
                new StructDate(millisToNormalizedDate.year, millisToNormalizedDate.month, 1) : new StructDate(millisToDate.year, millisToDate.month, 1);
        int monthDays = AppSettings.calendarType == 1 ?
                dateHelper.getMonthDays(millisToNormalizedDate.year, millisToNormalizedDate.month) : dateHelper.getDaysInMonth(millisToDate.year, millisToDate.month);
        long dateStartMillis = AppSettings.calendarType == 1 ?
                dateHelper.dateStartMillis(dateHelper.toBaseCalendar(structDate)) : dateHelper.dateStartMillis(structDate);
        // Ends one minute before the next month starts; for a 30-day month that is dateStartMillis
        // + 2,592,000,000 - 60,000.
        long endMillis = (((long) monthDays) * 86_400_000) + dateStartMillis - 60_000;
        List<EventModel> events = new AppAlarmLogDao(4).getEventsBetween(dateStartMillis, endMillis, str);
        boolean useBaseCalendar = AppSettings.calendarType == 1;
        EventExpander eventExpander = new EventExpander(useBaseCalendar);

        List<ReminderRecord> expanded = eventExpander.expandOccurrences(events, dateStartMillis, monthDays);
        eventExpander.sortByStart(expanded);
        return expanded;
    }

    public final List<ReminderRecord> getWeekEvents(String str) {
        AppAlarmLogDao appAlarmLogDao = new AppAlarmLogDao(4);
        DateHelper dateHelper = new DateHelper("GMT+3:30");
        long nowMillis = dateHelper.nowMillis();
        long weekStart;
        // calendar type 1 starts the week on Saturday, otherwise on Sunday
        if (AppSettings.calendarType == 1) {
            Calendar instance = Calendar.getInstance(dateHelper.timeZone);
            instance.setTimeInMillis(nowMillis);
            // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so mod 7 is the number of days back to
            // Saturday: Saturday steps 0, Sunday 1, Friday 6.
            instance.add(Calendar.DATE, -(instance.get(Calendar.DAY_OF_WEEK) % 7));
            weekStart = instance.getTimeInMillis();
        } else {
            Calendar instance2 = Calendar.getInstance(dateHelper.timeZone);
            instance2.setTimeInMillis(nowMillis);
            // Fields 5 and 7 are Calendar.DATE and DAY_OF_WEEK; stepping back DAY_OF_WEEK - 1 days
            // reaches Sunday, so Wednesday (4) goes back 3.
            instance2.add(5, -instance2.get(7) + 1);
            weekStart = instance2.getTimeInMillis();
        }
        long startOfDay = dateHelper.startOfDay(weekStart);
        // Seven full days from that midnight, ending one minute before the next week starts.
        List<EventModel> events = appAlarmLogDao.getEventsBetween(startOfDay, (startOfDay + (7 * 86_400_000L)) - 60_000L, str);
        EventExpander eventExpander = new EventExpander(false);
        List<ReminderRecord> expanded = eventExpander.expandOccurrences(events, startOfDay, 7);
        eventExpander.sortByStart(expanded);
        return expanded;
    }

    /**
     * Loads one event_table row, then sets nextOccurrence to the time of the first reminder
     * generated for it from now, or to startTime when none is generated.
     */
    public final EventModel getEventById(long id) {
        AppAlarmLogDao appAlarmLogDao = new AppAlarmLogDao(4);

        String str = "Select * from event_table where id = " + id;
        Cursor rawQuery = appAlarmLogDao.getDatabase().rawQuery(str, null);
        rawQuery.moveToFirst();
        EventModel model = appAlarmLogDao.readEvent(rawQuery);
        rawQuery.close();
        EventExpander eventExpander = new EventExpander(false);
        ArrayList<EventModel> arrayList = new ArrayList<>();
        arrayList.add(model);
        eventExpander.computeRuleEnds(arrayList);
        long currentMillis = eventExpander.calendarHelper.currentDateTimeMillis();
        ReminderRepository reminderRepository = new ReminderRepository(eventExpander.localTime);

        ArrayList reminders = reminderRepository.generateReminders(arrayList, currentMillis);
        if (reminders.size() > 0) {
            model.nextOccurrence = ((ReminderRecord) reminders.get(0)).time;
        } else {
            model.nextOccurrence = model.startTime;
        }
        return model;
    }

    /**
     * One day from the date's midnight to one minute before the next; a start of 0 gives an end of
     * 86,340,000.
     */
    public final List<ReminderRecord> getEventsOnDate(String str, StructDate structDate) {
        DateHelper dateHelper = new DateHelper("GMT+3:30");
        long dateStartMillis = dateHelper.dateStartMillis(structDate);
        return getEventsBetween(str, dateStartMillis, (dateStartMillis + (((long) 1) * 86_400_000)) - 60_000);
    }

    /**
     * Whatever the span between start and end, the events are expanded with a day count of 1.
     */
    public final List<ReminderRecord> getEventsBetween(String str, long start, long end) {
        AppAlarmLogDao appAlarmLogDao = new AppAlarmLogDao(4);
        List<EventModel> events = appAlarmLogDao.getEventsBetween(start, end, str);

        boolean isCalendarServer = AppSettings.calendarType == 1;
        EventExpander eventExpander = new EventExpander(isCalendarServer);
        List<ReminderRecord> expanded = eventExpander.expandOccurrences(events, start, 1);
        eventExpander.sortByStart(expanded);
        return expanded;
    }

    /**
     * Reads each remind_table row for the event into a TimeSlot, in cursor order; no rows yield an
     * empty list.
     */
    public final List<TimeSlot> getReminders(long eventId) {
        ReminderStore reminderStore = new ReminderStore(6);
        String str = "Select * from remind_table where event_id = " + eventId;
        Cursor rawQuery = reminderStore.getDatabase().rawQuery(str, null);
        rawQuery.moveToFirst();

        ArrayList<TimeSlot> arrayList = new ArrayList<>();

        if (rawQuery.getCount() > 0) {
            for (int i = 0; i < rawQuery.getCount(); i++) {
                TimeSlot record = reminderStore.readSetting(rawQuery);
                arrayList.add(record);
                rawQuery.moveToNext();
            }
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Search and backup are always added; settings goes between them only when i is 0, so 0 gives
     * three entries and any other value two.
     */
    public final ArrayList getMenuItems(int i) {
        ArrayList<SelectionState> arrayList = new ArrayList<>();
        arrayList.add(new SelectionState(R.string.search_txt, R.string.bs_search, R.color.black));
        if (i == 0) {
            arrayList.add(new SelectionState(R.string.settings, R.string.bs_setting, R.color.black));
        }

        arrayList.add(new SelectionState(R.string.get_backup, R.string.bs_backup, R.color.black));
        return arrayList;
    }
}
