/*
 * Extends the shared payment request, which receives the card ticket and SDK credentials, with a
 * token, an amount, a request unique ID and a fixed request type.
 */
package ir.draritra.paymentmodule.Model.payment;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.CardTicket;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;

public final class TokenPaymentRequest extends PaymentRequest {

    @SerializedName("Token")
    public String token;

    @SerializedName("Amount")
    public long amount;

    @SerializedName("RequestType")
    public int requestType;

    @SerializedName("RequestUniqueId")
    public String requestUniqueId;

    public TokenPaymentRequest(Context context, CardTicket cardTicket, String sdkServerUserName, String sdkServerPassword, String appToken, String token, long amount, String requestUniqueId) {
        super(context, cardTicket, sdkServerUserName, sdkServerPassword, appToken);
        this.token = token;
        this.amount = amount;
        this.requestUniqueId = requestUniqueId;
        // requestType is set to 5 here, whereas TargetMobileRequest uses 1 and TopupRequest uses
        // 2. The field is public, so it can be changed later.
        this.requestType = 5;
    }
}
