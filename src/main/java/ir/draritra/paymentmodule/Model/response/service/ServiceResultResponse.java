package ir.draritra.paymentmodule.Model.response.service;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.response.transfer.TransferInfo;

/**
 * A service answer whose result is "Success" when the operation went through, with a description
 * otherwise.
 */
public class ServiceResultResponse extends TransferInfo {
    @SerializedName("Result")
    public String result;
    @SerializedName("Description")
    public String description;
}
