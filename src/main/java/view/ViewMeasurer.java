/*
 * Measures a view against a parent size with one mode per dimension, logging the measured size
 * before and after. The three helpers only fix the mode pair: measureUnspecified uses AT_MOST for
 * both, so the view may take up to the parent size, while the other two make one dimension EXACTLY
 * the parent size and leave the other AT_MOST.
 */
package view;

import android.view.View;

import com.google.android.play.core.assetpacks.AppHelpers;

public final class ViewMeasurer {

    /**
     * Measure view with specified measure modes
     *
     * @param widthMeasureSpec  width mode of measuring
     * @param heightMeasureSpec height mode of measuring
     */

    public static void measureView(View view, int parentWidth, int parentHeight,
                                   int widthMeasureSpec, int heightMeasureSpec) {

        // This first log shows the size left over from the previous measure pass.
        AppHelpers.logMeasuredSize(
                "\tdesired (w,h)",
                view.getMeasuredWidth(), view.getMeasuredHeight()
        );

        // a gone view is measured with zero size
        if (view.getVisibility() == View.GONE) {
            parentWidth = 0;
            parentHeight = 0;
        }

        // Each size and its mode are packed into one measure spec. Example: width 720 with AT_MOST
        // lets the view be at most 720 pixels wide.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(parentWidth, widthMeasureSpec),
                View.MeasureSpec.makeMeasureSpec(parentHeight, heightMeasureSpec)
        );

        AppHelpers.logMeasuredSize(
                "\tactual (w,h)",
                view.getMeasuredWidth(), view.getMeasuredHeight()
        );
    }

    public static void measureUnspecified(View view, int parentWidth, int parentHeight) {
        measureView(
                view,
                parentWidth, parentHeight,
                View.MeasureSpec.AT_MOST,
                View.MeasureSpec.AT_MOST
        );
    }

    public static void measureExactHeight(View view, int parentWidth, int parentHeight) {
        measureView(
                view,
                parentWidth, parentHeight,
                View.MeasureSpec.AT_MOST,
                View.MeasureSpec.EXACTLY
        );
    }

    public static void measureExactWidth(View view, int parentWidth, int parentHeight) {
        measureView(
                view,
                parentWidth, parentHeight,
                View.MeasureSpec.EXACTLY,
                View.MeasureSpec.AT_MOST
        );
    }
}
