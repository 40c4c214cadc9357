/*
 * Orders reminder records by ascending time for EventExpander.sortByStart.
 */
package recurrence;

import java.util.Comparator;

import calendar.model.ReminderRecord;

public final class StartTimeComparator implements Comparator<ReminderRecord> {

    @Override
    public final int compare(ReminderRecord a, ReminderRecord b) {
        return Long.valueOf(a.time).compareTo(b.time);
    }

}
