/*
 * Feeds each touch event first to a ScaleGestureDetector and then to PointerTracker, so scaling
 * and pointer tracking see the same events in that order. Each accepted scale step passes its
 * factor and focus point to the inherited listener.
 */
package app.touch2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ScaleGestureDetector.OnScaleGestureListener;

import com.prilavel.general.component.photoview.PhotoViewAttacher;

/**
 * Adds pinch-to-zoom recognition on top of {@link PointerTracker}, forwarding
 * scale factors and focus points to the {@link PhotoViewAttacher} listener.
 */
public final class ScaleGestureTracker extends PointerTracker {

    public final ScaleGestureDetector scaleDetector;

    public ScaleGestureTracker(Context context) {
        super(context);

        OnScaleGestureListener mScaleListener = new OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();

                // Returning false for a NaN or infinite factor skips the listener, and the
                // detector keeps accumulating the span change until a later step is accepted.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }

                listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());

                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on reporting onScale for this gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };

        this.scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        super.onTouchEvent(event);
    }

    /**
     * Delegates to the detector and is true while a pinch gesture is being tracked.
     */
    public final boolean isScaleInProgress() {
        return scaleDetector.isInProgress();
    }
}
