package app.model3;

import com.google.gson.annotations.SerializedName;

/**
 * A server reply carrying a status and a message to show.
 */
public class StatusResponse {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
