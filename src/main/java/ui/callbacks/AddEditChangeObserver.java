/*
 * Routes observed LiveData values to one of two static forwarding methods on an
 * AddEditLorsaNoFragment, picked by the id fixed at construction, so one class can serve two
 * observed values.
 */
package ui.callbacks;

import androidx.lifecycle.Observer;

import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;

import app.gift.AddEditLorsaNoUiModel;

/**
 * Id 0 expects an AddEditLorsaNoUiModel payload. Any other id expects a Boolean, otherwise the
 * cast throws.
 */
public final class AddEditChangeObserver implements Observer {
    public final int id;
    public final AddEditLorsaNoFragment fragment;

    public AddEditChangeObserver(AddEditLorsaNoFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each instance keeps its id, so it always forwards to the same method and casts to the
        // same type.
        switch (id) {
            case 0: {
                AddEditLorsaNoFragment.forwardInitiateLorsaNoInfo(fragment, (AddEditLorsaNoUiModel) obj);
                return;
            }
            default: {
                AddEditLorsaNoFragment.forwardShowErrorForGetLocationDialog(fragment, (Boolean) obj);
                return;
            }
        }
    }
}
