/*
 * Gson-mapped pair of a banner id and a type, set only through the constructor and with no
 * getters, so its values are reached only through Gson's field access.
 */
package content;

import com.google.gson.annotations.SerializedName;

public final class BannerEntry {
    @SerializedName("bannerId")
    private String bannerId;

    @SerializedName("type")
    private String type;

    public BannerEntry(String bannerId, String type) {
        this.bannerId = bannerId;
        this.type = type;
    }
}
