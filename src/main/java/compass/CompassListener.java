/*
 * Forwards every sensor reading it receives to a callback, unchanged and unfiltered.
 */
package compass;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Hands the orientation sensor's azimuth (degrees from north) to the compass screen.
 */
public final class CompassListener implements SensorEventListener {

    public interface Callback {
        void changeValueSensor(float value);
    }

    public final Callback callback;

    public CompassListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The event's other values are dropped.
        callback.changeValueSensor(event.values[0]);
    }

    /**
     * Accuracy changes are not passed on to the callback.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
