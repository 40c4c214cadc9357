package com.prilavel.qiblah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartApp.open;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prilavel.activity.NamazGhazaActivity;
import com.prilavel.activity.QiblahActivity;
import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.List;

import start.StartApp;

/**
 * Qibla and the missed-prayer counter, each opened from its deep link.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QiblahAndMissedPrayersTest {

    /** Without the location permission the map tab asks for it instead of drawing the line. */
    @Test
    public void qiblaMapAsksForLocation() {
        StartApp.device();
        QiblahActivity activity = open(QiblahActivity.class, "badesaba://qibla");
        TextView message = activity.findViewById(R.id.errorMessage_tv);
        assertEquals(activity.getString(R.string.permission_qiblah_location_deny_message), message.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_button).getVisibility());
    }

    /** The Qibla screen on its map tab, the device in Tehran; without fineLocation only the approximate location is allowed. */
    private QiblahActivity openMap(boolean fineLocation) {
        StartApp.device();
        android.app.Application application = RuntimeEnvironment.getApplication();
        app.prefs.AppPreferences.getInstance(application).preferences.edit().putBoolean("qiblah_map_status", true).commit();
        StartApp.location(application, 35.69, 51.39);
        if (!fineLocation) Shadows.shadowOf(application).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        return open(QiblahActivity.class, "badesaba://qibla");
    }

    /** With the location allowed, the map tab centres on the device's place and draws its line to the Kaaba. */
    @Test
    public void qiblaMapShowsDevicePlaceAndLine() {
        QiblahActivity activity = openMap(true);
        org.osmdroid.views.MapView map = activity.findViewById(R.id.map);
        assertEquals(35.69, map.getMapCenter().getLatitude(), 0.01);
        assertEquals(51.39, map.getMapCenter().getLongitude(), 0.01);
        org.osmdroid.views.overlay.Polyline line = (org.osmdroid.views.overlay.Polyline) map.getOverlayManager().get(0);
        assertEquals(35.69, line.getActualPoints().get(0).getLatitude(), 0.01);
        assertEquals(21.42, line.getActualPoints().get(line.getActualPoints().size() - 1).getLatitude(), 0.01);
    }

    /** Allowed only the approximate location, the map tab still centres on the device's place. */
    @Test
    public void qiblaMapWorksWithApproximateLocation() {
        QiblahActivity activity = openMap(false);
        org.osmdroid.views.MapView map = activity.findViewById(R.id.map);
        assertEquals(35.69, map.getMapCenter().getLatitude(), 0.01);
        assertTrue(map.getOverlayManager().get(0) instanceof org.osmdroid.views.overlay.Polyline);
    }

    /** The Kaaba mark lies on the Qibla line: the map's north is true north. */
    @Test
    public void qiblaMapPutsTheKaabaMarkOnTheLine() {
        QiblahActivity activity = openMap(true);
        org.osmdroid.views.MapView map = activity.findViewById(R.id.map);
        org.osmdroid.util.GeoPoint here = new org.osmdroid.util.GeoPoint(35.69, 51.39);
        org.osmdroid.views.overlay.Marker kaaba = (org.osmdroid.views.overlay.Marker) map.getOverlayManager().get(1);
        assertEquals(here.bearingTo(new org.osmdroid.util.GeoPoint(21.4225, 39.8262)), here.bearingTo(kaaba.getPosition()), 0.5);
    }

    /** Zoomed out as far as it goes, one tap on zoom-in brings the map closer again. */
    @Test
    public void qiblaMapZoomsInAfterTheFarthestZoomOut() {
        QiblahActivity activity = openMap(true);
        org.osmdroid.views.MapView map = activity.findViewById(R.id.map);
        for (int i = 0; i < 6; i++) activity.findViewById(R.id.zoomOut_btn).performClick();
        double farthest = map.getZoomLevelDouble();
        activity.findViewById(R.id.zoomIn_btn).performClick();
        assertTrue(map.getZoomLevelDouble() > farthest);
    }

    /** The compass tab turns the qibla mark toward Mecca from the chosen city and the dial with the orientation sensor. */
    @Test
    public void compassShowsQiblaBearing() {
        StartApp.device();
        android.app.Application application = RuntimeEnvironment.getApplication();
        app.prefs.AppPreferences.getInstance(application).setLatitude(35.69);
        app.prefs.AppPreferences.getInstance(application).setLongitude(51.39);
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) application.getSystemService(android.content.Context.SENSOR_SERVICE);
        Shadows.shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ORIENTATION));

        QiblahActivity activity = open(QiblahActivity.class, "badesaba://qibla?tab=1");
        com.prilavel.activity.QiblaCompassView compass = activity.findViewById(R.id.qibla_compass);
        // Tehran's qibla lies about 218 degrees clockwise from north: the mark turns by 360 - 218.
        assertEquals(141.6, compass.mountRotation, 1.0);

        android.hardware.SensorEvent event = org.robolectric.shadows.SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ORIENTATION))
                .setValues(new float[]{90f, 0f, 0f}).build();
        Shadows.shadowOf(sensors).sendSensorEventToListeners(event);
        assertEquals(90f, compass.bearing, 0.01f);
    }

    @Test
    public void missedFajrIsCounted() {
        StartApp.device();
        NamazGhazaActivity activity = open(NamazGhazaActivity.class, "badesaba://namazGhaza");
        StartApp.tap(activity.findViewById(R.id.namaz_ghaza_bt_sobh_add));
        StartApp.tap(activity.findViewById(R.id.namaz_ghaza_bt_sobh_add));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Reopened, the counter reads the stored count under Fajr's name; each counter reads its name.
        NamazGhazaActivity again = open(NamazGhazaActivity.class, "badesaba://namazGhaza");
        List<String> texts = StartApp.texts(again.getWindow().getDecorView()).lines().map(String::trim).collect(java.util.stream.Collectors.toList());
        assertEquals(texts.toString(), "2", texts.get(texts.indexOf("Fajr") + 1));
        assertTrue(texts.toString(), texts.containsAll(List.of("Dhuhr", "Asr", "Maghrib", "Isha", "Namaz ayat", "Missed fasts")));
    }

    /** The add button (showing its sign) opens its dialog: a finger ticks Dhuhr's row, types the days and taps Confirm; Dhuhr's count grows by them. */
    @Test
    public void missedDaysAreAddedThroughTheDialog() {
        StartApp.device();
        NamazGhazaActivity activity = open(NamazGhazaActivity.class, "badesaba://namazGhaza");
        assertTrue(((android.widget.ImageView) activity.findViewById(R.id.fab)).getDrawable() != null);
        StartApp.tap(activity.findViewById(R.id.fab));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Confirm", ((TextView) dialog.findViewById(R.id.confirm_btn)).getText().toString());
        StartApp.tap(dialog.findViewById(R.id.dialog_namaz_ghaza_ll_zohr));
        ((TextView) dialog.findViewById(R.id.dialog_namazghaza_et_day)).setText("3");
        StartApp.tap(dialog.findViewById(R.id.confirm_btn));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3", ((TextView) activity.findViewById(R.id.namaz_ghaza_tv_zohr_count)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.namaz_ghaza_tv_asr_count)).getText().toString());
    }

    /** A version check that turns the map off (as the server's config does) leaves the Qibla screen saying so. */
    @Test
    public void qiblaAfterVersionCheckSaysTheMapIsOff() throws Exception {
        try (stubserver.StubServer server = StartApp.deviceAndServer()) {
            android.app.Application application = RuntimeEnvironment.getApplication();
            Robolectric.buildActivity(com.prilavel.activity.CalendarActivity.class).setup();
            android.content.SharedPreferences prefs = app.prefs.AppPreferences.getInstance(application).preferences;
            assertTrue(StartApp.waitFor(() -> prefs.contains("qiblah_map_status")));
            assertEquals(false, prefs.getBoolean("qiblah_map_status", true));
        }
        QiblahActivity activity = open(QiblahActivity.class, "badesaba://qibla");
        assertEquals(activity.getString(R.string.qiblah_map_deactive),
                ((TextView) activity.findViewById(R.id.empty_list_tv)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyLayoutSv).getVisibility());
    }

}
