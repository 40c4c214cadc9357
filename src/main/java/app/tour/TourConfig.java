/*
 * Holds one tour or feature entry as Gson maps it, each field bound to its JSON key by
 * @SerializedName and exposed through plain getters and setters. Compared with TourData it carries
 * one title and one languages string instead of per-language lists. The two copying constructors
 * build a new entry from an existing one, the second swapping in a given languages value and
 * title. sortOrder is the only public field and sits outside the getter and setter pairs.
 */
package app.tour;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TourConfig {
    public int sortOrder;

    @SerializedName("type")
    private String type;
    @SerializedName("style")
    private String style;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;
    @SerializedName("icon")
    private String icon;
    @SerializedName("gmts")
    private List<String> gmts;
    /**
     * One string here, whereas TourData keeps languages as a list.
     */
    @SerializedName("languages")
    private String languages;
    @SerializedName("tourTitle")
    private String tourTitle;
    @SerializedName("tourDescription")
    private String tourDescription;
    @SerializedName("tourColor")
    private String tourColor;
    /**
     * Primitive, so it is never null, unlike the boxed flags below.
     */
    @SerializedName("needToken")
    private boolean needToken = false;
    /**
     * Boxed flags start as false when Gson builds through the no-arg constructor and the key is
     * absent, but an explicit JSON null leaves them null, so callers that unbox isInMainPage,
     * isInTour, isNew or forceOrder must allow for it.
     */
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
     * Null unless set or present in the JSON, unlike TourData where both locale lists start empty.
     */
    @SerializedName("includeLocales")
    private List<String> includeLocales;
    @SerializedName("excludeLocales")
    private List<String> excludeLocales;

    public TourConfig() {
        sortOrder = 0;
    }

    public final void setIncludeLocales(List<String> list) {
        this.includeLocales = list;
    }

    public final void setLanguages(String str) {
        this.languages = str;
    }

    public final void setLastForceOrderChange(long lastForceOrderChange) {
        this.lastForceOrderChange = lastForceOrderChange;
    }

    public final void setLastServerChange(long lastServerChange) {
        this.lastServerChange = lastServerChange;
    }

    public final void setLink(String str) {
        this.link = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNeedToken(boolean needToken) {
        this.needToken = needToken;
    }

    public final void setIsNew(Boolean bool) {
        this.isNew = bool;
    }

    public final void setStyle(String str) {
        this.style = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setTourColor(String str) {
        this.tourColor = str;
    }

    public final void setTourDescription(String str) {
        this.tourDescription = str;
    }

    public final void setTourTitle(String str) {
        this.tourTitle = str;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final List<String> getExcludeLocales() {
        return this.excludeLocales;
    }

    public final List<String> getGmts() {
        return this.gmts;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final List<String> getIncludeLocales() {
        return this.includeLocales;
    }

    public final Boolean isInMainPage() {
        return this.isInMainPage;
    }

    public final Boolean isInTour() {
        return this.isInTour;
    }

    public final String getLanguages() {
        return this.languages;
    }

    public final long getLastForceOrderChange() {
        return this.lastForceOrderChange;
    }

    public final Boolean isNew() {
        return this.isNew;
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

    public final String getStyle() {
        return this.style;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTourColor() {
        return this.tourColor;
    }

    public final Boolean getForceOrder() {
        return this.forceOrder;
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

    public final void setExcludeLocales(List<String> list) {
        this.excludeLocales = list;
    }

    public final void setForceOrder(Boolean bool) {
        this.forceOrder = bool;
    }

    public final void setGmts(List<String> list) {
        this.gmts = list;
    }

    public final void setIcon(String str) {
        this.icon = str;
    }

    public final void setInMainPage(Boolean bool) {
        this.isInMainPage = bool;
    }

    public final void setInTour(Boolean bool) {
        this.isInTour = bool;
    }

    /**
     * Shallow copy: every field is taken from the source, and gmts, includeLocales and
     * excludeLocales are the same list objects, so changing a list through one entry shows in the
     * other.
     */
    public TourConfig(TourConfig tourConfig) {
        this.sortOrder = 0;
        this.type = tourConfig.type;
        this.style = tourConfig.style;
        this.name = tourConfig.name;
        this.title = tourConfig.title;
        this.link = tourConfig.link;
        this.icon = tourConfig.icon;
        this.gmts = tourConfig.gmts;
        this.languages = tourConfig.languages;
        this.tourTitle = tourConfig.tourTitle;
        this.tourDescription = tourConfig.tourDescription;
        this.tourColor = tourConfig.tourColor;
        this.needToken = tourConfig.needToken;
        this.isInMainPage = tourConfig.isInMainPage;
        this.isInTour = tourConfig.isInTour;
        this.isNew = tourConfig.isNew;
        this.lastServerChange = tourConfig.lastServerChange;
        this.lastForceOrderChange = tourConfig.lastForceOrderChange;
        this.forceOrder = tourConfig.forceOrder;
        this.includeLocales = tourConfig.includeLocales;
        this.excludeLocales = tourConfig.excludeLocales;
        this.sortOrder = tourConfig.sortOrder;
    }

    /**
     * Copies the source but uses the given languages and title; includeLocales and excludeLocales
     * are not copied and stay null, while gmts is still the source's list.
     */
    public TourConfig(TourConfig tourConfig, String languages, String title) {
        this.sortOrder = 0;
        this.type = tourConfig.type;
        this.style = tourConfig.style;
        this.name = tourConfig.name;
        this.title = title;
        this.link = tourConfig.link;
        this.icon = tourConfig.icon;
        this.gmts = tourConfig.gmts;
        this.languages = languages;
        this.tourTitle = tourConfig.tourTitle;
        this.tourDescription = tourConfig.tourDescription;
        this.tourColor = tourConfig.tourColor;
        this.needToken = tourConfig.needToken;
        this.isInMainPage = tourConfig.isInMainPage;
        this.isInTour = tourConfig.isInTour;
        this.isNew = tourConfig.isNew;
        this.lastServerChange = tourConfig.lastServerChange;
        this.lastForceOrderChange = tourConfig.lastForceOrderChange;
        this.forceOrder = tourConfig.forceOrder;
        this.sortOrder = tourConfig.sortOrder;
    }
}
