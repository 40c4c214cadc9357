/*
 * Builds an inquiry request from a token, an inquiry token and a request unique ID. All three are
 * public, so they can be changed after construction.
 */
package ir.draritra.paymentmodule.Model.payment;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

public final class InquiryRequest extends BaseRequest {

    @SerializedName("Token")
    public String token;

    @SerializedName("InquiryToken")
    public String inquiryToken;

    @SerializedName("RequestUniqueId")
    public String requestUniqueId;

    /**
     * All three parameters are Strings, so their order must match token, inquiryToken,
     * requestUniqueId.
     */
    public InquiryRequest(Context idActivity, String token, String inquiryToken, String requestUniqueId) {
        super(idActivity);
        this.token = token;
        this.inquiryToken = inquiryToken;
        this.requestUniqueId = requestUniqueId;
    }

}
