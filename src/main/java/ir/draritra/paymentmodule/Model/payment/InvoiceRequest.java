package ir.draritra.paymentmodule.Model.payment;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

public final class InvoiceRequest extends BaseRequest {

    @b_2(a = "Amount")
    public long amount;

    @b_2(a = "InvoiceId")
    public String invoiceId;

    @b_2(a = "OrganId")
    public String organId;

    public InvoiceRequest(Context activity, String invoiceId, String organId) {
        super(activity);
        this.invoiceId = invoiceId;
        this.organId = organId;
        // Amount starts at 1000 for every instance. No constructor parameter sets it, but the
        // public field can be changed later.
        amount = 1000;
    }



}
