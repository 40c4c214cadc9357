// Stand-in for the Sadad bank SDK's TrackingResponse, which no registry serves: an organization's invoice as looked up (its token for the later payment).
package ir.draritra.paymentmodule.Model.response.organization;

import com.google.gson.annotations.SerializedName;

public class TrackingResponse {
    @SerializedName("TrackingId")
    public String trackingId;
    @SerializedName("AuthToken")
    public String authToken;
    @SerializedName("Token")
    public String token;
    @SerializedName("InquiryToken")
    public String inquiryToken;
    @SerializedName("RequestUniqueId")
    public String requestUniqueId;
}
