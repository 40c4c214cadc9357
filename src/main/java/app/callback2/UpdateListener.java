/*
 * Callback contract: success delivers two strings and an int, and failure delivers only an int.
 */
package app.callback2;

public interface UpdateListener {
    void onSuccess(String code, String footer, int body);

    void onFailure(int i);
}
