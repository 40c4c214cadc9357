package ir.draritra.paymentmodule.Model.response;

import b.b_2;

/**
 * Separate from BaseResponse. The response code here is a String, not an int.
 */
public class ResultResponse {

    @b_2(a = "ResponseCode")
    public String responseCode;

    @b_2(a = "Message")
    public String message;

    @b_2(a = "ExternalResCode")
    public String externalResCode;


    public String getExternalResCode() {
        return externalResCode;
    }
}
