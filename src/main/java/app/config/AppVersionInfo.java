/*
 * Gson model of the app update check: whether an update exists, its version code, a message and a
 * download link.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class AppVersionInfo {

    /**
     * apkSize is parsed but has no getter. The boxed fields stay null when their key is missing.
     */
    @SerializedName(("apkSize"))
    private Integer apkSize;
    @SerializedName(("downloadLink"))
    private String downloadLink;
    @SerializedName(("hasUpdate"))
    private Boolean hasUpdate;
    @SerializedName(("message"))
    private String message;
    @SerializedName(("versionCode"))
    private Integer versionCode;

    public final String getDownloadLink() {
        return downloadLink;
    }

    public final Boolean getHasUpdate() {
        return hasUpdate;
    }

    public final String getMessage() {
        return message;
    }

    public final Integer getVersionCode() {
        return versionCode;
    }
}
