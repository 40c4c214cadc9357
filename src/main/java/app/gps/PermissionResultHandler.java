/*
 * Receives permission results for GpsCityDialog. For request code 500 it fills the coordinates
 * when the flags report enabled, or unticks the checkbox otherwise, and then disposes the dialog's
 * subscription whatever code arrived.
 */
package app.gps;

import app.state2.StateFlags;

import io.reactivex.functions.Consumer;

public final class PermissionResultHandler implements Consumer {
    public final GpsCityDialog dialog;

    public PermissionResultHandler(GpsCityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object o) throws Exception {
        StateFlags flags = (StateFlags) o;
        if (flags.index == 500) {
            if (flags.enabled) {
                this.dialog.fillFromGps();
            } else {
                this.dialog.activeCheckBox.setChecked(false);
            }
        }
        this.dialog.disposeSubscription();
    }
}
