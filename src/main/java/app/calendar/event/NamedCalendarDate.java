package app.calendar.event;

/**
 * Sets the inherited NotificationData fields. Every date part is kept as text, not as a number.
 */
public final class NamedCalendarDate extends NotificationData {
    public NamedCalendarDate(String day, String month, String year, String eventName) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.eventName = eventName;
    }
}
