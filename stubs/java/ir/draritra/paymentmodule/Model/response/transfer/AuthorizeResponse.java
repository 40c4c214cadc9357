// Stand-in for the Sadad bank SDK's AuthorizeResponse, which no registry serves: the server's answer to the card-to-card app-block check (the token and tracking code the authorize call is signed with).
package ir.draritra.paymentmodule.Model.response.transfer;

import com.google.gson.annotations.SerializedName;

public class AuthorizeResponse {
    @SerializedName("AuthToken")
    public String authToken;
    @SerializedName("TrackingCode")
    public String trackingCode;
    /** The card-to-card token the verification request carries (CTCToken). */
    @SerializedName("CTCToken")
    public String payload;
}
