package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.prilavel.popup.util.receiver.PopupAlarmReceiver;

import app.popup.PopupRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;

import start.StartApp;
import stubserver.StubServer;

/**
 * Popups: the server's popup list is stored, PopupWorker downloads each popup's zip and
 * an alarm is set for its time; when the alarm fires the popup is posted as a notification. The
 * popup meant for Spanish only is not shown in the app's own language.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PopupUpdaterTest {

    @Test
    public void downloadedPopupIsPostedWhenItsAlarmFires() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            StartApp.workManager(app);
            File zip = new File(app.getExternalFilesDir(null), "popup/popup502.zip");

            new PopupUpdater(app).startUpdate(1);
            for (int i = 0; i < 50 && !zip.exists(); i++) {
                Thread.sleep(100);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            assertEquals(2, alarms.getScheduledAlarms().size());
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                Intent fired = Shadows.shadowOf(alarm.operation).getSavedIntent();
                new PopupAlarmReceiver().onReceive(app, fired);
            }

            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification shown = Shadows.shadowOf(manager).getNotification(4001);
            assertEquals("Prayer times in the widget", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
            assertNull(Shadows.shadowOf(manager).getNotification(4002));

            // The notification opens the popup (at once, as a full-screen intent), which is then marked
            // seen and its notification taken away.
            Intent tapped = Shadows.shadowOf(shown.fullScreenIntent).getSavedIntent();
            org.robolectric.Robolectric.buildActivity(com.prilavel.activity.PopupActivity.class, tapped).setup();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(PopupRepository.getInstance().getPopupById(1).viewAt > 0);
            assertNull(Shadows.shadowOf(manager).getNotification(4001));
        }
    }
}
