/*
 * Gson-mapped service entry with an id from _id, display text, a link and icon, a type, gmts
 * filters, and isNew and needToken flags. It is built either from JSON through the no-argument
 * constructor or by hand through the eight-argument one, which leaves languages and title null.
 * Unlike ServiceGroup, languages here is a single string rather than a list.
 */
package content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ServiceCategory {
    @SerializedName("_id")
    private String id;

    @SerializedName("languages")
    private String languages;

    @SerializedName("name")
    private String name;

    @SerializedName("icon")
    private String icon;

    @SerializedName("link")
    private String link;

    @SerializedName("type")
    private String type;

    @SerializedName("gmts")
    private List<String> gmts;

    @SerializedName("isNew")
    private boolean isNew;

    /**
     * Public field with no SerializedName, so Gson uses the key position. It starts at 0 and has
     * no accessor; callers assign it directly.
     */
    public int position = 0;
    @SerializedName("title")
    private String title;
    /**
     * Primitive boolean, so a missing needToken key reads as false, as does isNew.
     */
    @SerializedName("needToken")
    private boolean needToken;


    public final List<String> getGmts() {
        return this.gmts;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLanguages() {
        return this.languages;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }


    public final boolean isNeedToken() {
        return this.needToken;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final void setGmts(List<String> gmts) {
        this.gmts = gmts;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLanguages(String languages) {
        this.languages = languages;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNeedToken(boolean needToken) {
        this.needToken = needToken;
    }

    /**
     * Named setNew rather than setIsNew; Gson ignores it and writes the isNew field directly.
     */
    public final void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * The parameter order id, type, name, link, icon differs from the field order, so positional
     * callers must follow this list.
     */
    public ServiceCategory(String id, String type, String name, String link, String icon, List<String> gmts, boolean isNew, boolean needToken) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.link = link;
        this.icon = icon;
        this.gmts = gmts;
        this.isNew = isNew;
        this.needToken = needToken;
    }

    /**
     * Used by Gson; every field starts null, false or 0 until parsing fills it.
     */
    public ServiceCategory() {
    }
}
