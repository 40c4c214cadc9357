package repository;

import android.content.Context;

import app.prefs.AppPreferences;

/**
 * The language and azan wizard pages' data: the app's preferences.
 */
public final class LanguageRepository {
    public final AppPreferences appPreferences;

    public LanguageRepository(Context context) {
        this.appPreferences = AppPreferences.getInstance(context);
    }
}
