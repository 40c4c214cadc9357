/*
 * Provides one shared group-click listener that always returns false, which leaves the
 * ExpandableListView to expand or collapse the group itself.
 */
package app.eventnote.binding;

import android.view.View;
import android.widget.ExpandableListView;

import com.prilavel.eventnote.ui.main.EventNoteExpandableAdapter;

/**
 * Group click listener that never consumes the click.
 */
public final class NoOpGroupClickListener implements ExpandableListView.OnGroupClickListener {

    /**
     * The listener holds no state, so this single instance can serve any number of lists.
     */
    public static final NoOpGroupClickListener INSTANCE = new NoOpGroupClickListener();

    @Override
    public boolean onGroupClick(android.widget.ExpandableListView parent, View v,
                                int groupPosition, long id) {
        int defaultIndex = EventNoteExpandableAdapter.DEFAULT_INDEX;
        return false;
    }
}
