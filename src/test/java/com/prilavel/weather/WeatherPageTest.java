/*
 * Checks that opening the weather deep link loads a stub-server page, and that the page's update
 * link leads the app to store the city's weather. setUp gives each test a fresh device and server,
 * and tearDown stops that server. The shadowed web view does not fetch pages, so the test
 * downloads the last loaded URL itself and hands the link it finds to the web view client.
 * Expected values come from the same JSON the server uses, keyed by city.
 */
package com.prilavel.weather;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.prilavel.activity.WeatherActivity;
import com.prilavel.badesaba.play.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.prefs.AppPreferences;
import app.weather.model.CityWeather;
import start.StartApp;
import stubserver.StubServer;

/**
 * Weather: the weather screen opens the weather page of the settings' address with a
 * signed token of the city; the page's update link, followed in the web view, stores the city's
 * weather.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WeatherPageTest {

    /**
     * Created in setUp and stopped in tearDown; the test reads its url() and httpsHost() to build
     * expected values.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StartApp.deviceAndServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pageUpdatesTheStoredWeather() throws Exception {
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://Weather"))).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        // Only the prefix up to Authorization= is compared, and the token after it is not. The
        // assertion message is the URL itself, so a failure shows where the activity pointed.
        assertTrue(url, url.startsWith(server.url() + "weatherweb/?Authorization="));

        // What the web view would show: the server's page for the token's city, which follows its
        // update link.
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("href=\"(badesaba://weather\\?[^\"]+)\"").matcher(page);
        assertTrue(page, link.find());
        // A true return from shouldOverrideUrlLoading means the client handled the link itself
        // instead of loading it in the view.
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));

        AppPreferences preferences = AppPreferences.getInstance(activity);
        String city = preferences.getCityName();
        JsonObject cities = StubServer.data("widgets-weather.json").getAsJsonObject();
        // Falls back to the "default" entry when the stored city has no entry of its own.
        JsonObject expected = cities.getAsJsonObject(cities.has(city) ? city : "default");
        // Waits until the stored weather exists and has a non-empty icon, because the link's
        // handling completes only after the call above returns.
        assertTrue(waitFor(() -> preferences.getCurrentWeather() != null && !preferences.getCurrentWeather().getIcon().isEmpty()));
        CityWeather stored = preferences.getCurrentWeather();
        assertEquals(city, stored.getCity());
        assertEquals(expected.get("temp").getAsInt(), stored.getTemp());
        assertEquals("https://" + server.httpsHost() + "/" + expected.get("iconSmall").getAsString(), stored.getIcon());
    }
}
