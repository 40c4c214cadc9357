/*
 * Group click listener that returns false, so ExpandableListView still runs its default expand or
 * collapse on each click.
 */
package app.reminder.list;

import android.view.View;
import android.widget.ExpandableListView;

public final class DefaultGroupClickListener implements ExpandableListView.OnGroupClickListener {

    /**
     * Only one instance is needed, because the listener keeps no state.
     */
    public static final DefaultGroupClickListener instance = new DefaultGroupClickListener();

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        int flag = ReminderListAdapter.defaultFlag;
        return false;
    }
}
