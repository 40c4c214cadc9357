package exactalarm;

import android.content.SharedPreferences;

import prefs.holder.PreferencesHolder;
import storage.AppDataMigrator;

/**
 * Reads whether the user chose to skip the exact-alarm permission page: the value that
 * UpdateShouldSkipExactAlarmActivityUseCase stores under "shouldSkipExactAlarmActivity".
 */
public final class ExactAlarmSettings {
    public final AppDataMigrator preferencesProvider;

    public ExactAlarmSettings(AppDataMigrator preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public final boolean isExactAlarmActivitySkipped() {
        PreferencesHolder holder = (PreferencesHolder) preferencesProvider.store;
        return ((SharedPreferences) holder.preferences.getValue()).getBoolean("shouldSkipExactAlarmActivity", false);
    }
}
