// Stand-in for org.adw.library.widgets.discreteseekbar.DiscreteSeekBar (not on Maven Central): a seek
// bar over a min..max range (min may be negative) that reports its value to an OnProgressChangeListener.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class DiscreteSeekBar extends FrameLayout {
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    private final SeekBar bar;
    private int min = 0;
    private int max = 100;
    private OnProgressChangeListener listener;

    public DiscreteSeekBar(Context context) { this(context, null); }

    public DiscreteSeekBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * Unlike the library, which reads dsb_min, dsb_max and dsb_value from the layout and draws its
     * own thumb with a floating value indicator, this stub ignores those attributes, so the range
     * stays 0..100, and wraps a plain SeekBar with no indicator.
     */
    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bar = new SeekBar(context);
        bar.setMax(max - min);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.onProgressChanged(DiscreteSeekBar.this, progress + min, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(DiscreteSeekBar.this);
            }
        });
    }

    public void setMin(int min) {
        int value = getProgress();
        this.min = min;
        if (max < min) max = min;
        bar.setMax(max - min);
        setProgress(value);
    }

    public void setMax(int max) {
        int value = getProgress();
        this.max = max;
        if (min > max) min = max;
        bar.setMax(max - min);
        setProgress(value);
    }

    public int getMin() { return min; }

    public int getMax() { return max; }

    /** The value is kept inside min..max. */
    public void setProgress(int value) {
        bar.setProgress(Math.max(min, Math.min(max, value)) - min);
    }

    public int getProgress() { return bar.getProgress() + min; }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) { this.listener = listener; }
}
