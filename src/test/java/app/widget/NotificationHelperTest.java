package app.widget;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import app.prefs.AppPreferences;

import start.StartApp;

/**
 * The ongoing date notification (id 1001) is posted only while its setting is on.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationHelperTest {

    @Test
    public void dateNotificationFollowsItsToggle() {
        StartApp.device();
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance(context).preferences.edit().putBoolean("notifyDate", false)
                .putBoolean("notifyEvents", false).putBoolean("notifyPray", false).commit();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationHelper helper = NotificationHelper.getInstance();
        // The first start (an install) showed it, as it is on by default; switched off, it goes.
        helper.toggleDateNotification(false);
        helper.updatePrayerTimes(true);
        helper.postNotifications();
        assertNull(shadowOf(manager).getNotification(1001));

        AppPreferences.getInstance(context).preferences.edit().putBoolean("notifyDate", true).commit();
        helper.toggleDateNotification(true);
        assertNotNull(shadowOf(manager).getNotification(1001));

        helper.toggleDateNotification(false);
        assertNull(shadowOf(manager).getNotification(1001));
    }
}
