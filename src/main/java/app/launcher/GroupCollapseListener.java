/*
 * Marks a group as collapsed by writing 0 into the adapter's groupStates at its position; the
 * position must be below the size fixed at construction.
 */
package app.launcher;

import android.widget.ExpandableListView;

/**
 * Tracks collapsed group state for {@link AppListAdapter}.
 */
public final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

    public final AppListAdapter adapter;

    public GroupCollapseListener(AppListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        adapter.groupStates[groupPosition] = 0;
    }
}
