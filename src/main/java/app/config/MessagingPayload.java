/*
 * Gson model of one in-app message, its text and a numeric id, both null when absent.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class MessagingPayload {

    @SerializedName(("message"))
    private String message;
    @SerializedName(("messageId"))
    private Integer messageId;

    public final String getMessage() {
        return message;
    }

    public final Integer getMessageId() {
        return messageId;
    }
}
