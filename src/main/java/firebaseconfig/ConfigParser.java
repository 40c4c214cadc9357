/*
 * Turns a JSON string into a FirebaseConfig with Gson. It returns null for null input, and also
 * for input that is empty once its newlines are stripped.
 */
package firebaseconfig;

import android.text.TextUtils;

import com.google.gson.Gson;

import config.FirebaseConfig;
import com.google.gson.reflect.TypeToken;

/**
 * Helper to parse config from string.
 */
public final class ConfigParser {

    public static FirebaseConfig parseConfig(String firebaseConfig) {

        if (firebaseConfig == null) {
            return null;
        }

        // Newlines are removed first, so text made only of line breaks counts as empty below.
        String configInOneLine = firebaseConfig.replace("\n", "");

        if (TextUtils.isEmpty(configInOneLine)) {
            return null;
        }

        TypeToken<FirebaseConfig> typeToken = new TypeToken<FirebaseConfig>() {
        };
        return (FirebaseConfig) new Gson().fromJson(configInOneLine, typeToken.getType());
    }
}
