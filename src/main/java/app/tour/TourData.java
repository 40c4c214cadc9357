/*
 * Read-only Gson model of one tour entry, with getters and no setters: titles holds LocalizedTitle
 * objects, one per language, and languages is a list, where TourConfig keeps one title and one
 * languages string. Built through the implicit no-arg constructor, the boxed flags default to
 * false and both locale lists start empty when their keys are missing, though an explicit JSON
 * null overrides them.
 */
package app.tour;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class TourData {
    @SerializedName("type")
    private String type;
    @SerializedName("style")
    private String style;
    @SerializedName("name")
    private String name;
    /**
     * Null when the JSON has no titles key, since it has no initializer.
     */
    @SerializedName("titles")
    private ArrayList<LocalizedTitle> titles;
    @SerializedName("link")
    private String link;
    @SerializedName("icon")
    private String icon;
    @SerializedName("gmts")
    private List<String> gmts;
    @SerializedName("languages")
    private ArrayList<String> languages;
    @SerializedName("tourTitle")
    private String tourTitle;
    @SerializedName("tourDescription")
    private String tourDescription;
    @SerializedName("tourColor")
    private String tourColor;
    /**
     * Primitive, so it reads false when absent and is never null, unlike the boxed flags.
     */
    @SerializedName("needToken")
    private boolean needToken = false;
    @SerializedName("isInMainPage")
    private Boolean isInMainPage = false;
    @SerializedName("isInTour")
    private Boolean isInTour = false;
    @SerializedName("isNew")
    private Boolean isNew = false;
    @SerializedName("lastServerChange")
    private long lastServerChange;
    @SerializedName("lastForceOrderChange")
    private long lastForceOrderChange;
    @SerializedName("forceOrder")
    private Boolean forceOrder = false;
    /**
     * Starting empty lets callers iterate it without a null check when the JSON omits the key.
     */
    @SerializedName("includeLocales")
    private List<String> includeLocales = new ArrayList<>();
    @SerializedName("excludeLocales")
    private List<String> excludeLocales = new ArrayList<>();

    /**
     * Returns the held list itself, so changes by callers show in this object.
     */
    public final List<String> getExcludeLocales() {
        return this.excludeLocales;
    }

    public final List<String> getGmts() {
        return this.gmts;
    }

    public final Boolean getForceOrder() {
        return this.forceOrder;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final Boolean isInMainPage() {
        return this.isInMainPage;
    }

    public final Boolean isInTour() {
        return this.isInTour;
    }

    public final List<String> getIncludeLocales() {
        return this.includeLocales;
    }

    public final long getLastForceOrderChange() {
        return this.lastForceOrderChange;
    }

    public final long getLastServerChange() {
        return this.lastServerChange;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isNeedToken() {
        return this.needToken;
    }

    public final Boolean isNew() {
        return this.isNew;
    }

    public final String getStyle() {
        return this.style;
    }

    /**
     * Returns the held list itself; null when the JSON had no titles.
     */
    public final ArrayList<LocalizedTitle> getTitles() {
        return this.titles;
    }

    public final String getTourColor() {
        return this.tourColor;
    }

    public final String getTourDescription() {
        return this.tourDescription;
    }

    public final String getTourTitle() {
        return this.tourTitle;
    }

    public final String getType() {
        return this.type;
    }
}
