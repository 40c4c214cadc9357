package ir.draritra.paymentmodule.Model.response.status;

import com.google.gson.annotations.SerializedName;

/**
 * Status of a transfer as the bank server reports it: "0" done, "-1"/"-2" failed.
 */
public class StatusResponse extends ir.draritra.paymentmodule.Model.response.organization.TrackingResponse {
    @SerializedName("ResultCode")
    public String resultCode;
}
