/*
 * Extends the shared payment request with a provider ID, a target mobile number and a fixed
 * request type.
 */
package ir.draritra.paymentmodule.Model.topup;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.CardTicket;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;

public final class TargetMobileRequest extends PaymentRequest {

    @SerializedName("ProviderId")
    private String providerId;

    @SerializedName("RequestType")
    private int requestType;

    @SerializedName("TargetMobileNo")
    private String targetMobileNo;

    public TargetMobileRequest(Context context, CardTicket cardTicket, String sdkServerUserName, String sdkServerPassword, String AppToken, String providerId, String targetMobileNo) {
        super(context, cardTicket, sdkServerUserName, sdkServerPassword, AppToken);
        this.providerId = providerId;
        this.targetMobileNo = targetMobileNo;
        // requestType is always 1 here and is private with no setter, unlike TokenPaymentRequest's
        // public field.
        requestType = 1;
    }
}
