/*
 * Mutable time of day: the constructor sets hour, minute and second, and leaves timeMillis at
 * zero.
 */
package app.calendar.date;

public final class DateTime {

    public long timeMillis;
    public int hour;
    public int minute;
    public int second;

    public DateTime(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

}
