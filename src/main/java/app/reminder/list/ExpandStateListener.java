/*
 * Records an expand by setting that group's entry in the adapter's groupStates to 1. The position
 * must be below the array's size.
 */
package app.reminder.list;

import android.widget.ExpandableListView;

public final class ExpandStateListener implements ExpandableListView.OnGroupExpandListener {

    public final ReminderListAdapter adapter;

    public ExpandStateListener(ReminderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        adapter.groupStates[groupPosition] = 1;
    }
}
