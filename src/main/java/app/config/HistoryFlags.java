/*
 * Gson model of per-category logging switches, held by LogConfig under the key logBodyConfig.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class HistoryFlags {

    @SerializedName(("alarmHistory"))
    private Boolean alarmHistory;
    @SerializedName(("appBucket"))
    private Boolean appBucket;
    @SerializedName(("appOpenCount"))
    private Boolean appOpenCount;
    @SerializedName(("azan"))
    private Boolean azan;
    /**
     * The key string must match the payload exactly, so changing its spelling stops this flag from
     * being read.
     */
    @SerializedName(("azanReportSummery"))
    private Boolean azanReportSummery;
    @SerializedName(("azanSettingsHistory"))
    private Boolean azanSettingsHistory;
    @SerializedName(("permissionSettingHistory"))
    private Boolean permissionSettingHistory;

    /**
     * The chained assignment sets every flag to false, so all categories start off. Keys present
     * in the JSON override these defaults when Gson builds the object through this constructor.
     */
    public HistoryFlags() {
        azan = false;
        azanSettingsHistory = azan;
        permissionSettingHistory = azanSettingsHistory;
        appOpenCount = permissionSettingHistory;
        appBucket = appOpenCount;
        alarmHistory = appBucket;
        azanReportSummery = alarmHistory;
    }

    public final Boolean getAlarmHistory() {
        return alarmHistory;
    }

    public final Boolean getAppBucket() {
        return appBucket;
    }

    public final Boolean getAppOpenCount() {
        return appOpenCount;
    }

    public final Boolean getAzan() {
        return azan;
    }

    public final Boolean getAzanReportSummery() {
        return azanReportSummery;
    }

    public final Boolean getAzanSettingsHistory() {
        return azanSettingsHistory;
    }

    public final Boolean getPermissionSettingHistory() {
        return permissionSettingHistory;
    }
}
