/*
 * Writes a shift schedule, its start date and an active flag straight into the app's preferences,
 * then places the shift widget. The test then checks which of the widget's two alternative layouts
 * is shown.
 */
package com.prilavel.widget.widgetShift;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import app.prefs.AppPreferences;
import app.util.DateHelper;

import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;

/**
 * The shift widget: with a shift pattern saved as the shift screen saves it, the placed
 * widget shows the week's shift row instead of the "no shift defined" message.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WidgetShiftProviderTest {

    @Test
    public void savedPatternShowsTheShiftRow() throws Exception {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences prefs = AppPreferences.getInstance(app);
        // Schedule is four comma-separated entries. shiftDate is the start of today in
        // milliseconds, found by turning now into a date and back into that day's start. commit()
        // stores the values before the widget is placed.
        prefs.preferences.edit().putString("Schedule", "D,E,N,B")
                .putLong("shiftDate", new DateHelper().dateStartMillis(new DateHelper().millisToDate(System.currentTimeMillis())))
                .putBoolean("activeShift", true).commit();

        int widgetId = StartApp.placeWidget(app, WidgetShiftProvider.class);

        View widget = StartApp.widgets().getViewFor(widgetId);
        // Both visibilities are checked: the shift row must be shown and the define-shift prompt
        // gone.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_shift_ll_label_shift).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.widget_shift_ll_define_shift).getVisibility());
    }
}
