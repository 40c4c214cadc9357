/*
 * A Gallery that steps one item forward every 2000 ms by simulating a right D-pad key, and pauses
 * while touched. A Handler on the constructing thread's looper runs a Runnable that reposts
 * itself. Attaching to a window clears and restarts the cycle, detaching removes it, and touch
 * down/up stop and restart it.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;

public class Gallery_CardToCard extends Gallery {
    public Handler handler;
    public Runnable autoScrollTask;
    public Gallery_CardToCard galleryRef;
    public final int autoScrollDelayMs = 2000;

    public Gallery_CardToCard(Context context) {
        super(context);
        startAutoScroll();
        initTouchListener();
    }

    private void startAutoScroll() {
        galleryRef = this;
        handler = new Handler(Looper.myLooper());
        autoScrollTask = new Runnable() {
            @Override
            public void run() {
                // The task reaches the view through galleryRef, which startAutoScroll sets to this
                // same instance.
                galleryRef.scrollToNext();
                // The task reposts itself, so it repeats until the handler's callbacks are
                // removed.
                handler.postDelayed(this, autoScrollDelayMs);
            }
        };
        handler.postDelayed(autoScrollTask, autoScrollDelayMs);
    }

    public final void scrollToNext() {
        // The event is null, so this relies on Gallery's onKeyDown moving to the next item from
        // the key code alone.
        onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
    }

    public Gallery_CardToCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        startAutoScroll();
        initTouchListener();
    }

    private void initTouchListener() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press stops the automatic scrolling. A release or cancel starts it again with a new
                // handler. Returning false leaves the touch to the gallery.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    handler.removeCallbacksAndMessages(null);
                else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL)
                    resetAutoScroll(Gallery_CardToCard.this);
                return false;
            }
        });
    }

    /**
     * Makes a new handler and task and posts the first step after 2000 ms. The old handler's
     * callbacks must be cleared first, as ACTION_DOWN does, or two cycles would run.
     */
    public static void resetAutoScroll(Gallery_CardToCard gallery) {
        gallery.startAutoScroll();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already posted a task. Removing it before posting again leaves one
        // pending step instead of two.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(autoScrollTask, autoScrollDelayMs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detaching, so no scroll step runs on a view that has left its window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

}
