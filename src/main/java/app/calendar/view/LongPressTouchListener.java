package app.calendar.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that treats a double tap on a day cell as a long click.
 */
public final class LongPressTouchListener implements View.OnTouchListener {

    public final CalendarMonthBase adapter;

    public LongPressTouchListener(CalendarMonthBase adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A double tap reported by the shared detector is routed through onLongClick; otherwise
        // the touch is left unconsumed for the click listeners.
        boolean result = adapter.gestureDetector.onTouchEvent(event);
        if (result) {
            adapter.onLongClick(view);
        }
        return result;
    }
}
