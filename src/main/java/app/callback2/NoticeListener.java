/*
 * Callback with a single success method taking two strings and an int; it declares no failure
 * path.
 */
package app.callback2;

public interface NoticeListener {
    void onSuccess(String entry, String szKey, int nIndex);
}
