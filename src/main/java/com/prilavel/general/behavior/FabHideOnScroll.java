/*
 * Slides a FloatingActionButton down out of view while a vertical nested scroll consumes downward
 * movement, and slides it back to its resting place when the scroll consumes upward movement.
 * CoordinatorLayout asks onStartNestedScroll first, and only a purely vertical scroll axis returns
 * true, so only such scrolls are followed by onNestedScroll calls to this behavior.
 */
package com.prilavel.general.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabHideOnScroll extends FloatingActionButton.Behavior {
    public FabHideOnScroll(Context context, AttributeSet attributeSet) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, final FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        if (dyConsumed > 0) { // user scrolled down
            int bottomMargin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
            // The button's height plus its bottom margin moves it fully past the bottom edge; for
            // example, a height of 56 and a margin of 16 give a translation of 72.
            int fabBottomMargin = child.getHeight() + bottomMargin;
            child.animate().translationY(fabBottomMargin)
                    .setInterpolator(new LinearInterpolator())
                    .start();
        } else if (dyConsumed < 0) { // user scrolled up
            child.animate().translationY(0)
                    .setInterpolator(new LinearInterpolator())
                    .start();

        }
    }
}
