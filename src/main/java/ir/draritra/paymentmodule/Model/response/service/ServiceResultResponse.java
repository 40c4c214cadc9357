package ir.draritra.paymentmodule.Model.response.service;

import com.google.gson.annotations.SerializedName;

/**
 * A service answer whose result is "Success" when the operation went through, with a description
 * otherwise.
 */
public class ServiceResultResponse {
    @SerializedName("Result")
    public String result;
    @SerializedName("Description")
    public String description;
}
