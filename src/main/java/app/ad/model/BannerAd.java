/*
 * Holds one banner ad as Gson reads it from JSON, with each field bound to the key named in its
 * annotation. Getters expose the values to the rest of the app.
 */
package app.ad.model;

import com.google.gson.annotations.SerializedName;

public final class BannerAd {

    @SerializedName("id")
    private String id;
    @SerializedName("click")
    private String click;
    @SerializedName("position")
    private String position;
    @SerializedName("type")
    private String type;
    @SerializedName("width")
    private int width = -1;
    @SerializedName("height")
    private int height = -1;
    @SerializedName("url")
    private String url;

    public final int getHeight() {
        return height;
    }

    public final String getId() {
        return id;
    }

    public final String getUrl() {
        return url;
    }

    public final String getType() {
        return type;
    }

    public final String getClick() {
        return click;
    }

    public final int getWidth() {
        return width;
    }
}
