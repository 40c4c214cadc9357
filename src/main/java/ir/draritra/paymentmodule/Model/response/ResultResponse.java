/*
 * Base for results that carry a string response code, a message and an external result code. It is
 * separate from BaseResponse, which uses an integer error code.
 */
package ir.draritra.paymentmodule.Model.response;

import com.google.gson.annotations.SerializedName;

public class ResultResponse {

    @SerializedName("ResponseCode")
    public String responseCode;

    @SerializedName("Message")
    public String message;

    @SerializedName("ExternalResCode")
    public String externalResCode;


    public String getExternalResCode() {
        return externalResCode;
    }
}
