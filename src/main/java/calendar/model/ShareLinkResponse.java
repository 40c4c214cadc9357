package calendar.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the server's answer to POST event/share: the link to hand out, the id the server keeps
 * the event under and the token for later edits.
 */
public final class ShareLinkResponse {

    @SerializedName("link")
    private String link;
    @SerializedName("baseId")
    private String baseId;
    @SerializedName("token")
    private String token;

    public final String getLink() {
        return link;
    }

    public final String getBaseId() {
        return baseId;
    }

    public final String getToken() {
        return token;
    }
}
