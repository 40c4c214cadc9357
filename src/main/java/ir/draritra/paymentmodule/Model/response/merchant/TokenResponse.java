package ir.draritra.paymentmodule.Model.response.merchant;

import com.google.gson.annotations.SerializedName;
import ir.draritra.paymentmodule.Model.response.BaseResponse;

/**
 * The bank server's answer to a device registration: status 1 or 2 is a refusal.
 */
public class TokenResponse extends BaseResponse {
    @SerializedName("Status")
    public int status;
}
