/*
 * One observer class for three AdhanPowersavingWarnLogActivity handlers, selected by the kind
 * given at construction.
 */
package powersaving;

import androidx.lifecycle.Observer;

import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;

import valnonix.AzanSoundInfo;

public final class WarnLogLevelObserver implements Observer {
    public final int kind;
    public final AdhanPowersavingWarnLogActivity activity;

    public WarnLogLevelObserver(AdhanPowersavingWarnLogActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 passes a Boolean to onBatteryPermissionStateChanged, kind 1 passes an Integer to
        // onSkipDialogTextChanged, and every other kind passes an AzanSoundInfo to
        // onPageTypeChanged. A mismatched value throws ClassCastException.
        switch (this.kind) {
            case 0:
                AdhanPowersavingWarnLogActivity.onBatteryPermissionStateChanged(activity, (Boolean) value);
                return;
            case 1:
                AdhanPowersavingWarnLogActivity.onSkipDialogTextChanged(activity, (Integer) value);
                return;
            default:
                AdhanPowersavingWarnLogActivity.onPageTypeChanged(activity, (AzanSoundInfo) value);
        }
    }
}
