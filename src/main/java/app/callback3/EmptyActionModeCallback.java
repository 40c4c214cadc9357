/*
 * Returns false when an action mode is created or prepared, so a field using it as its action-mode
 * callback gets no text-selection action bar, such as copy and paste.
 */
package app.callback3;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class EmptyActionModeCallback implements ActionMode.Callback {
    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }
}
