package ir.draritra.paymentmodule.Model.response.merchant;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

/**
 * The bank server's answer to a merchant terminal check.
 */
public class VerifyResponse extends BaseResponse {

    @com.google.gson.annotations.SerializedName("Status")
    public Status status = new Status();

    @com.google.gson.annotations.SerializedName("Merchant")
    public Merchant merchant = new Merchant();

    public static class Status {
        @com.google.gson.annotations.SerializedName("Success")
        public boolean success;
    }

    /** The merchant's shown name and logo (Base64 image), either may be missing. */
    public static class Merchant {
        @com.google.gson.annotations.SerializedName("Name")
        public String name;
        @com.google.gson.annotations.SerializedName("Logo")
        public String logo;
    }

}
