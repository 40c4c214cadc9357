/*
 * Single-method callback through which code receives a CalendarActivity to bind to.
 */
package app.adapter;

import com.prilavel.activity.CalendarActivity;

public interface CalendarCallback {

    void bindCalendar(CalendarActivity activity);
}
