package app.auth;

import app.json.JsonKey;

/**
 * Pairs a validation token with a verification code, each written under its own JSON key.
 */
public final class ValidationRequest {

    @JsonKey("validationToken")
    public String validationToken;

    @JsonKey("verificationCode")
    public String verificationCode;

    public ValidationRequest(String token, String verificationCode) {
        this.validationToken = token;
        this.verificationCode = verificationCode;
    }

}
