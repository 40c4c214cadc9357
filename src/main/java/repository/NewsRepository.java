package repository;

import android.content.Context;

import app.prefs.AppPreferences;

/**
 * The news wizard page's data: the preferences holding the chosen news groups.
 */
public final class NewsRepository {
    public final AppPreferences preferences;

    public NewsRepository(Context context) {
        this.preferences = AppPreferences.getInstance(context);
    }
}
