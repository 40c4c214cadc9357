package app.prefs;

import app.config.StepCounterConfig;

/**
 * Created in getStepCounterSendLogConfig, which passes its b field to Gson when parsing stored
 * JSON.
 */
class StepCounterLogConfigToken extends s5.a_2<StepCounterConfig> {
    public StepCounterLogConfigToken() {
    }
}
