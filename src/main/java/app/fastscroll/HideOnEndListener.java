/*
 * Listener that sets a view INVISIBLE when an animation ends normally; a cancel sets a flag, so
 * the end callback that Android sends after a cancel skips hiding.
 */
package app.fastscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnEndListener extends AnimatorListenerAdapter {

	public final View view;
	public       boolean  canceled;

	public HideOnEndListener(View view) {
		this.view = view;
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
		super.onAnimationCancel(animation);
		canceled = true;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		if (!canceled) view.setVisibility(View.INVISIBLE);
		// Cleared on every end, so the next run after a cancel hides again.
		canceled = false;
	}

}
