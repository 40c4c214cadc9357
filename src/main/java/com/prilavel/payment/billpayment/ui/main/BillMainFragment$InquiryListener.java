package com.prilavel.payment.billpayment.ui.main;

import app.bill.BillInquiryDialog;

/**
 * The bill screen as the listener of its inquiry dialog: the dialog hands the checked input to the
 * view model of this$0, the screen that opened it.
 */
public final class BillMainFragment$InquiryListener implements BillInquiryDialog.Listener {
    public final BillMainFragment this$0;

    public BillMainFragment$InquiryListener(BillMainFragment fragment) {
        this.this$0 = fragment;
    }
}
