/*
 * A date value that adds a weekday number to StructDate's year, month and day. If the shallow
 * clone throws, clone copies all four fields into a new instance instead.
 */
package app.calendar5;

import app.calendar.date.StructDate;

public final class CalendarDate extends StructDate {
    public int weekDay;

    public CalendarDate() {
    }

    public CalendarDate(int year, int month, int day, int weekDay) {
        super(year, month, day);
        this.weekDay = weekDay;
    }

    @Override
    public final CalendarDate clone() {
        try {
            return (CalendarDate) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            return new CalendarDate(this.year, this.month, this.day, this.weekDay);
        }
    }
}
