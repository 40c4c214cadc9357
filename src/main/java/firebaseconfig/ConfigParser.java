package firebaseconfig;

import android.text.TextUtils;

import com.google.gson.Gson;

import config.FirebaseConfig;

/**
 * Helper to parse config from string.
 */
public final class ConfigParser {

    /**
     * Returns null for null text or text made only of newlines, such as "\n\n"; otherwise hands
     * the one-line text to Gson.
     */
    public static FirebaseConfig parseConfig(String firebaseConfig) {

        if (firebaseConfig == null) {
            return null;
        }

        String configInOneLine = firebaseConfig.replace("\n", "");

        if (TextUtils.isEmpty(configInOneLine)) {
            return null;
        }

        s5.a_2<FirebaseConfig> typeToken = new s5.a_2<FirebaseConfig>() {
        };
        return (FirebaseConfig) new Gson().c(configInOneLine, typeToken.b);
    }
}
