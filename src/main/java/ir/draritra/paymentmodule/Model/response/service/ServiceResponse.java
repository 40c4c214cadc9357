package ir.draritra.paymentmodule.Model.response.service;

import com.google.gson.annotations.SerializedName;

/**
 * A plain service answer.
 */
public class ServiceResponse {
    @SerializedName("Result")
    public String result;
}
