package com.prilavel.lorsano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensorManager;

import start.StartApp;

/**
 * Gift steps (job G1): a gift added on the add screen is counted by the step counter service from
 * the accelerometer, which keeps its notification up to date.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LorsaNoFlowTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedGiftIsCountedFromTheAccelerometer() {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        StartApp.sensors(app);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        LorsaNoActivity activity = Robolectric.buildActivity(LorsaNoActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://lorsaNo"))).setup().get();
        idle();
        activity.findViewById(R.id.fb_add_gift_step_counter).performClick();
        idle();
        ((EditText) activity.findViewById(R.id.edtLorsaNoDonator)).setText("Ali");
        ((EditText) activity.findViewById(R.id.edtLorsaNoDonatorPhone)).setText("09121111111");
        ((EditText) activity.findViewById(R.id.edtLorsaNoReceiver)).setText("Reza");
        ((EditText) activity.findViewById(R.id.edtLorsaNoReceiverPhone)).setText("09122222222");
        ((EditText) activity.findViewById(R.id.edtLorsaNoCount)).setText("100");
        activity.findViewById(R.id.edtLorsaNoChooseShrine).performClick();
        idle();
        DialogFragment sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) sheet = (DialogFragment) f;
        assertNotNull(sheet);
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        RecyclerView list = sheetView.findViewById(R.id.rvDestinations);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        sheetView.findViewById(R.id.confirmBTN).performClick();
        idle();
        activity.findViewById(R.id.btnAddLorsaNoConfirm).performClick();
        idle();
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
        long t = 0;
        for (int step = 0; step < 3; step++) {
            for (float z : new float[]{9.8f, 9.8f, 9.8f, 9.8f, 9.8f, 16f, 16f, 16f, 4f, 4f, 4f, 9.8f, 9.8f, 9.8f, 9.8f, 9.8f}) {
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer).setValues(new float[]{0f, 0f, z}).setTimestamp(t += 100_000_000L).build());
            }
        }
        idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(Shadows.shadowOf(nm).getNotification(1014));
        assertEquals("3", ((TextView) activity.findViewById(R.id.tvCounterPassed)).getText().toString());
        assertEquals("97", ((TextView) activity.findViewById(R.id.tvRemain)).getText().toString());
    }
}
