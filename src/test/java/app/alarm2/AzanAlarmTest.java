package app.alarm2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.prilavel.activity.PrayTimeActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.receiver.PrayTimeReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

import alarm.types.EventAction;
import app.prayer2.PrayerTimeCalculator;
import app.prefs.AppPreferences;
import start.StartApp;

/**
 * Azan alarms: scheduling puts the day's alarms for PrayTimeReceiver into AlarmManager,
 * and an alarm delivered to the receiver shows the azan.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AzanAlarmTest {

    @Test
    public void scheduledAlarmFiresTheAzan() throws Exception {
        StartApp.device();
        // The phone's clock reads 10:00, so the day's noon azan and those after it are still ahead
        // whenever the test runs (the alarms are set only for today's times yet to come).
        TimeZone zone = StartApp.clockAt(10);
        try {
            scheduledAlarmFires();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The azan screen of a voice no longer in the voices' table (id 4) opens and plays the bundled azan. */
    @Test
    public void theAzanOfAVoiceNoLongerListedPlaysTheBundledOne() throws Exception {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance(app).setAzanId(0, 4);
        Intent intent = new Intent(app, PrayTimeActivity.class).putExtra("status", 1);
        PrayTimeActivity activity = Robolectric.buildActivity(PrayTimeActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(activity.isFinishing());
        // The azan plays: its mute button shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pray_time_fab_mute).getVisibility());
    }

    /** Each slide of the alarm volume plays its beep; the beep before it is let go, so only the last one is held. */
    @Test
    public void volumeSlidesLetEarlierBeepsGo() throws Exception {
        StartApp.device();
        List<org.robolectric.shadows.ShadowMediaPlayer> players = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        com.prilavel.activity.SettingActivity settings = StartApp.open(com.prilavel.activity.SettingActivity.class, "badesaba://setting?keyFragment=11");
        StartApp.tap(settings.findViewById(R.id.Voice_Long_RL));
        android.widget.SeekBar volume = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.volum_seek_bar);
        int before = players.size();
        // A finger on the bar at a quarter, a half, three quarters.
        for (int i = 0; i < 3; i++) StartApp.tap(volume, (i + 1) / 4f);
        assertEquals(before + 3, players.size());
        for (int i = before; i < players.size() - 1; i++)
            assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, players.get(i).getState());
    }

    private static void scheduledAlarmFires() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance(app).preferences.edit().putString("latitude_type", "32.65")
                .putString("longitude_type", "51.67").putString("gmt_type", "+3:30").commit();

        new PrayerTimeCalculator((android.support.v4.media.PreferenceAndTextHelpers) null).scheduleAlarms(app, EventAction.WIZARD);

        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertFalse(scheduled.isEmpty());
        Intent azan = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            Intent intent = Shadows.shadowOf(alarm.operation).getSavedIntent();
            if (intent.getIntExtra("Mode", 0) >= 1 && intent.getIntExtra("Mode", 0) <= 6) azan = intent;
        }
        assertNotNull(azan);
        assertEquals(PrayTimeReceiver.class.getName(), azan.getComponent().getClassName());

        // Android delivers the alarm at its time: the receiver gets the intent.
        azan.putExtra("Time", System.currentTimeMillis() / 60000 * 60000);
        new PrayTimeReceiver().onReceive(app, azan);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean azanShown = false;
        for (android.app.Notification n : Shadows.shadowOf(nm).getAllNotifications()) {
            azanShown |= n.getChannelId().startsWith("azan_notify");
        }
        assertTrue(azanShown);
    }
}
