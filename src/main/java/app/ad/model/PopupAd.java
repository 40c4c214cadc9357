/*
 * Holds one popup ad as Gson reads it from JSON: where and in what order to show it, its size, its
 * link and how its close button looks. Getters expose the values, and getClick is the only one
 * that substitutes a value for a missing field.
 */
package app.ad.model;

import com.google.gson.annotations.SerializedName;

public final class PopupAd {

    @SerializedName("id")
    private String id;
    @SerializedName("click")
    private String click;
    @SerializedName("location")
    private String location;
    @SerializedName("position")
    private String position;
    @SerializedName("type")
    private String type;
    @SerializedName("width")
    private int width = -1;
    @SerializedName("height")
    private int height = -1;
    @SerializedName("order")
    private int order = -1;
    @SerializedName("url")
    private String url;
    /**
     * A missing key leaves this false, so a popup counts as not closeable unless the JSON says
     * otherwise.
     */
    @SerializedName("closeable")
    private boolean closeable;

    @SerializedName("closeButtonBgColor")
    private String closeButtonBgColor;

    public final String getCloseButtonBgColor() {
        return closeButtonBgColor;
    }

    public final int getHeight() {
        return height;
    }

    public final String getId() {
        return id;
    }

    public final String getUrl() {
        return url;
    }

    public final String getLocation() {
        return location;
    }

    public final int getOrder() {
        return order;
    }

    public final String getPosition() {
        return position;
    }

    public final String getType() {
        return type;
    }

    public final String getClick() {
        // Returns "" for a missing click value, so callers can test for emptiness or parse it
        // without a null check.
        return click != null ? click : "";
    }

    public final int getWidth() {
        return width;
    }

    public final boolean isCloseable() {
        return closeable;
    }
}
