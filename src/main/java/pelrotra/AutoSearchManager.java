/*
 * Finds the city nearest the device and reports it, as a city id plus an Iran flag, through
 * CityFoundTask on the UI thread. findCity reads the LocationProvider. With a valid coordinate it
 * either asks the city-search service, whose reply reaches onResponse and then handleCommand, or,
 * without a network, runs CityLookupTask to scan the local city tables for the closest entry
 * within 20 km. The mode field records which path runs and picks the wait dialog. searching marks
 * that a reply is still wanted, and gpsState remembers which message is showing.
 */
package pelrotra;

import app.calendar.config.AppSettings;
import app.city.db.ForeignCityDao;
import app.city.db.MinorCityDao;
import app.config2.UrlKey;
import app.endpoint.UrlEndpoint;
import app.gps.GroupNameDialog;
import app.net.callback.ByteResponseHandler;
import app.ui.common.BehaviorDialog;
import app.ui.lunar.ProgressBarDialog;
import app.ui.lunar.WaitDialog;
import app.util.CustomTabsHelper;
import app.crypto.BlobDecoder;
import geo.GeoPoint;
import location.LocationProvider;
import locationdialog.GpsDialog;
import model3.EncryptedData;
import network.ApiObserver;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.network.retrofit.APIInterface;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AutoSearchManager implements BehaviorDialog.ResultListener, GpsDialog.GpsListener, ByteResponseHandler.OnResponseListener, ProgressBarDialog.ProgressListener {
    public final FragmentActivity activity;
    public CitySelectListener cityListener;
    public BehaviorDialog dialog;
    public int gpsState;
    public GeoPoint location;
    public final LocationProvider locationProvider;
    public ProgressBarDialog progressDialog;
    public WaitDialog waitDialog;
    /**
     * True from showWaitDialog until dismissWait; onResponse ignores replies while it is false.
     */
    public boolean searching = false;
    /**
     * 1 while the online search runs and 2 during the offline scan. It decides which dialog
     * showWaitDialog opens and dismissWait closes, and what retryGetDataGPS repeats.
     */
    public int mode;
    /**
     * Checked by the scan loop on every row and reset to false by onPreExecute.
     */
    public boolean cancelled = false;

    public interface CitySelectListener {
        void SetCityListener(int cityId, boolean isIranCity);
    }

    public AutoSearchManager(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        this.locationProvider = new LocationProvider(fragmentActivity);
    }

    /**
     * Handles the command part of a server reply. "%%" shows the group-name dialog when the last
     * location lies inside the box, or else the complete-database message. Any other text is read
     * as "cityId~~flag", so "284~~1" gives city 284 with isIranCity true. A missing part or a
     * non-numeric id throws, which onResponse catches.
     */
    public final void handleCommand(String text) {
        boolean isIranCity;
        String command = text.trim();
        if (command.equalsIgnoreCase("%%")) {
            Activity activity = this.activity;
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (isInsideRange(location)) {
                            new GroupNameDialog(AutoSearchManager.this.activity).show2();
                        } else {
                            showMessage(3, AutoSearchManager.this.activity.getString(R.string.gotoCompleteDB));
                        }
                    }
                });
                return;
            }
            return;
        }
        if (command.length() > 0 && command.contains("~~")) {
            String[] parts = command.split("~~");
            if (Integer.parseInt(parts[1]) == 1) {
                isIranCity = true;
            } else {
                isIranCity = false;
            }
            int cityId = Integer.parseInt(parts[0]);
            Activity activity = this.activity;
            if (activity != null) {
                activity.runOnUiThread(new CityFoundTask(this, cityId, isIranCity));
            }
        }
    }

    /**
     * Closes only the dialog that matches the current mode, so mode must not change between
     * showWaitDialog and this call, or the other dialog stays open. It also ends the searching
     * window.
     */
    public final void dismissWait() {
        if (this.mode == 2) {
            ProgressBarDialog progressBarDialog = this.progressDialog;
            if (progressBarDialog != null) {
                progressBarDialog.dismissDialog();
                this.progressDialog = null;
            }
        } else {
            WaitDialog waitDialog = this.waitDialog;
            if (waitDialog != null) {
                waitDialog.dismiss();
                this.waitDialog = null;
            }
        }
        this.searching = false;
    }

    @Override
    public final void behaviorDialogConfirmPressed(int i) {
        // gpsState 1 is the turn-on-WiFi-or-GPS message, so only that message opens the location
        // settings, with request code 1.
        if (this.gpsState == 1) {
            this.activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1);
        }
    }

    @Override
    public final void behaviorDialogCancelPressed(boolean z) {
    }

    @Override
    public final void gotoGPSSetting() {
    }

    /**
     * Latitudes are clamped to ±90 and longitudes wrapped into [-180, 180), and a box whose west
     * edge exceeds its east edge is read as crossing the 180° line. With the fixed edges here
     * neither correction fires, so the test is a plain range check: (35.7, 51.42) is inside. A
     * null point throws NullPointerException.
     */
    public final boolean isInsideRange(GeoPoint geoPoint) {
        // bounding box: longitude 43..64, latitude 25..40
        double minLongitude = 43.0d;
        if (minLongitude < -180.0d || minLongitude >= 180.0d) {
            minLongitude = ((((minLongitude + -180.0d) % 360.0d) + 360.0d) % 360.0d) + (-180.0d);
        }
        double minLatitude = Math.max(-90.0d, Math.min(90.0d, 25.0d));
        double maxLongitude = 64.0d;
        if (maxLongitude < -180.0d || maxLongitude >= 180.0d) {
            maxLongitude = ((((maxLongitude + -180.0d) % 360.0d) + 360.0d) % 360.0d) + (-180.0d);
        }
        double maxLatitude = Math.max(-90.0d, Math.min(90.0d, 40.0d));
        double latitude = geoPoint.latitude;
        if (minLatitude <= latitude && latitude <= maxLatitude) {
            double longitude = geoPoint.longitude;
            if (minLongitude <= maxLongitude
                    ? minLongitude <= longitude && longitude <= maxLongitude
                    : minLongitude <= longitude || longitude <= maxLongitude) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps at most one message dialog by closing the previous one first. mode is stored in
     * gpsState for behaviorDialogConfirmPressed. Modes 2 and 3 give buttonMode 1, and every other
     * mode, such as 1 or 5, gives 0.
     */
    public final void showMessage(int mode, String message) {
        int buttonMode;
        BehaviorDialog behaviorDialog = this.dialog;
        if (behaviorDialog != null) {
            behaviorDialog.dismissDialog();
            this.dialog = null;
        }
        this.gpsState = mode;
        if (mode == 1 || (mode != 2 && mode != 3)) {
            buttonMode = 0;
        } else {
            buttonMode = 1;
        }
        Activity activity = this.activity;
        BehaviorDialog newDialog = new BehaviorDialog(activity);
        this.dialog = newDialog;
        newDialog.resultListener = this;
        newDialog.buttonMode = buttonMode;
        newDialog.setMessage(activity.getString(R.string.information_str), message);
        this.dialog.show2();
    }

    /**
     * status 1 means the network provider is off, 2 that the reading is not a valid coordinate,
     * and 3 a usable fix. Updates are stopped before acting on the status, and the offline task
     * restarts them in onPreExecute.
     */
    public final void findCity() {
        int status;
        this.mode = 1;
        this.locationProvider.fetchLocation();
        // Reset to (0, 0) so that a provider that is off never leaves an older fix in place for
        // handleCommand's range test.
        GeoPoint geoPoint = new GeoPoint(0.0d, 0.0d);
        this.location = geoPoint;
        LocationProvider locationProvider = this.locationProvider;
        if (locationProvider.networkEnabled) {
            double latitude = locationProvider.getLatitude();
            double longitude = this.locationProvider.getLongitude();
            this.location = new GeoPoint(latitude, longitude);
            if (!this.locationProvider.isValidCoordinate(latitude, longitude)) {
                status = 2;
            } else {
                status = 3;
            }
        } else {
            status = 1;
        }
        this.locationProvider.stopUpdates();
        if (status != 1) {
            if (status != 2) {
                if (status == 3) {
                    // The coordinates go to the service as decimal text built from the double
                    // values.
                    String longitudeText = androidx.constraintlayout.core.parser.StringBuilderStarter.start("").append(this.location.longitude).toString();
                    String latitudeText = androidx.constraintlayout.core.parser.StringBuilderStarter.start("").append(this.location.latitude).toString();
                    // Without a network, the search falls back to the local tables in mode 2,
                    // whose progress dialog the scan updates.
                    if (CustomTabsHelper.isNetworkAvailable(this.activity)) {
                        showWaitDialog();
                        ByteResponseHandler byteResponseHandler = new ByteResponseHandler();
                        // The reply is delivered on the main thread, and the handler's listener is
                        // this object, whose onResponse processes it.
                        UrlEndpoint.getOrCreate(UrlKey.CITY_URL_KEY.key).create(APIInterface.class).callCitySearch(latitudeText, longitudeText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver(byteResponseHandler, null, "citySearch"));
                        byteResponseHandler.listener = this;
                        return;
                    }
                    this.mode = 2;
                    new CityLookupTask().execute(new String[0]);
                    return;
                }
                return;
            }
            GpsDialog gpsDialog = new GpsDialog(this.activity);
            gpsDialog.listener = this;
            gpsDialog.show2();
            return;
        }
        showMessage(1, this.activity.getString(R.string.TuranOnWiFiOrGPS));
    }

    /**
     * Calls dismissWait first so that an earlier dialog is closed before a new one replaces the
     * field. That also clears searching, which is set again at the end.
     */
    public final void showWaitDialog() {
        dismissWait();
        if (this.mode == 2) {
            this.progressDialog = new ProgressBarDialog(this.activity);
            this.progressDialog.title = this.activity.getString(R.string.information_str);
            this.progressDialog.label = this.activity.getString(R.string.WaitForFoundCity);
            this.progressDialog.listener = this;
            this.progressDialog.show2();
        } else {
            this.waitDialog = new WaitDialog(this.activity);
            this.waitDialog.setSubject(this.activity.getString(R.string.WaitForFoundCity));
            this.waitDialog.show();
        }
        this.searching = true;
    }

    @Override
    public final void onResponse(int statusCode, byte[] body) {
        try {
            if (this.searching && body != null && body.length > 0 && statusCode == 200) {
                dismissWait();
                String reply = new String(body).trim();
                if (reply.startsWith("##") && reply.length() > 2) {
                    String[] parts = reply.split("##");
                    String message = parts[1];
                    if (!message.equalsIgnoreCase("%%")) {
                        Activity activity = this.activity;
                        if (activity != null) {
                            activity.runOnUiThread(new DialogRunnable(this, message));
                        }
                    } else {
                        handleCommand(parts[2]);
                    }
                }
            } else {
                dismissWait();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissWait();
        }
    }

    @Override
    public final void retryGetDataGPS() {
        int failedMode = this.mode;
        if (failedMode == 1) {
            findCity();
        } else if (failedMode == 2) {
            this.mode = 2;
            new CityLookupTask().execute(new String[0]);
        }
    }

    /**
     * Offline search. doInBackground returns 1 when the network provider is off, 2 for an invalid
     * coordinate, 3 after posting the found city and 4 when cancelled. onPostExecute shows a
     * message for 1 and the GPS dialog for 2.
     */
    public final class CityLookupTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] params) {
            boolean isIranCity;
            EncryptedData encryptedData = new EncryptedData();
            try {
                // Starts from the default city stored in AppSettings at languageIndex, so a scan
                // that finds nothing closer reports that city.
                int defaultCityId = Integer.parseInt(AppSettings.cityIds[AppSettings.languageIndex]);
                String cityFaName = AppSettings.cityFaNames[AppSettings.languageIndex];
                String cityEnName = AppSettings.cityEnNames[AppSettings.languageIndex];
                JSONObject cityNames = new JSONObject();
                try {
                    cityNames.put("cityFaName", cityFaName);
                    cityNames.put("cityEnName", cityEnName);
                    cityNames.put("cityCustomName", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cityNames.toString();
                encryptedData.version = defaultCityId;
                encryptedData.key = new GeoPoint(AppSettings.cityLatitudes[AppSettings.languageIndex], AppSettings.cityLongitudes[AppSettings.languageIndex]);
            } catch (Exception unused) {
                encryptedData.version = 284;
                String tehranFaName = activity.getString(R.string.tehran_fa);
                String tehranEnName = activity.getString(R.string.tehran_en);
                JSONObject tehranNames = new JSONObject();
                try {
                    tehranNames.put("cityFaName", tehranFaName);
                    tehranNames.put("cityEnName", tehranEnName);
                    tehranNames.put("cityCustomName", "");
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                tehranNames.toString();
                encryptedData.key = new GeoPoint(35.7d, 51.42d);
            }
            // only cities closer than this many metres replace the default city
            double nearestDistance = 20000.0d;
            LocationProvider locationProvider = AutoSearchManager.this.locationProvider;
            // Reads the fix started by onPreExecute's fetchLocation; the same status codes as in
            // findCity apply.
            if (locationProvider.networkEnabled) {
                double latitude = locationProvider.getLatitude();
                double longitude = AutoSearchManager.this.locationProvider.getLongitude();
                location = new GeoPoint(latitude, longitude);
                if (!AutoSearchManager.this.locationProvider.isValidCoordinate(latitude, longitude)) {
                    return 2;
                }
                EncryptedData[] cities;
                // Inside the box, the minor-city table is scanned and isIranCity is true. Outside, the
                // foreign-city table is scanned. Both decode with MinorCityDao.blobKey.
                if (isInsideRange(location)) {
                    MinorCityDao minorCityDao = new MinorCityDao();
                    minorCityDao.open(activity);
                    cities = minorCityDao.loadMinorCities();
                    isIranCity = true;
                } else {
                    ForeignCityDao foreignCityDao = new ForeignCityDao();
                    foreignCityDao.open(activity);
                    cities = foreignCityDao.getForeignCities();
                    isIranCity = false;
                }
                BlobDecoder blobDecoder = new BlobDecoder();
                int lastPercent = 0;
                for (int i = 0; i < cities.length && !cancelled; i++) {
                    // Each row's iv and cipherText decode to latitude and longitude text. A value
                    // that does not parse as a number throws out of doInBackground.
                    String latitudeText = blobDecoder.decode(MinorCityDao.blobKey, cities[i].iv);
                    String longitudeText = blobDecoder.decode(MinorCityDao.blobKey, cities[i].cipherText);
                    cities[i].key = new GeoPoint(Double.parseDouble(latitudeText), Double.parseDouble(longitudeText));
                    // Integer percent of rows done, and the progress dialog is updated only when
                    // it changes. With 250 rows the first update comes at row 3, since 300/250 =
                    // 1. The value stays at most 99, because the last row is length-1.
                    int percent = (i * 100) / cities.length;
                    if (percent != lastPercent) {
                        Activity activity = AutoSearchManager.this.activity;
                        if (activity != null && progressDialog != null) {
                            activity.runOnUiThread(new PositionTask(AutoSearchManager.this, percent, i));
                        }
                        lastPercent = percent;
                    }
                    // haversine great-circle distance in metres
                    GeoPoint from = location;
                    GeoPoint to = cities[i].key;
                    double lat1 = from.latitude;
                    double lon1 = from.longitude;
                    double lat2 = to.latitude;
                    double lon2 = to.longitude;
                    double dLat = Math.toRadians(lat2 - lat1);
                    double dLon = Math.toRadians(lon2 - lon1);
                    double halfLat = dLat / 2.0d;
                    double sinHalfLat = Math.sin(halfLat);
                    double latTerm = Math.sin(halfLat) * sinHalfLat;
                    double cosLat1 = Math.cos(Math.toRadians(lat1));
                    double cosProduct = Math.cos(Math.toRadians(lat2)) * cosLat1;
                    double halfLon = dLon / 2.0d;
                    double lonTerm = Math.sin(halfLon) * cosProduct;
                    double h = Math.sin(halfLon) * lonTerm + latTerm;
                    // 6371000 is the Earth's mean radius in metres. One degree of latitude works
                    // out to about 111195 m, far past the 20 km limit.
                    double geoDistance = Math.atan2(Math.sqrt(h), Math.sqrt(1.0d - h)) * 2.0d * 6371000.0d;
                    // The strict comparison keeps the first of several equally near cities.
                    if (nearestDistance > geoDistance) {
                        encryptedData = cities[i];
                        nearestDistance = geoDistance;
                    }
                }
                // A cancelled scan posts no city.
                if (cancelled) {
                    return 4;
                }
                // If no row came within 20 km, this is still the default city's id, reported with
                // the isIranCity flag from the box test.
                int cityId = encryptedData.version;
                Activity activity = AutoSearchManager.this.activity;
                if (activity != null) {
                    activity.runOnUiThread(new CityFoundTask(AutoSearchManager.this, cityId, isIranCity));
                }
                return 3;
            }
            return 1;
        }

        @Override
        public final void onPostExecute(Object result) {
            // Runs on the UI thread after the scan. It closes the wait dialog and stops location
            // updates for every result, then skips further UI if the activity is finishing.
            // Results 3 and 4 need nothing more.
            int status = ((Integer) result).intValue();
            dismissWait();
            locationProvider.stopUpdates();
            Activity activity = AutoSearchManager.this.activity;
            if (activity != null && !activity.isFinishing()) {
                if (status != 1) {
                    if (status == 2) {
                        GpsDialog gpsDialog = new GpsDialog(AutoSearchManager.this.activity);
                        gpsDialog.listener = AutoSearchManager.this;
                        gpsDialog.show2();
                        return;
                    }
                    return;
                }
                showMessage(1, AutoSearchManager.this.activity.getString(R.string.TuranOnWiFiOrGPS));
            }
        }

        @Override
        public final void onPreExecute() {
            // Reset before the scan starts so that an earlier cancellation does not stop this run.
            // fetchLocation starts the reading that doInBackground then uses.
            cancelled = false;
            showWaitDialog();
            locationProvider.fetchLocation();
        }
    }
}
