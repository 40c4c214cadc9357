/*
 * Shows an osmdroid map with a line and markers pointing from the device's location towards
 * QIBLAH_LATLNG, after a chain of checks. Setup runs manageShowView, then initMap, then
 * setupMapView, then setMapLocation. Each step stops early if the map-enabled preference, the
 * network, location permission or GPS fails its check, and shows a lazily built error view
 * instead. Each error view's button returns through onRetryErrorClick. Depending on the error,
 * that reruns the chain, asks for permission again, or opens location settings and lets onResume
 * continue. Once a fix arrives, onLocationChanged centres the map and draws the overlays.
 */
package com.prilavel.qiblah.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.GeomagneticField;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.MyApplication;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.prilavel.activity.QiblahActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.base.customwidget.textview.FontIconTextView;

import app.prefs.AppPreferences;
import app.state2.StateFlags;
import app.permission.PermissionChecker;
import app.permission.PermissionRequest;
import app.ui.lunar.HelpDialog;
import app.util.CustomTabsHelper;
import mirefen.AnalyticsHelper;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

import ui.error.ErrorViewController;
import ui.error.RetryListener;

import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.compass.CompassOverlay;

/**
 * Acts as its own click listener for the header help icon and both zoom buttons, and as the retry
 * listener for its three error views; the retry parameter strings GPS, INTERNET and
 * LOCATION_PERMISSION select the action.
 */
public class QiblahOSMFragment extends BaseFragment implements RetryListener , View.OnClickListener {
    private static final String TAG = QiblahOSMFragment.class.getName();
    private static final String OSMDROID_BASE_PATH_FILE_NAME = "osmdroid";
    private static final String OSMDROID_TILE_CACHE_PATH_FILE_NAME = "tiles";
    /**
     * End point of the geodesic line and target of the bearing computed in setKabeMarker; being a
     * geo.GeoPoint, its latitude and longitude are read into a new osmdroid GeoPoint at each use.
     */
    private static final geo.GeoPoint QIBLAH_LATLNG = new geo.GeoPoint(21.4225,
            39.8262);
    /**
     * Passed to MapController.zoomIn as the animation length in milliseconds when a fix arrives.
     */
    private static final long TIME_ANIMATION_MAP = 3000;
    private static final int QIBLAH_MARKER_DISTANCE = 10;
    /**
     * Not static: each zoom button tap changes it by one whole level. Starting from 19.5, five
     * zoom-ins reach 24.5, where zoomIN stops; three zoom-outs reach 16.5, where zoomOut stops.
     */
    private double MAP_ZOOM_LEVEL = 19.5;
    private static final double MAP_MAX_ZOOM_LEVEL = 24.5;
    private static final double MAP_MIN_ZOOM_LEVEL = 16.5;
    public static final int DELAY_MILLIS_HELP = 7000;
    /**
     * Retry parameter values given to the three error views and matched in onRetryErrorClick.
     */
    private static final String GPS = "GPS";
    private static final String INTERNET = "internet";
    private static final String LOCATION_PERMISSION = "LocationPermission";

    /**
     * Location request timing in milliseconds: 10 s preferred interval and 5 s fastest;
     * NUM_UPDATES of 1 ends the request after the first fix.
     */
    private static final int INTERVAL = 1000 * 10;
    private static final int FASTEST_INTERVAL = 1000 * 5;
    private static final int NUM_UPDATES = 1;

    private LocationManager locationManager;
    private View mapContainer;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Null until the first fix; the line and marker builders read it.
     */
    private geo.GeoPoint mCurrentLatlng;
    private ErrorViewController gpsErrorManager;
    private ErrorViewController internetErrorManager;
    private ErrorViewController locationErrorManager;
    private MapController mMapController;
    private MapView mMapView;
    private View waitingBox;
    private TextView poweredByOsm;
    private FontIconTextView zoomInBtn;
    private FontIconTextView zoomOutBtn;
    /**
     * Set when the GPS error's button sends the user to system location settings, so onResume
     * knows to re-check GPS once they return.
     */
    private boolean settingGpsFlag;
    /**
     * Fragment arguments: an int array and an index into it; init enables the header help icon
     * only when the entry at currID is 0.
     */
    private int[] id;
    private int currID;
    /**
     * Subscription waiting for the permission result; replaced by each new permission request and
     * released on success or in onDestroy.
     */
    private Disposable disposable;

