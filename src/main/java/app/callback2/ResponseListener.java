/*
 * Callback that receives progress as an int and a boxed Integer, and completion as a RecordEntry
 * with an int.
 */
package app.callback2;

import app.model4.RecordEntry;

public interface ResponseListener {
    void onProgress(int status, Integer progress);

    void onComplete(RecordEntry entry, int nIndex);
}
