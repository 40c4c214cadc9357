/*
 * Turns raw touch events into drag steps: DOWN sets the anchor, MOVE reports deltas once past the
 * slop, UP or CANCEL ends the drag.
 */
package app.touch2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.prilavel.general.component.photoview.PhotoViewAttacher;

/**
 * Follows a one-finger drag: once the finger has moved past the touch slop, each move goes to the
 * listener as the distance since the last position.
 */
public class GestureBase {

    public PhotoViewAttacher listener;
    public float currentX, currentY;
    public boolean dragging;
    /**
     * Pixels a finger must travel from the down point before the drag starts.
     */
    public final float touchSlop;

    public GestureBase(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public float getActiveX(MotionEvent ev) {
        return ev.getX();
    }

    public float getActiveY(MotionEvent ev) {
        return ev.getY();
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentX = getActiveX(event);
                currentY = getActiveY(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = getActiveX(event), y = getActiveY(event);
                float dx = x - currentX, dy = y - currentY;
                // Slop is checked only before the drag starts; e.g. slop 8 and a move of (5, 6)
                // gives about 7.8, so nothing is reported yet.
                if (!dragging)
                    dragging = Math.hypot(dx, dy) >= touchSlop;
                if (dragging) {
                    if (listener != null)
                        listener.onDrag(dx, dy);
                    // Before the slop is passed the anchor stays put, so deltas are measured from
                    // the down point.
                    currentX = x;
                    currentY = y;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
    }
}