    private GeomagneticField mGeomagneticField;

    /**
     * The bundle keys ID and CurrID must match those read back in onCreate.
     */
    public static QiblahOSMFragment newInstance(int[] id, int currId) {

        QiblahOSMFragment qiblahOSMFragment = new QiblahOSMFragment();

        Bundle bundle = new Bundle();
        bundle.putIntArray("ID", id);
        bundle.putInt("CurrID", currId);
        qiblahOSMFragment.setArguments(bundle);

        return qiblahOSMFragment;
    }

    /**
     * Sets a user agent on osmdroid's shared Configuration. On Android 10 (API 29) and later, it
     * also places the osmdroid base folder and its tiles cache under the app's private files
     * directory, creating them when absent. It then loads the stored preferences. It runs in
     * onCreate, ahead of the MapView being inflated in onCreateView.
     */
    private void configureOsmdroid() {
        IConfigurationProvider configProvider = Configuration.getInstance();
        String userAgent = "com.prilavel.badesaba.play";
        configProvider.setUserAgentValue(userAgent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File basePath = makeFolderPathForOSM(getBaseFolderPath(), OSMDROID_BASE_PATH_FILE_NAME);
            File tileCache = makeFolderPathForOSM(basePath, OSMDROID_TILE_CACHE_PATH_FILE_NAME);
            configProvider.setOsmdroidBasePath(basePath);
            configProvider.setOsmdroidTileCache(tileCache);
        }

        configProvider.load(requireContext(), PreferenceManager.getDefaultSharedPreferences(requireContext()));
    }

    /**
     * Returns the named child of parentFile, calling mkdirs only when that folder does not exist
     * yet.
     */
    private File makeFolderPathForOSM(File parentFile, String folderName) {
        File osmdroidFolder = new File(parentFile, folderName);
        if (!osmdroidFolder.exists()) {
            osmdroidFolder.mkdirs();
        }
        return osmdroidFolder;
    }

    private File getBaseFolderPath() {
        return requireContext().getFilesDir();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.firstIcon) {
            showHelp(0);
        } else if (view.getId() == R.id.zoomIn_btn) {
            zoomIN();
        } else if (view.getId() == R.id.zoomOut_btn) {
            zoomOut();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments set by newInstance; a missing CurrID falls back to -1.
        id = getArguments().getIntArray("ID");
        currID = getArguments().getInt("CurrID", -1);
        configureOsmdroid();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = MyApplication.getAppContext();
        // Loads the osmdroid configuration through the application context before the layout, and
        // the MapView in it, is inflated.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context));

        setLayoutView(R.layout.qiblah_osm_fr, inflater, container);

        // init relies on currView having been set by setLayoutView.
        init();

        return currView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeObserver();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Acts only after a trip to location settings. If GPS is now on, it shows the zoom buttons
        // and restarts the location request. setMapSettings already ran in setupMapView before the
        // GPS check failed, so it is not repeated. The flag stays set while GPS remains off.
        if (settingGpsFlag && manageGpsProviderError()) {
            setZoomButton();
            setMapLocation();
            settingGpsFlag = false;
        }
    }

    @Override
    public void onRetryErrorClick(String errorParam) {

        // Dispatches on the retryParam string of the error view whose button was pressed; an
        // unknown string does nothing.
        switch (errorParam) {
            case GPS:
                goToGPSSetting();
                settingGpsFlag = true;
                break;
            case INTERNET:
                // Reruns the whole setup chain, starting from the map-enabled preference.
                manageShowView();
                break;
            case LOCATION_PERMISSION:
                getLocationPermission();
                break;
        }
    }

