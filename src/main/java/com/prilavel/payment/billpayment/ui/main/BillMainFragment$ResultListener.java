package com.prilavel.payment.billpayment.ui.main;

import app.bill.BillResultDialog;

/**
 * The bill screen as the listener of its inquiry result dialog: the dialog writes the chosen bill
 * id and pay id into this$0, the screen that opened it.
 */
public final class BillMainFragment$ResultListener implements BillResultDialog.Listener {
    public final BillMainFragment this$0;

    public BillMainFragment$ResultListener(BillMainFragment fragment) {
        this.this$0 = fragment;
    }
}
