/*
 * Keeps the colour as an alpha value plus an HSV triple, starting at opaque white, and rebuilds
 * the int colour from them when asked. Layout, drawing and touch handling all take their geometry
 * from the same square size, so a touch maps back to the part drawn under it. setColor and touches
 * change the state, redraw the view and report getColor to the listener.
 */
package com.prilavel.setting.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Picks a colour: a saturation/value square on the left, a hue bar on the right and, unless
 * hidden, an alpha bar below. Every change is reported to the listener.
 */
public final class ColorPickerView extends View {
    /**
     * Sizes in dp, multiplied by the screen density: the inset around the drawing, the thickness
     * of the hue and alpha bars, and the gap between each bar and the square.
     */
    private static final float OFFSET_DP = 2f, BAR_DP = 30f, GAP_DP = 10f;

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 0xFF;
    private boolean alphaSliderVisible = true;
    private OnColorChangedListener listener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** The inset, in pixels, between the view's edge and the drawn area. */
    public float getDrawingOffset() {
        return OFFSET_DP * density;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setAlphaSliderVisible(boolean visible) {
        alphaSliderVisible = visible;
        requestLayout();
        invalidate();
    }

    public int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    /**
     * The listener gets the colour as getColor rebuilds it from alpha and HSV. With callback false
     * the colour changes without notifying anyone.
     */
    public void setColor(int color, boolean callback) {
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        invalidate();
        if (callback && listener != null)
            listener.onColorChanged(getColor());
    }

    private float squareSize() {
        // Width left for the square after the two insets, one bar and one gap. Example: a width of
        // 500 px at density 2 gives 500 - 8 - 80 = 412. A view that is not yet laid out has width
        // 0 and gets 0.
        float width = getWidth() - 2 * getDrawingOffset() - (BAR_DP + GAP_DP) * density;
        return Math.max(0f, width);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float square = width - 2 * getDrawingOffset() - (BAR_DP + GAP_DP) * density;
        // The square's width is used as its height, plus room for the alpha bar only when that bar
        // is visible. With the numbers above the height is 412 + 8 + 80 = 500.
        float height = square + 2 * getDrawingOffset() + (alphaSliderVisible ? (BAR_DP + GAP_DP) * density : 0);
        setMeasuredDimension(width, Math.max(getSuggestedMinimumHeight(), (int) height));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float offset = getDrawingOffset(), square = squareSize(), bar = BAR_DP * density, gap = GAP_DP * density;
        int steps = 32;
        // The square is painted as a 32 by 32 grid. Saturation rises from left to right and value
        // falls from top to bottom, both going from 0 to 1 over indices 0 to 31.
        float cell = square / steps;
        float[] cellHsv = {hsv[0], 0f, 0f};
        for (int x = 0; x < steps; x++) {
            for (int y = 0; y < steps; y++) {
                cellHsv[1] = x / (float) (steps - 1);
                cellHsv[2] = 1f - y / (float) (steps - 1);
                paint.setColor(Color.HSVToColor(cellHsv));
                canvas.drawRect(offset + x * cell, offset + y * cell, offset + (x + 1) * cell, offset + (y + 1) * cell, paint);
            }
        }
        // The hue bar spans the height of the square in 360 one-degree strips, with red at the
        // top.
        float barLeft = offset + square + gap, step = square / 360f;
        for (int h = 0; h < 360; h++) {
            paint.setColor(Color.HSVToColor(new float[]{h, 1f, 1f}));
            canvas.drawRect(barLeft, offset + h * step, barLeft + bar, offset + (h + 1) * step, paint);
        }
        if (alphaSliderVisible) {
            float top = offset + square + gap;
            for (int a = 0; a < steps; a++) {
                // Integer arithmetic gives alpha 0 for the first cell and 31 * 255 / 31 = 255 for
                // the last.
                paint.setColor(Color.HSVToColor(a * 255 / (steps - 1), hsv));
                canvas.drawRect(offset + a * cell, top, offset + (a + 1) * cell, top + bar, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float offset = getDrawingOffset(), square = squareSize(), gap = GAP_DP * density;
        // Before layout there is no square to map touches onto, so the event is not consumed.
        if (square <= 0)
            return false;
        float x = event.getX() - offset, y = event.getY() - offset;
        // Checks run in order. First, right of the middle of the gap and within the square's
        // height is the hue bar. Next, below the middle of the lower gap, at any x, is the alpha
        // bar. Last comes the square itself. With a square of 412, y = 206 on the bar sets hue
        // 180.
        if (x > square + gap / 2 && y >= 0 && y <= square) {
            hsv[0] = Math.min(359f, Math.max(0f, y / square * 360f));
        } else if (alphaSliderVisible && y > square + gap / 2) {
            alpha = (int) Math.min(255f, Math.max(0f, x / square * 255f));
        } else if (x <= square && y <= square) {
            hsv[1] = Math.min(1f, Math.max(0f, x / square));
            hsv[2] = Math.min(1f, Math.max(0f, 1f - y / square));
        } else {
            // Touches in the gaps or outside every part change nothing and are not consumed.
            return false;
        }
        invalidate();
        if (listener != null)
            listener.onColorChanged(getColor());
        return true;
    }
}
