/*
 * Gson type token that getStepCounterSendLogConfig uses to read StepCounterConfig JSON.
 */
package app.prefs;

import app.config.StepCounterConfig;
import com.google.gson.reflect.TypeToken;

class StepCounterLogConfigToken extends TypeToken<StepCounterConfig> {
    public StepCounterLogConfigToken() {
    }
}
