package com.prilavel.eventnote;

import android.Manifest;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;

import com.prilavel.activity.EventNoteActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

import app.database2.LlDatabase;

/** What the event and note tests share: opening EventNoteActivity, reminders allowed, counting rows. */
final class EventNoteJobs {

    private EventNoteJobs() {
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static EventNoteActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), EventNoteActivity.class);
        EventNoteActivity activity = Robolectric.buildActivity(EventNoteActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The user lets the app post notifications and set exact alarms (a reminder needs both). */
    static void allowReminders() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    static long count(String table) {
        return DatabaseUtils.queryNumEntries(LlDatabase.getInstance().open(), table);
    }
}
