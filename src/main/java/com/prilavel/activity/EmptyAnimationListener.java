/*
 * Implements every callback of Animation.AnimationListener with an empty body, for animations that
 * need a listener but no reaction.
 */
package com.prilavel.activity;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
