/*
 * Gson model of a smaller version set. It has two primitive versions that read 0 when missing, two
 * boxed versions that read null, and the same LogConfig under powerSavingConfig as RemoteConfig.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class VersionConfig {

    @SerializedName(("pellaTorVersion"))
    private int pellaTorVersion;
    @SerializedName(("azanCardVersion"))
    private int azanCardVersion;
    @SerializedName(("daylightVersion"))
    private Integer daylightVersion;
    @SerializedName(("popupVersion"))
    private Integer popupVersion;
    @SerializedName(("powerSavingConfig"))
    private LogConfig powerSavingConfig;

    public final int getPellaTorVersion() {
        return pellaTorVersion;
    }

    public final int getAzanCardVersion() {
        return azanCardVersion;
    }

    public final Integer getDaylightVersion() {
        return daylightVersion;
    }

    public final Integer getPopupVersion() {
        return popupVersion;
    }

    public final LogConfig getPowerSavingConfig() {
        return powerSavingConfig;
    }
}