    /**
     * Builds the map screen and, when the entry of id at currID is 0, enables the help icon in the
     * header of the hosting activity, which must be a QiblahActivity for the cast to succeed.
     */
    private void init() {
        setupViews();

        if (id[currID] == 0)
            prepareHeader(((QiblahActivity) getActivity()).getMainView(), true);
    }

    /**
     * Adds an osmdroid compass overlay with its compass enabled, on top of the overlays already
     * present; onLocationChanged calls it after the markers are added.
     */
    private void initCompass() {
        CompassOverlay cm = new CompassOverlay(this.mContext, this.mMapView);
        cm.enableCompass();

        mMapView.getOverlays().add(cm);
    }

    private void setupViews() {
        // mapContainer is looked up before manageShowView because every error view built later
        // uses it as its content view.
        mapContainer = currView.findViewById(R.id.map);
        waitingBox = currView.findViewById(R.id.waiting_fl);
        manageShowView();
    }

    private void goToGPSSetting() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private boolean isGpsEnabled() {
        return getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Checks the network first, then permission. Without network, it stops after showing the
     * network error. Without permission, the permission error is shown and a permission request is
     * launched straight away.
     */
    private void initMap() {
        if (manageInternetError()) {
            if (manageLocationPermissionError()) {
                setupMapView();
            } else {
                getLocationPermission();
            }
        }
    }

    /**
     * The getActivity check stops setup when the fragment is no longer attached. Map settings are
     * applied before the GPS check, so the map is configured even when GPS is off; only the
     * location request and the zoom buttons wait for GPS.
     */
    private void setupMapView() {
        if (getActivity() != null) {
            mMapView = currView.findViewById(R.id.map);
            mMapView.setVisibility(View.VISIBLE);
            setMapSettings();
            if (manageGpsProviderError()) {
                setMapLocation();
                setZoomButton();
            }
        }
    }

    /**
     * Reveals the zoom buttons and the attribution text and routes both buttons to onClick; it
     * runs only once GPS is known to be on.
     */
    private void setZoomButton() {
        zoomInBtn = currView.findViewById(R.id.zoomIn_btn);
        zoomOutBtn = currView.findViewById(R.id.zoomOut_btn);
        poweredByOsm = currView.findViewById(R.id.tv_Power_by);
        zoomInBtn.setVisibility(View.VISIBLE);
        zoomOutBtn.setVisibility(View.VISIBLE);
        poweredByOsm.setVisibility(View.VISIBLE);
        zoomInBtn.setOnClickListener(this);
        zoomOutBtn.setOnClickListener(this);
    }

    private void setMapSettings() {
        // The cast assumes the view's controller is osmdroid's MapController; the minimum zoom set
        // below matches the lower bound zoomOut respects.
        mMapController = (MapController) mMapView.getController();
        mMapController.setZoom(MAP_ZOOM_LEVEL);
        mMapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
        mMapView.setMultiTouchControls(true);
        mMapView.setClickable(false);
        mMapView.setMinZoomLevel(MAP_MIN_ZOOM_LEVEL);
        mMapView.setUseDataConnection(true);
        // TouchBlocker consumes every touch before the MapView handles it, so pan and pinch
        // gestures are ignored despite setMultiTouchControls, and zoom changes come only from the
        // buttons.
        mMapView.setOnTouchListener(new TouchBlocker());
    }

    private void setMapLocation() {
        // The waiting box stays up until onLocationChanged or a failure path hides it.
        showWaiting(true);
        getLocation();
    }

    private void getLocation() {
        // Re-checks network and permission, because this also runs from onResume, long after the
        // first checks.
        if (manageInternetError() && manageLocationPermissionError()) {
            getDeviceLocation();
        }
    }

    /**
     * Subscribes for the result before launching, so the state for request code 500 is not missed.
     * Then it requests fine and coarse location, with a never-ask-again message and action labels.
     */
    private void getLocationPermission() {
        observePermissionGranted();
        PermissionRequest request = new PermissionRequest();
        request.context = mContext;
        request.permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // observePermissionGranted filters on this same value, so the two must stay equal.
        request.requestCode = 500;
        request.neverAskAgainKey = getString(R.string.locationNeverAskMessage);
        request.withNeverAskAction(getString(R.string.confirm), getString(R.string.setting_app_permission));
        request.launch();
    }

    private void observePermissionGranted() {
        // Drops any earlier subscription so repeated requests do not leave several listeners
        // alive.
        disposeObserver();
        disposable = AnalyticsHelper.getInstance().subscribe((StateFlags state) -> {
            // Only states carrying index 500, the permission request code, are handled; others are
            // ignored.
            if (state.index == 500) {
                // Approximate location alone is reported as a denial, yet it is enough here.
                if (state.enabled || hasLocationPermission()) {
                    // On success the setup chain restarts and the subscription ends; on denial the
                    // subscription is kept and the permission error is shown.
                    manageShowView();
                    disposeObserver();
                } else {
                    getLocationPermissionErrorManager().setErrorVisible(true);
                }
            }
        });
    }

    private void disposeObserver() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Asks the fused provider for its last known fix. A non-null fix is used at once; a null one
     * starts a single fresh high-accuracy request. A failed task, or any exception while making
     * the call, hides the waiting box and shows the GPS error. With neither permission granted,
     * nothing is requested.
     */
    private void getDeviceLocation() {
        try {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                getFusedLocationProviderClient().getLastLocation().addOnSuccessListener(location -> {
                    if (location != null) {
                        onLocationChanged(location);
                    } else {
                        startLocationUpdates();
                    }
                }).addOnFailureListener(error -> {
                    Log.e(TAG, "exception: ", error);
                    showWaiting(false);
                    getGpsErrorManager().setErrorVisible(true);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "exception: ", e);
            showWaiting(false);
            getGpsErrorManager().setErrorVisible(true);
        }
    }

    /**
     * Created on first use and shared by the last-location and update requests.
     */
    private FusedLocationProviderClient getFusedLocationProviderClient() {
        if (mFusedLocationProviderClient == null)
            mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        return mFusedLocationProviderClient;
    }

    /**
     * Builds a GeomagneticField from the fix's latitude, longitude, altitude in metres and time in
     * milliseconds, narrowing each to float.
     */
    private GeomagneticField updateGeomagneticField(Location location) {
        return new GeomagneticField(
                (float) location.getLatitude(),
                (float) location.getLongitude(),
                (float) location.getAltitude(),
                location.getTime()
        );
    }

    private LocationManager getLocationManager() {
        if (locationManager == null) {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        }
        return locationManager;
    }

    private boolean hasLocationPermission() {
        // True if either fine or coarse location is granted, so approximate location alone passes.
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each manage method shows or hides its error view to match its check and returns the result,
     * so callers can chain them with && and stop at the first false.
     */
    private boolean manageInternetError() {
        if (CustomTabsHelper.isNetworkAvailable(mContext)) {
            showInternetErrorMessage(false);
            return true;
        } else {
            showInternetErrorMessage(true);
            return false;
        }
    }

    private boolean manageGpsProviderError() {
        if (isGpsEnabled()) {
            getGpsErrorManager().setErrorVisible(false);
            return true;
        } else {
            getGpsErrorManager().setErrorVisible(true);
            return false;
        }
    }

    private boolean manageLocationPermissionError() {
        if (hasLocationPermission()) {
            getLocationPermissionErrorManager().setErrorVisible(false);
            return true;
        } else {
            getLocationPermissionErrorManager().setErrorVisible(true);

            return false;
        }
    }


    private void showInternetErrorMessage(boolean isVisible) {
        getInternetErrorManager().setErrorVisible(isVisible);
    }

    /**
     * Built on first use, after currView and mapContainer are set; retryParam ties its button to
     * the GPS case of onRetryErrorClick. The permission and network error views below follow the
     * same pattern.
     */
    private ErrorViewController getGpsErrorManager() {
        if (gpsErrorManager == null) {
            gpsErrorManager = new ErrorViewController();
            gpsErrorManager.rootView = currView;
            gpsErrorManager.messageHtml = getString(R.string.TurnOnGPSMap);
            gpsErrorManager.iconResId = R.drawable.ic_no_gps;
            gpsErrorManager.buttonHtml = getString(R.string.trunOnGps);
            gpsErrorManager.contentView = mapContainer;
            gpsErrorManager.retryParam = GPS;
            gpsErrorManager.retryListener = this;
            gpsErrorManager.build();
        }
        return gpsErrorManager;
    }

    private ErrorViewController getLocationPermissionErrorManager() {
        // Unlike the other two error views, this one sets no icon.
        if (locationErrorManager == null) {
            locationErrorManager = new ErrorViewController();
            locationErrorManager.rootView = currView;
            locationErrorManager.messageHtml = getString(R.string.permission_qiblah_location_deny_message);
            locationErrorManager.buttonHtml = getString(R.string.allow);
            locationErrorManager.contentView = mapContainer;
            locationErrorManager.retryParam = LOCATION_PERMISSION;
            locationErrorManager.retryListener = this;
            locationErrorManager.build();
        }
        return locationErrorManager;
    }

    private ErrorViewController getInternetErrorManager() {
        if (internetErrorManager == null) {
            internetErrorManager = new ErrorViewController();
            internetErrorManager.rootView = currView;
            internetErrorManager.messageHtml = getString(R.string.error_not_found_network);
            internetErrorManager.iconResId = R.drawable.ic_no_wifi;
            internetErrorManager.buttonHtml = getString(R.string.try_again);
            internetErrorManager.contentView = mapContainer;
            internetErrorManager.retryParam = INTERNET;
            internetErrorManager.retryListener = this;
            internetErrorManager.build();
        }
        return internetErrorManager;
    }

    private void manageShowView() {
        // The qiblah_map_status preference, true when absent, decides between running the map
        // setup and showing the disabled-service message.
        AppPreferences pref = AppPreferences.getInstance(mContext);
        if (pref.preferences.getBoolean("qiblah_map_status", true))
            initMap();
        else
            showServiceNotAvailableLayout();
    }

    private void showServiceNotAvailableLayout() {
        TextView txtMessage = currView.findViewById(R.id.empty_list_tv);
        txtMessage.setText(R.string.qiblah_map_deactive);
        currView.findViewById(R.id.emptyLayoutSv).setVisibility(View.VISIBLE);
    }

    private void setMarkers() {
        // The line is added first, at overlay index 0, so it is drawn under the markers that
        // follow.
        setLineOfQibla();
        setKabeMarker();
        setPersonIcon();
        setPersianGolfIcon();
    }

    /**
     * Places the Kaaba icon next to the user, not at QIBLAH_LATLNG. It first computes the
     * great-circle initial bearing towards QIBLAH_LATLNG, then the point a fixed small angular
     * distance along that bearing. The icon therefore shows the direction right beside the person
     * marker.
     */
    private void setKabeMarker() {
        // Initial heading from the current location towards the Kaaba
        double fromLat = Math.toRadians(mCurrentLatlng.latitude);
        double fromLng = Math.toRadians(mCurrentLatlng.longitude);
        double toLat = Math.toRadians(QIBLAH_LATLNG.latitude);
        double deltaLng = Math.toRadians(QIBLAH_LATLNG.longitude) - fromLng;
        // Standard initial bearing: atan2(sin Δλ·cos φ2, cos φ1·sin φ2 − sin φ1·cos φ2·cos Δλ),
        // where headingX1 and headingX2 are the two products of the second argument.
        double headingY = Math.cos(toLat) * Math.sin(deltaLng);
        double headingX1 = Math.sin(toLat) * Math.cos(fromLat);
        double headingX2 = Math.cos(toLat) * Math.sin(fromLat);
        // atan2 yields degrees in [-180, 180], so the wrap only changes exactly 180, which becomes
        // ((180 + 180) % 360 + 360) % 360 − 180 = −180.
        double heading = Math.toDegrees(Math.atan2(headingY, headingX1 - Math.cos(deltaLng) * headingX2));
        // Wrap the heading into [-180, 180)
        double wrappedHeading = !(heading >= -180.0) || !(heading < 180.0)
                ? ((heading - -180.0) % 360.0 + 360.0) % 360.0 + -180.0 : heading;
        // The map is drawn to true north, so the true heading is used without the magnetic
        // declination.
        double bearing = Math.toRadians(wrappedHeading);

        // Point a short angular distance away from the user along the bearing
        double markerLat = Math.toRadians(mCurrentLatlng.latitude);
        double markerLng = Math.toRadians(mCurrentLatlng.longitude);
        // The angular distance is in radians; being tiny, it keeps the icon close to the user's
        // position.
        double cosDistance = Math.cos(1.569610088449098e-06);
        double sinDistance = Math.sin(1.569610088449098e-06);
        double sinFromLat = Math.sin(markerLat);
        double sinDistanceCosLat = sinDistance * Math.cos(markerLat);
        // Spherical destination formula: sin φ2 = sin φ1·cos δ + cos φ1·sin δ·cos θ, and Δλ =
        // atan2(sin θ·sin δ·cos φ1, cos δ − sin φ1·sin φ2).
        double sinLat = Math.cos(bearing) * sinDistanceCosLat + cosDistance * sinFromLat;
        double dLng = Math.atan2(Math.sin(bearing) * sinDistanceCosLat, cosDistance - sinFromLat * sinLat);
        double latitude = Math.toDegrees(Math.asin(sinLat));
        double longitude = Math.toDegrees(markerLng + dLng);
        // Longitudes outside [-180, 180) are wrapped back in; for example 181 gives ((181 − 180) %
        // 360 + 360) % 360 − 180 = −179. The latitude is then clamped to [-90, 90].
        double wrappedLongitude = longitude < -180.0 || !(longitude < 180.0)
                ? ((longitude + -180.0) % 360.0 + 360.0) % 360.0 + -180.0 : longitude;
        double clampedLatitude = Math.max(-90.0, Math.min(90.0, latitude));

        Marker startMarker = new Marker(mMapView);
        startMarker.setPosition(new GeoPoint(clampedLatitude, wrappedLongitude));
        // Centres the icon on its point; a null info window gives the marker no popup.
        startMarker.setAnchor(0.5f, 0.5f);
        startMarker.setIcon(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_kaaba_marker, getActivity().getApplication().getTheme()));
        startMarker.setInfoWindow(null);
        mMapView.getOverlays().add(startMarker);
    }

    private void setPersonIcon() {

        Marker startMarker = new Marker(mMapView);
        // Marks the device's own fix with the person icon.
        startMarker.setPosition(new GeoPoint(new GeoPoint(mCurrentLatlng.latitude, mCurrentLatlng.longitude)));
        startMarker.setAnchor(0.5f, 0.5f);
        startMarker.setIcon(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_map_person, getActivity().getApplication().getTheme()));
        startMarker.setInfoWindow(null);
        mMapView.getOverlays().add(startMarker);
    }

    private void setPersianGolfIcon() {
        Marker startMarker = new Marker(mMapView);
        // Places this marker at a constant coordinate, independent of the device's location.
        startMarker.setPosition(new GeoPoint(new GeoPoint(27.098727, 51.277940)));
        startMarker.setAnchor(0.5f, 0.5f);
        startMarker.setIcon(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_persian_golf, getActivity().getApplication().getTheme()));
        startMarker.setInfoWindow(null);
        mMapView.getOverlays().add(startMarker);
    }

