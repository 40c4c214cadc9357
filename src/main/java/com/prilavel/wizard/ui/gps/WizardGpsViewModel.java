/*
 * Picks the user's city from the device location in one of two ways: offline, by scanning bundled
 * city tables for the nearest entry, or online, by sending coordinates to a city-search endpoint.
 * Both paths store the chosen city through OtherCityDao and CityPersister, then report to the UI
 * through LiveData fields for name, loading, alerts and flags. The offline path runs in
 * LocationSearchTask. The online path runs through searchCityOnline, onResponse,
 * manageResponseSearch and setCityFindServer. userLocation is shared state: whichever path last
 * read the location fills it, and savePersonalCity and the bounds check read it later.
 */
package com.prilavel.wizard.ui.gps;

import app.calendar.config.AppSettings;

import app.util.CustomTabsHelper;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.city.db.ForeignCityDao;
import app.city.db.MinorCityDao;
import app.city.db.OtherCityDao;
import app.config2.UrlKey;
import app.endpoint.UrlEndpoint;
import app.net.callback.ByteResponseHandler;
import app.prefs.AppPreferences;
import pelrotra.CityLanguageManager;
import pelrotra.CityPersister;
import app.crypto.BlobDecoder;
import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.general.network.retrofit.APIInterface;
import geo.GeoPoint;
import location.LocationProvider;
import model3.EncryptedData;
import network.ApiObserver;

import org.json.JSONException;
import org.json.JSONObject;

import repository.UserSettingsRepository;

import wizard.AlertType;
import wizard.LoadingState;
import wizard.SearchMode;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Acts as the ByteResponseHandler listener for the online search, so server replies arrive in
 * onResponse.
 */
public class WizardGpsViewModel extends BaseViewModel<UserSettingsRepository> implements ByteResponseHandler.OnResponseListener {

    /**
     * Status codes produced by getGpsState and LocationSearchTask. SEARCH_CANCEL has no case in
     * onPostExecute, so a cancelled search only stops updates and hides the loading state.
     */
    private static final int GPS_TURN_OFF = 6;
    private static final int GPS_DATA_INVALID = 7;
    private static final int GPS_DATA_VALID = 8;
    private static final int SEARCH_CANCEL = 9;
    /**
     * Marker compared case-insensitively against server fields. In the status slot it means a city
     * field follows; in the city slot it leads to the bounds check instead of saving a city.
     */
    private static final String DEFAULT_LINK = "%%";
    private final MutableLiveData<String> cityName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> findByGPS = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showMessageDataInvalid = new MutableLiveData<>();
    /**
     * Posted from both the background task and the main thread, which is why setLoading uses
     * postValue.
     */
    private final MutableLiveData<LoadingState> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> noInternet = new MutableLiveData<>();
    private final MutableLiveData<AlertType> showAlert = new MutableLiveData<>();
    private final MutableLiveData<SearchMode> searchMode = new MutableLiveData<>();
    /**
     * Raw city field from the last server reply, such as "5~~1".
     */
    private String cityFindServer;
    /**
     * Last city title read by setCityName; it keeps its earlier value when the city table cannot
     * be opened.
     */
    private String city = "";
    private LocationSearchTask searchLocation;
    private GeoPoint userLocation;
    /**
     * True only while loading is VISIBLE; manageResponseSearch drops replies that arrive after
     * loading went GONE.
     */
    private boolean isRunThread = false;
    /**
     * Set by cancelSearchLocation and polled once per city in the task loop; onPreExecute resets
     * it so each new search starts uncancelled.
     */
    private boolean isCancelSearch = false;
    private LocationProvider gpsTracker;

    public WizardGpsViewModel(Application application, UserSettingsRepository repository) {
        super(application);
        setRepository(repository);
        // Created once here; manageAutomaticGPS recreates it only if it is null.
        gpsTracker = new LocationProvider(getContext());
    }

