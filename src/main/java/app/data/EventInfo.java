/*
 * Holds an event's title, date and category plus holiday, importance, visibility and recurrence
 * flags.
 */
package app.data;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;

public final class EventInfo {
    public String title;
    public boolean holiday;
    public boolean important;
    public StructDate date;
    public DateTime category;
    public boolean visible;
    public boolean recurring;
}
