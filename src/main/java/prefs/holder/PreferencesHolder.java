/*
 * Gives lazy access to the app's default SharedPreferences. The Lazy field calls
 * PreferenceManager.getDefaultSharedPreferences with the stored context on the first read of its
 * value and then reuses that result.
 */
package prefs.holder;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesHolder {
    public final Context context;
    public final Lazy preferences;

    public PreferencesHolder(Context context) {
        this.context = context;
        this.preferences = LazyKt.lazy(new SharedPreferencesProvider());
    }

    /**
     * An inner class so invoke can reach the outer context; super(0) marks it as a function of
     * zero arguments.
     */
    private final class SharedPreferencesProvider extends Lambda implements Function0 {
        SharedPreferencesProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return PreferenceManager.getDefaultSharedPreferences(PreferencesHolder.this.context);
        }
    }
}
