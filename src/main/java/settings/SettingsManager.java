package settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Map;

/**
 * The widgets' own setting files, which lie outside the app's default preferences. A reset writes
 * the default value, an empty map, so every widget setting reads its built-in default again.
 */
public final class SettingsManager {
    public static final String[] FILES = {"WidgetTabStatusSettings", "WidgetShiftSettings", "WidgetRemindSettings", "WidgetDatesSettings"};
    public static SettingsManager instance;
    public final Context context;

    public SettingsManager(Context context) {
        this.context = context;
    }

    public static synchronized SettingsManager getInstance(Context context) {
        if (instance == null)
            instance = new SettingsManager(context.getApplicationContext());
        return instance;
    }

    public final Map<String, ?> getDefaultValue() {
        return Collections.emptyMap();
    }

    /**
     * Each file is left holding exactly the given entries.
     */
    public final void setValue(Map<String, ?> values) {
        for (String file : FILES) {
            SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear();
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Boolean) editor.putBoolean(entry.getKey(), (Boolean) value);
                else if (value instanceof Integer) editor.putInt(entry.getKey(), (Integer) value);
                else if (value instanceof Long) editor.putLong(entry.getKey(), (Long) value);
                else if (value instanceof Float) editor.putFloat(entry.getKey(), (Float) value);
                else if (value != null) editor.putString(entry.getKey(), value.toString());
            }
            editor.apply();
        }
    }
}
