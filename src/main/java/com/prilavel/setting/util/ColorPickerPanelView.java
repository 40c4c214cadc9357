package com.prilavel.setting.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A panel filled with one colour, as ColorPickerDialog shows the old and the new colour.
 */
public final class ColorPickerPanelView extends View {
    private int color = Color.BLACK;

    public ColorPickerPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (40 * context.getResources().getDisplayMetrics().density));
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(color);
    }
}
