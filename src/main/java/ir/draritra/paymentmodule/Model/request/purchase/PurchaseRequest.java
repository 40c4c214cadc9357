package ir.draritra.paymentmodule.Model.request.purchase;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Model.request.CardTicket;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;
import ir.draritra.paymentmodule.Multiplexing;

public final class PurchaseRequest
        extends PaymentRequest
{
    @b_2(a = "Amount")
    private Long amount;
    @b_2(a = "OrderId")
    private String orderId;
    @b_2(a = "AdditionalData")
    private String additionalData;
    @b_2(a = "MultiplexingData")
    private Multiplexing multiplexingData;
    @b_2(a = "ReceiptTerminalId")
    private String receiptTerminalId;
    @b_2(a = "RequestType")
    private int requestType;
    @b_2(a = "WithAdvice")
    private Boolean withAdvice;

    /**
     * amount and withAdvice are boxed and stored unchanged, so either may be null.
     * multiplexingData keeps the reference passed in.
     */
    public PurchaseRequest(Context context, CardTicket paymentTicket, String terminalId, String cardAcqId, String vpgToken, Long amount, String orderId, String additionalData, Multiplexing multiplexingData, String receiptTerminalId, Boolean withAdvice)
    {
        super(context, paymentTicket, terminalId, cardAcqId, vpgToken);
        this.amount = amount;
        this.orderId = orderId;
        this.additionalData = additionalData;
        this.multiplexingData = multiplexingData;
        this.receiptTerminalId = receiptTerminalId;
        // requestType is always 4 for purchases, while BillPaymentRequest uses 3. Callers cannot
        // override it.
        this.requestType = 4;
        this.withAdvice = withAdvice;
    }
}
