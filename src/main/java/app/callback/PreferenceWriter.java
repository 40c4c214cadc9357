package app.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Small shared helpers: one-key preference writes, string building, text colours and number
 * wrapping, called from every part of the app.
 */
public final class PreferenceWriter {

    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Appends value and suffix and returns the whole text, e.g. ("id=", 5, ")") gives "id=5)".
     */
    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String padStart(String prefix, long value) {
        return prefix + value;
    }

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static void putPair(int value, Map<String, Integer> map, String key, int sameValue, String suffix) {
        map.put(key + suffix, value);
    }

    /**
     * (value - offset) * factor + add; e.g. the days before an Islamic year: (year - 1) * 354 plus
     * the days of the year.
     */
    public static double wrapValue(double value, double offset, double factor, double add) {
        return (value - offset) * factor + add;
    }
}
