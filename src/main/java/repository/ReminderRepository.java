package repository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.alarm.AppAlarmLogDao;
import app.util.DateHelper;

import calendar.model.EventModel;
import calendar.model.ReminderRecord;

import recurrence.EventExpander;
import recurrence.StartTimeComparator;

/**
 * Finds the next occurrence of events after a given time, by expanding each event
 * (EventExpander.expandOccurrences) over windows of 28 days from that day on, for up to about a
 * year and a month, which reaches the next occurrence of every kind of rule.
 */
public final class ReminderRepository {

    private static final int WINDOW_DAYS = 28;
    private static final int WINDOW_COUNT = 14;

    /**
     * Passed to EventExpander: true expands monthly and yearly rules in the solar calendar.
     */
    public final boolean localTime;

    public ReminderRepository(boolean localTime) {
        this.localTime = localTime;
    }

    /**
     * The next occurrence of every event whose title or description contains filter, one record
     * per event with an occurrence later than now, soonest first.
     */
    public final ArrayList<ReminderRecord> getUpcomingReminders(long now, String filter) {
        ArrayList<EventModel> events = new AppAlarmLogDao(4).getEvents(filter);
        new EventExpander(localTime).computeRuleEnds(events);
        return generateReminders(events, now);
    }

    /**
     * Expects the events' rule ends computed. Returns one record per event that occurs later than
     * now (its first such occurrence), soonest first.
     */
    public final ArrayList<ReminderRecord> generateReminders(ArrayList<EventModel> events, long now) {
        EventExpander expander = new EventExpander(localTime);
        ArrayList<ReminderRecord> reminders = new ArrayList<>();
        long windowStart = new DateHelper("GMT+3:30").startOfDay(now);
        for (EventModel event : events) {
            List<EventModel> single = Collections.singletonList(event);
            ReminderRecord next = null;
            for (int w = 0; w < WINDOW_COUNT && next == null; w++) {
                long start = windowStart + (long) w * WINDOW_DAYS * 86_400_000L;
                List<ReminderRecord> occurrences = expander.sortByStart(expander.expandOccurrences(single, start, WINDOW_DAYS));
                for (ReminderRecord occurrence : occurrences) {
                    if (occurrence.time > now) {
                        next = occurrence;
                        break;
                    }
                }
            }
            if (next != null) {
                reminders.add(next);
            }
        }
        Collections.sort(reminders, new StartTimeComparator());
        return reminders;
    }
}
