package com.prilavel.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import app.prefs.AppPreferences;
import start.StartApp;

/**
 * The first-run wizard: Next through every page saves the settings and ends on the main
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WizardActivityTest {

    @Test
    public void walkingToTheEndOpensCalendar() throws Exception {
        StartApp.device();
        WizardActivity activity = Robolectric.buildActivity(WizardActivity.class).setup().get();
        Intent next = null;
        for (int step = 0; step < 8 && next == null; step++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.findViewById(R.id.btn_next).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(CalendarActivity.class.getName(), next.getComponent().getClassName());
        // The settings are saved: the first run is over and every page counts as passed.
        AppPreferences prefs = AppPreferences.getInstance(activity);
        assertEquals(0, prefs.preferences.getInt("first", 1));
        assertEquals(6, prefs.preferences.getStringSet("wizard_pages_passed", null).size());
    }
}
