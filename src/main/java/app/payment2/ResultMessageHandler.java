package app.payment2;

import app.callback2.ResultListener;

/**
 * Gets the message and status of a server answer (-1: no connection, -2: unreadable answer).
 */
public interface ResultMessageHandler extends ResultListener {
    void onResult(String message, int status);
}
