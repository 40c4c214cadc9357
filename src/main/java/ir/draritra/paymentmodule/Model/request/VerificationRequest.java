package ir.draritra.paymentmodule.Model.request;

import android.content.Context;

import b.b_2;

public final class VerificationRequest extends BaseRequest {
    @b_2(a = "Token")
    private String token;

    @b_2(a = "InquiryToken")
    private String inquiryToken;

    @b_2(a = "RequestUniqueId")
    private String requestUniqueId;

    @b_2(a = "RequestType")
    private int requestType;

    @b_2(a = "WithToken")
    private Boolean withToken;

    @b_2(a = "WithAdvice")
    private Boolean withAdvice;

    @b_2(a = "TerminalId")
    private String terminalId;

    @b_2(a = "CardAcqId")
    private String cardAcqId;

    /**
     * Unlike in PaymentRequest, withToken comes from the caller rather than from a token. Both
     * flags are boxed Booleans, so either may be null. All arguments are stored unchanged.
     */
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
