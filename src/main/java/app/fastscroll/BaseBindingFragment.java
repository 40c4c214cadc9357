package app.fastscroll;

import android.view.View;

/**
 * The FastScrollHost that holds the view its hider shows and hides.
 */
public abstract class BaseBindingFragment extends FastScrollHost {
	public View view;
}