    private void setLineOfQibla() {
        Polyline line = new Polyline();
        line.getOutlinePaint().setStrokeWidth(10);
        line.getOutlinePaint().setColor(mContext.getResources().getColor(R.color.blue_FF0202FA));

        ArrayList<GeoPoint> pts = new ArrayList<>();
        pts.add(new GeoPoint(mCurrentLatlng.latitude, mCurrentLatlng.longitude));
        pts.add(new GeoPoint(QIBLAH_LATLNG.latitude, QIBLAH_LATLNG.longitude));
        line.setPoints(pts);
        line.setGeodesic(true);
        if (this.mMapView.getOverlayManager().size() > 0 && this.mMapView.getOverlayManager().get(0) instanceof Polyline) {
            this.mMapView.getOverlayManager().remove(0);
        }
        this.mMapView.getOverlayManager().add(0, line);
    }

    private void zoomIN() {
        // Steps one whole level per tap; the mapContainer check skips the tap when the view was
        // never set up.
        if (mapContainer != null && MAP_ZOOM_LEVEL < MAP_MAX_ZOOM_LEVEL) {
            ++MAP_ZOOM_LEVEL;
            mMapController.setZoom(MAP_ZOOM_LEVEL);
        }
    }

    private void zoomOut() {
        if (mapContainer != null && MAP_ZOOM_LEVEL > MAP_MIN_ZOOM_LEVEL) {
            --MAP_ZOOM_LEVEL;
            mMapController.setZoom(MAP_ZOOM_LEVEL);
        }
    }

