package app.ad.model;

import q5.b_2;

public final class BannerRequest {

    @b_2("bannerId")
    private String bannerId;
    @b_2("location")
    private String location;
    @b_2("type")
    private String type;

    public BannerRequest(String bannerId, String location, String type) {
        this.bannerId = bannerId;
        this.location = location;
        this.type = type;
    }
}
