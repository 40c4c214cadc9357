/*
 * A linear smooth scroller that sets its own time per pixel and otherwise relies on the inherited
 * behaviour for direction and stopping.
 */
package com.telnono.lib.mpl.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedyScroller extends LinearSmoothScroller {

    public SpeedyScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. At 160 dpi this is 500 / 160 = 3.125 ms, so a 320 px scroll
        // takes about one second. Higher densities give a shorter time per pixel.
        return 500f / displayMetrics.densityDpi;
    }

    @Nullable
    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        // The parent asks the layout manager for the direction when it provides scroll vectors;
        // the manager above does, as a LinearLayoutManager.
        return super.computeScrollVectorForPosition(targetPosition);
    }
}
