/*
 * Reads step rows from the lorsaNo table and keeps two values in app preferences: the step-counter
 * status and the step number used when sending logs. Each query method runs raw SQL, moves to the
 * first row, turns that row into a LorsaNo through the database's readGift, and closes the cursor
 * before returning.
 */
package lorsano;

import android.database.Cursor;

import app.callback.PreferenceWriter;
import app.config.StepCounterConfig;
import app.gift.LorsaNo;
import app.prefs.AppPreferences;
import app.reminder.NoteDatabase;

import com.prilavel.lorsano.ui.notification.LorsaNoNotificationState;

import java.util.Objects;

public final class LorsaNoRepository {
    public NoteDatabase database;
    public AppPreferences settingsStore;

    public final LorsaNo getUnfinishedStep() {
        NoteDatabase noteDatabase = database;
        Cursor rawQuery = noteDatabase.getDatabase().rawQuery(
                "SELECT * FROM lorsaNo WHERE TotalCount != PassedCount", null);
        rawQuery.moveToFirst();
        LorsaNo readGift = noteDatabase.readGift(rawQuery);
        rawQuery.close();
        return readGift;
    }

    public final LorsaNo getStepById(int stepId) {
        NoteDatabase noteDatabase = database;
        Objects.requireNonNull(noteDatabase);
        Cursor rawQuery = noteDatabase.getDatabase().rawQuery(
                "SELECT * FROM lorsaNo WHERE id = " + stepId, null);
        rawQuery.moveToFirst();
        LorsaNo readGift = noteDatabase.readGift(rawQuery);
        rawQuery.close();
        return readGift;
    }

    public final LorsaNoNotificationState.NotificationStatus getStepCounterState() {
        // A missing key reads as STOPPED, and any stored string other than STOPPED's exact name
        // maps to IN_PROGRESS; for example, stored IN_PROGRESS gives IN_PROGRESS and stored
        // STOPPED gives STOPPED.
        return settingsStore.preferences
                .getString("stepCounterState", LorsaNoNotificationState.NotificationStatus.STOPPED.name())
                .equals(LorsaNoNotificationState.NotificationStatus.STOPPED.name())
                ? LorsaNoNotificationState.NotificationStatus.STOPPED
                : LorsaNoNotificationState.NotificationStatus.IN_PROGRESS;
    }

    public final void setActiveStepCounterNumberInSendLog(int stepId) {
        AppPreferences appPreferences = settingsStore;
        PreferenceWriter.putInt(
                appPreferences.preferences, "activeStepCounterNumberInSendLog", stepId);
    }

    public final void setStepCounterState(
            LorsaNoNotificationState.NotificationStatus notificationStatus) {
        AppPreferences appPreferences = settingsStore;
        // Stores the enum name, which getStepCounterState compares against STOPPED's name.
        String name = notificationStatus.name();
        PreferenceWriter.putString(
                appPreferences.preferences, "stepCounterState", name);
    }

    public final StepCounterConfig getSettings() {
        return settingsStore.getStepCounterSendLogConfig();
    }
}
