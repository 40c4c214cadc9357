/*
 * Binds the views of the current_day layout, which has a RelativeLayout at its root, to typed
 * final fields so callers can reach them without their own id lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each child by id in a fixed order and
 * wraps the layoutNotificationWarning view in its own LayoutWarningNotificationBinding. It calls
 * the private constructor only when every view was found; the first absent id stops it with a
 * NullPointerException naming that id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class CurrentDayBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; llCurrentDay refers to this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IranSansLightTextView CurrentDateChrist;

    @NonNull
    public final IranSansLightTextView CurrentDateLunar;

    @NonNull
    public final ImageView ivDayofMonth;

    /**
     * Holds a nested binding built from the found view, not the view itself, so that view's
     * children are reached through this object.
     */
    @NonNull
    public final LayoutWarningNotificationBinding layoutNotificationWarning;

    /**
     * Not found by id: bind casts the root view, so this field and rootView are one object.
     */
    @NonNull
    public final RelativeLayout llCurrentDay;

    @NonNull
    public final LinearLayout llDayOfWeek;

    @NonNull
    public final LinearLayout llcurrentMonthYear;

    @NonNull
    public final FrameLayout rlDayOfMonth;

    @NonNull
    public final IranSansMediumTextView tvDayofMonth;

    @NonNull
    public final IranSansMediumTextView tvDayofWeek;

    @NonNull
    public final IranSansMediumTextView tvMonthName;

    /**
     * Private, so instances come only from bind, which has null-checked every looked-up view
     * before getting here.
     */
    private CurrentDayBinding(
            @NonNull RelativeLayout rootView,
            @NonNull IranSansLightTextView currentDateChrist,
            @NonNull IranSansLightTextView currentDateLunar,
            @NonNull ImageView ivDayofMonth,
            @NonNull LayoutWarningNotificationBinding layoutNotificationWarning,
            @NonNull RelativeLayout llCurrentDay,
            @NonNull LinearLayout llDayOfWeek,
            @NonNull LinearLayout llcurrentMonthYear,
            @NonNull FrameLayout rlDayOfMonth,
            @NonNull IranSansMediumTextView tvDayofMonth,
            @NonNull IranSansMediumTextView tvDayofWeek,
            @NonNull IranSansMediumTextView tvMonthName
    ) {
        this.rootView = rootView;
        this.CurrentDateChrist = currentDateChrist;
        this.CurrentDateLunar = currentDateLunar;
        this.ivDayofMonth = ivDayofMonth;
        this.layoutNotificationWarning = layoutNotificationWarning;
        this.llCurrentDay = llCurrentDay;
        this.llDayOfWeek = llDayOfWeek;
        this.llcurrentMonthYear = llcurrentMonthYear;
        this.rlDayOfMonth = rlDayOfMonth;
        this.tvDayofMonth = tvDayofMonth;
        this.tvDayofWeek = tvDayofWeek;
        this.tvMonthName = tvMonthName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CurrentDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CurrentDayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates detached. A non-null parent still lets the inflater build layout params
        // for the root, and attaching is done by hand below. A true attachToParent therefore needs
        // a non-null parent.
        android.view.View root = inflater.inflate(R.layout.current_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CurrentDayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so on break the variable holds the id that
        // failed. For example, if ivDayofMonth is absent, id equals R.id.ivDayofMonth when the
        // block is left, the message names it, and the later views are never searched.
        missingId: {
            id = R.id.CurrentDateChrist;
            IranSansLightTextView CurrentDateChrist = ViewBindings.findChildViewById(rootView, id);
            if (CurrentDateChrist == null) {
                break missingId;
            }

            id = R.id.CurrentDateLunar;
            IranSansLightTextView CurrentDateLunar = ViewBindings.findChildViewById(rootView, id);
            if (CurrentDateLunar == null) {
                break missingId;
            }

            id = R.id.ivDayofMonth;
            ImageView ivDayofMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivDayofMonth == null) {
                break missingId;
            }

            id = R.id.layoutNotificationWarning;
            View layoutNotificationWarning = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotificationWarning == null) {
                break missingId;
            }
            // Built right after its view is found; this binding object is what the
            // layoutNotificationWarning field receives.
            LayoutWarningNotificationBinding binding_layoutNotificationWarning = LayoutWarningNotificationBinding.bind(layoutNotificationWarning);

            // A cast, not a lookup: it throws ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout llCurrentDay = (RelativeLayout) rootView;

            id = R.id.llDayOfWeek;
            LinearLayout llDayOfWeek = ViewBindings.findChildViewById(rootView, id);
            if (llDayOfWeek == null) {
                break missingId;
            }

            id = R.id.llcurrentMonthYear;
            LinearLayout llcurrentMonthYear = ViewBindings.findChildViewById(rootView, id);
            if (llcurrentMonthYear == null) {
                break missingId;
            }

            id = R.id.rlDayOfMonth;
            FrameLayout rlDayOfMonth = ViewBindings.findChildViewById(rootView, id);
            if (rlDayOfMonth == null) {
                break missingId;
            }

            id = R.id.tvDayofMonth;
            IranSansMediumTextView tvDayofMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvDayofMonth == null) {
                break missingId;
            }

            id = R.id.tvDayofWeek;
            IranSansMediumTextView tvDayofWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvDayofWeek == null) {
                break missingId;
            }

            id = R.id.tvMonthName;
            IranSansMediumTextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthName == null) {
                break missingId;
            }

            return new CurrentDayBinding((RelativeLayout) rootView, CurrentDateChrist,
                    CurrentDateLunar, ivDayofMonth, binding_layoutNotificationWarning, llCurrentDay,
                    llDayOfWeek, llcurrentMonthYear, rlDayOfMonth, tvDayofMonth, tvDayofWeek,
                    tvMonthName);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
