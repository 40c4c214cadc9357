/*
 * Records a collapse by setting that group's entry in the adapter's groupStates to 0. The position
 * must be below the group count the array was sized with.
 */
package app.reminder.list;

import android.widget.ExpandableListView;

public final class CollapseStateListener implements ExpandableListView.OnGroupCollapseListener {

    public final ReminderListAdapter adapter;

    public CollapseStateListener(ReminderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onGroupCollapse(int groupPosition) {
        adapter.groupStates[groupPosition] = 0;
    }
}
