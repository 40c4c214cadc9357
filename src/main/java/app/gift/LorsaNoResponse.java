package app.gift;

import q5.b_2;

import java.util.List;

/**
 * Wraps the list stored under the "stepData" key. The setter keeps the list it is given.
 */
public final class LorsaNoResponse {
    @b_2("stepData")
    private List<LorsaNo> giftSteps;

    public final void setStepData(List<LorsaNo> list) {
        this.giftSteps = list;
    }
}
