/*
 * Holds typed references to the views of the fragment_payment_log layout so callers avoid repeated
 * id lookups. A caller either inflates the layout through one of the inflate overloads, which both
 * end in bind, or passes an already inflated root straight to bind. bind resolves every required
 * child id in a fixed order and wraps the three included sub-layouts in their own binding objects.
 * Only then does it construct the instance, so the private constructor just stores what bind
 * found. getRoot hands back the RelativeLayout root, which is the view to place on screen.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class FragmentPaymentLogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final EmptyListLayoutBinding includeEmptyListLayout;

    @NonNull
    public final RecyclerView logRecycler;

    @NonNull
    public final View paymentFilterSeparator;

    @NonNull
    public final ChipsFilterLayoutBinding paymentLogFilterRv;

    @NonNull
    public final RelativeLayout paymentLogRL;

    @NonNull
    public final ProgressBar paymentPb;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LayoutPublicHeaderBinding toolbar;

    private FragmentPaymentLogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout emptyView,
            @NonNull EmptyListLayoutBinding includeEmptyListLayout, @NonNull RecyclerView logRecycler,
            @NonNull View paymentFilterSeparator, @NonNull ChipsFilterLayoutBinding paymentLogFilterRv,
            @NonNull RelativeLayout paymentLogRL, @NonNull ProgressBar paymentPb,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LayoutPublicHeaderBinding toolbar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.includeEmptyListLayout = includeEmptyListLayout;
        this.logRecycler = logRecycler;
        this.paymentFilterSeparator = paymentFilterSeparator;
        this.paymentLogFilterRv = paymentLogFilterRv;
        this.paymentLogRL = paymentLogRL;
        this.paymentPb = paymentPb;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No-parent shortcut: the root gets no parent-derived layout params and is never attached.
     */
    @NonNull
    public static FragmentPaymentLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachToRoot
        // stays false so the call returns the layout's own root, which bind needs, rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_payment_log, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentLogBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Checks run top to bottom and break on the first missing view; with both empty_view and
        // log_recycler absent, the exception names empty_view.
        missingId: {
            id = R.id.empty_view;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.includeEmptyListLayout;
            View includeEmptyListLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeEmptyListLayout == null) {
                break missingId;
            }
            // Only the include's root had to be found here; the typed binding built from it
            // resolves the views inside the included layout.
            EmptyListLayoutBinding binding_includeEmptyListLayout = EmptyListLayoutBinding.bind(includeEmptyListLayout);

            id = R.id.log_recycler;
            RecyclerView logRecycler = ViewBindings.findChildViewById(rootView, id);
            if (logRecycler == null) {
                break missingId;
            }

            id = R.id.paymentFilterSeparator;
            View paymentFilterSeparator = ViewBindings.findChildViewById(rootView, id);
            if (paymentFilterSeparator == null) {
                break missingId;
            }

            id = R.id.payment_log_filter_rv;
            View paymentLogFilterRv = ViewBindings.findChildViewById(rootView, id);
            if (paymentLogFilterRv == null) {
                break missingId;
            }
            ChipsFilterLayoutBinding binding_paymentLogFilterRv = ChipsFilterLayoutBinding.bind(paymentLogFilterRv);

            id = R.id.paymentLogRL;
            RelativeLayout paymentLogRL = ViewBindings.findChildViewById(rootView, id);
            if (paymentLogRL == null) {
                break missingId;
            }

            id = R.id.payment_pb;
            ProgressBar paymentPb = ViewBindings.findChildViewById(rootView, id);
            if (paymentPb == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutPublicHeaderBinding binding_toolbar = LayoutPublicHeaderBinding.bind(toolbar);

            // All lookups have passed at this point; a root that is not a RelativeLayout would
            // still fail here with ClassCastException.
            return new FragmentPaymentLogBinding((RelativeLayout) rootView, emptyView, binding_includeEmptyListLayout,
                    logRecycler, paymentFilterSeparator, binding_paymentLogFilterRv, paymentLogRL, paymentPb, swipeRefresh,
                    binding_toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric id into a name of the
        // form package:id/entry so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partial binding, so every public field is non-null once
        // bind returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
