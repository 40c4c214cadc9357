/*
 * Grows a view's layout height linearly from zero to a given target height, and on the final frame
 * switches it to WRAP_CONTENT so the view can resize freely afterward.
 */
package com.prilavel.payment.paymentlog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {
    public final int height;
    public final View view;

    public ExpandAnimation(View view, int height) {
        this.view = view;
        this.height = height;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // Target 300 at time 0.5 gives 150 pixels.
        view.getLayoutParams().height = interpolatedTime == 1
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (height * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
