/*
 * Updates the set of wizard pages stored as passed in AppPreferences, marking the required steps
 * as passed for a user who is not on a first run and always clearing the news step.
 */
package app.download;

import android.content.Context;

import app.prefs.AppPreferences;
import app.setup.SetupSteps;

import java.util.HashSet;
import java.util.Set;

/**
 * مدیریت مراحل نصب و راه‌اندازی اولیه (Wizard/Setup).
 */
public final class SetupStepsManager {

    public static SetupStepsManager instance;

    /**
     * مراحل راه‌اندازی وابسته به وضعیت کاربر (first و غیره) را به‌روزرسانی می‌کند.
     */
    public final void updateSetupSteps(Context context) {
        // A missing "first" value counts as 1; any other value marks the language and calendar,
        // GPS, time and azan steps as passed.
        int first = AppPreferences.getInstance(context).preferences.getInt("first", 1);
        boolean isNotFirst = first != 1;

        Set<String> retained =
                AppPreferences.getInstance(context).getWizardPagesPassed();
        // The stored set is copied, so the set returned by getWizardPagesPassed is not changed in
        // place before saving.
        Set<String> updated = new HashSet<>(retained);

        if (isNotFirst) {
            updated.add(SetupSteps.Required.LANGUAGE_CALENDAR.step);
            updated.add(SetupSteps.Required.GPS.step);
            updated.add(SetupSteps.Required.TIME.step);
            updated.add(SetupSteps.Required.AZAN.step);
        }
        // Runs on every call; with "first" equal to 1, this removal is the only change saved.
        updated.remove(SetupSteps.Optional.NEWS.step);
        AppPreferences.getInstance(context).setWizardPagesPassed(updated);
    }
}
