package ir.draritra.paymentmodule.Model.response.merchant;

import com.google.gson.annotations.SerializedName;
import ir.draritra.paymentmodule.Model.response.BaseResponse;

/**
 * The bank server's answer to a device registration: status 1 or 2 is a refusal.
 */
public class TokenResponse extends BaseResponse {
    @SerializedName("Status")
    public int status;

    @SerializedName("AccessToken")
    public String accessToken;

    /** When the access token runs out (milliseconds since the epoch, as text). */
    @SerializedName("ExpiresAt")
    public String expiresAt;

    /** The holder's user id at the bank server. */
    @SerializedName("UserId")
    public Long userId;
}
