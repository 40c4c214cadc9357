/*
 * Callback contract: success delivers two strings and an int, and failure delivers an int.
 */
package app.callback2;

public interface ChangeListener {
    void onSuccess(String feedbackId, String token, int message);

    void onFailure(int i);
}
