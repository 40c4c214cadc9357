package ir.draritra.paymentmodule.Model.response;

import b.b_2;

public final class PaymentResponse2 extends ResultResponse {

    @b_2(a = "Token")
    public String token;

    @b_2(a = "RequestUniqueId")
    public String requestUniqueId;

    @b_2(a = "ResCode")
    private String resCode;

    @b_2(a = "AllowRetryVerify")
    private boolean allowRetryVerify;

    @b_2(a = "InquiryToken")
    public String inquiryToken;

    @b_2(a = "AddData")
    private String addData;


    /**
     * Returns the same inherited field as ResultResponse. resCode is a separate field and is not
     * read here.
     */
    @Override
    public final String getExternalResCode() {
        return externalResCode;
    }
}
