/*
 * Drives the popup pipeline against a stub server with the phone clock fixed at 10:00. A config
 * request, made by building the main screen or by calling `requestConfig` directly, leads to popup
 * alarms whose pending intents target `PopupAlarmReceiver`. The tests find those alarms through
 * the alarm manager's shadow and hand their saved intents straight to the receiver instead of
 * waiting for them to fire. They then read the posted notifications and start `PopupActivity` from
 * the notification's saved intent. Each test closes its server through try-with-resources and
 * restores the default time zone in `finally`, so later tests see neither.
 */
package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.webkit.WebView;

import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.PopupActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.popup.util.receiver.PopupAlarmReceiver;

import app.news.NewsChecker;
import app.popup.PopupRepository;
import app.prefs.AppPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import start.StartApp;
import stubserver.StubServer;

/**
 * Popups: the main screen's version check reports a newer popup version, so the server's
 * popup list is stored, PopupWorker downloads each popup's zip and an alarm is set for its time;
 * when the alarm fires the popup is posted as a notification, which opens the popup's page; the popup is then marked seen. The
 * popup meant for Spanish only is not shown in the app's own language.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PopupUpdaterTest {

    @Test
    public void newerPopupVersionFetchesPopupsShownWhenTheirAlarmFires() throws Exception {
        // The phone's clock reads 10:00, so both popups (due in one and two hours) fall today,
        // the day whose popups get alarms.
        java.util.TimeZone zone = StartApp.clockAt(10);
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            StartApp.workManager(app);
            // Setting up the activity runs the main screen's version check, which is what
            // schedules the popup alarms this test later looks for.
            CalendarActivity main = Robolectric.buildActivity(CalendarActivity.class).setup().get();
            // The popups' alarms, which the main screen's check set (each context has its own
            // alarm manager here).
            AlarmManager alarmManager = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
            List<Intent> fired = new ArrayList<>();
            // `waitFor` polls this lambda, so `fired` is cleared on every pass; otherwise alarms
            // found on an earlier poll would be counted again. It reports done once at least two
            // receiver-bound alarms exist.
            StartApp.waitFor(() -> {
                fired.clear();
                for (ShadowAlarmManager.ScheduledAlarm alarm : Shadows.shadowOf(alarmManager).getScheduledAlarms()) {
                    // An alarm without a `PendingIntent` gets an empty intent, whose null
                    // component makes the check below skip it.
                    Intent intent = alarm.operation == null ? new Intent() : Shadows.shadowOf(alarm.operation).getSavedIntent();
                    if (intent.getComponent() != null
                            && PopupAlarmReceiver.class.getName().equals(intent.getComponent().getClassName())) fired.add(intent);
                }
                return fired.size() >= 2;
            });
            assertEquals(2, fired.size());
            // Calling `onReceive` by hand with each saved intent stands in for the alarm going
            // off.
            for (Intent intent : fired) new PopupAlarmReceiver().onReceive(app, intent);

            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification shown = Shadows.shadowOf(manager).getNotification(4001);
            assertEquals("Prayer times in the widget", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
            // Both alarms were passed to the receiver, so the missing 4002 notification shows that
            // the receiver itself drops the second popup.
            assertNull(Shadows.shadowOf(manager).getNotification(4002));

            // The full-screen notification opens the popup, which shows the page of its zip.
            Intent tapped = Shadows.shadowOf(shown.fullScreenIntent != null ? shown.fullScreenIntent : shown.contentIntent).getSavedIntent();
            PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, tapped).setup().get();
            String url = Shadows.shadowOf((WebView) popup.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("file://") && url.endsWith("/index.html"));
            String page = new String(Files.readAllBytes(Paths.get(url.substring("file://".length()))), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("popup501"));
            // Shown, the popup is marked seen and its notification taken away.
            assertTrue(PopupRepository.getInstance().getPopupById(1).viewAt > 0);
            // Showing the popup both stamps `viewAt` and cancels notification 4001, the one posted
            // for popup 1.
            assertNull(Shadows.shadowOf(manager).getNotification(4001));
        } finally {
            // `zone` is the value `clockAt` returned, and it is put back as the default here even
            // if an assertion failed.
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void popupMovedToAnotherDayNoLongerAlarmsToday() throws Exception {
        java.util.TimeZone zone = StartApp.clockAt(10);
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            StartApp.workManager(app);
            AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
            // Here the config is asked for without building the main screen, so the alarm manager
            // checked is the application's own.
            new NewsChecker(app, true, null).requestConfig();
            StartApp.waitFor(() -> popupAlarms(alarmManager) == 2);

            // The server moves both popups to tomorrow under a newer popup version.
            servePopupsWith(server, "showAt", System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
            JsonObject config = StubServer.data("calendar-app-config.json").getAsJsonObject().getAsJsonObject("appConfig");
            // Version 3 is above the 1 the first request stored, so the second request has to
            // refetch the popup list.
            config.addProperty("popupVersion", 3);
            server.on("GET", "api/app-config/gplay", r -> config);
            new NewsChecker(app, true, null).requestConfig();
            // Reaching 3 in `PopupVersion` (read with a default of 1) marks that the second config
            // reply has been handled.
            StartApp.waitFor(() -> AppPreferences.getInstance(app).preferences.getInt("PopupVersion", 1) == 3);

            // With both popups moved to tomorrow, the refetch leaves no receiver-bound alarms at
            // all, so the two from the first sync are gone.
            assertEquals(0, popupAlarms(alarmManager));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** A popup the server opens in the browser hands the browser its page as a link the browser can read. */
    @Test
    public void offlinePopupOpenedInTheBrowserHandsItItsPage() throws Exception {
        java.util.TimeZone zone = StartApp.clockAt(10);
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            StartApp.workManager(app);
            // Every served popup gets the browser open type, so the activity is expected to hand
            // its page to another app rather than show it itself.
            servePopupsWith(server, "openType", PopupActivity.OPEN_TYPE_BROWSER);
            // The phone has a browser.
            ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
            IntentFilter pages = new IntentFilter(Intent.ACTION_VIEW);
            pages.addCategory(Intent.CATEGORY_DEFAULT);
            pages.addDataScheme("http");
            Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
            // Registering an activity with an http `ACTION_VIEW` filter gives the package manager
            // a browser to resolve, so `PopupActivity` has somewhere to send the page.
            Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, pages);
            AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
            new NewsChecker(app, true, null).requestConfig();
            StartApp.waitFor(() -> popupAlarms(alarmManager) == 2);

            // Only the alarm whose saved intent carries id 1 is delivered, so only notification
            // 4001 is expected.
            for (ShadowAlarmManager.ScheduledAlarm alarm : Shadows.shadowOf(alarmManager).getScheduledAlarms())
                if (alarm.operation != null && Shadows.shadowOf(alarm.operation).getSavedIntent().getIntExtra("id", 0) == 1)
                    new PopupAlarmReceiver().onReceive(app, Shadows.shadowOf(alarm.operation).getSavedIntent());
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification shown = Shadows.shadowOf(manager).getNotification(4001);
            Intent tapped = Shadows.shadowOf(shown.fullScreenIntent != null ? shown.fullScreenIntent : shown.contentIntent).getSavedIntent();
            PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, tapped).setup().get();

            // Building the popup activity starts the browser; the next started activity is that
            // hand-off.
            Intent opened = Shadows.shadowOf(popup).getNextStartedActivity();
            assertEquals("com.example.browser", opened.getComponent().getPackageName());
            Uri page = opened.getData();
            assertEquals("content", page.getScheme());
            String html = new String(app.getContentResolver().openInputStream(page).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("popup501"));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** The server's popup list from now on: its own popups, each with the property set to the value. */
    private static void servePopupsWith(StubServer server, String property, Number value) throws Exception {
        // The list is fetched from the stub server itself, so the edited copy keeps the popups the
        // server normally serves.
        JsonObject popups = JsonParser.parseString(new String(new URL(server.url() + "popup/gplay/v1")
                .openStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement popup : popups.getAsJsonArray("popups"))
            popup.getAsJsonObject().addProperty(property, value);
        // From here on, every request for the list gets this same edited object.
        server.on("GET", "popup/gplay/v1", r -> popups);
    }

    /**
     * Counts alarms aimed at `PopupAlarmReceiver`, using the same filter as the first test; alarms
     * without a pending intent and intents for other components are not counted.
     */
    private static int popupAlarms(AlarmManager alarmManager) {
        int count = 0;
        for (ShadowAlarmManager.ScheduledAlarm alarm : Shadows.shadowOf(alarmManager).getScheduledAlarms()) {
            Intent intent = alarm.operation == null ? new Intent() : Shadows.shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent() != null
                    && PopupAlarmReceiver.class.getName().equals(intent.getComponent().getClassName())) count++;
        }
        return count;
    }

    @Test
    public void alarmOfAPopupNoLongerStoredShowsNothing() {
        // Only the device is set up, with no server, so popup 7 was never stored.
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();

        new PopupAlarmReceiver().onReceive(app, new Intent(app, PopupAlarmReceiver.class).putExtra("id", 7));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 4007 follows the same pairing as popup 1 and 4001; no notification appears under it.
        assertNull(Shadows.shadowOf(manager).getNotification(4007));
    }
}
