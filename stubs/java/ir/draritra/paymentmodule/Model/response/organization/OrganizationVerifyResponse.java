// Stand-in for the Sadad bank SDK's OrganizationVerifyResponse, which no registry serves: an organization payment's verification (its reference).
package ir.draritra.paymentmodule.Model.response.organization;

import com.google.gson.annotations.SerializedName;

public class OrganizationVerifyResponse extends ir.draritra.paymentmodule.Model.response.TransactionResponse {
    @SerializedName("Reference")
    public String reference;
    public String trackingCode;
    public String shortReference;
}
