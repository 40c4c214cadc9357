package ir.draritra.paymentmodule.Model.request;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Rest.RestClientFactory;

/**
 * Card transaction model
 */
public final class CardTicket extends BaseRequest {
    @b_2(a = "Pan")
    private String pan;

    @b_2(a = "ExpireDate")
    private String expireDate;

    @b_2(a = "Cvv2")
    private String cvv2;

    @b_2(a = "Pin")
    private String pin;

    @b_2(a = "Amount")
    public Long amount;

    @b_2(a = "CurrentTime")
    private String currentTime;

    @b_2(a = "Token")
    private String token;

    @b_2(a = "PaymentType")
    private int paymentType;

    /**
     * pin, pan, expireDate and cvv2 are encrypted here with the session RestClientFactory holds
     * when the ticket is built. A null token becomes an empty string.
     */
    public CardTicket(Context context, String pin, String pan, String expireDate, String cvv2, Long amount, String currentTime, String token, int paymentType) {
        super(context);
        this.pin = RestClientFactory.getSession().encrypt(pin);
        this.pan = RestClientFactory.getSession().encrypt(pan);
        this.expireDate = RestClientFactory.getSession().encrypt(expireDate);
        this.cvv2 = RestClientFactory.getSession().encrypt(cvv2);
        this.token = (token == null) ? "" : token;
        // amount and currentTime are kept as passed; amount may be null.
        this.amount = amount;
        this.currentTime = currentTime;
        this.paymentType = paymentType;
    }
}
