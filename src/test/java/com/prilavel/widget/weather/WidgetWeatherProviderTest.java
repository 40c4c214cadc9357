package com.prilavel.widget.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.prilavel.badesaba.play.R;
import com.prilavel.service.worker.WeatherWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;
import stubserver.StubServer;

/**
 * The weather widget: its periodic WeatherWorker asks the server for the city's weather
 * and the placed widget shows the temperature the server sent.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WidgetWeatherProviderTest {

    @Test
    public void workerPutsServersTemperatureOnWidget() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            StartApp.workManager(app);
            int widgetId = StartApp.placeWidget(app, WidgetWeatherProvider.class);

            TestListenableWorkerBuilder.from(app, WeatherWorker.class).build().startWork().get();
            StartApp.waitFor(() -> temperature(widgetId).contains("24"));
            assertEquals("24°", temperature(widgetId));
            // The temperature and the city read on the (grey) wallpaper: light text with a dark shadow.
            for (int id : new int[]{R.id.tv_weather_widget_temp, R.id.tv_weather_widget_city}) {
                TextView text = StartApp.widgets().getViewFor(widgetId).findViewById(id);
                assertTrue(ColorUtils.calculateContrast(text.getCurrentTextColor(), Color.GRAY) >= 3);
                assertTrue(ColorUtils.calculateContrast(text.getCurrentTextColor(), text.getShadowColor()) >= 4.5);
            }
        }
    }

    @Test
    public void endOfARefreshKeepsTheWeatherShown() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            StartApp.workManager(app);
            // The home screen builds the widget again from the views it was last sent.
            StartApp.widgets().setAlwaysRecreateViewsDuringUpdate(true);
            int widgetId = StartApp.placeWidget(app, WidgetWeatherProvider.class);
            TestListenableWorkerBuilder.from(app, WeatherWorker.class).build().startWork().get();
            StartApp.waitFor(() -> temperature(widgetId).contains("24") && icon(widgetId).getDrawable() != null);

            // A refresh ends (as WeatherWorker ends one that failed): the spinner goes, the weather stays.
            app.sendBroadcast(new Intent(app, WidgetWeatherProvider.class)
                    .setAction("com.prilavel.widget.weather.REFRESH_WEATHER").putExtra("trigger", "stop"));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals("24°", temperature(widgetId));
            assertNotNull(icon(widgetId).getDrawable());
        }
    }

    private static ImageView icon(int widgetId) {
        return StartApp.widgets().getViewFor(widgetId).findViewById(R.id.iv_weather_widget_icon);
    }

    private static String temperature(int widgetId) {
        return ((TextView) StartApp.widgets().getViewFor(widgetId).findViewById(R.id.tv_weather_widget_temp)).getText().toString();
    }
}
