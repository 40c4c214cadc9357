package app.fastscroll;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

import androidx.annotation.AnimatorRes;

/**
 * Wraps the show and hide animations of a view, inflated from XML resources
 */
public final class ScrollAnimator {

	public final View view;
	public       AnimatorSet hideAnimator;
	public       AnimatorSet showAnimator;

	public float pivotXFraction, pivotYFraction;

	/**
	 * Instantiates a new ScrollAnimator
	 *
	 * @param view               the target view
	 * @param showAnimatorResId  animator XML resource for the show animation
	 * @param hideAnimatorResId  animator XML resource for the hide animation
	 * @param pivotXFraction     fraction of the view width used to calculate the pivot point for scaling
	 * @param pivotYFraction     fraction of the view height used to calculate the pivot point for scaling
	 */
	public ScrollAnimator(View view,
	               @AnimatorRes int showAnimatorResId,
	               @AnimatorRes int hideAnimatorResId,
	               float pivotXFraction, float pivotYFraction) {
		this.view = view;
		this.pivotXFraction = pivotXFraction;
		this.pivotYFraction = pivotYFraction;

		hideAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), hideAnimatorResId);
		// The hide waits 1000 ms before it starts, so a reveal can cancel it while it is still
		// pending.
		hideAnimator.setStartDelay(1000);
		hideAnimator.setTarget(view);
		showAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), showAnimatorResId);
		showAnimator.setTarget(view);
		// The view only becomes INVISIBLE when the hide animation ends without being cancelled.
		hideAnimator.addListener(new HideOnEndListener(view));
		updatePivot();
	}

	/**
	 * Measured sizes are 0 before layout, which gives a pivot of (0, 0), so this is called again
	 * before each show. Example: fractions 1f, 1f on a 40x200 view give a pivot of (40, 200).
	 */
	public final void updatePivot() {
		view.setPivotX(pivotXFraction * view.getMeasuredWidth());
		view.setPivotY(pivotYFraction * view.getMeasuredHeight());
	}

}
