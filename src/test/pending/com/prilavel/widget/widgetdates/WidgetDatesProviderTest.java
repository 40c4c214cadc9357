package com.prilavel.widget.widgetdates;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/**
 * A home-screen widget (job D1): placing the dates widget runs its update, which renders today's
 * Gregorian date on its RemoteViews.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetDatesProviderTest {

    @Test
    public void placedWidgetShowsTodaysDate() {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int widgetId = shadowOf(manager).createWidget(WidgetDatesProvider.class, R.layout.widget_dates);

        View view = shadowOf(manager).getViewFor(widgetId);
        String date = ((TextView) view.findViewById(R.id.tvChristDate)).getText().toString();
        Calendar today = Calendar.getInstance();
        assertTrue(date, date.contains(today.get(Calendar.DAY_OF_MONTH) + " "));
        assertTrue(date, date.contains(String.valueOf(today.get(Calendar.YEAR))));
    }
}
