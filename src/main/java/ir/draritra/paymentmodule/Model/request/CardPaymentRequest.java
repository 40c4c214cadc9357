package ir.draritra.paymentmodule.Model.request;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Rest.RestClientFactory;

public final class CardPaymentRequest
        extends BaseRequest
{
    @b_2(a = "TerminalId")
    public String terminalId;
    @b_2(a = "CardAcqId")
    public String cardAcqId;
    @b_2(a = "Pan")
    public String pan;
    /**
     * amount is a double here, while the other requests use Long or long.
     */
    @b_2(a = "Amount")
    public double amount;
    @b_2(a = "Token")
    public String token;
    @b_2(a = "RequestType")
    public int requestType;

    public CardPaymentRequest(Context context) {
        super(context);
    }

    /**
     * Stores the PAN encrypted with the session that RestClientFactory returns at call time.
     */
    public final void setPan(String pan)
    {
        pan = RestClientFactory.getSession().encrypt(pan);
        this.pan = pan;
    }
}
