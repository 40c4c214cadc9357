package ir.draritra.paymentmodule.Model.topup;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Model.request.CardTicket;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;

public final class TargetMobileRequest extends PaymentRequest {

    @b_2(a = "ProviderId")
    private String providerId;

    @b_2(a = "RequestType")
    private int requestType;

    @b_2(a = "TargetMobileNo")
    private String targetMobileNo;

    public TargetMobileRequest(Context context, CardTicket cardTicket, String sdkServerUserName, String sdkServerPassword, String AppToken, String providerId, String targetMobileNo) {
        super(context, cardTicket, sdkServerUserName, sdkServerPassword, AppToken);
        this.providerId = providerId;
        this.targetMobileNo = targetMobileNo;
        // Request type is fixed at 1 for every instance. TopupRequest uses 2 and
        // TokenPaymentRequest uses 5 for their own requestType field.
        requestType = 1;
    }
}
