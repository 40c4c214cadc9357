/*
 * Passes each Boolean change to WizardActivity. Kind 0 goes to invokeHideProgressBar and any other
 * kind to invokeHandleButtonsOnScrollToGpsPage, with the value cast from Object and a non-Boolean
 * value throwing ClassCastException.
 */
package app.adapter;

import androidx.lifecycle.Observer;

import com.prilavel.activity.WizardActivity;

/**
 * Forwards LiveData changes to the {@link WizardActivity} handler selected by {@code kind}.
 */
public final class WizardBooleanObserver implements Observer {

    public final WizardActivity activity;
    public final int kind;

    public WizardBooleanObserver(WizardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0 -> WizardActivity.invokeHideProgressBar(
                    activity, (Boolean) value);
            default -> WizardActivity.invokeHandleButtonsOnScrollToGpsPage(
                    activity, (Boolean) value);
        }
    }
}
