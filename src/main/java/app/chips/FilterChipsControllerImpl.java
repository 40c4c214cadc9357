/*
 * Subclass that forwards construction and selectItem unchanged to FilterChipsController, with
 * selectItem made final.
 */
package app.chips;

import android.content.Context;
import android.view.View;

import app.ui.common.ItemClickListener;

public class FilterChipsControllerImpl extends FilterChipsController {
    public FilterChipsControllerImpl(Context context, View view, ItemClickListener presenter) {
        super(context, view, presenter);
    }

    @Override
    public final void selectItem(int position) {
        super.selectItem(position);
    }
}
