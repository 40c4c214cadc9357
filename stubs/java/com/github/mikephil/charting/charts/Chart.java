// Stand-in for MPAndroidChart's Chart (com.github.mikephil:MPAndroidChart is not on Maven Central):
// a View holding chart data, description, legend, offsets and touch setting; subclasses draw the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    protected final Description description = new Description();
    /**
     * The legend is held but never drawn in this stub, whereas MPAndroidChart draws it by default.
     */
    protected final Legend legend = new Legend();
    /**
     * Only stored: this stub handles no touches, whereas MPAndroidChart uses touch for
     * highlighting and gestures.
     */
    protected boolean touchEnabled = true;
    protected float offsetLeft, offsetTop, offsetRight, offsetBottom;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() { return data; }

    public Description getDescription() { return description; }

    /**
     * Only the text, typeface and enabled flag are copied, so later changes to desc are not seen;
     * MPAndroidChart keeps the given object itself.
     */
    public void setDescription(Description desc) {
        description.setText(desc.getText());
        description.setTypeface(desc.getTypeface());
        description.setEnabled(desc.isEnabled());
    }

    public Legend getLegend() { return legend; }

    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    public void setExtraLeftOffset(float offset) {
        offsetLeft = offset;
        invalidate();
    }

    /** No animation here: the data is drawn at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(dp(12));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawData(canvas);
        String text = description.getText();
        if (description.isEnabled() && text != null && !text.isEmpty()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setTypeface(description.getTypeface());
            textPaint.setTextSize(dp(description.getTextSize()));
            canvas.drawText(text, getWidth() - getPaddingRight() - dp(4), getHeight() - getPaddingBottom() - dp(4), textPaint);
        }
    }

    protected abstract void drawData(Canvas canvas);
}
