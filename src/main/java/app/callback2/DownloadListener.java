/*
 * Callback contract: success delivers a RecordEntry, a string, an int code, a list of Header
 * items, a boolean and a second int, and failure delivers an int code.
 */
package app.callback2;

import java.util.ArrayList;

import app.model4.Header;
import app.model4.RecordEntry;

public interface DownloadListener {
    void onSuccess(RecordEntry entry, String title, int code, ArrayList<Header> items, boolean flag, int t);

    void onFailure(int code);
}
