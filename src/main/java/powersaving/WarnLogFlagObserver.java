/*
 * Forwards Boolean LiveData values to AdhanPowersavingWarnLogActivity. Kind 0 drives
 * onDisplayOverAppBottomSheet, and any other kind drives onDisplayBatteryBottomSheet.
 */
package powersaving;

import androidx.lifecycle.Observer;

import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;

public final class WarnLogFlagObserver implements Observer {
    public final int kind;
    public final AdhanPowersavingWarnLogActivity activity;

    public WarnLogFlagObserver(AdhanPowersavingWarnLogActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the value is not a Boolean. A null value
                // is passed through as null.
                AdhanPowersavingWarnLogActivity.onDisplayOverAppBottomSheet(activity, (Boolean) value);
                return;
            default:
                AdhanPowersavingWarnLogActivity.onDisplayBatteryBottomSheet(activity, (Boolean) value);
        }
    }
}
