/*
 * Adds a single message string on top of the error code and the message array.
 */
package ir.draritra.paymentmodule.Model.response;

import com.google.gson.annotations.SerializedName;

public final class MessageResponse extends BaseResponse {

    @SerializedName("Message")
    public String message;

}
