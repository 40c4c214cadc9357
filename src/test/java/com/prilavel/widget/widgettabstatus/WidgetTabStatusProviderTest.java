/*
 * Places the tabbed widget and sends the prayer-time tab action to its provider as an explicit
 * broadcast. The test then checks that the rendered view hid the news list and shows the prayer
 * times.
 */
package com.prilavel.widget.widgettabstatus;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;
import com.prilavel.service.UpdateServiceTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;

/**
 * The tabbed widget: tapping its prayer-time tab sends PRAYTIME_TAB to the provider,
 * which swaps the list for the day's prayer times.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WidgetTabStatusProviderTest {

    @Test
    public void prayerTimeTabShowsTheTimes() throws Exception {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        int widgetId = StartApp.placeWidget(app, WidgetTabStatusProvider.class);

        // The intent names the provider class, so only that receiver gets the action, just as the
        // tab's tap would deliver it.
        app.sendBroadcast(new Intent(app, WidgetTabStatusProvider.class)
                .setAction("com.prilavel.widget.widgettabstatus.PRAYTIME_TAB"));
        // Broadcasts are delivered on the main looper. Idling it runs the provider's receive and
        // its widget update before the views are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        View widget = StartApp.widgets().getViewFor(widgetId);
        assertEquals(View.GONE, widget.findViewById(R.id.lvNewsEvent).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.inPrayTimes).getVisibility());
        // The Fajr text must equal the first entry of UpdateServiceTime.timeListener.prayTimes
        // exactly as stored, with no added formatting.
        assertEquals(UpdateServiceTime.timeListener.prayTimes[0],
                ((TextView) widget.findViewById(R.id.tvTimeFajr)).getText().toString());
    }
}
