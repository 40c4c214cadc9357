/*
 * Gives typed access to the views of the widget_dashclock_fa layout, which carries the same ids
 * and view types as the dashclock binding. The inflate overloads create the tree and forward its
 * root to bind. bind resolves every id below that root, stops at the first required view it cannot
 * find and otherwise builds an immutable binding. The root doubles as llDashClock, and the
 * textClock and tvClock fields are the only ones allowed to be null.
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
 * The constructor is private, so bind is the only way to obtain an instance, and every required
 * view it holds comes from one tree.
 */
public final class WidgetDashclockFaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llClock;

    /**
     * Refers to the root view, not to a child looked up by id.
     */
    @NonNull
    public final LinearLayout llDashClock;

    @NonNull
    public final LinearLayout refreshBox;

    @NonNull
    public final ImageView refreshIv;

    /**
     * Left null when the bound tree holds no view with this id, because bind does not require it.
     */
    @Nullable
    public final TextClock textClock;

    @NonNull
    public final TextView tvCityName;

    /**
     * Optional in the same way as textClock; callers must null-check it before use.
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

    private WidgetDashclockFaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClock,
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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent and without attaching.
     */
    @NonNull
    public static WidgetDashclockFaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetDashclockFaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, is used here only to build layout params; attaching happens in
        // the next step.
        View root = inflater.inflate(R.layout.widget_dashclock_fa, parent, false);
        // With attachToParent true and a null parent, addView cannot be called, so that pairing is
        // not supported.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root whose descendants carry every required id. Lookups run top to
     * bottom; for instance, a tree missing both tvCityName and tvRemainTime reports tvCityName,
     * because that check comes first.
     */
    @NonNull
    public static WidgetDashclockFaBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.llClock;
            LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
            if (llClock == null) {
                break missingId;
            }

            // Casting the root here means a view of another type fails with ClassCastException
            // before any later lookup runs.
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

            // The result goes unchecked and id is left unchanged, so a missing optional view
            // cannot be blamed in the error message.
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

            // Runs only after all required lookups succeeded; the same root object is passed for
            // rootView and llDashClock.
            return new WidgetDashclockFaBinding((LinearLayout) rootView, llClock, llDashClock,
                    refreshBox, refreshIv, textClock, tvCityName, tvClock, tvCurrentDateChrist,
                    tvCurrentDateLunar, tvCurrentDateSolar, tvRemainTime, updateWidgetTv,
                    widgetDashclockLlRightPart);
        }
        // id still holds the identifier of the failed lookup; getResourceName expands it into a
        // readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
