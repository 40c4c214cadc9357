/*
 * Draws a compass dial bitmap and a pointer bitmap on a square-ish canvas sized in initCompass.
 * setBearing stores the dial bearing and rebuilds the pointer matrix from mountRotation. onDraw
 * then rotates the whole canvas by -bearing around its centre before drawing both bitmaps.
 * setBearing does not request a redraw, so the new values appear on the next draw.
 */
package com.prilavel.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.prilavel.badesaba.play.R;

public class QiblaCompassView extends View {
    public float mountRotation;
    public Paint paint;
    public Bitmap dialBitmap, qiblaBitmap;
    public float bearing = 0;
    public Matrix matrix;
    public int qiblaWidth, qiblaHeight;
    public int dialHeight, dialWidth;
    public int centerX, centerY;
    public int canvasWidth;
    public int canvasHeight;
    public int offsetX;
    public int offsetY;

    public QiblaCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These values are overwritten by initCompass, which reads the real bitmap sizes.
        dialHeight = 800;
        dialWidth = 480;

        centerX = dialWidth / 2;
        centerY = dialHeight / 2;
        matrix = new Matrix();

        initCompass();
    }

    public void setBearing(float _bearing) {
        bearing = _bearing;
        matrix = new Matrix();
        // Rotates the pointer around its bottom-centre and then places that point at the canvas
        // centre. For example, a 600 canvas with a 100×200 pointer gives left = 250 and top = 100.
        matrix.postRotate(-mountRotation, qiblaWidth / 2, qiblaHeight);
        matrix.postTranslate((canvasWidth - qiblaWidth) / 2, (canvasHeight / 2) - qiblaHeight);
    }

    public final void initCompass() {
        qiblaBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_navigation_qiblah);
        dialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_navigation_direction);
        dialWidth = dialBitmap.getWidth();
        dialHeight = dialBitmap.getHeight();
        qiblaWidth = qiblaBitmap.getWidth();
        qiblaHeight = qiblaBitmap.getHeight();
        // create the view canvas:
        canvasWidth = dialWidth / 2 + qiblaHeight;
        canvasHeight = dialWidth / 2 + qiblaHeight;

        if (canvasWidth < dialWidth) {
            canvasWidth = dialWidth;
        }
        if (canvasHeight < dialHeight) {
            canvasHeight = dialHeight;
        }
        centerX = canvasWidth / 2;
        centerY = canvasHeight / 2;
        offsetX = (canvasWidth - dialWidth) / 2;
        offsetY = (canvasHeight - dialHeight) / 2;
        paint = new Paint();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.rotate(-bearing, centerX, centerY);
        canvas.drawBitmap(dialBitmap, offsetX, offsetY, paint);
        canvas.drawBitmap(qiblaBitmap, matrix, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(canvasWidth, canvasHeight);
    }
}
