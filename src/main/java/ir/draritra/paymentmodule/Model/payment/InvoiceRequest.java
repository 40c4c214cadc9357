/*
 * Builds an invoice request from an invoice ID and an organ ID.
 */
package ir.draritra.paymentmodule.Model.payment;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

public final class InvoiceRequest extends BaseRequest {

    @SerializedName("Amount")
    public long amount;

    @SerializedName("InvoiceId")
    public String invoiceId;

    @SerializedName("OrganId")
    public String organId;

    public InvoiceRequest(Context activity, String invoiceId, String organId) {
        super(activity);
        this.invoiceId = invoiceId;
        this.organId = organId;
        // amount is not a parameter, so every instance starts at 1000. Callers can overwrite the
        // public field afterwards.
        amount = 1000;
    }



}
