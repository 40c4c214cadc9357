/*
 * Request body that pairs a validation token with a verification code, which Gson writes under the
 * keys validationToken and verificationCode. The constructor's first argument becomes
 * validationToken.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

public final class ValidationRequest {

    @SerializedName("validationToken")
    public String validationToken;

    @SerializedName("verificationCode")
    public String verificationCode;

    public ValidationRequest(String token, String verificationCode) {
        this.validationToken = token;
        this.verificationCode = verificationCode;
    }

}
