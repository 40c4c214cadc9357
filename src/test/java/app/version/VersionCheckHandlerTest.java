/*
 * Robolectric tests that start the main calendar screen against a stub server and check how the
 * screen answers the version in the app-config reply. setUp starts the device and the server and
 * reads the installed versionCode. Each test gives the server a version relative to that code, so
 * no test depends on the build's number. startWithServerVersion registers the route, starts the
 * screen and blocks until the check has been answered. Only then are the dialog and the request
 * log read.
 */
package app.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prilavel.activity.CalendarActivity;
import com.prilavel.badesaba.play.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import start.StartApp;
import stubserver.StubServer;

/**
 * The main screen's version check (GET api/app-config/gplay/initial). A newer version on
 * the server is offered with the server's message and its confirm opens the download link; the
 * installed version is offered nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VersionCheckHandlerTest {

    private StubServer server;
    /**
     * Read again in each setUp from the package manager, so a change of the build's versionCode
     * needs no change here.
     */
    private int installed;

    @Before
    public void setUp() throws Exception {
        server = StartApp.deviceAndServer();
        Application app = RuntimeEnvironment.getApplication();
        installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so each must be stopped here for the next test
        // to start cleanly.
        server.stop();
    }

    /** Starts the main screen with the server reporting the given version, until its check is answered. */
    private CalendarActivity startWithServerVersion(int versionCode) throws Exception {
        // The fixture's appVersion object is edited in place, and the route below returns this
        // same object for every request.
        JsonObject config = StubServer.data("calendar-app-config.json").getAsJsonObject();
        JsonObject version = config.getAsJsonObject("appVersion");
        version.addProperty("versionCode", versionCode);
        // hasUpdate is true in every test, including the equal-version one.
        // installedVersionIsOfferedNothing therefore shows that this flag alone brings no dialog;
        // the versionCode comparison decides.
        version.addProperty("hasUpdate", true);
        version.addProperty("message", "Version " + versionCode + " is out");
        version.addProperty("downloadLink", "https://example.org/app.apk");
        // The route must be registered before the activity is built, since the check is sent while
        // the screen starts.
        server.on("GET", "api/app-config/gplay/initial", r -> config);
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        // Every answered check stores the server's Qiblah-map switch.
        android.content.SharedPreferences prefs = app.prefs.AppPreferences.getInstance(activity).preferences;
        // waitFor's boolean is asserted, so a check that never answers fails here rather than
        // later with a null dialog.
        assertTrue(StartApp.waitFor(() -> prefs.contains("qiblah_map_status")));
        return activity;
    }

    @Test
    public void newerVersionIsOfferedWithServerMessage() throws Exception {
        // With installed 5 the server reports 6, so the dialog's text must read "Version 6 is
        // out".
        CalendarActivity activity = startWithServerVersion(installed + 1);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Version " + (installed + 1) + " is out",
                ((TextView) dialog.findViewById(R.id.dialog_details_tv)).getText().toString());
        // The shadow records the intent from the confirm button instead of launching it, so
        // getNextStartedActivity can read it.
        dialog.findViewById(R.id.confirm_btn).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/app.apk", opened.getDataString());
    }

    @Test
    public void installedVersionIsOfferedNothing() throws Exception {
        startWithServerVersion(installed);
        // getLatestDialog is null only if no dialog at all was shown during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The config's month version is newer than the stored one: the lunar month lengths are fetched. */
    @Test
    public void newerMonthVersionFetchesTheLunarMonths() throws Exception {
        // The server's version equals the installed one, so no update dialog is involved; only the
        // month fetch is observed.
        startWithServerVersion(installed);
        assertTrue(StartApp.waitFor(() -> server.log.toString().contains("getMonths.php")));
        // 0 is only the default for an unset key. Reading 1 shows that the value from the config
        // was stored after the fetch.
        assertEquals(1, app.prefs.AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.getInt("get_month_version", 0));
    }
}
