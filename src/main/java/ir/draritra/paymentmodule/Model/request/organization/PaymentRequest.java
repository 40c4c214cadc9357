/*
 * Carries a card payment of an invoice to Organization/Payment. Gson writes each field under its
 * SerializedName key, next to what the BaseRequest built from the same context holds. The card
 * ticket goes as a nested JSON object.
 */
package ir.draritra.paymentmodule.Model.request.organization;

import android.content.Context;
import com.google.gson.annotations.SerializedName;
import ir.draritra.paymentmodule.Model.request.BaseRequest;
import ir.draritra.paymentmodule.Model.request.CardTicket;

/**
 * A payment to an organization (an invoice looked up before), paid with a card.
 */
public class PaymentRequest extends BaseRequest {
    @SerializedName("PaymentTicket")
    private CardTicket paymentTicket;
    @SerializedName("SdkServerUserName")
    private String userName;
    @SerializedName("SdkServerPassword")
    private String password;
    @SerializedName("Token")
    private String merchantToken;
    /**
     * Only referenceCode is public, so callers can read or change it after construction; the other
     * fields are set once here, and this class has no setters for them.
     */
    @SerializedName("ReferenceCode")
    public String referenceCode;
    @SerializedName("CardNumber")
    private String cardNumber;
    @SerializedName("AuthToken")
    private String authToken;

    /**
     * Each argument is stored as given, with no checks; with Gson's default settings a null field
     * is left out of the JSON.
     */
    public PaymentRequest(Context context, CardTicket paymentTicket, String userName, String password,
                          String merchantToken, String referenceCode, String cardNumber, String authToken) {
        super(context);
        this.paymentTicket = paymentTicket;
        this.userName = userName;
        this.password = password;
        this.merchantToken = merchantToken;
        this.referenceCode = referenceCode;
        this.cardNumber = cardNumber;
        this.authToken = authToken;
    }
}
