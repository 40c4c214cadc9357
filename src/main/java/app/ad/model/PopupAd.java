package app.ad.model;

import q5.b_2;

public final class PopupAd {

    @b_2("id")
    private String id;
    @b_2("click")
    private String click;
    @b_2("location")
    private String location;
    @b_2("position")
    private String position;
    @b_2("type")
    private String type;
    @b_2("width")
    private int width = -1;
    @b_2("height")
    private int height = -1;
    @b_2("order")
    private int order = -1;
    @b_2("url")
    private String url;
    @b_2("closeable")
    private boolean closeable;

    @b_2("closeButtonBgColor")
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
        return click != null ? click : "";
    }

    public final int getWidth() {
        return width;
    }

    public final boolean isCloseable() {
        return closeable;
    }
}
