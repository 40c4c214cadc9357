package repository;

import android.content.Context;

import java.util.Set;

import app.prefs.AppPreferences;

/**
 * The wizard's settings: the preferences and the pages already passed.
 */
public final class UserSettingsRepository {
    public final AppPreferences appPreferences;

    public UserSettingsRepository(Context context) {
        this.appPreferences = AppPreferences.getInstance(context);
    }

    public final Set<String> getStoredPages() {
        return appPreferences.getWizardPagesPassed();
    }
}
