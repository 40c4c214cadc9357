/*
 * Gson model of four switches that decide which screens or reports may send logs, held by
 * LogConfig under sendLogConfig.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class SendLogFlags {

    @SerializedName(("adhanReport"))
    private Boolean adhanReport;
    @SerializedName(("baseActivity"))
    private Boolean baseActivity;
    @SerializedName(("calendarPage"))
    private Boolean calendarPage;
    @SerializedName(("powerSavingWarnLog"))
    private Boolean powerSavingWarnLog;

    /**
     * The chained assignment starts all four flags at false, so sending turns on only for keys
     * present and true in the JSON.
     */
    public SendLogFlags() {
        baseActivity = false;
        calendarPage = baseActivity;
        powerSavingWarnLog = calendarPage;
        adhanReport = powerSavingWarnLog;
    }

    public final Boolean getAdhanReport() {
        return adhanReport;
    }

    public final Boolean getBaseActivity() {
        return baseActivity;
    }

    public final Boolean getCalendarPage() {
        return calendarPage;
    }

    public final Boolean getPowerSavingWarnLog() {
        return powerSavingWarnLog;
    }
}
