package app.home.model;

import q5.b_2;

/**
 * An image of the home-screen slider and the link it triggers on tap.
 */
public final class SliderItem {

    /**
     * Each slider image is paired with the link it opens.
     */
    @b_2("image")
    private String image;

    @b_2("link")
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
