/*
 * Holds an integer error code and an array of messages. Keys absent from the JSON leave these at 0
 * and null.
 */
package ir.draritra.paymentmodule.Model.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("ErrorCode")
    public int errorCode;

    @SerializedName("Messages")
    public String[] messages;
}
