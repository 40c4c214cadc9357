package app.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * An image of the home-screen slider and the link it triggers on tap.
 */
public final class SliderItem {

    /**
     * Each slider image is paired with the link it opens.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
