/*
 * Step counter settings from RemoteConfig: a primitive send switch that defaults to false and the
 * nested SendPlace flags, which are null if absent.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class StepCounterConfig {

    @SerializedName(("sendActiveStepCounter"))
    private boolean sendActiveStepCounter;
    @SerializedName(("sendPlace"))
    private SendPlace sendPlace;

    public final SendPlace getSendPlace() {
        return sendPlace;
    }

    public final boolean isSendActiveStepCounter() {
        return sendActiveStepCounter;
    }
}
