package app.home.model;

import business.BusinessInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A typed, titled section of the home screen holding a list of businesses.
 */
public final class HomeSection {

    /**
     * Left null when the payload has no list, so getList() can return null.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("list")
    private List<BusinessInfo> list = null;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<BusinessInfo> getList() {
        return list;
    }
}
