package com.prilavel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import start.StartApp;

/**
 * The day's deeds link: badesaba://amaalrooz hands on to the companion app's
 * babonnaeim:// link, or says the companion app is not installed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HandleAmaleRoozActivityTest {

    /**
     * The explicit class lets Robolectric build this activity with the link's intent. setup() runs
     * create, start and resume, so the activity has acted on the link before this returns.
     */
    private static HandleAmaleRoozActivity openLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://amaalrooz"))
                .setClass(RuntimeEnvironment.getApplication(), HandleAmaleRoozActivity.class);
        return Robolectric.buildActivity(HandleAmaleRoozActivity.class, link).setup().get();
    }

    @Test
    public void opensTheCompanionAppsLink() {
        StartApp.device();
        HandleAmaleRoozActivity activity = openLink();

        // getNextStartedActivity removes the oldest recorded intent, so this reads the first
        // launch the activity made.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("babonnaeim", started.getData().getScheme());
        assertEquals("amaalrooz", started.getData().getHost());
    }

    @Test
    public void opensTheCompanionAppsLinkOnlyOnce() {
        StartApp.device();
        HandleAmaleRoozActivity activity = openLink();

        assertEquals("babonnaeim", Shadows.shadowOf(activity).getNextStartedActivity().getData().getScheme());
        // The link is not handed to the launcher a second time, which would open it again or warn.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // No toast appears either, so the absent-app warning is not shown next to a successful
        // launch.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void saysWhenTheCompanionAppIsAbsent() {
        StartApp.device();
        // With activity checking on, starting an intent that no installed activity resolves fails,
        // as on a phone without the companion app.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        openLink();

        // The expected text is read from the string resource, so the check holds in whatever
        // language the resources resolve to.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.BabOnaim_not_install_warning), ShadowToast.getTextOfLatestToast());
    }
}
