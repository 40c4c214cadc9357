/*
 * A horizontal layout manager, not reversed, whose smoothScrollToPosition runs a SpeedyScroller
 * targeted at the requested position instead of the inherited scroller.
 */
package com.telnono.lib.mpl.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    public SpeedyLinearLayoutManager(Context context) {
        // This constructor always fixes a horizontal, non-reversed layout; the four-argument one
        // takes its settings from XML attributes.
        super(context, HORIZONTAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built for each call, using the RecyclerView's context.
        RecyclerView.SmoothScroller smoothScroller = new SpeedyScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
