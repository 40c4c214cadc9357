/*
 * Places a WidgetProvider widget and follows it through the minute alarm it schedules. The test
 * unwraps the first scheduled alarm's PendingIntent and resends it as a broadcast, after which the
 * widget must swap its countdown for the refresh box. An explicit updateAction broadcast to
 * MyReceiver must then swap them back. The main looper is idled after each broadcast so the
 * receiver runs before the widget views are read.
 */
package com.prilavel.receiver;

import static org.junit.Assert.assertEquals;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.prilavel.badesaba.play.R;
import com.prilavel.widget.WidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;

/**
 * Keeping the widgets current: a placed widget counts down and sets the minute alarm;
 * when that alarm's minute_left reaches MyReceiver the widget offers "update" instead, and the
 * update tap (updateAction) brings the countdown back.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyReceiverTest {

    @Test
    public void minuteLeftThenUpdateAction() throws Exception {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        int widgetId = StartApp.placeWidget(app, WidgetProvider.class);
        assertEquals(View.VISIBLE, view(widgetId, R.id.tvRemainTime).getVisibility());

        // The alarm is read through the application context's AlarmManager, which is where the
        // widget scheduled it.
        AlarmManager alarms = (AlarmManager) com.MyApplication.getAppContext().getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm's PendingIntent is unwrapped to the intent it saved, so the
        // very same intent can be sent again.
        Intent minuteLeft = Shadows.shadowOf(Shadows.shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("minute_left", minuteLeft.getAction());
        app.sendBroadcast(minuteLeft);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view(widgetId, R.id.refresh_box).getVisibility());
        assertEquals(View.GONE, view(widgetId, R.id.tvRemainTime).getVisibility());

        app.sendBroadcast(new Intent(app, MyReceiver.class).setAction("updateAction"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view(widgetId, R.id.refresh_box).getVisibility());
        assertEquals(View.VISIBLE, view(widgetId, R.id.tvRemainTime).getVisibility());
    }

    /**
     * Looks up a view inside the rendered layout of the placed widget with the given id.
     */
    private static View view(int widgetId, int id) {
        return StartApp.widgets().getViewFor(widgetId).findViewById(id);
    }
}
