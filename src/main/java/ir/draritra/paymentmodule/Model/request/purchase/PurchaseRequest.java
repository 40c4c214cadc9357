/*
 * Purchase request that extends PaymentRequest with an amount, order id, additional data,
 * multiplexing data, a receipt terminal id and an advice flag. The constructor always sets
 * RequestType to 4.
 */
package ir.draritra.paymentmodule.Model.request.purchase;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.CardTicket;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;
import ir.draritra.paymentmodule.Multiplexing;

public final class PurchaseRequest
        extends PaymentRequest
{
    @SerializedName("Amount")
    private Long amount;
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("AdditionalData")
    private String additionalData;
    /**
     * Serialized as a nested object of the Multiplexing type. Under Gson's default settings a null
     * value leaves the key out.
     */
    @SerializedName("MultiplexingData")
    private Multiplexing multiplexingData;
    @SerializedName("ReceiptTerminalId")
    private String receiptTerminalId;
    @SerializedName("RequestType")
    private int requestType;
    /**
     * Boxed like amount, so passing null omits WithAdvice or Amount instead of sending false or 0.
     */
    @SerializedName("WithAdvice")
    private Boolean withAdvice;

    public PurchaseRequest(Context context, CardTicket paymentTicket, String terminalId, String cardAcqId, String vpgToken, Long amount, String orderId, String additionalData, Multiplexing multiplexingData, String receiptTerminalId, Boolean withAdvice)
    {
        super(context, paymentTicket, terminalId, cardAcqId, vpgToken);
        this.amount = amount;
        this.orderId = orderId;
        this.additionalData = additionalData;
        this.multiplexingData = multiplexingData;
        this.receiptTerminalId = receiptTerminalId;
        this.requestType = 4;
        this.withAdvice = withAdvice;
    }
}
