/*
 * Gson maps the JSON message field, which is exposed read-only.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

public final class ErrorResponse {
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }
}
