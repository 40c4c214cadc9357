/*
 * Tests that drive the NotificationHelper singleton and read what it posted through Robolectric's
 * shadow NotificationManager, looked up by notification id. The first test writes the preferences,
 * then calls the helper's toggle and post methods in turn. The second inflates the prayer
 * notification's RemoteViews at shade sizes and checks that its Fajr time is drawn with a real
 * height.
 */
package app.widget;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import app.prefs.AppPreferences;

import start.StartApp;

/**
 * The ongoing date notification (id 1001) is posted only while its setting is on; the prayer-times
 * notification (id 1002) shows the times.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationHelperTest {

    @Test
    public void dateNotificationFollowsItsToggle() {
        StartApp.device();
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the helper reads these values on its very next call; all
        // three switches start off.
        AppPreferences.getInstance(context).preferences.edit().putBoolean("notifyDate", false)
                .putBoolean("notifyEvents", false).putBoolean("notifyPray", false).commit();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // getInstance returns the same helper for every call in the test.
        NotificationHelper helper = NotificationHelper.getInstance();
        // The first start (an install) showed it, as it is on by default; switched off, it goes.
        helper.toggleDateNotification(false);
        helper.updatePrayerTimes(true);
        // With notifyDate false, posting refreshes the notifications but must leave id 1001
        // absent.
        helper.postNotifications();
        assertNull(shadowOf(manager).getNotification(1001));

        // The preference is turned on before the toggle, in the same order the settings screen
        // would use.
        AppPreferences.getInstance(context).preferences.edit().putBoolean("notifyDate", true).commit();
        helper.toggleDateNotification(true);
        assertNotNull(shadowOf(manager).getNotification(1001));

        // notifyDate is still true in the preferences here, yet the notification goes: the
        // toggle's argument governs removal.
        helper.toggleDateNotification(false);
        assertNull(shadowOf(manager).getNotification(1001));
    }

    /** The prayer-times notification (id 1002), as the shade lays it out collapsed (64dp) and expanded (256dp), shows the times. */
    @Test
    public void prayerNotificationShowsTheTimes() {
        StartApp.device();
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance(context).preferences.edit().putBoolean("notifyPray", true).commit();
        NotificationHelper.getInstance().togglePrayNotification(true);
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1002);
        // dp are scaled to pixels by density: at 2.0 the shade is 720 px wide and the collapsed
        // view may be 128 px high.
        float dp = context.getResources().getDisplayMetrics().density;
        // Each pair is a view and its height limit in dp: the collapsed content at 64, the
        // expanded big content at 256.
        for (Object[] view : new Object[][]{{shown.contentView, 64}, {shown.bigContentView, 256}}) {
            FrameLayout shade = new FrameLayout(context);
            // apply inflates the RemoteViews into real views with shade as parent, as the shade
            // would.
            shade.addView(((RemoteViews) view[0]).apply(context, shade));
            // Width is fixed at 360dp; AT_MOST lets the layout be shorter than the limit but never
            // taller.
            shade.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * dp), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec((int) ((Integer) view[1] * dp), View.MeasureSpec.AT_MOST));
            // Without layout, getHeight stays 0 even after measuring, and the assertion below
            // would always fail.
            shade.layout(0, 0, shade.getMeasuredWidth(), shade.getMeasuredHeight());
            ImageView fajr = shade.findViewById(R.id.ivTimeFajr);
            // A height of 0 means the row was squeezed out at this size; a null drawable means no
            // time was drawn.
            assertTrue("Fajr's time is " + fajr.getHeight() + " px high", fajr.getHeight() > 0 && fajr.getDrawable() != null);
        }
    }
}
