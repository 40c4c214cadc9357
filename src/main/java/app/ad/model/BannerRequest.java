/*
 * Request body for a banner; Gson writes its three constructor arguments under the JSON keys
 * bannerId, location and type.
 */
package app.ad.model;

import com.google.gson.annotations.SerializedName;

public final class BannerRequest {

    @SerializedName("bannerId")
    private String bannerId;
    @SerializedName("location")
    private String location;
    @SerializedName("type")
    private String type;

    public BannerRequest(String bannerId, String location, String type) {
        this.bannerId = bannerId;
        this.location = location;
        this.type = type;
    }
}
