/*
 * Holds one popup as Gson reads it from the server's JSON, through the annotated private fields,
 * together with four public fields that have no SerializedName and that the app sets itself.
 * Missing JSON keys leave the object fields null and the numeric ones 0 or 0L, so code reading the
 * lists or strings has to allow for null. The setters let the private fields be filled without
 * Gson.
 */
package popup.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One scheduled popup, as the server lists it and as the popup table keeps it (rowId is the
 * table's own id; viewAt, isShow and isDownloaded are kept by the app).
 */
public class PopupItem {

    /**
     * Without an annotation Gson matches this and the next three fields by their Java names, so a
     * JSON key of the same name would set them.
     */
    public int rowId;
    public long viewAt;
    public boolean isShow;
    public boolean isDownloaded;

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;
    @SerializedName("description")
    private String description;
    /**
     * 0 when the key is absent.
     */
    @SerializedName("size")
    private int size;
    /**
     * Kept as a long; a missing key gives 0.
     */
    @SerializedName("showAt")
    private long showAt;
    @SerializedName("onlineLink")
    private String onlineLink;
    /**
     * 0 when the key is absent.
     */
    @SerializedName("openType")
    private int openType;
    @SerializedName("gmt")
    private List<String> gmt;
    @SerializedName("language")
    private String language;
    /**
     * Null rather than empty when the server leaves out the key; the same holds for excludeLocale
     * and gmt.
     */
    @SerializedName("includeLocale")
    private List<String> includeLocale;
    @SerializedName("excludeLocale")
    private List<String> excludeLocale;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public long getShowAt() { return showAt; }
    public void setShowAt(long showAt) { this.showAt = showAt; }
    public String getOnlineLink() { return onlineLink; }
    public void setOnlineLink(String onlineLink) { this.onlineLink = onlineLink; }
    public int getOpenType() { return openType; }
    public void setOpenType(int openType) { this.openType = openType; }
    public List<String> getGmt() { return gmt; }
    public void setGmt(List<String> gmt) { this.gmt = gmt; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public List<String> getIncludeLocale() { return includeLocale; }
    public void setIncludeLocale(List<String> includeLocale) { this.includeLocale = includeLocale; }
    public List<String> getExcludeLocale() { return excludeLocale; }
    public void setExcludeLocale(List<String> excludeLocale) { this.excludeLocale = excludeLocale; }
}
