package prefs.holder;

import android.content.Context;
import android.preference.PreferenceManager;

import collections.FunctionLambda;
import functions.Function0;
import lazy.LazyFactory;
import lazy.PreferenceStore;

public final class PreferencesHolder {
    public final Context context;
    public final PreferenceStore preferences;

    public PreferencesHolder(Context context) {
        this.context = context;
        // The default SharedPreferences lookup sits in the provider rather than running directly
        // in this constructor.
        this.preferences = (PreferenceStore) LazyFactory.create(new SharedPreferencesProvider());
    }

    /**
     * This is an inner class so that invoke can reach PreferencesHolder.this.context.
     */
    private final class SharedPreferencesProvider extends FunctionLambda implements Function0 {
        SharedPreferencesProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return PreferenceManager.getDefaultSharedPreferences(PreferencesHolder.this.context);
        }
    }
}
