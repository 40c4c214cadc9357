/*
 * Builds the signed URL for the weather web page and handles the page's callback links.
 * buildNewWeatherUrl gathers the city and location, theme colour, language and device data into a
 * JSON payload. It signs that payload as an expiring JWT and appends it, with auth and client
 * headers, as query parameters to the stored weather base URL. handleUri recognises update links
 * by scheme, host and action; saveWeatherInfo then stores the new city weather. Afterwards it
 * posts a bus event and sets the widget-update LiveData that the fragment observes.
 */
package com.prilavel.weather.ui.webview;

import app.calendar.config.AppSettings;
import app.config2.UrlKey;
import app.delegate.EventBus;
import app.notification2.TypedData;
import app.prefs.AppPreferences;
import app.storage.SettingsHolder;
import app.util.UserDataUtil;
import app.weather.model.CityWeather;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;

import event.BusEvent;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.SecretKey;

import requestheaders.ApiHeaders;

import theme.ThemeManager;

import weather.CacheConfig;
import weather.WeatherKeys;

public class WeatherConditionViewModel extends BaseViewModel<SettingsHolder> {

    private final MutableLiveData<String> webView = new MutableLiveData<>();
    private final MutableLiveData<String> browser = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionUpdateWidget = new MutableLiveData<>(false);
    /**
     * Created once in the constructor; handleUri only uses WeatherKeys' static Param constants.
     */
    private final WeatherKeys uriParser;

    public WeatherConditionViewModel(Application application) {
        super(application);
        // The repository is set here so that getRepository in buildNewWeatherUrl and
        // saveWeatherInfo has a context and settings to use.
        setRepository(new SettingsHolder(application.getApplicationContext()));
        uriParser = new WeatherKeys();
    }

    public String buildNewWeatherUrl() {
        SettingsHolder repository = getRepository();
        long validity = CacheConfig.validityDuration;
        Context context = repository.context;
        String clientCode = String.valueOf(new UserDataUtil().getAppVersionCode(context));
        TypedData headers = ApiHeaders.getInstance().buildDeviceInfo(context);
        String authToken = AppPreferences.getInstance(context).getToken();
        String apiVersion = String.valueOf(8);
        AppPreferences preferences = AppPreferences.getInstance(context);
        CityWeather cityWeather = preferences.getCurrentWeather();
        // With no stored weather, it builds one from the saved city name and coordinates, with an
        // empty icon and temperature 0. It saves that object so later calls reuse it.
        if (cityWeather == null) {
            cityWeather = new CityWeather(preferences.getCityName(), "", 0, preferences.getLatitude(),
                    preferences.getLongitude());
            preferences.setCurrentWeather(cityWeather);
        }
        UserDataUtil userDataUtil = new UserDataUtil();
        String clientInfo = userDataUtil.getAndroidId(context);
        String deviceInfo = userDataUtil.getDeviceInfo();

        // Location and theme details for the weather page, sent as a signed token
        JsonObject payload = new JsonObject();
        payload.addProperty("xq", cityWeather.getCity());
        payload.addProperty("xk", cityWeather.getLat());
        payload.addProperty("xl", cityWeather.getLon());
        // Masking with 0xffffff drops the alpha byte, and %06X pads to six hex digits. For
        // example, 0xFF1E88E5 becomes "#1E88E5".
        payload.addProperty("xr", String.format("#%06X",
                ThemeManager.getInstance().getColor2(R.color.colorPrimary) & 0xffffff));
        payload.addProperty("xg", clientInfo);
        payload.addProperty("xo", AppSettings.languageIndex);
        payload.addProperty("xd", deviceInfo);
        payload.addProperty("xz", AppPreferences.getInstance(context).getCustomCity());
        String subject = payload.toString();

        // Keys.hmacShaKeyFor rejects keys shorter than 256 bits and picks the HMAC-SHA variant
        // from the key length.
        SecretKey key = Keys.hmacShaKeyFor("JWT_SIGNING_KEY_PLACEHOLDER_0000".getBytes(StandardCharsets.UTF_8));
        JwtBuilder builder = Jwts.builder().setSubject(subject).signWith(key);
        // Expiry is now plus CacheConfig.validityDuration, taken as milliseconds because it is
        // added to getTimeInMillis. A value of 3600000 would give a token valid for one hour.
        long expiration = Calendar.getInstance().getTimeInMillis() + CacheConfig.validityDuration;
        String token = builder.setExpiration(new Date(expiration)).compact();

        // A slash is appended to the stored base URL before the query. Uri.Builder encodes each
        // parameter value, including the compact JWT string.
        return Uri.parse(AppPreferences.getInstance(context).getUrl(UrlKey.WEATHER_WEB_KEY.key) + "/").buildUpon()
                .appendQueryParameter("Authorization", authToken).appendQueryParameter("xm", token)
                .appendQueryParameter("xb", apiVersion).appendQueryParameter("xc", clientCode)
                .appendQueryParameter("xx", headers.getType()).appendQueryParameter("xn", headers.getData())
                .build().toString();
    }

