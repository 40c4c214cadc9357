/*
 * Writes 1 into the adapter's expandedState slot for a group that expands, mirroring
 * GroupCollapseListener, which writes 0.
 */
package app.eventnote.binding;

import android.widget.ExpandableListView;

import com.prilavel.eventnote.ui.main.EventNoteExpandableAdapter;

/**
 * Marks a group as expanded in the adapter's expanded state.
 */
public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    public final EventNoteExpandableAdapter adapter;

    public GroupExpandListener(EventNoteExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // A position past the end of expandedState throws ArrayIndexOutOfBoundsException.
        adapter.expandedState[groupPosition] = 1;
    }
}
