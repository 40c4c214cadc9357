/*
 * Dialog listener whose confirm and cancel callbacks both do nothing, for message dialogs that
 * need no follow-up action.
 */
package com.prilavel.payment.paymentlog.view;

import app.ui.common.BehaviorDialog;

public final class MessageDialogListener implements BehaviorDialog.BehaviorDialogListener {
    @Override
    public void behaviorDialogConfirmPressed(int type) {

    }

    @Override
    public void behaviorDialogCancelPressed(boolean isUser) {

    }
}
