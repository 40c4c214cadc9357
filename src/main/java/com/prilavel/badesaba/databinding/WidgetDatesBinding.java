/*
 * Holds typed references to the views of the widget_dates layout, including the setting icon, the
 * date and time-remaining texts, both separators and the action bar. The inflate overloads build
 * the view tree and pass its root to bind. bind finds each id among the root's descendants, fails
 * fast on the first required view it cannot find and otherwise returns an immutable binding. The
 * root LinearLayout is exposed both through getRoot and as llDates.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

/**
 * Only bind creates instances, so the required fields always point into one inflated tree.
 */
public final class WidgetDatesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout llContent;

    /**
     * The root view itself, cast in bind, rather than a child found by id.
     */
    @NonNull
    public final LinearLayout llDates;

    @NonNull
    public final LinearLayout refreshBox;

    @NonNull
    public final ImageView refreshIv;

    /**
     * Null when the bound tree has no view with this id; bind does not treat that as an error.
     */
    @Nullable
    public final TextClock textClock;

    @NonNull
    public final TextView tvChristDate;

    /**
     * Optional like textClock, so code using it must handle null.
     */
    @Nullable
    public final TextView tvClock;

    @NonNull
    public final TextView tvLunarDate;

    @NonNull
    public final TextView tvSolarDate;

    @NonNull
    public final TextView tvTimeRemain;

    @NonNull
    public final TextView updateWidgetTv;

    /**
     * Typed as TextView, so the bound view must be a TextView or a subclass.
     */
    @NonNull
    public final TextView viewHorizontalSeparator;

    /**
     * Uses the same TextView typing as the horizontal separator.
     */
    @NonNull
    public final TextView viewVerticalSeparator;

    /**
     * A RelativeLayout, unlike the other containers here, which are LinearLayouts.
     */
    @NonNull
    public final RelativeLayout widgetActionbarLl;

    private WidgetDatesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llDates,
            @NonNull LinearLayout refreshBox, @NonNull ImageView refreshIv,
            @Nullable TextClock textClock, @NonNull TextView tvChristDate,
            @Nullable TextView tvClock, @NonNull TextView tvLunarDate,
            @NonNull TextView tvSolarDate, @NonNull TextView tvTimeRemain,
            @NonNull TextView updateWidgetTv, @NonNull TextView viewHorizontalSeparator,
            @NonNull TextView viewVerticalSeparator,
            @NonNull RelativeLayout widgetActionbarLl) {
        this.rootView = rootView;
        this.ivSetting = ivSetting;
        this.llContent = llContent;
        this.llDates = llDates;
        this.refreshBox = refreshBox;
        this.refreshIv = refreshIv;
        this.textClock = textClock;
        this.tvChristDate = tvChristDate;
        this.tvClock = tvClock;
        this.tvLunarDate = tvLunarDate;
        this.tvSolarDate = tvSolarDate;
        this.tvTimeRemain = tvTimeRemain;
        this.updateWidgetTv = updateWidgetTv;
        this.viewHorizontalSeparator = viewHorizontalSeparator;
        this.viewVerticalSeparator = viewVerticalSeparator;
        this.widgetActionbarLl = widgetActionbarLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent supplying layout params.
     */
    @NonNull
    public static WidgetDatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetDatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here; a given parent only shapes its layout params.
        View root = inflater.inflate(R.layout.widget_dates, parent, false);
        // Attaching manually requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required ids in declaration order, starting with ivSetting. Each failed lookup
     * leaves id holding that view's identifier and jumps past the return. So a tree with ivSetting
     * and llContent but without refresh_box reports refresh_box.
     */
    @NonNull
    public static WidgetDatesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // The root is reused as llDates; the cast throws ClassCastException when the view
            // passed in is not a LinearLayout.
            LinearLayout llDates = (LinearLayout) rootView;

            id = R.id.refresh_box;
            LinearLayout refreshBox = ViewBindings.findChildViewById(rootView, id);
            if (refreshBox == null) {
                break missingId;
            }

            id = R.id.refresh_iv;
            ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
            if (refreshIv == null) {
                break missingId;
            }

            // Looked up without setting id or checking for null, so its absence is accepted
            // silently.
            TextClock textClock = ViewBindings.findChildViewById(rootView, R.id.textClock);

            id = R.id.tvChristDate;
            TextView tvChristDate = ViewBindings.findChildViewById(rootView, id);
            if (tvChristDate == null) {
                break missingId;
            }

            // Same handling as textClock: it may be null, and that never stops the binding.
            TextView tvClock = ViewBindings.findChildViewById(rootView, R.id.tvClock);

            id = R.id.tvLunarDate;
            TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarDate == null) {
                break missingId;
            }

            id = R.id.tvSolarDate;
            TextView tvSolarDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSolarDate == null) {
                break missingId;
            }

            id = R.id.tvTimeRemain;
            TextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeRemain == null) {
                break missingId;
            }

            id = R.id.updateWidget_tv;
            TextView updateWidgetTv = ViewBindings.findChildViewById(rootView, id);
            if (updateWidgetTv == null) {
                break missingId;
            }

            id = R.id.viewHorizontalSeparator;
            TextView viewHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalSeparator == null) {
                break missingId;
            }

            id = R.id.viewVerticalSeparator;
            TextView viewVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalSeparator == null) {
                break missingId;
            }

            // The final required check; if it passes, the binding is built directly below.
            id = R.id.widget_actionbar_ll;
            RelativeLayout widgetActionbarLl = ViewBindings.findChildViewById(rootView, id);
            if (widgetActionbarLl == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as llDates.
            return new WidgetDatesBinding((LinearLayout) rootView, ivSetting, llContent, llDates,
                    refreshBox, refreshIv, textClock, tvChristDate, tvClock, tvLunarDate,
                    tvSolarDate, tvTimeRemain, updateWidgetTv, viewHorizontalSeparator,
                    viewVerticalSeparator, widgetActionbarLl);
        }
        // Resolves the failing identifier to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
