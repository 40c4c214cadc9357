/*
 * Gson model of the main remote app config, reached through ConfigBundle.getAppConfig. It carries
 * version numbers for several features, network timeouts, a qiblah map switch, and nested logging
 * and step counter settings. Boxed fields stay null when their key is missing, so callers must
 * check them before unboxing.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class RemoteConfig {

    /**
     * A primitive, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName(("calendarVersion"))
    private int calendarVersion;
    @SerializedName(("cardVersion"))
    private Integer cardVersion;
    @SerializedName(("chargeConfigVersion"))
    private Integer chargeConfigVersion;
    /**
     * The timeouts carry no unit here; the class only passes them through.
     */
    @SerializedName(("connectTimeout"))
    private Integer connectTimeout;
    /**
     * countdownVersion is parsed but has no getter.
     */
    @SerializedName(("countdownVersion"))
    private Integer countdownVersion;
    @SerializedName(("daylightVersion"))
    private Integer daylightVersion;
    /**
     * The field is named monthVersion but is read from the key getMonthVersion.
     */
    @SerializedName(("getMonthVersion"))
    private Integer monthVersion;
    @SerializedName(("popupVersion"))
    private Integer popupVersion;
    /**
     * The JSON key isQiblahMapActive fills qiblahMapActive, and its getter returns a Boolean that
     * may be null.
     */
    @SerializedName(("isQiblahMapActive"))
    private Boolean qiblahMapActive;
    /**
     * The powerSavingConfig key is parsed into a LogConfig.
     */
    @SerializedName(("powerSavingConfig"))
    private LogConfig powerSavingConfig;
    @SerializedName(("readTimeout"))
    private Integer readTimeout;
    @SerializedName(("stepCounterConfig"))
    private StepCounterConfig stepCounterConfig;
    @SerializedName(("writeTimeout"))
    private Integer writeTimeout;

    public final int getCalendarVersion() {
        return calendarVersion;
    }

    public final Integer getCardVersion() {
        return cardVersion;
    }

    public final Integer getChargeConfigVersion() {
        return chargeConfigVersion;
    }

    public final Integer getConnectTimeout() {
        return connectTimeout;
    }

    public final Integer getDaylightVersion() {
        return daylightVersion;
    }

    public final Integer getMonthVersion() {
        return monthVersion;
    }

    public final Integer getPopupVersion() {
        return popupVersion;
    }

    public final LogConfig getPowerSavingConfig() {
        return powerSavingConfig;
    }

    public final Boolean isQiblahMapActive() {
        return qiblahMapActive;
    }

    public final Integer getReadTimeout() {
        return readTimeout;
    }

    public final StepCounterConfig getStepCounterConfig() {
        return stepCounterConfig;
    }

    public final Integer getWriteTimeout() {
        return writeTimeout;
    }
}
