/*
 * Callback contract: success delivers two strings and an int, and failure delivers only an int.
 */
package app.callback2;

public interface StatusListener {
    void onSuccess(String code, String desc, int nIndex);

    void onFailure(int i);
}
