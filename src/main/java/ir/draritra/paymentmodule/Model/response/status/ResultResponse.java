package ir.draritra.paymentmodule.Model.response.status;

import com.google.gson.annotations.SerializedName;

/**
 * The bank server's answer to a result query: the response code and message of the base result,
 * and whether the operation succeeded.
 */
public class ResultResponse extends ir.draritra.paymentmodule.Model.response.organization.OrganizationVerifyResponse {
    @SerializedName("IsSuccessful")
    public boolean isSuccessful;
}