    /**
     * Posts the help dialog after delay milliseconds on the current thread's looper; the
     * getActivity check skips it if the fragment is detached by then. The dialog uses index 2, the
     * same index onLocationChanged checks in HelpDialog.shownFlags.
     */
    private void showHelp(int delay) {
        new Handler().postDelayed(
                () -> {
                    if (getActivity() != null) {
                        HelpDialog dialog = new HelpDialog(requireActivity(), 2);
                        dialog.title = getString(R.string.info_str);

                        dialog.show2();
                    }
                }, delay);
    }

    /**
     * Shows or hides the header help icon; when shown, taps go to onClick, which opens help with
     * no delay. The header must contain a TextView with id firstIcon.
     */
    public void prepareHeader(View header, boolean enabled) {
        int[] idViews = {R.id.firstIcon};

        if (enabled) {
            for (int idView : idViews) {
                View view = header.findViewById(idView);
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener(this);
            }
            ((TextView) header.findViewById(R.id.firstIcon)).setText(getString(R.string.bs_help));
        } else {
            for (int idView : idViews) {
                header.findViewById(idView).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fallback when no last known fix exists: one high-accuracy update, delivered on the calling
     * thread's looper, then handled exactly like a last known fix.
     */
    private void startLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        locationRequest.setNumUpdates(NUM_UPDATES);
        getFusedLocationProviderClient().requestLocationUpdates(locationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                Location mCurrentLocation = locationResult.getLastLocation();
                onLocationChanged(mCurrentLocation);
            }

        }, Looper.myLooper());
    }

    /**
     * Handles a fix from either source. It centres the map and animates a one-level zoom-in over
     * TIME_ANIMATION_MAP ms. Then it hides the waiting box, draws the line and markers, and adds
     * the compass. Finally it schedules the help dialog unless it has been shown before.
     */
    private void onLocationChanged(Location location) {
        // A fix from either path can arrive after the user has left the screen.
        if (getActivity() == null) {
            return;
        }
        // The coordinate must be set before setMarkers, because setKabeMarker reads it.
        mCurrentLatlng = new geo.GeoPoint(location.getLatitude(), location.getLongitude());
        mGeomagneticField = updateGeomagneticField(location);
        mMapController.setCenter(new GeoPoint(mCurrentLatlng.latitude, mCurrentLatlng.longitude));
        mMapController.zoomIn(TIME_ANIMATION_MAP);
        showWaiting(false);
        setMarkers();
        initCompass();
        if (!HelpDialog.shownFlags[2])
            showHelp(DELAY_MILLIS_HELP);
    }

    private void showWaiting(boolean b) {
        // GONE rather than INVISIBLE, so the hidden box takes no layout space.
        if (b)
            waitingBox.setVisibility(View.VISIBLE);
        else
            waitingBox.setVisibility(View.GONE);
    }
}
