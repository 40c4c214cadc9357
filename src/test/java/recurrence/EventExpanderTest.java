/*
 * Expands a single recurring event, titled "Class" and starting Saturday 2 March 2024 at 09:30 in
 * GMT+3:30, over the seven days from that Saturday's midnight. `expandOverAWeek` runs
 * `computeRuleEnds` and then `expandOccurrences` on the same list, and each test checks how many
 * occurrences come out and at what times.
 */
package recurrence;

import static org.junit.Assert.assertEquals;

import calendar.model.EventModel;
import calendar.model.ReminderRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import start.StartApp;

/**
 * A recurring event as the add-event screen stores it, expanded into the days an event list shows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EventExpanderTest {

    /**
     * 86,400,000 ms. Day offsets are simple sums because GMT+3:30 is a fixed offset.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** 2 March 2024 (a Saturday) at the given time, in the zone the expander works in. */
    private static long saturdayAt(int hour, int minute) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30"));
        // Clearing first zeroes the seconds and milliseconds the `set` call below leaves alone.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 2, hour, minute, 0);
        return calendar.getTimeInMillis();
    }

    private static List<ReminderRecord> expandOverAWeek(String rrule) {
        EventExpander expander = new EventExpander(false);
        EventModel event = new EventModel();
        event.title = "Class";
        event.startTime = saturdayAt(9, 30);
        event.rrule = rrule;
        List<EventModel> events = new ArrayList<>();
        events.add(event);
        // Rule ends are computed on the list before it is expanded.
        expander.computeRuleEnds(events);
        // The window opens at Saturday 00:00 and spans 7 days.
        return expander.expandOccurrences(events, saturdayAt(0, 0), 7);
    }

    @Test
    public void weeklyRuleGivesItsWeekdaysAtTheEventsTime() {
        StartApp.device();
        List<ReminderRecord> occurrences = expandOverAWeek("RRULE:FREQ=WEEKLY;BYDAY=SA,MO;WKST=SA");

        assertEquals(2, occurrences.size());
        assertEquals(saturdayAt(9, 30), occurrences.get(0).time);
        // Monday is Saturday plus 2 days, at the same 09:30.
        assertEquals(saturdayAt(9, 30) + 2 * DAY, occurrences.get(1).time);
        assertEquals("Class", occurrences.get(1).title);
    }

    @Test
    public void dailyRuleWithCountStopsAfterItsCount() {
        StartApp.device();
        List<ReminderRecord> occurrences = expandOverAWeek("RRULE:FREQ=DAILY;COUNT=3");

        assertEquals(3, occurrences.size());
        // COUNT=3 gives Saturday, Sunday and Monday; the third occurrence is Saturday 09:30 plus 2
        // days.
        assertEquals(saturdayAt(9, 30) + 2 * DAY, occurrences.get(2).time);
    }

    @Test
    public void weeklyRuleWithCountStopsAfterItsCountOfDays() {
        StartApp.device();
        // Three weekdays ticked, two times: Saturday and Monday, not Wednesday as well.
        List<ReminderRecord> occurrences = expandOverAWeek("RRULE:FREQ=WEEKLY;COUNT=2;BYDAY=SA,MO,WE;WKST=SA");

        assertEquals(2, occurrences.size());
        assertEquals(saturdayAt(9, 30) + 2 * DAY, occurrences.get(1).time);
    }

    @Test
    public void untilDateEndsTheRuleOnThatDay() {
        StartApp.device();
        // UNTIL as the add-event screen writes it: the fixed +03:30 offset, ending Monday 9:30.
        java.text.SimpleDateFormat until = new java.text.SimpleDateFormat("yyyyMMdd'T'HHmmssZ", java.util.Locale.US);
        until.setTimeZone(TimeZone.getTimeZone("GMT+3:30"));
        List<ReminderRecord> occurrences = expandOverAWeek("RRULE:FREQ=DAILY;UNTIL=" + until.format(new java.util.Date(saturdayAt(9, 30) + 2 * DAY)));

        // The UNTIL instant is Monday 09:30 and the end is inclusive, so the occurrences are
        // Saturday, Sunday and Monday.
        assertEquals(3, occurrences.size());
        assertEquals(saturdayAt(9, 30) + 2 * DAY, occurrences.get(2).time);
    }
}
