package android.support.v4.media;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preference and builder helpers. Some constructors take a PreferenceAndTextHelpers only to pick
 * an overload; callers pass null there.
 */
public final class PreferenceAndTextHelpers {

    /**
     * Appends the string resource and then suffix to builder.
     */
    public static void appendStringResource(Context context, int resId, StringBuilder builder, String suffix) {
        builder.append(context.getString(resId));
        builder.append(suffix);
    }

    /**
     * Stores a boolean and applies the change asynchronously.
     */
    public static void putBooleanAndApply(SharedPreferences preferences, String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
