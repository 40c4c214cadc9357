package app.calendar.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reports double taps so that they can be handled like a long click.
 */
public final class DoubleTapSuppressor extends GestureDetector.SimpleOnGestureListener {
    /**
     * Returning true makes the detector report the double tap to its caller.
     */
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return true;
    }
}
