package com.prilavel.permission.alarm;

import static org.junit.Assert.assertTrue;


import com.prilavel.badesaba.play.R;
import com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;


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
        StartApp.tap(activity.findViewById(R.id.llRootOfSkipCheckBox));
        // Ticked, the choice is stored, then the skip button is enabled.
        assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.btnSkip).isEnabled()));
        StartApp.tap(activity.findViewById(R.id.btnSkip));
        assertTrue(activity.isFinishing());
        // The choice is written on a background dispatcher; the app reads it back through ExactAlarmSettings.
        ExactAlarmSettings settings = new ExactAlarmSettings(new AppDataMigrator(new PreferencesHolder(activity)));
        StartApp.waitFor(settings::isExactAlarmActivitySkipped);
        assertTrue(settings.isExactAlarmActivitySkipped());
    }
}
