/*
 * Callback contract whose onSuccess has the same parameter list as DownloadListener and
 * ProgressCallback, with an int-only failure method.
 */
package app.callback2;

import java.util.ArrayList;

import app.model4.Header;
import app.model4.RecordEntry;

public interface PurchaseListener {
    void onSuccess(RecordEntry entry, String szKey, int nIndex, ArrayList<Header> items, boolean flag, int t);

    void onFailure(int i);
}
