/*
 * Pairs a view with a visibility flag and a cached height; measureHeight ignores both fields and
 * reads the view itself.
 */
package view;

import android.view.View;
import android.widget.ScrollView;

public final class ViewEntry {

    public View view;
    public boolean visible;
    public int cachedHeight;

    public ViewEntry(View view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    public final int measureHeight() {
        if (view.getVisibility() == View.GONE) {
            return 0;
        }

        // A ScrollView counts its vertical padding plus its first child's measured height, not its
        // own, so it must have a child. Example: padding 8 and 8 with a 200 child gives 216.
        if (view instanceof ScrollView) {
            ScrollView sv = (ScrollView) view;
            int h = sv.getPaddingBottom() + sv.getPaddingTop();
            h += sv.getChildAt(0).getMeasuredHeight();
            return h;
        }

        return view.getMeasuredHeight();
    }

}
