/*
 * Gson model of a polling rule with a fault count, an active flag and a minimum delay.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class PollingConfig {

    @SerializedName(("faultCount"))
    private int faultCount;
    @SerializedName(("isActive"))
    private boolean isActive;
    @SerializedName(("minDelay"))
    private int minDelay;

    /**
     * Gson keeps these defaults for any missing key when it builds the object through this
     * constructor: minDelay 120000, active true and faultCount 2.
     */
    public PollingConfig() {
        minDelay = 120000;
        isActive = true;
        faultCount = 2;
    }

    public final int getFaultCount() {
        return faultCount;
    }

    public final int getMinDelay() {
        return minDelay;
    }

    public final boolean isActive() {
        return isActive;
    }
}
