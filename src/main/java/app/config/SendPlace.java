/*
 * Gson model of four boxed switches nested in StepCounterConfig. Each getter returns null when its
 * key is absent, since no default is set.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class SendPlace {

    @SerializedName(("calendar"))
    private Boolean calendar;
    @SerializedName(("finishSteps"))
    private Boolean finishSteps;
    @SerializedName(("openFeature"))
    private Boolean openFeature;
    @SerializedName(("share"))
    private Boolean share;

    public final Boolean getCalendar() {
        return calendar;
    }

    public final Boolean getFinishSteps() {
        return finishSteps;
    }

    public final Boolean getOpenFeature() {
        return openFeature;
    }

    public final Boolean getShare() {
        return share;
    }
}
