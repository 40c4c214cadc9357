/*
 * Groups logging settings: a polling rule for azan performance alarms, per-category body flags, a
 * log retention count in days and per-screen send flags. RemoteConfig and VersionConfig both hold
 * it under the key powerSavingConfig.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class LogConfig {

    @SerializedName(("azanPerformanceAlarm"))
    private PollingConfig azanPerformanceAlarm;
    @SerializedName(("logBodyConfig"))
    private HistoryFlags logBodyConfig;
    @SerializedName(("saveLogDays"))
    private Integer saveLogDays;
    @SerializedName(("sendLogConfig"))
    private SendLogFlags sendLogConfig;

    public final PollingConfig getAzanPerformanceAlarm() {
        return azanPerformanceAlarm;
    }

    public final HistoryFlags getLogBodyConfig() {
        return logBodyConfig;
    }

    public final Integer getSaveLogDays() {
        return saveLogDays;
    }

    public final SendLogFlags getSendLogConfig() {
        return sendLogConfig;
    }
}
