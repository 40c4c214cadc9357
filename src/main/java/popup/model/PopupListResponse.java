/*
 * Wraps the list found under the JSON key "popups"; getPopups returns null when that key is
 * absent.
 */
package popup.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's popup list.
 */
public class PopupListResponse {

    @SerializedName("popups")
    private List<PopupItem> popups;

    public List<PopupItem> getPopups() {
        return popups;
    }
}
