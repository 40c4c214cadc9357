/*
 * Stores the shouldSkipExactAlarmActivity flag on the IO dispatcher by casting the migrator's
 * store to PreferencesHolder and its preferences value to SharedPreferences; apply() updates
 * memory at once and writes to disk asynchronously.
 */
package exactalarm

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import prefs.holder.PreferencesHolder
import result.SuspendUseCase
import storage.AppDataMigrator

class UpdateShouldSkipExactAlarmActivityUseCase(
    private val preferencesProvider : AppDataMigrator
) : SuspendUseCase<Boolean,Unit>(Dispatchers.IO) {

    override suspend fun execute(shouldSkip: Boolean) {
            ((preferencesProvider.store as PreferencesHolder).preferences.value as SharedPreferences).edit()
                .putBoolean("shouldSkipExactAlarmActivity", shouldSkip).apply()
    }
}
