package ir.draritra.paymentmodule.Model.payment;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Model.request.CardTicket;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;

public final class TokenPaymentRequest extends PaymentRequest {

    @b_2(a = "Token")
    public String token;

    @b_2(a = "Amount")
    public long amount;

    @b_2(a = "RequestType")
    public int requestType;

    @b_2(a = "RequestUniqueId")
    public String requestUniqueId;

    public TokenPaymentRequest(Context context, CardTicket cardTicket, String sdkServerUserName, String sdkServerPassword, String appToken, String token, long amount, String requestUniqueId) {
        super(context, cardTicket, sdkServerUserName, sdkServerPassword, appToken);
        this.token = token;
        this.amount = amount;
        this.requestUniqueId = requestUniqueId;
        // Always 5 for this class and not a constructor parameter. The field is public, so it can
        // still be reassigned afterward.
        this.requestType = 5;
    }
}
