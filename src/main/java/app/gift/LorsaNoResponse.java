/*
 * Response wrapper whose stepData JSON array maps to a list of LorsaNo records, which can be
 * replaced through setStepData.
 */
package app.gift;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LorsaNoResponse {
    @SerializedName("stepData")
    private List<LorsaNo> giftSteps;

    public final void setStepData(List<LorsaNo> list) {
        this.giftSteps = list;
    }
}
