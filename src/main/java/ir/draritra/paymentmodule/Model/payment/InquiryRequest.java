package ir.draritra.paymentmodule.Model.payment;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

public final class InquiryRequest extends BaseRequest {

    @b_2(a = "Token")
    public String token;

    @b_2(a = "InquiryToken")
    public String inquiryToken;

    @b_2(a = "RequestUniqueId")
    public String requestUniqueId;

    /**
     * Token, inquiry token and unique id are adjacent Strings stored as given, so the argument
     * order must match exactly.
     */
    public InquiryRequest(Context idActivity, String token, String inquiryToken, String requestUniqueId) {
        super(idActivity);
        this.token = token;
        this.inquiryToken = inquiryToken;
        this.requestUniqueId = requestUniqueId;
    }

}
