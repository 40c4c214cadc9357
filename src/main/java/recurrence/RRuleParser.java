/*
 * Parses an iCalendar style RRULE string into a Schedule for EventExpander. Parts are split on ';'
 * and '=' and their keys are matched case-insensitively: FREQ sets label, INTERVAL sets hour,
 * COUNT sets minute and BYDAY sets days. interval records which limit was seen: 0 for none, 1 for
 * COUNT, 2 for UNTIL with its timestamp. If both limits appear, the later part wins.
 */
package recurrence;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import calendar.model.Schedule;

public final class RRuleParser {

    /**
     * Position in this array is the index used in Schedule.days, starting at SA.
     */
    public static final String[] dayCodes = {"SA", "SU", "MO", "TU", "WE", "TH", "FR"};

    public final Schedule parseRRule(String rrule) {

        Schedule schedule = new Schedule();

        // Input without the prefix gives null rather than an empty schedule.
        if ((rrule == null) || (rrule.length() == 0) || !rrule.trim().startsWith("RRULE:")) return null;

        rrule = rrule.replace("RRULE:", "").trim();

        String[] modifiers = rrule.split(";");

        String[] parts;

        schedule.interval = 0;

        for (String modifier : modifiers) {

            parts = modifier.split("=");

            for (int j = 0; j < parts.length; j++) {
                parts[j] = parts[j].trim();

            }


            // Each part must contain '=' because parts[1] is read directly. The FREQ value keeps
            // its case, while EventExpander matches only upper-case labels.
            if ("FREQ".equalsIgnoreCase(parts[0])) {

                schedule.label = parts[1];

            } else if ("INTERVAL".equalsIgnoreCase(parts[0])) { // hour

                int value;

                try {
                    value = Integer.parseInt(parts[1]);

                } catch (Exception e) {
                    e.printStackTrace();
                    // An unparsable number falls back to 1.
                    value = 1;
                }

                schedule.hour = value;

            } else if ("COUNT".equalsIgnoreCase(parts[0])) { //minute

                int value;

                try {
                    value = Integer.parseInt(parts[1]);

                } catch (Exception e) {
                    e.printStackTrace();
                    value = 1;
                }

                schedule.minute = value;
                schedule.interval = 1;

            } else if ("UNTIL".equalsIgnoreCase(parts[0])) {

                long value;

                String dateTime = parts[1];

                try {
                    // XX expects an offset such as Z or +0330 after the seconds; any value that
                    // fails to parse stores 0.
                    DateFormat formatter = new SimpleDateFormat("yyyyMMdd'T'HHmmssXX", Locale.getDefault());

                    formatter.setTimeZone(TimeZone.getTimeZone("GMT+3:30"));

                    Date date = formatter.parse(dateTime);

                    if (date != null) value = date.getTime();
                    else value = 0;

                } catch (Exception e) {
                    e.printStackTrace();
                    value = 0;

                }
                schedule.timestamp = value;
                schedule.interval = 2;

            } else if ("BYDAY".equalsIgnoreCase(parts[0])) {

                boolean[] days = new boolean[7];

                String dayCodesString = parts[1];
                String[] dayCodesResult = dayCodesString.split(",");

                int pos;

                for (int n = 0; n < dayCodesResult.length; n++) {

                    pos = 0;

                    dayCodesResult[n] = dayCodesResult[n].trim();

                    while (pos < 7) {

                        // Codes with a prefix, such as 1MO, match no entry and are dropped.
                        if (dayCodesResult[n].equalsIgnoreCase(dayCodes[pos])) {

                            days[pos] = true;

                            break;
                        }

                        pos++;

                    }

                }

                schedule.days = days;

            }

        }

        return schedule;

    }

}
