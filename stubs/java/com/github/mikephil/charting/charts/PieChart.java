// Stand-in for MPAndroidChart's PieChart: draws the slices in proportion to their values in the data
// set's colours, moves the highlighted slice out by the selection shift, and draws the hole and the
// centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private int holeColor = Color.WHITE;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private float centerTextSizePx = 12f;
    private int centerTextColor = Color.BLACK;
    private Typeface centerTextTypeface;
    /**
     * Only stored: this stub draws no entry labels and no value text on the slices, while
     * MPAndroidChart draws both by default.
     */
    private boolean drawEntryLabels = true;
    private Highlight highlight;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; invalidate(); }

    public void setHoleRadius(float percent) { holeRadiusPercent = percent; invalidate(); }

    public void setHoleColor(int color) { holeColor = color; invalidate(); }

    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; invalidate(); }

    /** The size is taken as given (callers pass a dimension already in pixels). */
    public void setCenterTextSize(float size) { centerTextSizePx = size; invalidate(); }

    public void setCenterTextColor(int color) { centerTextColor = color; invalidate(); }

    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; invalidate(); }

    public void setCenterTextTypeface(Typeface typeface) { centerTextTypeface = typeface; invalidate(); }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; invalidate(); }

    public void highlightValue(Highlight h) {
        highlight = h;
        invalidate();
    }

    public Highlight getHighlight() { return highlight; }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSetByIndex(0);
        int count = set.getEntryCount();
        float total = 0;
        for (int i = 0; i < count; i++) total += Math.max(0, set.getEntryForIndex(i).getY());
        float shift = dp(set.getSelectionShift());
        float l = getPaddingLeft() + dp(offsetLeft), t = getPaddingTop() + dp(offsetTop);
        float r = getWidth() - getPaddingRight() - dp(offsetRight), b = getHeight() - getPaddingBottom() - dp(offsetBottom);
        float radius = Math.min(r - l, b - t) / 2f - shift;
        if (radius <= 0) return;
        float cx = (l + r) / 2f, cy = (t + b) / 2f;
        float angle = 270f;
        for (int i = 0; i < count && total > 0; i++) {
            float sweep = 360f * Math.max(0, set.getEntryForIndex(i).getY()) / total;
            float dx = 0, dy = 0;
            if (highlight != null && data.isHighlightEnabled() && (int) highlight.getX() == i) {
                double mid = Math.toRadians(angle + sweep / 2f);
                dx = (float) Math.cos(mid) * shift;
                dy = (float) Math.sin(mid) * shift;
            }
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            angle += sweep;
        }
        if (drawHole) {
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, slicePaint);
        }
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(centerTextColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTypeface(centerTextTypeface);
            textPaint.setTextSize(centerTextSizePx);
            String[] lines = centerText.toString().split("\n");
            float lineHeight = textPaint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2f + textPaint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, textPaint);
                y += lineHeight;
            }
        }
    }
}
