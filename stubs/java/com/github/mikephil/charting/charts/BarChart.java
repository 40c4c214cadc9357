// Stand-in for MPAndroidChart's BarChart: draws one bar per entry, scaled to the largest value, in the
// data set's colours, with the value above each bar and the x-axis label under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is never drawn here, while MPAndroidChart draws it by default.
     */
    private final YAxis axisRight = new YAxis();
    /**
     * The zoom and scale flags are only stored; this stub has no gestures, unlike MPAndroidChart.
     */
    private boolean doubleTapToZoom = true;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground = true;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Only the first data set is drawn, while MPAndroidChart draws every data set.
        BarDataSet set = data.getDataSetByIndex(0);
        int count = set.getEntryCount();
        if (count == 0) return;
        float valueText = dp(set.getValueTextSize());
        float labelText = dp(xAxis.getTextSize());
        float left = getPaddingLeft() + dp(offsetLeft) + (axisLeft.isEnabled() ? dp(axisLeft.getTextSize()) * 2 : 0);
        float right = getWidth() - getPaddingRight() - dp(offsetRight);
        float top = getPaddingTop() + dp(offsetTop) + valueText + dp(4);
        float bottom = getHeight() - getPaddingBottom() - dp(offsetBottom)
                - (xAxis.isEnabled() && xAxis.getPosition() != XAxis.XAxisPosition.TOP ? labelText + dp(6) : 0);
        if (right <= left || bottom <= top) return;
        if (drawGridBackground) {
            barPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, barPaint);
        }
        float max = 0;
        for (BarEntry e : set.getEntries()) max = Math.max(max, e.getY());
        if (max <= 0) max = 1;
        float slot = (right - left) / count;
        ValueFormatter labels = xAxis.getValueFormatter();
        ValueFormatter values = data.getValueFormatter();
        for (int i = 0; i < count; i++) {
            BarEntry e = set.getEntryForIndex(i);
            float cx = left + slot * (e.getX() + 0.5f);
            // A negative value gives a bar of zero height here, whereas MPAndroidChart draws it
            // below the zero line.
            float h = (bottom - top) * Math.max(0, e.getY()) / max;
            bar.set(cx - slot * 0.35f, bottom - h, cx + slot * 0.35f, bottom);
            barPaint.setColor(set.getColor(i));
            canvas.drawRect(bar, barPaint);
            if (data.isDrawValues()) {
                textPaint.setColor(Color.DKGRAY);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTypeface(set.getValueTypeface());
                textPaint.setTextSize(valueText);
                String v = values != null ? values.getFormattedValue(e.getY()) : String.valueOf(Math.round(e.getY()));
                canvas.drawText(v, cx, bottom - h - dp(2), textPaint);
            }
            if (xAxis.isEnabled() && labels != null) {
                textPaint.setColor(Color.BLACK);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTypeface(xAxis.getTypeface());
                textPaint.setTextSize(labelText);
                canvas.drawText(labels.getFormattedValue(e.getX()), cx, bottom + labelText + dp(2), textPaint);
            }
        }
        if (axisLeft.isEnabled()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setTypeface(axisLeft.getTypeface());
            textPaint.setTextSize(dp(axisLeft.getTextSize()));
            canvas.drawText(String.valueOf(Math.round(max)), left - dp(2), top + dp(axisLeft.getTextSize()), textPaint);
            canvas.drawText("0", left - dp(2), bottom, textPaint);
        }
    }
}
