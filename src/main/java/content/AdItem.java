/*
 * Gson-mapped ad record. Its JSON fields describe a file to show, its click link, size and
 * dimensions, a display window as two long values, and per-prayer flags in the nested AzanTimes.
 * The gmts and languages lists hold string filters. Getters and setters pass values straight
 * through. The public fields order and enabled carry no SerializedName, so Gson uses the field
 * names themselves as keys.
 */
package content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AdItem {

    @SerializedName("fileAddress")
    private String fileAddress;

    @SerializedName("onClickLink")
    private String onClickLink;

    /**
     * Primitive long, so a missing key leaves 0; the same holds for showEndDate, lastServerChange,
     * fileSize, width and height.
     */
    @SerializedName("showStartDate")
    private long showStartDate;

    @SerializedName("azanTimes")
    private AzanTimes azanTimes;

    @SerializedName("lastServerChange")
    private long lastServerChange;

    @SerializedName("languages")
    private List<String> languages;

    /**
     * Maps the JSON _id key, so the Java name differs from the wire name.
     */
    @SerializedName("_id")
    private String serverId;

    @SerializedName("gmts")
    private List<String> gmts;

    @SerializedName("fileSize")
    private int fileSize;

    @SerializedName("showEndDate")
    private long showEndDate;

    @SerializedName("width")
    private int width;

    @SerializedName("type")
    private String type;

    @SerializedName("height")
    private int height;

    public int order;
    /**
     * Starts as Boolean.FALSE rather than null; Gson builds the object through the implicit
     * no-argument constructor, so a missing enabled key still reads as FALSE.
     */
    public Boolean enabled = Boolean.FALSE;

    public final AzanTimes getAzanTimes() {
        return this.azanTimes;
    }

    public final String getFileAddress() {
        return this.fileAddress;
    }

    public final int getFileSize() {
        return this.fileSize;
    }

    public final List<String> getGmts() {
        return this.gmts;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getServerId() {
        return this.serverId;
    }

    public final List<String> getLanguages() {
        return this.languages;
    }

    public final long getLastServerChange() {
        return this.lastServerChange;
    }

    public final String getOnClickLink() {
        return this.onClickLink;
    }

    public final long getShowEndDate() {
        return this.showEndDate;
    }

    public final long getShowStartDate() {
        return this.showStartDate;
    }

    public final String getType() {
        return this.type;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setAzanTimes(AzanTimes azanTimes) {
        this.azanTimes = azanTimes;
    }

    public final void setFileAddress(String fileAddress) {
        this.fileAddress = fileAddress;
    }

    public final void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public final void setGmts(List<String> gmts) {
        this.gmts = gmts;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public final void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public final void setLastServerChange(long lastServerChange) {
        this.lastServerChange = lastServerChange;
    }

    public final void setOnClickLink(String onClickLink) {
        this.onClickLink = onClickLink;
    }

    public final void setShowEndDate(long showEndDate) {
        this.showEndDate = showEndDate;
    }

    public final void setShowStartDate(long showStartDate) {
        this.showStartDate = showStartDate;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setWidth(int width) {
        this.width = width;
    }


    /**
     * Five boxed flags, one per daily prayer, read from the keys sobh, zohr, asr, maghreb and
     * esha; a key absent from the JSON leaves null, so callers get null rather than false.
     */
    public static final class AzanTimes {
        @SerializedName("sobh")
        private Boolean fajr;

        @SerializedName("zohr")
        private Boolean dhuhr;

        @SerializedName("esha")
        private Boolean isha;

        @SerializedName("asr")
        private Boolean asr;

        @SerializedName("maghreb")
        private Boolean maghrib;

        /**
         * Used by Gson; every flag starts null.
         */
        public AzanTimes() {
        }

        /**
         * The parameter order fajr, dhuhr, asr, maghrib, isha differs from the field declaration
         * order, so positional callers must follow this list.
         */
        public AzanTimes(Boolean fajr, Boolean dhuhr, Boolean asr, Boolean maghrib, Boolean isha) {
            this.fajr = fajr;
            this.dhuhr = dhuhr;
            this.asr = asr;
            this.maghrib = maghrib;
            this.isha = isha;
        }

        public final Boolean getAsr() {
            return this.asr;
        }

        public final Boolean getIsha() {
            return this.isha;
        }

        public final Boolean getMaghrib() {
            return this.maghrib;
        }

        public final Boolean getFajr() {
            return this.fajr;
        }

        public final Boolean getDhuhr() {
            return this.dhuhr;
        }
    }
}
