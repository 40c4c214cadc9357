package ir.draritra.paymentmodule.Model.response.status;

import com.google.gson.annotations.SerializedName;

/**
 * Status of a transfer that may still be pending: "0" done, "-1"/"-2" failed, "-3" ask again.
 */
public class StatusRetryResponse extends ir.draritra.paymentmodule.Model.response.organization.InquiryResult {
    @SerializedName("ResultCode")
    public String resultCode;
}
