/*
 * Mutable holder for a day, month, year and weekday plus an int array, with no behavior.
 */
package app.calendar.date;

public final class DateBuffer {

    public int day;
    public int month;
    public int year;
    public int weekday;
    public int[] values;
}
