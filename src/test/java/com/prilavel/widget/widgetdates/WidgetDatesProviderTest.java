/*
 * Places the dates widget and reads the Gregorian date text from its rendered view, comparing it
 * loosely with the JVM's current calendar.
 */
package com.prilavel.widget.widgetdates;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Calendar;

import start.StartApp;

/**
 * A home-screen widget: placing the dates widget runs its update, which renders today's
 * Gregorian date on its RemoteViews.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WidgetDatesProviderTest {

    @Test
    public void placedWidgetShowsTodaysDate() throws Exception {
        StartApp.device();
        int widgetId = StartApp.placeWidget(RuntimeEnvironment.getApplication(), WidgetDatesProvider.class);

        View view = StartApp.widgets().getViewFor(widgetId);
        String date = ((TextView) view.findViewById(R.id.tvChristDate)).getText().toString();
        Calendar today = Calendar.getInstance();
        // Only the day followed by a space and the year are required, so the month's wording and
        // the order of the parts are not checked. For example, on the 5th the text must contain "5
        // ".
        assertTrue(date, date.contains(today.get(Calendar.DAY_OF_MONTH) + " "));
        assertTrue(date, date.contains(String.valueOf(today.get(Calendar.YEAR))));
    }
}
