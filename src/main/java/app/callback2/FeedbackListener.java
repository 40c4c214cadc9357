/*
 * Callback with a success of two strings and an int, plus a progress method taking an int and a
 * boxed Integer; it has no failure method.
 */
package app.callback2;

public interface FeedbackListener {
    void onSuccess(String message, String key, int code);

    void onProgress(int pct, Integer progress);
}
