package app.fastscroll;

import android.content.Context;

import app.prayer2.PrayerTimeCalculator;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.hbb20.R;

public abstract class FastScrollHost {
	public FastScroller scroller;
	public PrayerTimeCalculator hider;

	/**
	 * Gets a FastScroller bar 'hider'
	 *
	 * @return a {@link PrayerTimeCalculator} holding a {@link ScrollAnimator}, created on first use, that controls
	 * visibility of a {@link FastScroller} bar
	 */
	public final PrayerTimeCalculator getHider() {
		// Created once and then reused. The cast means only subclasses that are
		// BaseBindingFragment instances can call this; any other subclass gets a
		// ClassCastException.
		if (hider == null) {
			hider = new PrayerTimeCalculator(
					new ScrollAnimator(((BaseBindingFragment) this).view,
							R.animator.fastscroll__default_show,
							R.animator.fastscroll__default_hide, 1f, 1f));
		}
		return hider;
	}

	/**
	 * Throws NullPointerException until scroller has been assigned.
	 */
	public final Context getContext() { return scroller.getContext(); }

	/**
	 * Fallback hider for the view's visibility; this implementation provides none.
	 *
	 * @return always {@code null}
	 */
	public final PrayerTimeCalculator getFallbackHider() {
		return null;
	}

}
