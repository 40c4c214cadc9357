/*
 * Base for card payments. It wraps a CardTicket under PaymentTicket, together with the terminal,
 * the acquirer and an optional gateway token. BillPaymentRequest and PurchaseRequest extend it.
 */
package ir.draritra.paymentmodule.Model.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest
        extends BaseRequest
{
    @SerializedName("PaymentTicket")
    private CardTicket paymentTicket;
    @SerializedName("TerminalId")
    private String terminalId;
    @SerializedName("CardAcqId")
    private String cardAcqId;
    @SerializedName("WithToken")
    private boolean withToken;
    @SerializedName("VpgToken")
    private String vpgToken;

    public PaymentRequest(
            Context context,
            CardTicket paymentTicket,
            String terminalId,
            String cardAcqId,
            String vpgToken)
    {
        super(context);
        this.paymentTicket = paymentTicket;
        this.terminalId = terminalId;
        this.cardAcqId = cardAcqId;
        this.vpgToken = vpgToken;
        // WithToken follows vpgToken. A null or empty value gives false, and any non-empty value,
        // such as "abc", gives true.
        this.withToken = !TextUtils.isEmpty(vpgToken);
    }
}
