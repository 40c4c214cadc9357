/*
 * Fetches current weather for the user's city and stores it for the weather widgets. doWork calls
 * setup, which makes sure a stored CityWeather exists and fills the city and coordinate fields.
 * callWeatherAPI then sends the request on the io scheduler and delivers the reply to this
 * worker's ResponseCallback methods on the main thread. A 200 reply saves a new CityWeather with
 * the returned icon and temperature and refreshes the widgets, while an error sends a stop trigger
 * to the widget provider. doWork returns success before any reply arrives.
 */
package com.prilavel.service.worker;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.config2.UrlKey;
import app.header.AppHeader;
import app.prefs.AppPreferences;
import app.weather.model.CityWeather;
import app.weather.model.WeatherResponse;
import app.widget.NotificationHelper;
import pelrotra.CityLanguageManager;
import network.ApiObserver;
import network.ResponseCallback;

import com.MyApplication;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.widget.weather.WidgetWeatherProvider;

import geo.GeoPoint;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WeatherWorker extends Worker
        implements ResponseCallback {

    private static final String DEFAULT_SMALL_ICON = "ic_card_weather";
    private static final int DEFAULT_TEMP = 0;
    private static final String DEFAULT_CITY = "";
    private final AppPreferences pref;
    @NonNull
    private final Context context;
    /**
     * Holds the raw stored city value and is written back when saving; the request itself sends
     * the language-mapped name from getUserCity.
     */
    private String userCity;
    private String latitude;
    private String longitude;

    public WeatherWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
        pref = AppPreferences.getInstance(context);
    }

    private void setup() {

        CityWeather userCityWeather = pref.getCurrentWeather();

        if (userCityWeather == null) {
            // A default record with an empty city, the default icon and temperature 0 is stored so
            // later reads in this run find a value.
            userCityWeather = new CityWeather(DEFAULT_CITY, DEFAULT_SMALL_ICON, DEFAULT_TEMP);
            pref.setCurrentWeather(userCityWeather);
        }

        userCity = getUserCityJson();
        setCoordinates(userCityWeather);
    }

    private void setCoordinates(CityWeather cityWeather) {
        // If either stored coordinate is missing, both come from the preference latitude and
        // longitude, formatted by Double.toString.
        if (cityWeather == null || cityWeather.getLat() == null || cityWeather.getLon() == null) {
            latitude = Double.toString(AppPreferences.getInstance(context).getLatitude());
            longitude = Double.toString(AppPreferences.getInstance(context).getLongitude());
        } else {
            latitude = String.valueOf(cityWeather.getLat());
            longitude = String.valueOf(cityWeather.getLon());
        }
    }

    private void callWeatherAPI() {

        String city = getUserCity();
        String userLat = latitude;
        String userLon = longitude;

        int language = AppPreferences.getInstance(getApplicationContext()).getLanguage();

        APIInterface apiInterface = AppHeader.getInstance(UrlKey.WEATHER_URL_KEY.key).create(APIInterface.class);

        // The call runs on the io scheduler and its result is observed on the main thread, so
        // onSuccess and onError run there; "weather_webservice" is passed to ApiObserver as the
        // call id.
        apiInterface.callWeatherWebService(city, userLat, userLon, language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, "weather_webservice"));
    }

    private String getUserCity() {
        CityWeather city = pref.getCurrentWeather();

        // An absent or empty city falls back to the stored city name; otherwise
        // CityLanguageManager maps the stored value to a name.
        if (city == null || TextUtils.isEmpty(city.getCity())) {
            return pref.getCityName();
        }

        return new CityLanguageManager().getCityName(city.getCity());
    }

    private String getUserCityJson() {
        CityWeather city = pref.getCurrentWeather();

        if (city == null || TextUtils.isEmpty(city.getCity())) {
            return pref.getCityJson();
        }

        return city.getCity();
    }

    private GeoPoint getUserCityLatLng() {
        CityWeather cityWeather = pref.getCurrentWeather();
        // Stricter than setCoordinates: an empty city or a zero latitude or longitude also falls
        // back to the preferences, so a stored city at lat 0 uses the preference point.
        if (cityWeather == null || TextUtils.isEmpty(cityWeather.getCity())
                || cityWeather.getLon() == null || cityWeather.getLon() == 0
                || cityWeather.getLat() == null || cityWeather.getLat() == 0) {
            return new GeoPoint(pref.getLatitude(), pref.getLongitude());
        } else
            return new GeoPoint(cityWeather.getLat(), cityWeather.getLon());
    }

    private void saveWeather(WeatherResponse.WeatherDetails weatherDetails) {
        if (weatherDetails != null) {
            // An empty small icon from the reply is replaced by the default icon name.
            String iconName = TextUtils.isEmpty(weatherDetails.getIconSmall()) ? DEFAULT_SMALL_ICON : weatherDetails.getIconSmall();
            CityWeather cityWeather = new CityWeather(userCity, iconName, weatherDetails.getTemp());
            // Both reads happen before setCurrentWeather below, so latitude and longitude come
            // from the same stored record.
            cityWeather.setLat(getUserCityLatLng().latitude);
            cityWeather.setLon(getUserCityLatLng().longitude);
            pref.setCurrentWeather(cityWeather);

            updateWidget();
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        setup();
        callWeatherAPI();
        return Result.success();
    }

    private void updateWidget() {
        NotificationHelper.getInstance().updateWeatherWidgets();
    }

    @Override
    public void onSuccess(Object response, int messageStatus, String callId) {

        // Only status 200 saves the weather; other statuses change nothing and refresh no widget.
        if (messageStatus == 200) {
            WeatherResponse weatherResponse = (WeatherResponse) response;
            saveWeather(weatherResponse.getWeather());
        }
    }

    @Override
    public void onError(List response, int responseCode, String callId) {
        startWidgetProvider();
    }

    private void startWidgetProvider() {
        // An explicit intent to WidgetWeatherProvider carrying the refresh action and a "trigger"
        // extra of "stop".
        Intent intent = new Intent(MyApplication.getAppContext(), WidgetWeatherProvider.class);
        intent.setAction("com.prilavel.widget.weather.REFRESH_WEATHER");
        intent.putExtra("trigger", "stop");

        MyApplication.getAppContext().sendBroadcast(intent);
    }
}
