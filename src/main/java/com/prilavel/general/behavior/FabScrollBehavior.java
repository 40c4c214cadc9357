/*
 * Moves a FloatingActionButton in step with an AppBarLayout in the same CoordinatorLayout.
 * layoutDependsOn marks each AppBarLayout as a dependency, so onDependentViewChanged runs when the
 * bar moves. It then shifts the button by its height plus bottom margin, scaled by the bar's Y
 * position over the toolbar height, which the constructor reads once from the theme.
 */
package com.prilavel.general.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.play.R;

public class FabScrollBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {

    private int toolbarHeight;

    public FabScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        toolbarHeight = getToolbarHeight(context);
    }

    public static int getToolbarHeight(Context context) {
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[]{R.attr.actionBarSize});
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();

        return toolbarHeight;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            int bottomMargin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
            int fabBottomMargin = child.getHeight() + bottomMargin;
            // Example: height 56, margin 16, bar at Y -28 and toolbar height 56 give 72 * (-28 /
            // 56) = -36, so the button is translated down by 36.
            float distanceToScroll = fabBottomMargin * (dependency.getY() / toolbarHeight);
            child.setTranslationY(-distanceToScroll);
        }
        return true;
    }
}
