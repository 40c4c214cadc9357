package datetime;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;

/**
 * Receives the server's date and time (status 3 when they arrived) or a server error.
 */
public interface DateTimeListener {
    void receiveDateTime(int status, StructDate date, DateTime time);

    void onServerError();
}
