/*
 * Gson fills four private fields from the JSON keys command, authMethod, validationToken and
 * verificationCode. Only the validation token can be read back, through getValidationToken.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

public final class VerificationRequest {
    @SerializedName("command")
    private String command;

    @SerializedName("authMethod")
    private String authMethod;

    public String getValidationToken() {
        return validationToken;
    }

    @SerializedName("validationToken")
    private String validationToken;

    @SerializedName("verificationCode")
    private String verificationCode;

}
