/*
 * Routes changes to WizardActivity by kind. Kind 0 casts the value to Boolean for
 * invokeNextStepAllow, and any other kind casts it to Integer for invokeNextButtonClick, so the
 * LiveData's type must match the chosen kind.
 */
package app.adapter;

import androidx.lifecycle.Observer;

import com.prilavel.activity.WizardActivity;

/**
 * Forwards LiveData changes to the {@link WizardActivity} handler selected by {@code kind}.
 */
public final class WizardFlagObserver implements Observer {

    public final WizardActivity activity;
    public final int kind;

    public WizardFlagObserver(WizardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0 -> WizardActivity.invokeNextStepAllow(
                    activity, (Boolean) value);
            default -> WizardActivity.invokeNextButtonClick(
                    activity, (Integer) value);
        }
    }
}
