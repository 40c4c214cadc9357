/*
 * A Scroller whose every startScroll runs for the duration given at construction, whatever
 * duration the caller passes. As a result, scroll animations take the same time regardless of
 * distance.
 */
package media;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller {
    public int duration;

    public FixedDurationScroller(Context context, Interpolator interpolator, int duration) {
        super(context, interpolator);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
