/*
 * Turns stored calendar events into dated reminder occurrences for a run of consecutive days.
 * computeRuleEnds must run first. It parses each event's rule with RRuleParser and stores the last
 * instant the rule covers in schedule.timestamp. expandOccurrences and markOccupiedDays then use
 * that value as the upper bound while walking the same list of day starts: one emits
 * ReminderRecord objects through createEvent, the other flags days. Monthly and yearly rules yield
 * at most one day per range through the two find methods, and the remaining methods sort records
 * by time or split and count them around the current time.
 */
package recurrence;

import app.calendar.config.AppSettings;
import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.util.DateHelper;
import calendar.CalendarType;
import calendar.model.EventModel;
import calendar.model.ReminderRecord;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventExpander {


    /**
     * Chooses, in the two find methods, whether dates are converted with toNormalizedDate and
     * toBaseCalendar or with millisToDate and dateStartMillis.
     */
    public boolean localTime;

    public DateHelper calendarHelper;

    public EventExpander(boolean localTime) {

        this.localTime = localTime;
        // Day starts, weekdays and clock times in every method come from this one helper and its
        // fixed zone.
        calendarHelper = new DateHelper("GMT+3:30");

    }

    /**
     * Requires every event with a non-empty rrule to carry a rule that parseRRule accepts. The end
     * is chosen by the schedule's interval mode: 0 when neither COUNT nor UNTIL was given, 2 for
     * UNTIL and 1 for COUNT.
     */
    public final void computeRuleEnds(List<EventModel> events) {

        RRuleParser parser = new RRuleParser();

        for (EventModel event : events) {

            if (event.rrule.length() > 0) {

                event.schedule = parser.parseRRule(event.rrule);

                if (event.schedule.interval == 0) {

                    // With no limit the rule runs for 100 years of 365 days past the start. The
                    // 1000l literal keeps the product in long arithmetic, because in int it would
                    // overflow.
                    event.schedule.timestamp = event.startTime + (1000l * 60 * 60 * 24 * 365 * 100);

                } else if (event.schedule.interval == 2) {

                    // UNTIL ends one minute before the parsed instant. A failed parse leaves 0, so
                    // the end becomes negative and no range day passes the end check.
                    event.schedule.timestamp -= (1000l * 60);

                } else {

                    if (event.schedule.interval == 1) {

                        long startOfDay = calendarHelper.startOfDay(event.startTime);

                        // The parser stores COUNT in schedule.minute.
                        int duration = event.schedule.minute;


                        switch (event.schedule.label) {

                            case "DAILY": {

                                // Example: count 3 covers the start day plus two more and ends at
                                // 23:59 on the third day.
                                event.schedule.timestamp = startOfDay + (1000l * 60 * 60 * 24 * duration) - (1000l * 60);

                                break;
                            }


                            case "WEEKLY": {

                                // Each counted occurrence is an enabled weekday from the start day
                                // on; the end is the day of the last one plus one day minus one
                                // minute. Without days the end stays count weeks minus one minute.
                                boolean[] days = event.schedule.days;
                                // getWeekDay must number weekdays in the same order as
                                // RRuleParser.dayCodes, since its result indexes days directly.
                                int weekDay = calendarHelper.getWeekDay(startOfDay);
                                int lastDay = 7 * duration - 1;

                                if (days != null) {

                                    int seen = 0;

                                    for (int d = 0; d < 7 * duration; d++) {

                                        // seen grows only on enabled days, because && stops at a
                                        // false entry. Example: count 3 with Monday and Wednesday
                                        // enabled, starting on a Monday: d=0 and d=2 give 1 and 2,
                                        // and d=7 gives 3. lastDay is then 7, so the end is eight
                                        // days on minus one minute.
                                        if (days[(weekDay + d) % 7] && ++seen == duration) {

                                            lastDay = d;
                                            break;
                                        }
                                    }
                                }

                                event.schedule.timestamp = startOfDay + (1000l * 60 * 60 * 24 * (lastDay + 1)) - (1000l * 60);

                                break;
                            }


                            case "MONTHLY": {

                                StructDate date = calendarHelper.toNormalizedDate(startOfDay);
                                app.calendar.date.DateTime time = calendarHelper.millisToTime(event.startTime);

                                // Whole years are split off first, so the month loop runs at most
                                // eleven times. Example: count 14 from month 11 adds one year,
                                // then two steps reach month 1 of the following year.
                                if (duration >= 12) {

                                    int years = duration / 12;

                                    duration = duration % 12;

                                    date.year += years;
                                }

                                for (int i = 0; i < duration; i++) {

                                    if (date.month < 12) {

                                        date.month++;

                                    } else {

                                        date.year++;
                                        date.month = 1;
                                    }

                                }


                                // The end is one day before the same day and time count months
                                // later, so the occurrence that would fall on that day is
                                // excluded.
                                event.schedule.timestamp = calendarHelper.dateTimeToMillis(calendarHelper.toBaseCalendar(date), time) - (1000l * 60 * 60 * 24);

                                break;
                            }


                            case "YEARLY": {

                                StructDate date = calendarHelper.toNormalizedDate(startOfDay);
                                app.calendar.date.DateTime time = calendarHelper.millisToTime(event.startTime);

                                // Example: count 2 ends one day before the same date two years on,
                                // at the event's time.
                                date.year += duration;


                                event.schedule.timestamp = calendarHelper.dateTimeToMillis(calendarHelper.toBaseCalendar(date), time) - (1000l * 60 * 60 * 24);

                                break;
                            }

                        }

                    }

                }

            }

        }

    }

    /**
     * Expects original sorted by ascending time, as sortByStart leaves it. FUTURE holds the first
     * upcoming record of each id in time order. PAST holds, latest first, the most recent past
     * record of each id that has no upcoming one. Example: A past, B past, A future gives FUTURE
     * [A] and PAST [B].
     */
    public final Map<String, List<ReminderRecord>> splitByFuture(List<ReminderRecord> original) {

        int position = countBeforeNow(original);

        List<ReminderRecord> upcoming = new ArrayList<>();
        List<ReminderRecord> fromPast = new ArrayList<>();

        List<Long> addedIds = new ArrayList<>();

        Map<String, List<ReminderRecord>> records = new HashMap<>();

        for (int i = position; i < original.size(); i++) {

            if (!addedIds.contains(original.get(i).id)) {

                upcoming.add(original.get(i));
                addedIds.add(original.get(i).id);
            }

        }

        // Walking backwards makes the record kept for each id its latest past one.
        for (int i = position - 1; i >= 0; i--) {

            if (!addedIds.contains(original.get(i).id)) {

                fromPast.add(original.get(i));
                addedIds.add(original.get(i).id);
            }

        }

        records.put("FUTURE", upcoming);
        records.put("PAST", fromPast);

        return records;

    }


    /**
     * computeRuleEnds must already have run on these events. The result is grouped by event, not
     * ordered by time. dayCount must be at least one when events is non-empty, because the last
     * day start is read.
     */
    public final List<ReminderRecord> expandOccurrences(List<EventModel> events, long startOfDayToday, int dayCount) {

        List<ReminderRecord> upcoming = new ArrayList<>();

        if (events.size() > 0) {

            // startOfDayToday is the start of the first day of the range;
            // the range covers dayCount consecutive days

            long startOfDay = startOfDayToday;

            List<Long> dates = new ArrayList<>(dayCount);

            for (int i = 0; i < dayCount; i++) {

                dates.add(startOfDay);

                // Days advance in fixed 86,400,000 ms steps; this int product fits, unlike the
                // larger ones in computeRuleEnds.
                startOfDay += (1000 * 60 * 60 * 24);
            }

            int currentDay = calendarHelper.getWeekDay(startOfDayToday);

            // Holds the weekday of each range day, wrapping from 6 back to 0, so weekly rules need
            // no date conversion per day.
            int[] daysOfWeek = new int[dayCount];

            for (int i = 0; i < dayCount; i++) {

                daysOfWeek[i] = currentDay;

                currentDay = (currentDay + 1) % 7;

            }


            for (int i = 0; i < events.size(); i++) {

                long startOfDayEvent = calendarHelper.startOfDay(events.get(i).startTime);


                if (events.get(i).rrule.length() == 0) {

                    // A one-off event is kept when its day falls in the range, and keeps its own
                    // start time.
                    if ((startOfDayEvent >= dates.get(0)) && (startOfDayEvent <= dates.get(dayCount - 1))) {

                        long time = events.get(i).startTime;

                        ReminderRecord occur = createEvent(events.get(i), time);

                        upcoming.add(occur);

                    }

                } else {

                    long endTimestamp = events.get(i).schedule.timestamp;

                    switch (events.get(i).schedule.label) {

                        case "DAILY": {

                            for (int j = 0; j < dayCount; j++) {

                                long today = dates.get(j);

                                // The end bound is compared with a day start, so a day counts when
                                // it begins at or before the rule's end.
                                if ((today >= startOfDayEvent) && (today <= endTimestamp)) {

                                    DateTime time = calendarHelper.millisToTime(events.get(i).startTime);

                                    // Each occurrence takes the clock time of the event's first
                                    // start, placed on that range day.
                                    long occurTime = calendarHelper.withTime(dates.get(j), time);

                                    ReminderRecord occur = createEvent(events.get(i), occurTime);

                                    upcoming.add(occur);

                                }


                            }

                            break;
                        }


                        case "WEEKLY": {

                            // Weekly rules need schedule.days, which the parser sets only from a
                            // BYDAY part.
                            boolean[] daysEnabled = events.get(i).schedule.days;


                            for (int j = 0; j < dayCount; j++) {


                                long today = dates.get(j);

                                int weekDayIndex = daysOfWeek[j];

                                if ((today >= startOfDayEvent) && (today <= endTimestamp)) {

                                    if (daysEnabled[weekDayIndex]) {

                                        DateTime time = calendarHelper.millisToTime(events.get(i).startTime);

                                        long occurTime = calendarHelper.withTime(dates.get(j), time);

                                        ReminderRecord occur = createEvent(events.get(i), occurTime);

                                        upcoming.add(occur);

                                    }

                                }


                            }

                            break;
                        }


                        case "MONTHLY": {


                            // A monthly rule gives at most one occurrence per range; -1 means
                            // none.
                            long occurTime = findMonthlyOccurrence(dates.get(0), dates.get(dayCount - 1), startOfDayEvent, endTimestamp);

                            if (occurTime != -1) {

                                DateTime time = calendarHelper.millisToTime(events.get(i).startTime);

                                long occurMillis = calendarHelper.withTime(occurTime, time);

                                ReminderRecord occur = createEvent(events.get(i), occurMillis);

                                upcoming.add(occur);

                            }

                            break;
                        }


                        case "YEARLY": {


                            // A yearly rule matches the event's month and day, again at most once
                            // per range.
                            long occurTime = findMonthlyWeekdayOccurrence(dates.get(0), dates.get(dayCount - 1), startOfDayEvent, endTimestamp);

                            if (occurTime != -1) {

                                DateTime time = calendarHelper.millisToTime(events.get(i).startTime);

                                long occurMillis = calendarHelper.withTime(occurTime, time);

                                ReminderRecord occur = createEvent(events.get(i), occurMillis);

                                upcoming.add(occur);

                            }

                            break;
                        }

                    }


                }

            }

        }

        return upcoming;

    }

    /**
     * Example: day 5 of month 3 gives the day, the third month name of the current calendar type,
     * then the year. month must be 1 to 12.
     */
    public final String formatDate(Context context, StructDate date) {

        StringBuilder finalDate = new StringBuilder();

        CalendarType calendarType = CalendarType.create(context, AppSettings.calendarType == 1);

        finalDate.append(date.day).append(" ").append(calendarType.getMonthNames()[date.month - 1]).append(" ").append(date.year);

        return finalDate.toString();

    }

    /**
     * The two loops together cover every index and add each id once, so the result is the number
     * of distinct ids. Example: ids 5, 7, 5 give 2.
     */
    public final int countDistinct(List<ReminderRecord> original) {

        int position = countBeforeNow(original);

        List<ReminderRecord> upcoming = new ArrayList<>();
        List<ReminderRecord> fromPast = new ArrayList<>();

        List<Long> addedIds = new ArrayList<>();

        for (int i = position; i < original.size(); i++) {

            if (!addedIds.contains(original.get(i).id)) {

                upcoming.add(original.get(i));
                addedIds.add(original.get(i).id);

            }

        }

        for (int i = 0; i < position; i++) {

            if (!addedIds.contains(original.get(i).id)) {

                fromPast.add(original.get(i));
                addedIds.add(original.get(i).id);
            }

        }

        return upcoming.size() + fromPast.size();

    }

    // number of leading records whose time is not after now
    public final int countBeforeNow(List<ReminderRecord> original) {

        int count = 0;

        long currentTime = (new DateHelper("GMT+3:30")).currentDateTimeMillis();

        // The loop stops at the first later record, so the count is a split index only for a list
        // sorted by ascending time.
        for (ReminderRecord occur : original) {

            if (occur.time <= currentTime) count++;
            else break;

        }

        return count;

    }

    /**
     * active marks records of recurring events, and type is 1 for every record made here.
     */
    public final ReminderRecord createEvent(EventModel event, long occurTime) {

        ReminderRecord occur = new ReminderRecord();

        occur.id = event.id;
        occur.title = event.title;
        occur.offset = event.occasion;
        occur.state = event.color;
        occur.time = occurTime;

        occur.dismissed = event.hasRemind;

        occur.active = !TextUtils.isEmpty(event.rrule);

        occur.type = 1;

        return occur;

    }

    public final int indexOfDay(ArrayList<Long> occurrences, long time) {

        for (int i = 0; i < occurrences.size(); i++) {

            // The Long is unboxed, so the values are compared. A day start from a find method
            // matches only if it equals a range day start exactly.
            if (occurrences.get(i) == time) return i;

        }

        return -1;

    }

    /**
     * Same walk and preconditions as expandOccurrences, but it sets indicator[j] for each range
     * day that holds at least one occurrence.
     */
    public final boolean[] markOccupiedDays(List<EventModel> events, long startOfDayToday, int dayCount) {

        boolean[] indicator = new boolean[dayCount];

        if (events.size() > 0) {

            // startOfDayToday is the start of the first day of the range;
            // the range covers dayCount consecutive days


            long startOfDay = startOfDayToday;

            ArrayList<Long> dates = new ArrayList<>(dayCount);

            for (int i = 0; i < dayCount; i++) {

                dates.add(startOfDay);

                startOfDay += (1000 * 60 * 60 * 24);
            }

            int currentDay = calendarHelper.getWeekDay(startOfDayToday);

            int[] daysOfWeek = new int[dayCount];

            for (int i = 0; i < dayCount; i++) {

                daysOfWeek[i] = currentDay;

                currentDay = (currentDay + 1) % 7;

            }

            for (int i = 0; i < events.size(); i++) {

                long startOfDayEvent = calendarHelper.startOfDay(events.get(i).startTime);


                if (events.get(i).rrule.length() == 0) {

                    if ((startOfDayEvent >= dates.get(0)) && (startOfDayEvent <= dates.get(dayCount - 1))) {

                        // The index counts whole days from the first range day; an event two days
                        // after it sets index 2.
                        indicator[(int) ((startOfDayEvent - dates.get(0)) / (1000 * 60 * 60 * 24))] = true;

                    }

                } else {

                    long endTimestamp = events.get(i).schedule.timestamp;

                    switch (events.get(i).schedule.label) {

                        case "DAILY": {

                            for (int j = 0; j < dayCount; j++) {

                                long today = dates.get(j);

                                if ((today >= startOfDayEvent) && (today <= endTimestamp)) {

                                    indicator[j] = true;

                                }


                            }

                            break;
                        }


                        case "WEEKLY": {

                            boolean[] daysEnabled = events.get(i).schedule.days;


                            for (int j = 0; j < dayCount; j++) {


                                long today = dates.get(j);

                                int weekDayIndex = daysOfWeek[j];

                                if ((today >= startOfDayEvent) && (today <= endTimestamp)) {

                                    if (daysEnabled[weekDayIndex]) {

                                        indicator[j] = true;

                                    }

                                }


                            }

                            break;
                        }


                        case "MONTHLY": {

                            // indexOfDay maps the found day start back to its position in the
                            // range.
                            int occurDate = indexOfDay(dates, findMonthlyOccurrence(dates.get(0), dates.get(dayCount - 1), startOfDayEvent, endTimestamp));

                            if (occurDate != -1) indicator[occurDate] = true;

                            break;
                        }


                        case "YEARLY": {


                            int occurDate = indexOfDay(dates, findMonthlyWeekdayOccurrence(dates.get(0), dates.get(dayCount - 1), startOfDayEvent, endTimestamp));

                            if (occurDate != -1) indicator[occurDate] = true;


                            break;
                        }

                    }


                }

            }

        }

        return indicator;
    }

    /**
     * Returns the day start of the monthly occurrence inside the range, or -1. The early exit
     * drops ranges wholly after the rule's end or wholly before the event's first day.
     */
    public final long findMonthlyOccurrence(long calMinTime, long calMaxTime, long eventTime, long endOccurTime) {

        StructDate evDate;

        if (calMinTime > endOccurTime || calMaxTime < eventTime) return -1l;

        if (localTime) evDate = calendarHelper.toNormalizedDate(eventTime);
        else evDate = calendarHelper.millisToDate(eventTime);

        StructDate startDate;
        StructDate endDate;

        if (localTime) startDate = calendarHelper.toNormalizedDate(calMinTime);
        else startDate = calendarHelper.millisToDate(calMinTime);

        if (localTime) endDate = calendarHelper.toNormalizedDate(calMaxTime);
        else endDate = calendarHelper.millisToDate(calMaxTime);

        // If the event's day of month is past the range's last day, the occurrence can only fall
        // in the range's first month. Example: for a range from day 25 to day 5 of the next month,
        // event day 28 uses the first month and event day 3 the second.
        StructDate occurDate = new StructDate();


        // assumes the range from calMinTime to calMaxTime spans less than a month

        if (evDate.day > endDate.day) {
            occurDate.year = startDate.year;
            occurDate.month = startDate.month;
            occurDate.day = evDate.day;
        } else {
            occurDate.year = endDate.year;
            occurDate.month = endDate.month;
            occurDate.day = evDate.day;
        }

        long occurTime;

        if (localTime) occurTime = calendarHelper.dateStartMillis(calendarHelper.toBaseCalendar(occurDate));
        else occurTime = calendarHelper.dateStartMillis(occurDate);

        // The chosen day can still miss. Example: range days 1 to 7 with event day 10 picks day
        // 10, which is after the range, so the result is -1.
        if (occurTime < calMinTime || occurTime > calMaxTime || occurTime > endOccurTime) occurTime = -1l;

        return occurTime;

    }

    /**
     * Returns the day start of the occurrence with the event's month and day inside the range, or
     * -1, with the same early exit as findMonthlyOccurrence.
     */
    public final long findMonthlyWeekdayOccurrence(long calMinTime, long calMaxTime, long eventTime, long endOccurTime) {

        StructDate evDate;

        if (calMinTime > endOccurTime || calMaxTime < eventTime) return -1l;

        if (localTime) evDate = calendarHelper.toNormalizedDate(eventTime);
        else evDate = calendarHelper.millisToDate(eventTime);

        StructDate startDate;
        StructDate endDate;

        if (localTime) startDate = calendarHelper.toNormalizedDate(calMinTime);
        else startDate = calendarHelper.millisToDate(calMinTime);

        if (localTime) endDate = calendarHelper.toNormalizedDate(calMaxTime);
        else endDate = calendarHelper.millisToDate(calMaxTime);


        // Only the months of the range's first and last days are checked.
        if ((evDate.month != startDate.month) && (evDate.month != endDate.month)) return -1l;

        StructDate occurDate = new StructDate();

        occurDate.month = evDate.month;
        occurDate.day = evDate.day;

        // Example: for a range from December into January and an event in January, the year comes
        // from the range end.
        if (evDate.month == startDate.month) {

            occurDate.year = startDate.year;

        } else occurDate.year = endDate.year;


        long occurTime;

        if (localTime) occurTime = calendarHelper.dateStartMillis(calendarHelper.toBaseCalendar(occurDate));
        else occurTime = calendarHelper.dateStartMillis(occurDate);

        if (occurTime < calMinTime || occurTime > calMaxTime || occurTime > endOccurTime) occurTime = -1l;

        return occurTime;

    }

    /**
     * Sorts the given list in place by ascending time and returns the same list.
     */
    public final List<ReminderRecord> sortByStart(List<ReminderRecord> occurrences) {
        Collections.sort(occurrences, new StartTimeComparator());
        return occurrences;
    }
}
