package ir.draritra.paymentmodule.Model.request.bill;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Model.request.CardTicket;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;

public final class BillPaymentRequest
        extends PaymentRequest
{
    @b_2(a = "BillId")
    private String billId;
    @b_2(a = "PayId")
    private String payId;
    @b_2(a = "RequestType")
    private int requestType;
    @b_2(a = "Amount")
    private long amount;

    public BillPaymentRequest(Context context, CardTicket paymentTicket, String terminalId, String cardAcqId, String vpgToken, String billId, String payId, long amount)
    {
        super(context, paymentTicket, terminalId, cardAcqId, vpgToken);
        this.billId = billId;
        this.payId = payId;
        this.amount = amount;
        // requestType is always 3 for bills, and callers cannot set it. amount is a primitive
        // long, so it is never null.
        this.requestType = 3;
    }
}
