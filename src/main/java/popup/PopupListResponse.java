package popup;

import java.util.List;

import app.popup.model.PopupItem;

/**
 * The body of GET popup/gplay/v1.
 */
public final class PopupListResponse {
    private List<PopupItem> popups;

    public List<PopupItem> getPopups() {
        return popups;
    }
}
