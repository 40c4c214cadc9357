/*
 * Routes observed Boolean values to one of three static forwarding methods on an
 * AddEditLorsaNoFragment, picked by the id given at construction.
 */
package ui.callbacks;

import androidx.lifecycle.Observer;

import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;

public final class AddEditFlagObserver implements Observer {
    public final int id;
    public final AddEditLorsaNoFragment fragment;

    public AddEditFlagObserver(AddEditLorsaNoFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Ids 0 and 1 pick the GPS and permission dialogs; every other id, including negatives,
        // reaches the notification request. A non-Boolean value throws ClassCastException.
        switch (id) {
            case 0: {
                AddEditLorsaNoFragment.forwardShowGpsDialog(fragment, (Boolean) obj);
                return;
            }
            case 1: {
                AddEditLorsaNoFragment.forwardShowPermissionDialog(fragment, (Boolean) obj);
                return;
            }
            default: {
                AddEditLorsaNoFragment.forwardRequestNotification(fragment, (Boolean) obj);
                return;
            }
        }
    }
}
