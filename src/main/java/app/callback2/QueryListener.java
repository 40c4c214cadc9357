/*
 * Callback contract shaped like DownloadListener's, except that success takes two strings where
 * that one takes a RecordEntry and a title.
 */
package app.callback2;

import java.util.ArrayList;

import app.model4.Header;

public interface QueryListener {
    void onSuccess(String title, String message, int code, ArrayList<Header> items, boolean flag, int t);

    void onFailure(int code);
}