    /**
     * Resets userLocation to (0, 0) first, so a disabled provider leaves that point rather than an
     * older fix. Returns GPS_TURN_OFF when networkEnabled is false, otherwise GPS_DATA_VALID or
     * GPS_DATA_INVALID according to the provider's coordinate check.
     */
    private int getGpsState() {
        userLocation = new GeoPoint(0, 0);
        int state = GPS_TURN_OFF;
        if (isGPSEnabled()) {
            double lt = gpsTracker.getLatitude();
            double lg = gpsTracker.getLongitude();
            userLocation = new GeoPoint(lt, lg);
            state = gpsTracker.isValidCoordinate(lt, lg) ? GPS_DATA_VALID : GPS_DATA_INVALID;
        }
        return state;
    }

    private boolean isGPSEnabled() {
        return gpsTracker.networkEnabled;
    }

    /**
     * Bounding-box test with latitude 25 to 40 and longitude 43 to 64. For example (35.7, 51.42)
     * passes both ranges, while (48.8, 2.3) fails both. The bounds given here are already in
     * range, so the normalisation steps leave them unchanged.
     */
    private boolean isWithinIranBounds(GeoPoint userLocation) {
        double minLon = 43;
        double maxLon = 64;
        double minLat = 25;
        double maxLat = 40;
        // wrap longitudes into [-180, 180) and clamp latitudes into [-90, 90]
        if (minLon < -180 || minLon >= 180)
            minLon = ((minLon - 180) % 360 + 360) % 360 - 180;
        if (maxLon < -180 || maxLon >= 180)
            maxLon = ((maxLon - 180) % 360 + 360) % 360 - 180;
        minLat = Math.max(-90, Math.min(90, minLat));
        maxLat = Math.max(-90, Math.min(90, maxLat));
        double lat = userLocation.latitude;
        double lng = userLocation.longitude;
        boolean isWithinLatitudeRange = (minLat <= lat) && (lat <= maxLat);
        // When minLon exceeds maxLon the box crosses the ±180 meridian, so a point passes if it
        // lies on either side. For example, minLon 170 and maxLon -170 accept both lng 175 and lng
        // -175.
        boolean isWithinLongitudeRange = (minLon <= maxLon) ? ((minLon <= lng) && (lng <= maxLon)) : ((minLon <= lng) || (lng <= maxLon));
        return isWithinLatitudeRange && isWithinLongitudeRange;
    }

    private void manageCityFound() {
        setCityName();
        // setCityName publishes with setValue, so cityName.getValue() already holds the new name
        // here.
        String message = String.format(MyApplication.getAppContext().getString(R.string.City_Found), cityName.getValue());
        showAlertDialog(AlertType.BOTTOM_SHEET_CITY_FOUND, message);
    }

