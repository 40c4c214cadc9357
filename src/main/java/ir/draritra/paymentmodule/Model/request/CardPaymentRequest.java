/*
 * Request that carries a terminal, card acquirer id, card number, amount, token and request type
 * on top of the BaseRequest fields.
 */
package ir.draritra.paymentmodule.Model.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Rest.RestClientFactory;

public final class CardPaymentRequest
        extends BaseRequest
{
    @SerializedName("TerminalId")
    public String terminalId;
    @SerializedName("CardAcqId")
    public String cardAcqId;
    @SerializedName("Pan")
    public String pan;
    @SerializedName("Amount")
    public double amount;
    @SerializedName("Token")
    public String token;
    @SerializedName("RequestType")
    public int requestType;

    public CardPaymentRequest(Context context) {
        super(context);
    }

    /**
     * Encrypts the value with the current session before storing it. Writing the public pan field
     * directly skips this step.
     */
    public final void setPan(String pan)
    {
        pan = RestClientFactory.getSession().encrypt(pan);
        this.pan = pan;
    }
}
