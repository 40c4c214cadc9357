package com.prilavel.lorsano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.CheckPermissionsActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.lorsano.service.StepCounterService;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.List;

import app.prefs.AppPreferences;
import app.util.ToastHelper;
import start.StartApp;
import stubserver.StubServer;

/**
 * Gift steps: a gift added on the add screen is counted by the step counter service from
 * the accelerometer, which keeps its notification up to date; the last step posts the done
 * notification, opens the finish screen and sends the step log; the gift is then shared as a picture.
 * A fenced destination asks for the location permission on the permission screen, whose grant
 * makes the add screen check the distance.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LorsaNoFlowTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static long walk(ShadowSensorManager sensors, Sensor accelerometer, long t, int steps) {
        for (int step = 0; step < steps; step++) {
            for (float z : new float[]{9.8f, 9.8f, 9.8f, 9.8f, 9.8f, 16f, 16f, 16f, 4f, 4f, 4f, 9.8f, 9.8f, 9.8f, 9.8f, 9.8f}) {
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer).setValues(new float[]{0f, 0f, z}).setTimestamp(t += 100_000_000L).build());
            }
        }
        return t;
    }

    @Test
    public void addedGiftIsCountedFinishedAndShared() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            countFinishAndShare(app, server);
        }
    }

    /** The gift form: who gives, to whom, and 70 steps. */
    private static void fillGiftForm(LorsaNoActivity activity) {
        ((EditText) activity.findViewById(R.id.edtLorsaNoDonator)).setText("Ali");
        ((EditText) activity.findViewById(R.id.edtLorsaNoDonatorPhone)).setText("09121111111");
        ((EditText) activity.findViewById(R.id.edtLorsaNoReceiver)).setText("Reza");
        ((EditText) activity.findViewById(R.id.edtLorsaNoReceiverPhone)).setText("09122222222");
        ((EditText) activity.findViewById(R.id.edtLorsaNoCount)).setText("70");
    }

    // The remote config's step log settings (as the start fetches them): send the logs when a gift
    // is finished.
    private static void stepLogConfig(Application app) {
        AppPreferences.getInstance(app).preferences.edit().putString("step_counter_send_log_config",
                "{\"sendActiveStepCounter\":true,\"sendPlace\":{\"calendar\":true,\"finishSteps\":true,\"openFeature\":true,\"share\":true}}").commit();
    }

    /** Opens the add page and picks the first destination, which is fenced. */
    private static LorsaNoActivity pickFencedShrine() {
        LorsaNoActivity activity = Robolectric.buildActivity(LorsaNoActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://lorsaNo"))).setup().get();
        idle();
        activity.findViewById(R.id.fb_add_gift_step_counter).performClick();
        idle();
        activity.findViewById(R.id.edtLorsaNoChooseShrine).performClick();
        idle();
        DialogFragment sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) sheet = (DialogFragment) f;
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        RecyclerView list = sheetView.findViewById(R.id.rvDestinations);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        sheetView.findViewById(R.id.confirmBTN).performClick();
        idle();
        return activity;
    }

    /** The gift page opened by its link, with the gift form filled, its second destination chosen and the gift added. */
    private static LorsaNoActivity addGift(Application app) {
        stepLogConfig(app);
        StartApp.sensors(app);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        LorsaNoActivity activity = Robolectric.buildActivity(LorsaNoActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://lorsaNo"))).setup().get();
        idle();
        // With no gift yet, the page presents the gift step.
        android.view.View intro = activity.findViewById(R.id.layStepsNoContent);
        assertEquals(android.view.View.VISIBLE, intro.getVisibility());
        activity.findViewById(R.id.fb_add_gift_step_counter).performClick();
        idle();
        fillGiftForm(activity);
        StartApp.tap(activity.findViewById(R.id.edtLorsaNoChooseShrine));
        DialogFragment sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) sheet = (DialogFragment) f;
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        StartApp.tap(((RecyclerView) sheetView.findViewById(R.id.rvDestinations)).findViewHolderForAdapterPosition(1).itemView);
        StartApp.tap(sheetView.findViewById(R.id.confirmBTN));
        StartApp.tap(activity.findViewById(R.id.btnAddLorsaNoConfirm));
        return activity;
    }

    /** A count past the int range gets the "at most 700,000" message on the count field. */
    @Test
    public void countPastTheIntRangeShowsTheHighestCountMessage() {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        stepLogConfig(app);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        LorsaNoActivity activity = Robolectric.buildActivity(LorsaNoActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://lorsaNo"))).setup().get();
        idle();
        activity.findViewById(R.id.fb_add_gift_step_counter).performClick();
        idle();
        fillGiftForm(activity);
        ((EditText) activity.findViewById(R.id.edtLorsaNoCount)).setText("3000000000");
        StartApp.tap(activity.findViewById(R.id.btnAddLorsaNoConfirm));
        com.google.android.material.textfield.TextInputLayout count = activity.findViewById(R.id.edtLayoutLorsaNoCount);
        assertEquals(app.getString(R.string.stepCounterHighestValidation, ToastHelper.formatNumber(700000)),
                String.valueOf(count.getError()));
    }

    /** Turned sideways while walking, the counter goes on counting: turning is no press of pause. */
    @Test
    public void counterKeepsCountingAfterRotation() {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        LorsaNoActivity activity = addGift(app);
        ServiceController<StepCounterService> service = Robolectric.buildService(StepCounterService.class).create();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, StepCounterService.class), service.get().onBind(null));
        activity.findViewById(R.id.btnLorsaNoPlay).performClick();
        idle();
        service.withIntent(Shadows.shadowOf(app).getNextStartedService()).startCommand(0, 1);
        activity.recreate();
        idle();
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        walk(Shadows.shadowOf(sensorManager), sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 0, 3);
        assertEquals(3, service.get().stepCount);
    }

    private void countFinishAndShare(Application app, StubServer server) throws Exception {
        LorsaNoActivity activity = addGift(app);
        // The system creates the service the screen starts and binds.
        ServiceController<StepCounterService> service = Robolectric.buildService(StepCounterService.class).create();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, StepCounterService.class), service.get().onBind(null));
        activity.findViewById(R.id.btnLorsaNoPlay).performClick();
        idle();
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        service.withIntent(started).startCommand(0, 1);
        ShadowSensorManager sensors = Shadows.shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        long t = walk(sensors, accelerometer, 0, 3);
        idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(Shadows.shadowOf(nm).getNotification(1014));
        // The step notifications go to the gift step channel, made with its name.
        assertEquals(app.getString(R.string.gift_step_notify_channel_id), Shadows.shadowOf(nm).getNotification(1014).getChannelId());
        assertEquals(app.getString(R.string.gift_step_notify_channel_title),
                nm.getNotificationChannel(app.getString(R.string.gift_step_notify_channel_id)).getName().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tvCounterPassed)).getText().toString());
        assertEquals("67", ((TextView) activity.findViewById(R.id.tvRemain)).getText().toString());

        // The last step: the done notification, the finish screen and the log sent to the server.
        walk(sensors, accelerometer, t, 67);
        assertEquals(app.getString(R.string.gift_step_notify_channel_id), Shadows.shadowOf(nm).getNotification(1015).getChannelId());
        idle();
        // The finish screen takes the done notification away.
        assertNull(Shadows.shadowOf(nm).getNotification(1015));
        assertTrue(((TextView) activity.findViewById(R.id.tvFinishStepCounterForFellowTraveler)).getText().toString().contains("Reza"));
        List<Object> logs = server.collection("stepCounterLogs");
        StartApp.waitFor(() -> !logs.isEmpty());
        assertEquals(1, logs.size());

        // Share on social media: the picture of the gift goes out through the file provider.
        activity.findViewById(R.id.btnShare).performClick();
        idle();
        DialogFragment shareSheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) shareSheet = (DialogFragment) f;
        View shareView = shareSheet.getDialog().getWindow().getDecorView();
        shareView.findViewById(R.id.layoutShareInSocialMedia).performClick();
        shareView.findViewById(R.id.confirmBTN).performClick();
        // A frame lays the picture out.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btnShare).performClick();
        StartApp.waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void shrineAsksForLocationAndChecksTheDistanceOnceGranted() {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        stepLogConfig(app);
        // The first destination is fenced: the screen asks for the location permission.
        LorsaNoActivity activity = pickFencedShrine();
        Intent request = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CheckPermissionsActivity.class.getName(), request.getComponent().getClassName());

        // The user allows it on the explanation and in the system prompt; the user is far away.
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5);
        here.setLongitude(-0.1);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(locations).simulateLocation(here);
        CheckPermissionsActivity permissions = Robolectric.buildActivity(CheckPermissionsActivity.class, request).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        String[] asked = Shadows.shadowOf(permissions).getLastRequestedPermission().requestedPermissions;
        Shadows.shadowOf(app).grantPermissions(asked);
        permissions.onRequestPermissionsResult(500, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(permissions.isFinishing());
        // The grant, reported on the permission bus, makes the add screen check the distance.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_details_tv);
        assertEquals(app.getString(R.string.geoFenceError), message.getText().toString());
    }

    /**
     * With the location allowed but GPS off, the fenced destination offers the location settings;
     * back from them with GPS on (they give no result code), the add screen checks the distance.
     */
    @Test
    public void backFromLocationSettingsChecksTheDistance() {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        stepLogConfig(app);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LorsaNoActivity activity = pickFencedShrine();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        idle();
        Intent settings = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // The user turns GPS on there and comes back; the user is far away.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5);
        here.setLongitude(-0.1);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(locations).simulateLocation(here);
        Shadows.shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_details_tv);
        assertEquals(app.getString(R.string.geoFenceError), message.getText().toString());
    }

    /**
     * Back on the main page (the counter page stays under it, hidden), the gift being walked shows
     * as the active gift, and a finger on it opens its counter.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void activeGiftOnTheMainPageOpensItsCounter() {
        StartApp.device();
        LorsaNoActivity activity = addGift(RuntimeEnvironment.getApplication());
        View play = activity.findViewById(R.id.btnLorsaNoPlay);
        activity.getOnBackPressedDispatcher().onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Where the counter page's start button lies under the main page, the main page's background is drawn.
        android.util.TypedValue background = new android.util.TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        assertEquals(Integer.toHexString(background.data), Integer.toHexString(StartApp.pixelOn(play, play.getWidth() / 2, play.getHeight() / 2)));

        StartApp.tap(activity.findViewById(R.id.clActiveStep));

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment);
    }
}
