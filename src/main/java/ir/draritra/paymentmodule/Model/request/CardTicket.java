/*
 * Builds the card part of a payment. The constructor encrypts the pin, card number, expiry date
 * and CVV2 through the current session, and Gson writes the encrypted values.
 */
package ir.draritra.paymentmodule.Model.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Rest.RestClientFactory;

/**
 * Card transaction model
 */
public final class CardTicket extends BaseRequest {
    @SerializedName("Pan")
    private String pan;

    @SerializedName("ExpireDate")
    private String expireDate;

    @SerializedName("Cvv2")
    private String cvv2;

    @SerializedName("Pin")
    private String pin;

    @SerializedName("Amount")
    public Long amount;

    @SerializedName("CurrentTime")
    private String currentTime;

    @SerializedName("Token")
    private String token;

    @SerializedName("PaymentType")
    private int paymentType;

    /** The card number as shown on receipts (first six and last four digits). */
    public transient String cardNumber;

    public CardTicket(Context context, String pin, String pan, String expireDate, String cvv2, Long amount, String currentTime, String token, int paymentType) {
        super(context);
        this.pin = RestClientFactory.getSession().encrypt(pin);
        this.pan = RestClientFactory.getSession().encrypt(pan);
        // Masking uses the plain pan parameter, because this.pan already holds the encrypted
        // value. For example, 1234567890123456 becomes 123456******3456. A null pan, or one under
        // ten characters, is stored as given. The field is transient, so Gson never serializes it.
        this.cardNumber = pan == null || pan.length() < 10 ? pan : pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4);
        this.expireDate = RestClientFactory.getSession().encrypt(expireDate);
        this.cvv2 = RestClientFactory.getSession().encrypt(cvv2);
        // A null token is sent as an empty string instead of being dropped from the JSON.
        this.token = (token == null) ? "" : token;
        this.amount = amount;
        this.currentTime = currentTime;
        this.paymentType = paymentType;
    }
}
