/*
 * Callback contract: success delivers a RecordEntry, a string and an int, and failure delivers
 * only an int.
 */
package app.callback2;

import app.model4.RecordEntry;

public interface TransferListener {
    void onSuccess(RecordEntry entry, String szKey, int nIndex);

    void onFailure(int i);
}
