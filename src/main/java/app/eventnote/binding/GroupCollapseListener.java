/*
 * Writes 0 into the adapter's expandedState slot for a group that collapses, the counterpart of
 * GroupExpandListener writing 1.
 */
package app.eventnote.binding;

import android.widget.ExpandableListView;

import com.prilavel.eventnote.ui.main.EventNoteExpandableAdapter;

/**
 * Marks a group as collapsed in the adapter's expanded state.
 */
public final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

    public final EventNoteExpandableAdapter adapter;

    public GroupCollapseListener(EventNoteExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        // groupPosition is used as a direct index, so expandedState must have a slot for every
        // group.
        adapter.expandedState[groupPosition] = 0;
    }
}
