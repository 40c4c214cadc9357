/*
 * Plain mutable holder for three dates, two int codes and a key/value pair.
 */
package app.state3;

import app.calendar.date.StructDate;

public final class EventState
{
    public StructDate current;
    public StructDate next;

    public int status;
    public int type;

    public String key;
    public String value;

    public StructDate previous;
}
