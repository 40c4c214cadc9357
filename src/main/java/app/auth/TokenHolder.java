package app.auth;

import app.json.JsonKey;

/**
 * The token has no setter or constructor here, so JSON mapping fills it.
 */
public final class TokenHolder {
    @JsonKey("token")
    private String token;


    public String getToken() {
        return token;
    }

}
