/*
 * Routes observed values to one of two static forwarding methods on an AddEditLorsaNoFragment,
 * picked by the id given at construction. Id 0 casts the value to StepGroup and any other id casts
 * it to Boolean, so a mismatched value throws ClassCastException.
 */
package ui.callbacks;

import androidx.lifecycle.Observer;

import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;

import app.gift.StepGroup;

public final class AddEditDataObserver implements Observer {
    public final int id;
    public final AddEditLorsaNoFragment fragment;

    public AddEditDataObserver(AddEditLorsaNoFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (id) {
            case 0: {
                AddEditLorsaNoFragment.forwardDestinationInfo(fragment, (StepGroup) obj);
                return;
            }
            default: {
                AddEditLorsaNoFragment.forwardBackToStepCounter(fragment, (Boolean) obj);
                return;
            }
        }
    }
}
