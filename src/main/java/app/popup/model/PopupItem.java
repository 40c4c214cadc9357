package app.popup.model;

import java.util.List;

/**
 * A popup as the server lists it (popup/gplay/v1) and as the table "popup" keeps it: rowId, viewAt,
 * isDownloaded and isShow are local to the table.
 */
public final class PopupItem {
    public int rowId;
    public long viewAt;
    public boolean isDownloaded;
    public boolean isShow;

    private String id;
    private String title;
    private String link;
    private String description;
    private int size;
    private long showAt;
    private String onlineLink;
    private int openType;
    private List<String> gmt;
    private String language;
    private List<String> includeLocale;
    private List<String> excludeLocale;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long getShowAt() {
        return showAt;
    }

    public void setShowAt(long showAt) {
        this.showAt = showAt;
    }

    public String getOnlineLink() {
        return onlineLink;
    }

    public void setOnlineLink(String onlineLink) {
        this.onlineLink = onlineLink;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public List<String> getGmt() {
        return gmt;
    }

    public void setGmt(List<String> gmt) {
        this.gmt = gmt;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<String> getIncludeLocale() {
        return includeLocale;
    }

    public void setIncludeLocale(List<String> includeLocale) {
        this.includeLocale = includeLocale;
    }

    public List<String> getExcludeLocale() {
        return excludeLocale;
    }

    public void setExcludeLocale(List<String> excludeLocale) {
        this.excludeLocale = excludeLocale;
    }
}
