package app.callback2;

/**
 * Receiver of a server answer passed to MessageResponseListener/MessageErrorListener; those hand
 * the message on through app.payment2.ResultMessageHandler.
 */
public interface ResultListener {
}
