package com.prilavel.permission.alarm;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.prilavel.badesaba.play.R;
import com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import exactalarm.ExactAlarmSettings;
import prefs.holder.PreferencesHolder;
import storage.AppDataMigrator;
import start.StartApp;

/**
 * The exact-alarm and notification permission screen: ticking "don't show again" and
 * skipping stores the choice and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ExactAlarmPermissionTest {

    @Test
    public void skipIsRemembered() throws Exception {
        StartApp.device();
        ExactAlarmAndNotificationPermissionActivity activity =
                Robolectric.buildActivity(ExactAlarmAndNotificationPermissionActivity.class).setup().get();
        activity.findViewById(R.id.llRootOfSkipCheckBox).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btnSkip).performClick();
        assertTrue(activity.isFinishing());
        // The choice is written on a background dispatcher; the app reads it back through ExactAlarmSettings.
        ExactAlarmSettings settings = new ExactAlarmSettings(new AppDataMigrator(new PreferencesHolder(activity)));
        StartApp.waitFor(settings::isExactAlarmActivitySkipped);
        assertTrue(settings.isExactAlarmActivitySkipped());
    }
}
