/*
 * Places a dates widget and opens its settings activity with a configure intent carrying that
 * widget's id. The test steps the transparency row twice, confirms, and reads the alpha of the
 * widget body's background.
 */
package com.prilavel.widget.widgetdates;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;

/**
 * A widget's settings screen: the transparency chosen there is saved on confirm and the
 * widget it refreshes draws its body in it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WidgetDatesSettingActivityTest {

    @Test
    public void confirmedTransparencyReachesTheWidget() throws Exception {
        StartApp.device();
        int widgetId = StartApp.placeWidget(RuntimeEnvironment.getApplication(), WidgetDatesProvider.class);
        // The id is the one placeWidget returned, so the later getViewFor reads the same widget
        // the settings screen refreshed.
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        Activity settings = Robolectric.buildActivity(WidgetDatesSettingActivity.class, configure).setup().get();

        // From opaque, one tap wraps to fully transparent and the second steps to 10 %.
        StartApp.tap(settings.findViewById(R.id.change_widget_transparent_ll));
        StartApp.tap(settings.findViewById(R.id.change_widget_transparent_ll));
        settings.findViewById(R.id.confirm_btn).performClick();

        // RESULT_OK is the result a widget configure activity sets to keep the widget it
        // configured.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(settings).getResultCode());
        View body = StartApp.widgets().getViewFor(widgetId).findViewById(R.id.llContent);
        // 10 % of 255 is 25.5, and Math.round makes it 26, which must be the alpha of the body's
        // ColorDrawable colour.
        assertEquals(Math.round(0.1f * 255), Color.alpha(((ColorDrawable) body.getBackground()).getColor()));
    }
}
