package app.model6;

/**
 * One event of the device calendar as the events card reads it: id, title, the solar date and
 * weekday of its start, and whether it has an alarm.
 */
public final class EventRecord {
    public long id;
    public String title;
    public int year;
    public int month;
    public int day;
    public int weekday;
    public boolean hasAlarm;
}
