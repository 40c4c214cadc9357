/*
 * Keeps the id of the pointer being followed across touch events and turns it into that event's
 * pointer index before handing the event to GestureBase. A down action selects the first pointer,
 * and up and cancel clear the id to -1. Lifting the followed pointer while others remain moves
 * tracking to another pointer.
 */
package app.touch2;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Tracks the active pointer through multi-touch sequences and exposes
 * that pointer's current coordinates via {@link #getActiveX} /
 * {@link #getActiveY}.  When the stored index is not valid for an event,
 * the event's primary pointer coordinates are returned instead.
 */
public class PointerTracker extends GestureBase {

    public int activePointerId = -1;
    public int activePointerIndex = 0;

    public PointerTracker(Context context) {
        super(context);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // Example: with pointers at indices 0 and 1, lifting index 0 switches to index
                    // 1, and lifting index 1 switches to index 0. The inherited currentX and
                    // currentY are moved to that pointer's position.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    currentX = event.getX(newPointerIndex);
                    currentY = event.getY(newPointerIndex);
                }
                break;
            }
        }

        // With no active pointer the lookup uses id 0; findPointerIndex returns -1 when the id is
        // not in this event.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        super.onTouchEvent(event);
    }

    @Override
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    @Override
    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }
}
