/*
 * Runnable that keeps the arguments needed for one call to FilterPopup.showFilterPopup and makes
 * that call when it runs. It fixes filterEnabled to false and filterMode to 1.
 */
package app.ui.filter;

import android.view.LayoutInflater;

import java.util.ArrayList;

public final class PopupShowTask implements Runnable {
    public final int layoutRes;
    public final FilterPopup popup;
    public final LayoutInflater inflater;
    public final int[] position;
    public final int offset;
    public final boolean filterEnabled;
    public final int filterMode;
    public final ArrayList items;

    public PopupShowTask(FilterPopup popup, LayoutInflater inflater, int layoutRes, int[] position, int offset, ArrayList items) {
        this.popup = popup;
        this.inflater = inflater;
        this.layoutRes = layoutRes;
        this.position = position;
        this.offset = offset;
        // With filtering disabled, the gray background branch in showFilterPopup is never taken
        // from this task.
        this.filterEnabled = false;
        this.filterMode = 1;
        this.items = items;
    }

    @Override
    public final void run() {
        FilterPopup.showFilterPopup(popup, inflater, layoutRes, position, offset, filterEnabled, filterMode, items);
    }
}
