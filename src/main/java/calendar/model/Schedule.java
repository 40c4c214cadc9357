/*
 * Mutable holder for a labeled time of day, interval and day flags.
 */
package calendar.model;

public final class Schedule {
    public String label;
    public int hour;
    public int minute;
    public long timestamp;
    public int interval;
    public boolean[] days;
}
