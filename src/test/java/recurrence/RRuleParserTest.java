/*
 * Feeds `parseRRule` rule strings in the forms the add-event screen writes and checks the
 * `Schedule` fields the expander reads. These are the label, the interval, the count as it lands
 * in `minute`, the Saturday-first weekday flags and the end `timestamp`.
 */
package recurrence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import calendar.model.Schedule;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The rules the add-event screen writes (AddEventFragment.getRRule) read back as the schedule the
 * expander works from.
 */
public class RRuleParserTest {

    @Test
    public void weeklyRuleWithCountGivesItsDaysInSaturdayFirstOrder() {
        Schedule schedule = new RRuleParser().parseRRule("RRULE:FREQ=WEEKLY;COUNT=3;BYDAY=SA,MO,FR;WKST=SA");

        assertEquals("WEEKLY", schedule.label);
        assertEquals(1, schedule.interval);
        // The rule's COUNT of 3 comes back in the `minute` field.
        assertEquals(3, schedule.minute);
        // Index 0 is Saturday, so SA, MO and FR set indexes 0, 2 and 6.
        assertArrayEquals(new boolean[]{true, false, true, false, false, false, true}, schedule.days);
    }

    @Test
    public void untilWrittenWithTheFixedOffsetIsReadBackAsTheSameInstant() throws Exception {
        long until = 1_700_000_000_000L;
        // Formatted with the default locale here, while `EventExpanderTest` uses `Locale.US` for
        // the same pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT+3:30"));

        Schedule schedule = new RRuleParser().parseRRule("RRULE:FREQ=DAILY;UNTIL=" + format.format(new Date(until)));

        // Here a daily rule yields interval 2, while the weekly rule above yields 1.
        assertEquals(2, schedule.interval);
        assertEquals(until, schedule.timestamp);
    }

    @Test
    public void untilInUtcFormKeepsItsEndDate() {
        Schedule schedule = new RRuleParser().parseRRule("RRULE:FREQ=DAILY;UNTIL=20240304T060000Z");

        assertEquals(2, schedule.interval);
        // 4 March 2024, 06:00 UTC
        assertEquals(1_709_532_000_000L, schedule.timestamp);
    }

    @Test
    public void ruleWithoutPrefixIsNoRule() {
        assertNull(new RRuleParser().parseRRule("FREQ=DAILY"));
        // An empty string also returns null rather than throwing.
        assertNull(new RRuleParser().parseRRule(""));
    }
}