    /**
     * Parses replies of the form "##status##city". For "##%%##5~~1", split("##") yields ["", "%%",
     * "5~~1"]; the status matches DEFAULT_LINK, so "5~~1" goes to setCityFindServer. For "##some
     * text", the second piece is shown as a notification with action 10.
     */
    private void manageResponseSearch(int statusCode, byte[] result) {
        // setLoading(GONE) clears isRunThread, so a reply arriving after the search was stopped is
        // ignored.
        if (!isRunThread) {
            return;
        }
        try {
            if ((result != null) && (result.length > 0) && (statusCode == 200)) {
                setLoading(LoadingState.GONE);
                String json = new String(result).trim();
                // A body without the leading separator, or one that is just "##", is reported as
                // an HTTP-unavailable error.
                if (json.startsWith("##") && json.length() > 2) {
                    String[] strResult = json.split("##");
                    String status = strResult[1];
                    if (!status.equalsIgnoreCase(DEFAULT_LINK)) {
                        showAlertDialog(AlertType.NOTIFICATION_DIALOG, status, 10);
                    } else {
                        String cityOnline = strResult[2];
                        setCityFindServer(this.cityFindServer = cityOnline);
                    }
                } else {
                    showAlertDialog(AlertType.NOTIFICATION_DIALOG, MyApplication.getAppContext().getResources().getString(R.string.error_Unavilable_http));
                }
            } else {
                showAlertDialog(AlertType.NOTIFICATION_DIALOG, MyApplication.getAppContext().getResources().getString(R.string.error_Unavilable_http));
                setLoading(LoadingState.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setLoading(LoadingState.GONE);
            showAlertDialog(AlertType.NOTIFICATION_DIALOG, MyApplication.getAppContext().getResources().getString(R.string.error_un_expected));
        }
    }

    /**
     * Valid coordinates start the online search with longitude first, matching the parameter order
     * searchCityOnline expects. A disabled location shows a notification with action 6, and
     * invalid coordinates raise the data-invalid flag.
     */
    private void manageUserActionByGpsState(int stateGps) {
        switch (stateGps) {
            case GPS_DATA_VALID:
                searchCityOnline("" + userLocation.longitude, "" + userLocation.latitude);
                break;
            case GPS_TURN_OFF:
                showAlertDialog(AlertType.NOTIFICATION_DIALOG, MyApplication.getAppContext().getResources().getString(R.string.TuranOnWiFiOrGPS), 6);
                break;
            case GPS_DATA_INVALID:
                setShowMessageDataInvalid(true);
                break;
        }
    }

    /**
     * Maps the id to a row in the other-city table, passing 3 for foreign cities and 2 otherwise,
     * then makes that row the current city. Nothing is saved if the table cannot be created.
     */
    private void saveCityFound(int _id, boolean isForeignCity) {
        OtherCityDao otherCityDs = new OtherCityDao();
        if (otherCityDs.createTableIfNeeded(getContext())) {
            int idCity = otherCityDs.getOrInsertOtherCityId(isForeignCity ? 3 : 2, _id);
            CityPersister persistor = new CityPersister(getContext());
            persistor.changeCity(idCity);
        }
    }

    /**
     * Expects param[0] as longitude and param[1] as latitude; the API call takes them in the
     * reverse order. When the network is unavailable it does nothing, not even show loading.
     */
    private void searchCityOnline(String... param) {
        if (CustomTabsHelper.isNetworkAvailable(getContext())) {
            setLoading(LoadingState.VISIBLE);
            ByteResponseHandler bhr = new ByteResponseHandler();
            UrlEndpoint urlEndpoint = UrlEndpoint.getOrCreate(UrlKey.CITY_URL_KEY.key);
            APIInterface api = urlEndpoint.create(APIInterface.class);
            // The request runs on the io scheduler and its result is observed on the main thread.
            // bhr.listener is set to this view model so replies reach onResponse.
            api.callCitySearch(param[1], param[0])
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(bhr, null, "citySearch.php"));
            bhr.listener = this;

        }
    }

    /**
     * Only requests cancellation: the running task sees the flag at its next loop step and returns
     * SEARCH_CANCEL without saving a city. If no task was ever started, nothing happens.
     */
    public void cancelSearchLocation() {
        if (searchLocation != null) {
            this.isCancelSearch = true;
        }
    }

    /**
     * Starts a fresh LocationSearchTask each time, since an AsyncTask instance can execute only
     * once.
     */
    public void manageAutomaticGPS() {
        if (gpsTracker == null) {
            gpsTracker = new LocationProvider(getContext());
        }
        setSearchMode(SearchMode.OFFLINE_SEARCH_CITY);
        searchLocation = new LocationSearchTask();
        searchLocation.execute();
    }

    /**
     * Runs synchronously on the caller's thread: it requests a fix, reads it through getGpsState,
     * and stops updates before acting on the state.
     */
    public void manageCityFromServer() {
        setSearchMode(SearchMode.ONLINE_SEARCH_CITY);
        gpsTracker.fetchLocation();
        int stateGps = getGpsState();
        gpsTracker.stopUpdates();
        this.manageUserActionByGpsState(stateGps);
    }

    /**
     * Checks the network before taking the online path; otherwise it raises noInternet.
     */
    public void manageSearchCityAuto() {
        if (CustomTabsHelper.isNetworkAvailable(getContext())) {
            manageCityFromServer();
        } else {
            setNoInternet(true);
        }
    }

    /**
     * Stores a user-named city at the last userLocation with a fixed "+3:30" value, makes it
     * current and posts findByGPS false. If the table cannot be opened, only a toast is shown.
     */
    public void savePersonalCity(String cityName) {
        OtherCityDao otherCityDs = new OtherCityDao();
        if (otherCityDs.createTableIfNeeded(getContext())) {
            int id = otherCityDs.insertOtherCity(cityName, userLocation.latitude + "", userLocation.longitude + "", "+3:30");
            CityPersister persistor = new CityPersister(getContext());
            persistor.changeCity(id);
            setCityName();
            setFindByGPS(false);
            showAlertDialog(AlertType.CONFIRMATION_DIALOG, MyApplication.getAppContext().getResources().getString(R.string.savePersonalCitySuccedd));
        } else {
            Toast.makeText(getContext(), MyApplication.getAppContext().getString(R.string.errorInOpenDB), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Expects "id~~flag", where flag 1 marks a foreign city. For "5~~1" it saves id 5 as foreign,
     * shows the found dialog and posts findByGPS true. A value without "~~" is ignored. A
     * DEFAULT_LINK value shows the gotoCompleteDB confirmation only when userLocation is outside
     * the box.
     */
    public void setCityFindServer(String cityFindServer) {
        String strCityServer = cityFindServer.trim();
        if (!strCityServer.equalsIgnoreCase(DEFAULT_LINK)) {
            boolean isForeignCity;
            if ((strCityServer.length() > 0) && strCityServer.contains("~~")) {
                String cityForeign[] = strCityServer.split("~~");
                isForeignCity = Integer.parseInt(cityForeign[1]) == 1;
                saveCityFound(Integer.parseInt(cityForeign[0]), isForeignCity);
                manageCityFound();
                setFindByGPS(true);
            }
        } else {
            if (!isWithinIranBounds(userLocation)) {
                showAlertDialog(AlertType.CONFIRMATION_DIALOG, MyApplication.getAppContext().getResources().getString(R.string.gotoCompleteDB), 3);
            }
        }
    }

    /**
     * Looks up the stored custom city id in the other-city table and converts its title through
     * CityLanguageManager before publishing it.
     */
    public void setCityName() {
        Context context = getContext();
        OtherCityDao otherCityDs = new OtherCityDao();
        if (otherCityDs.createTableIfNeeded(context)) {
            city = otherCityDs.getOtherCity(AppPreferences.getInstance(context).getCustomCity()).title;
        }
        String cityNameString = new CityLanguageManager().getCityName(city);
        setCityName(cityNameString);
    }

    /**
     * Uses the saved city JSON from preferences instead of the other-city table.
     */
    public void setDefaultCityName() {
        String cityJson = AppPreferences.getInstance(getContext()).getCityJson();
        String cityNameString = new CityLanguageManager().getCityName(cityJson);
        cityName.setValue(cityNameString);
    }

    /**
     * Updates isRunThread together with the LiveData, so every loading change also opens or closes
     * manageResponseSearch. postValue lets the background task call this method.
     */
    public void setLoading(LoadingState loading) {
        isRunThread = loading == LoadingState.VISIBLE;
        this.loading.postValue(loading);
    }

    /**
     * Writes the message onto the shared AlertType value before posting it; this overload leaves
     * action at whatever that value last held.
     */
    public void showAlertDialog(AlertType dialog, String message) {
        dialog.message = message;
        setShowAlert(dialog);
    }

    public void showAlertDialog(AlertType dialog, String message, int action) {
        dialog.message = message;
        dialog.action = action;
        setShowAlert(dialog);
    }

    public void setCityName(String cityName) {
        this.cityName.setValue(cityName);
    }

    /**
     * All database and resource access in this class goes through the application context.
     */
    private Context getContext() {
        return MyApplication.getAppContext();
    }

    public String getCityFindServer() {
        return cityFindServer;
    }

    public MutableLiveData<String> getCityName() {
        return cityName;
    }

    public MutableLiveData<Boolean> getFindByGPS() {
        return findByGPS;
    }

    public MutableLiveData<LoadingState> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getNoInternet() {
        return noInternet;
    }

    public MutableLiveData<SearchMode> getSearchMode() {
        return searchMode;
    }

    public MutableLiveData<AlertType> getShowAlert() {
        return showAlert;
    }

    @Override
    public void onResponse(int statusCode, byte[] result) {
        manageResponseSearch(statusCode, result);
    }

    public void setFindByGPS(boolean findByGPS) {
        this.findByGPS.postValue(findByGPS);
    }

    public void setNoInternet(boolean noInternet) {
        this.noInternet.setValue(noInternet);
    }

    public void setSearchMode(SearchMode searchMode) {
        this.searchMode.setValue(searchMode);
    }

    public void setShowAlert(AlertType showAlert) {
        this.showAlert.postValue(showAlert);
    }

    public void setShowMessageDataInvalid(boolean showMessageDataInvalid) {
        this.showMessageDataInvalid.setValue(showMessageDataInvalid);
    }

    public MutableLiveData<Boolean> showMessageDataInvalid() {
        return showMessageDataInvalid;
    }

    /**
     * Runs the offline nearest-city search in three steps. onPreExecute resets cancellation, shows
     * loading and requests a fix. doInBackground reads the fix, scans a city table and saves the
     * winner. onPostExecute stops updates and reports the status on the main thread.
     */
    public final class LocationSearchTask extends AsyncTask<String, Integer, Integer> {

        @Override
        public final Integer doInBackground(String... params) {
            int STATUS_GPS_DATA_INVALID = GPS_DATA_INVALID;
            int STATUS_GPS_DATA_VALID = GPS_DATA_VALID;
            int STATUS_GPS_TURN_OFF = GPS_TURN_OFF;
            int status;
            if (!isGPSEnabled()) {
                status = STATUS_GPS_TURN_OFF;
            } else {
                double lt = gpsTracker.getLatitude();
                double lg = gpsTracker.getLongitude();
                userLocation = new GeoPoint(lt, lg);
                if (gpsTracker.isValidCoordinate(lt, lg)) {
                    // Inside the box the minor-city table is scanned, otherwise the foreign-city
                    // table; the same flag later tells saveCityFound which kind of id it is
                    // saving.
                    boolean isLocationInsideIran = isWithinIranBounds(userLocation);
                    EncryptedData[] cities;
                    if (isLocationInsideIran) {
                        MinorCityDao minorCityDB = new MinorCityDao();
                        minorCityDB.open(getContext());
                        cities = minorCityDB.loadMinorCities();
                    } else {
                        ForeignCityDao foreignCityDB = new ForeignCityDao();
                        foreignCityDB.open(getContext());
                        cities = foreignCityDB.getForeignCities();
                    }
                    // the selected city, or Tehran, is kept when no city is closer
                    EncryptedData nearestCity = new EncryptedData();
                    try {
                        // The default city comes from AppSettings arrays indexed by languageIndex.
                        // Any failure there, such as an index out of range or a non-numeric id,
                        // falls back to the hard-coded entry below.
                        nearestCity.version = Integer.parseInt(AppSettings.cityIds[AppSettings.languageIndex]);
                        String cityFaName = AppSettings.cityFaNames[AppSettings.languageIndex];
                        String cityEnName = AppSettings.cityEnNames[AppSettings.languageIndex];
                        JSONObject cityNameJson = new JSONObject();
                        try {
                            cityNameJson.put("cityFaName", cityFaName);
                            cityNameJson.put("cityEnName", cityEnName);
                            cityNameJson.put("cityCustomName", "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        cityNameJson.toString();
                        nearestCity.key = new GeoPoint(AppSettings.cityLatitudes[AppSettings.languageIndex], AppSettings.cityLongitudes[AppSettings.languageIndex]);
                    } catch (Exception e) {
                        nearestCity.version = 284;
                        String tehran_fa = getContext().getString(R.string.tehran_fa);
                        String tehran_en = getContext().getString(R.string.tehran_en);
                        JSONObject cityNameJson = new JSONObject();
                        try {
                            cityNameJson.put("cityFaName", tehran_fa);
                            cityNameJson.put("cityEnName", tehran_en);
                            cityNameJson.put("cityCustomName", "");
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        cityNameJson.toString();
                        nearestCity.key = new GeoPoint(35.7, 51.42);
                    }

                    // Starting limit in meters, so a table city wins only if it is closer than 20
                    // km; otherwise the default city is saved. For example, a city 15 km away
                    // replaces the default, but one 25 km away does not.
                    double distance = 20000;
                    int lastProgress = 0;
                    BlobDecoder blobDecoder = new BlobDecoder();

                    for (int j = 0; j < cities.length; j++) {
                        if (isCancelSearch) {
                            break;
                        }
                        // Each row's coordinates are decoded with MinorCityDao.blobKey from its iv
                        // and cipherText fields, for both tables, and then cached back into key.
                        String latStr = blobDecoder.decode(MinorCityDao.blobKey, cities[j].iv);
                        String lngStr = blobDecoder.decode(MinorCityDao.blobKey, cities[j].cipherText);
                        double latD = Double.parseDouble(latStr);
                        double lngD = Double.parseDouble(lngStr);
                        GeoPoint cl = new GeoPoint(latD, lngD);
                        cities[j].key = cl;
                        // Integer percent of rows scanned: with 250 rows, j = 5 gives 2. Loading
                        // is posted only when this value changes, and progress is written onto the
                        // VISIBLE value itself, so observers read it from there.
                        int progress = (j * 100) / cities.length;
                        if (progress != lastProgress) {
                            LoadingState loadingState = LoadingState.VISIBLE;
                            loadingState.progress = progress;
                            setLoading(loadingState);
                            lastProgress = progress;
                        }

                        GeoPoint origin = userLocation;
                        GeoPoint desti = cl;

                        double lat1 = origin.latitude;
                        double lon1 = origin.longitude;
                        double lat2 = desti.latitude;
                        double lon2 = desti.longitude;

                        // haversine distance
                        double R = 6371 * 1000; //meter
                        double latDistance = Math.toRadians(lat2 - lat1);
                        double lonDistance = Math.toRadians(lon2 - lon1);
                        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
                        // c is the central angle in radians, and multiplying by R gives meters.
                        // For example, a point compared with itself gives 0.
                        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                        double dTemp = R * c;
                        // The strict comparison keeps the first of several equally distant cities.
                        if (distance > dTemp) {
                            distance = dTemp;
                            nearestCity = cities[j];
                        }
                    }
                    // A cancelled scan saves nothing, even if a nearer city was already chosen.
                    if (isCancelSearch) {
                        status = SEARCH_CANCEL;
                    } else {
                        //set nearestCity to cityName
                        saveCityFound(nearestCity.version, isLocationInsideIran);
                        status = STATUS_GPS_DATA_VALID;
                    }
                } else {
                    status = STATUS_GPS_DATA_INVALID;
                }
            }
            return status;
        }

        /**
         * Runs on the main thread and stops location updates first, so they end whatever the
         * status.
         */
        @Override
        public final void onPostExecute(Integer status) {
            gpsTracker.stopUpdates();
            setLoading(LoadingState.GONE);
            switch (status) {
                case GPS_DATA_INVALID:
                    setShowMessageDataInvalid(true);
                    break;
                case GPS_DATA_VALID:
                    manageCityFound();
                    setFindByGPS(true);
                    break;
                case GPS_TURN_OFF:
                    showAlertDialog(AlertType.NOTIFICATION_DIALOG, MyApplication.getAppContext().getResources().getString(R.string.TuranOnWiFiOrGPS), 6);
                    break;
            }
        }

        @Override
        public final void onPreExecute() {
            isCancelSearch = false;
            setLoading(LoadingState.VISIBLE);
            gpsTracker.fetchLocation();
        }
    }
}
