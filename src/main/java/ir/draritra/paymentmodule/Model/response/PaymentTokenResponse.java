/*
 * A result response carrying a payment token, request unique ID and inquiry token. It also holds a
 * private result code, retry flag and extra data, none of which has an accessor here.
 */
package ir.draritra.paymentmodule.Model.response;

import com.google.gson.annotations.SerializedName;

public final class PaymentTokenResponse extends ResultResponse {

    @SerializedName("Token")
    public String token;

    @SerializedName("RequestUniqueId")
    public String requestUniqueId;

    @SerializedName("ResCode")
    private String resCode;

    @SerializedName("AllowRetryVerify")
    private boolean allowRetryVerify;

    @SerializedName("InquiryToken")
    public String inquiryToken;

    @SerializedName("AddData")
    private String addData;


    /**
     * Returns the inherited field unchanged, and final blocks any further override.
     */
    @Override
    public final String getExternalResCode() {
        return externalResCode;
    }
}
