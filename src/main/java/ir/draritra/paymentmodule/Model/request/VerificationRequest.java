/*
 * Request that adds a token, an inquiry token, a unique request id, a request type, token and
 * advice flags, a terminal and an acquirer to the BaseRequest fields. The constructor copies every
 * argument unchanged.
 */
package ir.draritra.paymentmodule.Model.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public final class VerificationRequest extends BaseRequest {
    /**
     * Public and not set by the constructor, so it stays 0 unless a caller assigns it before
     * serialization.
     */
    @SerializedName("RequestSerial")
    public long requestSerial;
    @SerializedName("Token")
    private String token;

    @SerializedName("InquiryToken")
    private String inquiryToken;

    @SerializedName("RequestUniqueId")
    private String requestUniqueId;

    @SerializedName("RequestType")
    private int requestType;

    /**
     * Boxed Booleans, so a null argument leaves WithToken or WithAdvice out of Gson's default
     * output instead of sending false.
     */
    @SerializedName("WithToken")
    private Boolean withToken;

    @SerializedName("WithAdvice")
    private Boolean withAdvice;

    @SerializedName("TerminalId")
    private String terminalId;

    @SerializedName("CardAcqId")
    private String cardAcqId;

    public VerificationRequest(Context context, String token, String inquiryToken, String requestUniqueId, int requestType, Boolean withToken, Boolean withAdvice, String terminalId, String cardAcqId) {
        super(context);
        this.token = token;
        this.inquiryToken = inquiryToken;
        this.requestUniqueId = requestUniqueId;
        this.requestType = requestType;
        this.withToken = withToken;
        this.withAdvice = withAdvice;
        this.terminalId = terminalId;
        this.cardAcqId = cardAcqId;
    }
}
