/*
 * Plain holder for an entry's title, holiday and event flags and a names array; the constructor
 * keeps the given array itself, not a copy.
 */
package app.schedule;

/**
 * Value type holding one schedule entry.
 */
public final class ScheduleEntry {

    public String title;
    public boolean isHoliday;
    public boolean isEvent;
    public String[] names;

    public ScheduleEntry(String s[], String title, boolean isHoliday, boolean isEvent) {
        this.names = s;
        this.title = title;
        this.isHoliday = isHoliday;
        this.isEvent = isEvent;
    }

}
