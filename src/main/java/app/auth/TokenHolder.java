/*
 * Gson fills the private token field from the JSON key token, and getToken returns it.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

public final class TokenHolder {
    @SerializedName("token")
    private String token;


    public String getToken() {
        return token;
    }

}
