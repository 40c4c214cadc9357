/*
 * Binds the views of the widget_dashclock layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each id under that root, checks the required ones in a fixed order and
 * builds the binding through the private constructor. The fields never change after that, and the
 * root itself is exposed both through getRoot and as llDashClock.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

/**
 * Instances come only from bind, so every non-null field was found under one and the same root
 * view.
 */
public final class WidgetDashclockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llClock;

    /**
     * Holds the root LinearLayout itself, the same object getRoot returns, rather than a child
     * found by id.
     */
    @NonNull
    public final LinearLayout llDashClock;

    @NonNull
    public final LinearLayout refreshBox;

    @NonNull
    public final ImageView refreshIv;

    /**
     * Nullable because bind looks this view up without a check; it stays null when the bound tree
     * has no view with this id.
     */
    @Nullable
    public final TextClock textClock;

    @NonNull
    public final TextView tvCityName;

    /**
     * Like textClock, this may be null, since bind accepts a tree that lacks this id.
     */
    @Nullable
    public final TextView tvClock;

    @NonNull
    public final TextView tvCurrentDateChrist;

    @NonNull
    public final TextView tvCurrentDateLunar;

    @NonNull
    public final TextView tvCurrentDateSolar;

    @NonNull
    public final TextView tvRemainTime;

    @NonNull
    public final TextView updateWidgetTv;

    @NonNull
    public final FrameLayout widgetDashclockLlRightPart;

    private WidgetDashclockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClock,
            @NonNull LinearLayout llDashClock, @NonNull LinearLayout refreshBox,
            @NonNull ImageView refreshIv, @Nullable TextClock textClock,
            @NonNull TextView tvCityName, @Nullable TextView tvClock,
            @NonNull TextView tvCurrentDateChrist, @NonNull TextView tvCurrentDateLunar,
            @NonNull TextView tvCurrentDateSolar, @NonNull TextView tvRemainTime,
            @NonNull TextView updateWidgetTv,
            @NonNull FrameLayout widgetDashclockLlRightPart) {
        this.rootView = rootView;
        this.llClock = llClock;
        this.llDashClock = llDashClock;
        this.refreshBox = refreshBox;
        this.refreshIv = refreshIv;
        this.textClock = textClock;
        this.tvCityName = tvCityName;
        this.tvClock = tvClock;
        this.tvCurrentDateChrist = tvCurrentDateChrist;
        this.tvCurrentDateLunar = tvCurrentDateLunar;
        this.tvCurrentDateSolar = tvCurrentDateSolar;
        this.tvRemainTime = tvRemainTime;
        this.updateWidgetTv = updateWidgetTv;
        this.widgetDashclockLlRightPart = widgetDashclockLlRightPart;
    }

    /**
     * Returns the outer LinearLayout that bind cast from the view it was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
     */
    @NonNull
    public static WidgetDashclockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetDashclockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root; a given parent only supplies
        // layout params for it.
        View root = inflater.inflate(R.layout.widget_dashclock, parent, false);
        // The root is attached by hand after inflation, so a caller that sets attachToParent must
        // also pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of the given root for each id and checks the required views in
     * field order, so the error names the first one that is absent. For example, if llClock is
     * found but refresh_box is not, id still holds R.id.refresh_box when the block is left, and
     * the message names that resource.
     */
    @NonNull
    public static WidgetDashclockBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.llClock;
            LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
            if (llClock == null) {
                break missingId;
            }

            // The root serves as both llDashClock and rootView; the cast throws ClassCastException
            // if the view passed in is not a LinearLayout.
            LinearLayout llDashClock = (LinearLayout) rootView;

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

            // Optional views skip the id assignment and the null check, so their absence never
            // leads to the exception.
            TextClock textClock = ViewBindings.findChildViewById(rootView, R.id.textClock);

            id = R.id.tvCityName;
            TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            TextView tvClock = ViewBindings.findChildViewById(rootView, R.id.tvClock);

            id = R.id.tvCurrentDateChrist;
            TextView tvCurrentDateChrist = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDateChrist == null) {
                break missingId;
            }

            id = R.id.tvCurrentDateLunar;
            TextView tvCurrentDateLunar = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDateLunar == null) {
                break missingId;
            }

            id = R.id.tvCurrentDateSolar;
            TextView tvCurrentDateSolar = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDateSolar == null) {
                break missingId;
            }

            id = R.id.tvRemainTime;
            TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainTime == null) {
                break missingId;
            }

            id = R.id.updateWidget_tv;
            TextView updateWidgetTv = ViewBindings.findChildViewById(rootView, id);
            if (updateWidgetTv == null) {
                break missingId;
            }

            id = R.id.widget_dashclock_ll_right_part;
            FrameLayout widgetDashclockLlRightPart = ViewBindings.findChildViewById(rootView, id);
            if (widgetDashclockLlRightPart == null) {
                break missingId;
            }

            return new WidgetDashclockBinding((LinearLayout) rootView, llClock, llDashClock,
                    refreshBox, refreshIv, textClock, tvCityName, tvClock, tvCurrentDateChrist,
                    tvCurrentDateLunar, tvCurrentDateSolar, tvRemainTime, updateWidgetTv,
                    widgetDashclockLlRightPart);
        }
        // Turns the numeric id into its full package:type/entry resource name so the message can
        // be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
