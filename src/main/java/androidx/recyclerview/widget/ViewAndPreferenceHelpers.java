package androidx.recyclerview.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

/**
 * Small view and preference helpers.
 */
public final class ViewAndPreferenceHelpers {

    /**
     * The colour stored under key, or the colour resource when none is stored.
     */
    public static int getStoredColor(Context context, int defaultColorRes, SharedPreferences preferences, String key) {
        return preferences.getInt(key, ContextCompat.getColor(context, defaultColorRes));
    }

    /**
     * Length of the field's text.
     */
    public static int getTextLength(EditText editText) {
        return editText.getText().toString().length();
    }
}
