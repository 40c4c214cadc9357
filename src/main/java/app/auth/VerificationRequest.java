package app.auth;

import app.json.JsonKey;

/**
 * Only validationToken has an accessor here. The other fields are reachable through JSON mapping
 * alone.
 */
public final class VerificationRequest {
    @JsonKey("command")
    private String command;

    @JsonKey("authMethod")
    private String authMethod;

    public String getValidationToken() {
        return validationToken;
    }

    @JsonKey("validationToken")
    private String validationToken;

    @JsonKey("verificationCode")
    private String verificationCode;

}
