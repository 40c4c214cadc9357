/*
 * Shrinks a view's layout height linearly from a given starting height to zero as the animation
 * runs, and on the final frame hides the view with GONE instead.
 */
package com.prilavel.payment.paymentlog.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {
    public final int height;
    public final View view;

    public CollapseAnimation(View view, int height) {
        this.view = view;
        this.height = height;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            // Height 200 at time 0.25 gives 200 - 50 = 150 pixels.
            view.getLayoutParams().height = height - (int) (height * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
