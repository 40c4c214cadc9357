/*
 * Draws a centred bitmap and reveals it from left to right by covering the part not yet shown with
 * a white rectangle whose left edge follows progress. startAnimation waits 500 ms, resets progress
 * and starts advance. advance then reposts itself every 10 ms, adding step and invalidating, until
 * progress reaches 1, and then posts endAction on the same handler.
 */
package com.telnono.lib.mpl.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.telnono.lib.mpl.R;

/***********************************************************************
 * Module:  CheckMarkView.java
 * Description: customize check mark view
 ***********************************************************************/
public class CheckMarkView extends View {

    /**
     * A Handler built with no Looper binds to the creating thread's looper, so the view must be
     * created on a looper thread.
     */
    public Handler handler = new Handler();
    public float progress = 0.0f;
    public float step = 0.0f;
    public Runnable endAction;
    public Bitmap checkBitmap;
    public Paint paint;

    public CheckMarkView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        checkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_check_pec);

        paint = new Paint();
    }

    public final void startAnimation(final Runnable endAction) {
        this.endAction = endAction;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progress = 0.0f;
                // Example: a width of 300 px at density 2 is 150 dp, so step is 5/150, about
                // 0.033, which takes about 30 ticks. A width under 1 dp casts to 0, which makes
                // step infinite, so the animation ends after one tick.
                step = 5.0f / (int) (getWidth() / Resources.getSystem().getDisplayMetrics().density);
                advance();
            }
        }, 500);
    }

    public final void advance() {
        // progress may pass 1 on the last tick; the cover's left edge then lies at or beyond the
        // width and hides nothing.
        if (progress < 1.0f) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    invalidate();
                    progress += step;
                    advance();
                }
            }, 10);
        } else if (endAction != null) {
            handler.post(endAction);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division centres the bitmap, so an odd size difference leaves the extra pixel on
        // the right or bottom.
        int bitmapLeft = (canvas.getWidth() - checkBitmap.getWidth()) / 2;
        int bitmapTop = (canvas.getHeight() - checkBitmap.getHeight()) / 2;
        canvas.drawBitmap(checkBitmap, bitmapLeft, bitmapTop, paint);

        paint.setColor(Color.WHITE);

        // cover the part of the mark that is not revealed yet
        int rectWidth = (int) (progress * canvas.getWidth());
        // At progress 0 the cover spans the whole canvas; at 0.5 on a 300 px canvas it starts at x
        // = 150.
        int rectLeft = rectWidth;
        int rectTop = 0;
        int rectRight = canvas.getWidth();
        int rectBottom = canvas.getHeight();

        canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, paint);
    }
}
