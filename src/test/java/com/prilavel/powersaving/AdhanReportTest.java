/*
 * Tests the adhan reliability report and warning under Robolectric, with a fresh stub server
 * started in setUp and stopped in tearDown for each test. Tests seed the AdhanLog table through
 * adhanYesterday, which writes rows due yesterday with a late play time, or zero for never played.
 * The first test checks the report's titles, the single alarmLogs upload, the info dialog and
 * sharing with support. The second checks the wait message and the permission buttons' labels. The
 * third checks that two missed adhans make the main screen start the warn-log page, and that the
 * page fetches the power-saving guide.
 */
package com.prilavel.powersaving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.SettingActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import adhansettings.AdhanSettingsLogHelper;
import app.config.SendLogFlags;
import app.prefs.AppPreferences;
import dao.AdhanLogDao;
import start.StartApp;
import stubserver.StubServer;

/**
 * Adhan reliability: the report page (settings 12) counts yesterday's adhans from the
 * logs and uploads the unsent logs; the main screen opens the warn-log page when adhans were missed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdhanReportTest {

    /**
     * This field holds each test's own server, unlike the try-with-resources blocks used
     * elsewhere; setUp creates it and tearDown stops it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StartApp.deviceAndServer();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the server is always stopped.
        server.stop();
    }

    /** A row as the scheduler writes it, due yesterday at hour; played the given seconds late, or never (-1). */
    private static void adhanYesterday(int eventId, int hour, int lateSeconds) {
        Calendar due = Calendar.getInstance();
        // For hour 5 the due time becomes five o'clock yesterday with minute zero; seconds and
        // milliseconds keep the values read from the clock.
        due.add(Calendar.DAY_OF_MONTH, -1);
        due.set(Calendar.HOUR_OF_DAY, hour);
        due.set(Calendar.MINUTE, 0);
        ContentValues values = new ContentValues();
        values.put("event_id", eventId);
        values.put("due_date", due.getTimeInMillis());
        // With lateSeconds 10, play_date is due plus 10000 ms; with -1 it is 0, the never-played
        // mark. The 1000L keeps the product in long arithmetic.
        values.put("play_date", lateSeconds < 0 ? 0 : due.getTimeInMillis() + lateSeconds * 1000L);
        // Every row written here starts with send_status 0.
        values.put("send_status", 0);
        // The row goes straight into the AdhanLog table, without going through the scheduler.
        new AdhanLogDao(4).getDatabase().insert("AdhanLog", null, values);
    }

    @Test
    public void reportCountsYesterdayAndUploadsLogs() throws Exception {
        // The wizard's end logs the azan settings; the version check stored the server's log config.
        new AdhanSettingsLogHelper(RuntimeEnvironment.getApplication()).add();
        // The flags are parsed by Gson from JSON into SendLogFlags, the same way a server reply
        // would be.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setSendLogConfig(
                new Gson().fromJson("{\"adhanReport\":true}", SendLogFlags.class));
        // One adhan played 10 seconds late and one never played; together they must make the page
        // report a problem.
        adhanYesterday(1, 5, 10);
        adhanYesterday(2, 12, -1);
        // Sharing with support is offered in the app's first language (Persian).
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().putInt("language", 0).commit();
        // The tracker is updated after the preference is committed, so it reads language 0.
        app.city.AnalyticsTracker.getInstance().updateLanguage(RuntimeEnvironment.getApplication());

        // keyFragment=12 selects the report page, and setClass makes the intent explicit for
        // Robolectric.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://setting?keyFragment=12"))
                .setClass(RuntimeEnvironment.getApplication(), SettingActivity.class);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        android.view.View root = page.requireView();
        TextView problemTitle = root.findViewById(R.id.tvProblemTitle);
        // The title and the upload both arrive asynchronously, so the test waits for both before
        // asserting.
        assertTrue(StartApp.waitFor(() -> problemTitle.getText().length() > 0 && !server.collection("alarmLogs").isEmpty()));
        assertEquals(activity.getString(R.string.playAzanReportYesterday),
                ((TextView) root.findViewById(R.id.tvChartTitle)).getText().toString());
        assertEquals(activity.getString(R.string.playAzanHasProblem),
                ((TextView) root.findViewById(R.id.tvProblemTitle)).getText().toString());

        // Only one body reaches alarmLogs, although two rows were seeded.
        assertEquals(1, server.collection("alarmLogs").size());
        JsonObject sent = (JsonObject) server.collection("alarmLogs").get(0);
        // The body itself is the failure message, so an empty upload shows what was sent.
        assertTrue(sent.toString(), sent.size() > 0);

        // The chart's info sign, tapped, explains the chart.
        StartApp.tap(root.findViewById(R.id.ivInfo));
        // The info dialog opens synchronously on tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Share with support (toolbar), signed in: asked, confirmed, sent.
        AppPreferences.getInstance(activity).setMobile("09120000000");
        // The mobile number was set just before, so the share takes the signed-in path and asks
        // for confirmation.
        root.findViewById(R.id.firstIcon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(StartApp.waitFor(() -> !server.collection("alarmLogsForSupport").isEmpty()));
        // Confirming sends exactly one body to the support collection.
        assertEquals(1, server.collection("alarmLogsForSupport").size());
    }

    /** Before any adhan log, the report asks to wait a day, with no wordless button beside its words; the permission buttons read theirs, and battery opens its guide. */
    @Test
    public void reportWithoutLogsAsksToWait() throws Exception {
        // Settings are logged but no AdhanLog rows exist, which is what makes the page ask the
        // user to wait.
        new AdhanSettingsLogHelper(RuntimeEnvironment.getApplication()).add();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://setting?keyFragment=12"))
                .setClass(RuntimeEnvironment.getApplication(), SettingActivity.class);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        TextView message = activity.findViewById(R.id.empty_list_tv);
        assertTrue(StartApp.waitFor(() -> message.length() > 0));
        assertEquals(activity.getString(R.string.wait_a_day_to_have_log), message.getText().toString());
        // The button beside the message must be hidden, because it would have no words.
        assertFalse(activity.findViewById(R.id.empty_list_button).isShown());
        TextView battery = activity.findViewById(R.id.btn_battery_check);
        assertEquals(activity.getString(R.string.wizard_permission_overlay_default_title), ((TextView) activity.findViewById(R.id.bt_overapp_check)).getText().toString());
        assertEquals(activity.getString(R.string.wizard_permission_battery_default_title), battery.getText().toString());
        StartApp.tap(battery);
        // Tapping the battery button adds the permission bottom sheet right away.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet));
    }

    @Test
    public void mainScreenOpensWarningWhenAdhansWereMissed() throws Exception {
        // Both adhans were never played, which is the case that must trigger the warning.
        adhanYesterday(1, 5, -1);
        adhanYesterday(2, 12, -1);
        // The calendar is built without an intent; it must start the warn-log page on its own.
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        assertTrue(StartApp.waitFor(() -> Shadows.shadowOf(calendar).peekNextStartedActivity() != null));
        Intent next = Shadows.shadowOf(calendar).getNextStartedActivity();
        assertEquals(AdhanPowersavingWarnLogActivity.class.getName(), next.getComponent().getClassName());
        // The stored count of 2 matches the two seeded rows whose play_date is 0.
        assertEquals(2, AppPreferences.getInstance(calendar).getLastReportAzanNotPlay());
        // The warning page fetches the device's power-saving guide and shows it for a missing permission.
        AdhanPowersavingWarnLogActivity warn = Robolectric.buildActivity(AdhanPowersavingWarnLogActivity.class, next).setup().get();
        // The whole server log is the failure message, so a wrong path can be seen.
        assertTrue(server.log.toString(), StartApp.waitFor(() -> server.log.toString().contains("GET /api/power-saving/suggestion/gplay")));
        warn.findViewById(R.id.btn_battery_check).performClick();
        // The one-element array lets the lambda hand back the title it finds, because captured
        // locals must be effectively final.
        TextView[] title = {null};
        assertTrue(StartApp.waitFor(() -> {
            java.util.List<Fragment> shown = warn.getSupportFragmentManager().getFragments();
            // The newest fragment is taken to be the sheet opened by the click; an empty list
            // gives null.
            Fragment last = shown.isEmpty() ? null : shown.get(shown.size() - 1);
            // A DialogFragment's getDialog is null until its dialog is created, so the poll keeps
            // retrying until then.
            android.app.Dialog sheet = last instanceof androidx.fragment.app.DialogFragment ? ((androidx.fragment.app.DialogFragment) last).getDialog() : null;
            title[0] = sheet == null ? null : sheet.findViewById(R.id.tv_bottomSheet_permission_title);
            return title[0] != null && title[0].length() > 0;
        }));
        // This title comes from the fetched guide, not from a string resource.
        assertEquals("Battery optimisation", title[0].getText().toString());
        // Below, the chart's info sign explains the chart.
        ShadowDialog.reset();
        // ShadowDialog was reset just before, so getLatestDialog returns the info dialog rather
        // than the bottom sheet's.
        StartApp.tap(warn.findViewById(R.id.ivInfo));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
