/*
 * Bill payment request. It takes PaymentRequest's card, terminal and token fields and adds a bill
 * id, payment id and amount. The constructor always sets RequestType to 3.
 */
package ir.draritra.paymentmodule.Model.request.bill;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.CardTicket;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;

public final class BillPaymentRequest
        extends PaymentRequest
{
    @SerializedName("BillId")
    private String billId;
    @SerializedName("PayId")
    private String payId;
    @SerializedName("RequestType")
    private int requestType;
    /**
     * A primitive long, so the amount is always sent, even when it is 0. It is a separate field
     * from the Amount inside the nested CardTicket.
     */
    @SerializedName("Amount")
    private long amount;

    public BillPaymentRequest(Context context, CardTicket paymentTicket, String terminalId, String cardAcqId, String vpgToken, String billId, String payId, long amount)
    {
        super(context, paymentTicket, terminalId, cardAcqId, vpgToken);
        this.billId = billId;
        this.payId = payId;
        this.amount = amount;
        this.requestType = 3;
    }
}
