// Stand-in for com.appyvet.rangebar.RangeBar (material-range-bar is not on Maven Central): a bar of
// ticks from tickStart to tickEnd with a left and a right pin; dragging a pin or setting it by index
// reports both pin indices and their tick values to the OnRangeBarChangeListener.
package com.appyvet.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue);
    }

    private float tickStart = 1;
    private float tickEnd = 5;
    /**
     * The tick interval is always 1 in this stub because nothing sets it, while the library's
     * RangeBar lets callers change it.
     */
    private float tickInterval = 1;
    private boolean temporaryPins = true;
    private int leftIndex;
    private int rightIndex = 4;
    private boolean dragging;
    private boolean draggingLeft;
    private OnRangeBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context) { super(context); }

    /**
     * The styled attributes are only passed on to View, so tick start, tick end, tick interval and
     * pin settings written in a layout have no effect here, unlike the library's RangeBar, which
     * reads them from the AttributeSet.
     */
    public RangeBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        clampPins();
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        clampPins();
    }

    public int getTickCount() { return (int) ((tickEnd - tickStart) / tickInterval) + 1; }

    /** With temporary pins the values are drawn only while a pin is dragged. */
    public void setTemporaryPins(boolean temporaryPins) {
        this.temporaryPins = temporaryPins;
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) { this.listener = listener; }

    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        if (leftPinIndex < 0 || rightPinIndex >= getTickCount() || leftPinIndex > rightPinIndex) {
            throw new IllegalArgumentException("Pin index left " + leftPinIndex + ", or right " + rightPinIndex
                    + " is out of bounds. Check that it is greater than the minimum (0) and less than the maximum ("
                    + (getTickCount() - 1) + ")");
        }
        leftIndex = leftPinIndex;
        rightIndex = rightPinIndex;
        notifyChange();
    }

    public int getLeftIndex() { return leftIndex; }

    public int getRightIndex() { return rightIndex; }

    private String valueAt(int index) {
        float value = tickStart + index * tickInterval;
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    private void clampPins() {
        int last = Math.max(0, getTickCount() - 1);
        rightIndex = Math.min(Math.max(rightIndex, 0), last);
        leftIndex = Math.min(Math.max(leftIndex, 0), rightIndex);
        invalidate();
    }

    private void notifyChange() {
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, valueAt(leftIndex), valueAt(rightIndex));
        }
    }

    private float pad() { return 16 * getResources().getDisplayMetrics().density; }

    private float xOf(int index) {
        int last = Math.max(1, getTickCount() - 1);
        return pad() + (getWidth() - 2 * pad()) * index / last;
    }

    private int indexAt(float x) {
        int last = Math.max(1, getTickCount() - 1);
        float fraction = (x - pad()) / Math.max(1f, getWidth() - 2 * pad());
        return Math.max(0, Math.min(getTickCount() - 1, Math.round(fraction * last)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int index = indexAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                draggingLeft = Math.abs(index - leftIndex) < Math.abs(index - rightIndex);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: a tap moves the nearest pin
            case MotionEvent.ACTION_MOVE:
                int left = draggingLeft ? Math.min(index, rightIndex) : leftIndex;
                int right = draggingLeft ? rightIndex : Math.max(index, leftIndex);
                if (left != leftIndex || right != rightIndex) {
                    leftIndex = left;
                    rightIndex = right;
                    notifyChange();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (72 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float y = getHeight() * 0.7f;
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.LTGRAY);
        // Only a line and two circles are drawn, with fixed colours and no tick marks, unlike the
        // library's RangeBar, which also draws a mark at each tick and pin markers in colours that
        // can be set.
        canvas.drawLine(pad(), y, getWidth() - pad(), y, paint);
        paint.setColor(Color.rgb(0x0f, 0x9d, 0x58));
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint);
        canvas.drawCircle(xOf(leftIndex), y, 8 * density, paint);
        canvas.drawCircle(xOf(rightIndex), y, 8 * density, paint);
        if (!temporaryPins || dragging) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * density);
            canvas.drawText(valueAt(leftIndex), xOf(leftIndex), y - 14 * density, paint);
            canvas.drawText(valueAt(rightIndex), xOf(rightIndex), y - 14 * density, paint);
        }
    }
}
