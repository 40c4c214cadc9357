package com.prilavel.activity.luncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.prilavel.activity.CalendarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.HashSet;

import app.prefs.AppPreferences;
import ki.WizardConfig;
import start.StartApp;
import stubserver.StubServer;

/**
 * The start: on a later run the launcher activity (the splash) fetches the remote config and
 * hands on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashActivityTest {

    /** Starts the splash on a later run (every wizard page passed) and returns the activity it hands on to. */
    private static Intent laterRun() throws Exception {
        HashSet<String> passed = new HashSet<>();
        for (WizardConfig.WizardStep step : WizardConfig.WizardStep.values()) passed.add(step.step);
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setWizardPagesPassed(passed);

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = {null};
        StartApp.waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void laterRunOpensMainScreen() throws Exception {
        StubServer server = StartApp.deviceAndServer();
        Intent next = laterRun();
        server.stop();
        assertEquals(CalendarActivity.class.getName(), next.getComponent().getClassName());
        // On this launch of the random cycle the splash fetched the remote config first.
        assertTrue(server.log.contains("GET /api/v1/rc/gplay"));
    }

    /**
     * The remote config: a base link that does not answer is passed over, and the links the
     * next one sends are stored under their keys.
     */
    @Test
    public void remoteConfigOfNextBaseLinkIsStored() throws Exception {
        StubServer server = StartApp.deviceAndServer();
        java.util.ArrayList<String> baseLinks = new java.util.ArrayList<>();
        for (String link : new String[]{"http://127.0.0.1:1/", server.url()})
            baseLinks.add(android.util.Base64.encodeToString(link.getBytes(), android.util.Base64.NO_WRAP));
        android.content.SharedPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences;
        prefs.edit().putString("config_baseLink_hash_key", app.util.SerializationUtils.serialize(baseLinks)).commit();
        server.on("GET", "api/v1/rc/gplay", r -> {
            com.google.gson.JsonObject bu = new com.google.gson.JsonObject();
            bu.addProperty("d", java.util.Base64.getEncoder().encodeToString("{\"news\":\"http://news.example\"}".getBytes()));
            bu.addProperty("h", "hash-2");
            com.google.gson.JsonObject reply = new com.google.gson.JsonObject();
            reply.add("bu", bu);
            return reply;
        });

        assertEquals(CalendarActivity.class.getName(), laterRun().getComponent().getClassName());
        server.stop();
        assertEquals("hash-2", prefs.getString("baseLink_hash_key", ""));
        assertEquals("http://news.example", new String(android.util.Base64.decode(prefs.getString("news", ""), android.util.Base64.DEFAULT)));
    }
}
