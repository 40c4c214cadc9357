/*
 * Shows one of four flower views at a time and cycles through them when set as the listener of
 * their animations. Each animation end shows the next index, wrapping from 4 back to 1. showFlower
 * starts animations[flowerIndex - 1], so the array should be filled before the first call.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.prilavel.badesaba.play.R;

public final class FlowerAnimator implements Animation.AnimationListener {

    public final View root;

    public final Animation[] animations = new Animation[4];

    public int currentIndex;

    public FlowerAnimator(View root) {
        this.root = root;
    }

    public static final int[] flowerIds = {
            R.id.ivFlyingFlower1,
            R.id.ivSmallDandelion,
            R.id.ivFlyingFlower2,
            R.id.ivBigDandelion,
    };

    /**
     * flowerIndex is 1-based: 1 to 4 select flowerIds[0] to flowerIds[3]. Any other value throws
     * ArrayIndexOutOfBoundsException at the lookup after all four views are hidden.
     */
    public final void showFlower(int flowerIndex) {
        for (int flowerId : flowerIds) {
            View flower = root.findViewById(flowerId);
            flower.setVisibility(View.GONE);
        }
        View flower = root.findViewById(flowerIds[flowerIndex - 1]);
        flower.setVisibility(View.VISIBLE);

        if (flowerIndex == 1 || flowerIndex == 2 || flowerIndex == 3 || flowerIndex == 4)
            flower.startAnimation(animations[flowerIndex - 1]);

        currentIndex = flowerIndex;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {

        // Example: after flower 4 ends, flower 1 is shown. showFlower sets currentIndex again to
        // the same value.
        int nextIndex = currentIndex + 1;
        if (nextIndex > 4)
            nextIndex = 1;

        currentIndex = nextIndex;

        showFlower(nextIndex);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
