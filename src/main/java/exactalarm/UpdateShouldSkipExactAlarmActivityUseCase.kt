package exactalarm

import kotlinx.coroutines.Dispatchers
import prefs.holder.PreferencesHolder
import result.SuspendUseCase
import storage.AppDataMigrator

class UpdateShouldSkipExactAlarmActivityUseCase(
    private val preferencesProvider : AppDataMigrator
) : SuspendUseCase<Boolean,Unit>(Dispatchers.IO) {

    /**
     * The value is stored under "shouldSkipExactAlarmActivity"; apply() returns before the write
     * reaches disk.
     */
    suspend fun execute(shouldSkip: Boolean) {
            (preferencesProvider.getStore() as PreferencesHolder).preferences.edit()
                .putBoolean("shouldSkipExactAlarmActivity", shouldSkip).apply()
    }
}