    public boolean handleUri(String url) {
        Uri uri = Uri.parse(url);
        // Host is compared before the query is read. An opaque URI such as mailto has a null host,
        // so it fails there and never reaches getQueryParameter, which throws on non-hierarchical
        // URIs.
        if (WeatherKeys.Param.SCHEME.getKey().equals(uri.getScheme())
                && WeatherKeys.Param.HOST.getKey().equals(uri.getHost())
                && WeatherKeys.Param.UPDATE_ACTION.getKey()
                .equals(uri.getQueryParameter(WeatherKeys.Param.ACTION.getKey()))) {
            saveWeatherInfo(url);
            // True tells the fragment the link was consumed, so it is neither loaded nor passed to
            // openUrl.
            return true;
        }
        return false;
    }

    private void saveWeatherInfo(String url) {
        Uri uri = Uri.parse(url);
        String city = uri.getQueryParameter(WeatherKeys.Param.CITY.getKey());
        String icon = uri.getQueryParameter(WeatherKeys.Param.ICON.getKey());
        String temp = uri.getQueryParameter(WeatherKeys.Param.TEMP.getKey());
        String lat = uri.getQueryParameter(WeatherKeys.Param.LAT.getKey());
        String lon = uri.getQueryParameter(WeatherKeys.Param.LON.getKey());
        String[] values = {city, icon, temp, lat, lon};
        boolean allPresent = true;
        // City, icon, temperature, latitude and longitude must all be non-empty. If any is
        // missing, nothing is stored and no event or widget update happens.
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                allPresent = false;
                break;
            }
        }
        CityWeather cityWeather;
        if (allPresent) {
            // The temperature must be an integer: "21.5" would throw NumberFormatException here,
            // and so would non-numeric coordinates below.
            int temperature = Integer.parseInt(temp);
            double latitude = Double.parseDouble(lat);
            double longitude = Double.parseDouble(lon);
            String decodedIcon;
            try {
                // getQueryParameter has already decoded the value once, so this decodes it a
                // second time. For example, "a%2520b" becomes "a%20b" and then "a b", and any "+"
                // turns into a space.
                decodedIcon = URLDecoder.decode(icon, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            cityWeather = new CityWeather(city, decodedIcon, temperature, latitude, longitude);
        } else {
            cityWeather = null;
        }
        if (cityWeather != null) {
            // The weather is stored before the event is posted, so a listener that reads settings
            // on the event sees the new value.
            getRepository().settings.setCurrentWeather(cityWeather);
            emitUpdateWeatherAction();
            updateWidget();
        }
    }


    private void emitUpdateWeatherAction() {
        BusEvent event = new BusEvent<>("Weather", "update");
        EventBus.getInstance().post(event);
    }

    private void setOpenWeb(String url) {
        webView.setValue(url);
    }


    private void setOpenBrowser(String url) {
        browser.setValue(url);
    }

    private void updateWidget() {
        // LiveData.setValue must run on the main thread. Each call is delivered to the observer
        // even when the value is already true, so every saved update sends a broadcast.
        actionUpdateWidget.setValue(true);
    }

    public LiveData<String> openWeb() {
        return webView;
    }

    public LiveData<String> openBrowser() {
        return browser;
    }

    public LiveData<Boolean> getActionUpdateWidget() {
        return actionUpdateWidget;
    }

}
