/*
 * Sends LiveData changes to one of two AdhanPowersavingWarnLogActivity handlers, chosen by kind.
 */
package powersaving;

import androidx.lifecycle.Observer;

import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;

import app.model.remote.PermissionWizardState;

public final class WarnLogStateObserver implements Observer {
    public final int kind;
    public final AdhanPowersavingWarnLogActivity activity;

    public WarnLogStateObserver(AdhanPowersavingWarnLogActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 casts to Boolean for onNextStepAllowChanged. Any other kind casts to
        // PermissionWizardState for onButtonsTextChanged, so the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                AdhanPowersavingWarnLogActivity.onNextStepAllowChanged(activity, (Boolean) value);
                return;
            default:
                AdhanPowersavingWarnLogActivity.onButtonsTextChanged(activity, (PermissionWizardState) value);
        }
    }
}
