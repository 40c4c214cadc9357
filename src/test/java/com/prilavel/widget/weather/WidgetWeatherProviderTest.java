package com.prilavel.widget.weather;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.work.testing.TestListenableWorkerBuilder;

import com.prilavel.badesaba.play.R;
import com.prilavel.service.worker.WeatherWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        }
    }

    private static String temperature(int widgetId) {
        return ((TextView) StartApp.widgets().getViewFor(widgetId).findViewById(R.id.tv_weather_widget_temp)).getText().toString();
    }
}
