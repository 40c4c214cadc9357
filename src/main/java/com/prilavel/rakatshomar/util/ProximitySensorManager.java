/*
 * Watches the device's proximity sensor and tells a SensorChangeListener when something comes
 * near, at most once per second. startSense must run first to look the sensor up; before that,
 * setSensorListening and stopSensorListening register nothing. As a lifecycle observer it
 * registers again on resume when automatic mode is on and the registration flag is clear, and
 * unregisters on pause. The first reading after each registration becomes the new "far" baseline,
 * and later readings that differ from both that baseline and the previous reading trigger the
 * callback.
 */
package com.prilavel.rakatshomar.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Manage proximity sensor event if its availability
 */
public class ProximitySensorManager implements LifecycleObserver {

    private final Context mContext;
    private SensorManager mSensorManager;
    private Sensor mProximity;
    /**
     * Starts as the sensor's reported maximum range. The first event after registering replaces
     * it, so it holds the "far" reading that does not trigger the callback.
     */
    private float maxRangeProximity;
    private long lastTimeSensor = 0L;
    /**
     * -1 makes the first reading count as a change unless that reading is itself -1.
     */
    private float currentProximity = -1;

    /**
     * boolean value Whether the device is to have a proximity sensor
     */
    private boolean hasDeviceSensor = false;

    /**
     * Minimum gap in milliseconds between two callbacks.
     */
    private static final int WAIT_SENSOR_TIME = 1000;
    /**
     * Set by setSensorListening and cleared after the first event or on pause. It makes the next
     * event update the baseline and keeps onResumeView from registering again while it is set.
     */
    private boolean isSetListener;
    private boolean isAutomate = false;
    private final SensorChangeListener listener;

    public ProximitySensorManager(Context context, SensorChangeListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * get sensor manager and proximity sensor
     */
    private void prepareSensor() {
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mProximity = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

            if (mProximity != null) {
                hasDeviceSensor = true;
                maxRangeProximity = mProximity.getMaximumRange();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeView() {
        if (!isSetListener && isAutomate)
            setSensorListening();
    }

    public void setSensorListening() {
        isSetListener = true;
        if (mSensorManager != null && mProximity != null) {
            mSensorManager.registerListener(sensListener, mProximity, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stopSensorListening() {
        if (mSensorManager != null && mProximity != null) {
            mSensorManager.unregisterListener(sensListener);
        }
    }

    private final SensorEventListener sensListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {

            if (isSetListener) {
                // On the first event after registering, the current reading is taken as the far
                // baseline, so the callback cannot fire on it.
                if (event.values[0] != maxRangeProximity) {
                    maxRangeProximity = event.values[0];
                }
            }
            isSetListener = false;

            long activeTime = System.currentTimeMillis();
            // The callback fires only when the reading changed, differs from the baseline, and
            // more than 1000 ms have passed. For example, with baseline 5.0 and a last report at
            // t=0, a reading of 0.0 at t=1500 fires, and another new near value at t=1800 does
            // not.
            if (event.values[0] != currentProximity) {
                if (event.values[0] != maxRangeProximity) {
                    if (activeTime - lastTimeSensor > WAIT_SENSOR_TIME) {
                        lastTimeSensor = activeTime;

                        listener.sensorChange(true);
                    }
                }
            }
            // Stored even when throttled, so a value that repeats after the throttle window never
            // fires.
            currentProximity = event.values[0];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public boolean haveProximitySensor() {
        return hasDeviceSensor;
    }

    public void isAutomateCounter(boolean isAutomate) {
        this.isAutomate = isAutomate;
    }

    public void startSense() {
        prepareSensor();
    }

    public interface SensorChangeListener {
        void sensorChange(boolean isCount);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseView() {
        stopSensorListening();
        isSetListener = false;
    }
}
