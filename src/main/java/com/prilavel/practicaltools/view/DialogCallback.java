/*
 * An adapter for BehaviorDialog events that holds one dialog. A confirm press does nothing, and a
 * cancel press dismisses the held dialog.
 */
package com.prilavel.practicaltools.view;

import app.ui.common.BehaviorDialog;

public final class DialogCallback implements BehaviorDialog.BehaviorDialogListener {

    public final BehaviorDialog dialog;

    public DialogCallback(BehaviorDialog behaviorDialog) {
        this.dialog = behaviorDialog;
    }

    @Override
    public final void behaviorDialogConfirmPressed(int id) {
    }

    @Override
    public final void behaviorDialogCancelPressed(boolean cancelled) {
        this.dialog.dismissDialog();
    }
}
