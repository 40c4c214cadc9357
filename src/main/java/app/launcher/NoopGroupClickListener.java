package app.launcher;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * No-op group click listener shared by all adapter instances.
 */
public final class NoopGroupClickListener implements ExpandableListView.OnGroupClickListener {

    public static final NoopGroupClickListener INSTANCE = new NoopGroupClickListener();

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false leaves expand and collapse to the list's default handling.
        return false;
    }
}
