/*
 * Marks a group as expanded by writing 1 into the adapter's groupStates at its position; the
 * position must be below the size fixed at construction.
 */
package app.launcher;

import android.widget.ExpandableListView;

/**
 * Tracks expanded group state for {@link AppListAdapter}.
 */
public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    public final AppListAdapter adapter;

    public GroupExpandListener(AppListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        adapter.groupStates[groupPosition] = 1;
    }
}
