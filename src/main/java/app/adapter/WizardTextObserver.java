/*
 * Routes changes to WizardActivity by kind. Kind 0 casts the value to Integer for
 * invokePreviousButtonClick, and any other kind casts it to String for invokeSetButtonsToDefault,
 * so each instance must watch a LiveData of the matching type.
 */
package app.adapter;

import androidx.lifecycle.Observer;

import com.prilavel.activity.WizardActivity;

/**
 * Forwards LiveData changes to the {@link WizardActivity} handler selected by {@code kind}.
 */
public final class WizardTextObserver implements Observer {

    public final WizardActivity activity;
    public final int kind;

    public WizardTextObserver(WizardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0 -> WizardActivity.invokePreviousButtonClick(
                    activity, (Integer) value);
            default -> WizardActivity.invokeSetButtonsToDefault(
                    activity, (String) value);
        }
    }
}
