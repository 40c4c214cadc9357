/*
 * Read-only Gson-mapped service group. Like ServiceCategory, it carries _id, name, icon, link,
 * type, gmts and the isNew and needToken flags. Here, though, languages is a list and titles holds
 * LocalizedTitle entries per language. languages has no getter, so only Gson writes it and nothing
 * in this class reads it.
 */
package content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ServiceGroup {

    @SerializedName("_id")
    private String id;

    @SerializedName("isNew")
    private boolean isNew;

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

    @SerializedName("needToken")
    private boolean needToken;

    @SerializedName("languages")
    private List<String> languages;

    @SerializedName("titles")
    private List<LocalizedTitle> titles;

    public final List<String> getGmts() {
        return this.gmts;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final List<LocalizedTitle> getTitles() {
        return this.titles;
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
}
