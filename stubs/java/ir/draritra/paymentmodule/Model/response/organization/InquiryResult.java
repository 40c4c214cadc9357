// Stand-in for the Sadad bank SDK's InquiryResult, which no registry serves: an organization invoice's details (amount, reference, tracking code).
package ir.draritra.paymentmodule.Model.response.organization;

import com.google.gson.annotations.SerializedName;

public class InquiryResult {
    @SerializedName("ReferenceCode")
    public String referenceCode;
    @SerializedName("Amount")
    public long amount;
    @SerializedName("TrackingCode")
    public String trackingCode;
    @SerializedName("Description")
    public String description;
}
