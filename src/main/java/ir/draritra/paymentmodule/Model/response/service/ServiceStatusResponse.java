package ir.draritra.paymentmodule.Model.response.service;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.response.transfer.TransferResult;

/**
 * A service answer whose status is "Success" when the operation went through.
 */
public class ServiceStatusResponse extends TransferResult {
    @SerializedName("Status")
    public String status;
    @SerializedName("Message")
    public String message;
}
