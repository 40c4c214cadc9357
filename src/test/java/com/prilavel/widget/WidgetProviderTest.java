/*
 * Walks every widget theme index and stores each one under the widget preference key. For each
 * theme it places a fresh main widget and compares the first prayer row's text colour with that
 * row's corner background.
 */
package com.prilavel.widget;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;

/**
 * The main widget placed on the home screen: in every theme, the prayer names read on their rows'
 * corner colour (contrast at least 4.5:1).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WidgetProviderTest {

    @Test
    public void themeTextReadsOnCorners() throws Exception {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        // The bound is the length of cornerDrawables, so each theme added there is tested here.
        for (int theme = 0; theme < WidgetProvider.cornerDrawables.length; theme++) {
            // commit() writes synchronously, so the widget placed on the next line already reads
            // this theme.
            app.getSharedPreferences("widget", Context.MODE_PRIVATE).edit().putInt("pref_widgetMain_theme", theme).commit();
            View widget = StartApp.widgets().getViewFor(StartApp.placeWidget(app, WidgetProvider.class));
            int text = ((TextView) widget.findViewById(WidgetProvider.timeTitleIconIds[0])).getCurrentTextColor();
            // Index 0 pairs the first title icon with the first title layout. That layout's
            // background must be a GradientDrawable, or the cast throws.
            int corner = ((GradientDrawable) widget.findViewById(WidgetProvider.timeTitleLayoutIds[0]).getBackground()).getColor().getDefaultColor();
            assertTrue("theme " + theme, ColorUtils.calculateContrast(text, corner) >= 4.5);
        }
    }
}
