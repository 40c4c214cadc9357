/*
 * Routes observed values to one of two static forwarding methods on an AddEditLorsaNoFragment,
 * picked by the id given at construction. Id 0 casts the value to Integer and any other id casts
 * it to OptionalDetails, so a value of the wrong type throws ClassCastException.
 */
package ui.callbacks;

import androidx.lifecycle.Observer;

import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;

import app.gift.OptionalDetails;

public final class AddEditCountObserver implements Observer {
    public final int id;
    public final AddEditLorsaNoFragment fragment;

    public AddEditCountObserver(AddEditLorsaNoFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (id) {
            case 0: {
                AddEditLorsaNoFragment.forwardOpenDestinationBottomSheet(fragment, (Integer) obj);
                return;
            }
            default: {
                AddEditLorsaNoFragment.forwardValidationErrors(fragment, (OptionalDetails) obj);
                return;
            }
        }
    }
}
