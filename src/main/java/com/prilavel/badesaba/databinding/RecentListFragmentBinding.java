/*
 * Binds the recent_list_fragment layout, whose RelativeLayout root holds a RecyclerView, a
 * SwipeRefreshLayout, a ProgressBar, an empty-state container and three included sub-layouts.
 * inflate creates the layout and delegates to bind. bind looks up each child in a fixed order, and
 * for each included one it wraps the found view in that layout's own binding class, so callers
 * reach those children through nested bindings. Either every lookup succeeds and one object holds
 * them all, or the first missing id is reported through an exception.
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

public final class RecentListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Holds a nested binding, not a view; it is built by EmptyListLayoutBinding.bind over the
   * included root.
   */
  @NonNull
  public final EmptyListLayoutBinding includeEmptyListLayout;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View paymentFilterSeparator;

  /**
   * Holds the ChipsFilterLayoutBinding built over the view with id payment_log_filter_rv, not a
   * RecyclerView.
   */
  @NonNull
  public final ChipsFilterLayoutBinding paymentLogFilterRv;

  @NonNull
  public final RelativeLayout recentPaymentContainer;

  @NonNull
  public final RecyclerView recentPaymentListItemsRv;

  @NonNull
  public final SwipeRefreshLayout recentPaymentListUpdateSr;

  @NonNull
  public final ProgressBar recentPaymentPb;

  /**
   * Nested binding for the view with id toolbar, built by LayoutPublicHeaderBinding.bind.
   */
  @NonNull
  public final LayoutPublicHeaderBinding toolbar;

  private RecentListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull EmptyListLayoutBinding includeEmptyListLayout,
      @NonNull View paymentFilterSeparator, @NonNull ChipsFilterLayoutBinding paymentLogFilterRv,
      @NonNull RelativeLayout recentPaymentContainer,
      @NonNull RecyclerView recentPaymentListItemsRv,
      @NonNull SwipeRefreshLayout recentPaymentListUpdateSr, @NonNull ProgressBar recentPaymentPb,
      @NonNull LayoutPublicHeaderBinding toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.includeEmptyListLayout = includeEmptyListLayout;
    this.paymentFilterSeparator = paymentFilterSeparator;
    this.paymentLogFilterRv = paymentLogFilterRv;
    this.recentPaymentContainer = recentPaymentContainer;
    this.recentPaymentListItemsRv = recentPaymentListItemsRv;
    this.recentPaymentListUpdateSr = recentPaymentListUpdateSr;
    this.recentPaymentPb = recentPaymentPb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it; bind
    // runs only after the root has been added.
    View root = inflater.inflate(R.layout.recent_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentListFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run from empty_view down to toolbar, and the first miss decides the reported id.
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
      // A break happens here only if the included root itself is absent. Binding it right away
      // means its own lookups run before the later ids in this method are checked.
      EmptyListLayoutBinding binding_includeEmptyListLayout = EmptyListLayoutBinding.bind(includeEmptyListLayout);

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
      // Same pattern: the found view becomes the root of a ChipsFilterLayoutBinding, and the field
      // keeps that binding rather than the view.
      ChipsFilterLayoutBinding binding_paymentLogFilterRv = ChipsFilterLayoutBinding.bind(paymentLogFilterRv);

      id = R.id.recent_payment_container;
      RelativeLayout recentPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentContainer == null) {
        break missingId;
      }

      id = R.id.recent_payment_list_items_rv;
      RecyclerView recentPaymentListItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentListItemsRv == null) {
        break missingId;
      }

      id = R.id.recent_payment_list_update_sr;
      SwipeRefreshLayout recentPaymentListUpdateSr = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentListUpdateSr == null) {
        break missingId;
      }

      id = R.id.recent_payment_pb;
      ProgressBar recentPaymentPb = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentPb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped the same way, so the toolbar field holds a binding, not the
      // view found here.
      LayoutPublicHeaderBinding binding_toolbar = LayoutPublicHeaderBinding.bind(toolbar);

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new RecentListFragmentBinding((RelativeLayout) rootView, emptyView,
          binding_includeEmptyListLayout, paymentFilterSeparator, binding_paymentLogFilterRv,
          recentPaymentContainer, recentPaymentListItemsRv, recentPaymentListUpdateSr,
          recentPaymentPb, binding_toolbar);
    }
    // id is the last one assigned before the break, so getResourceName names the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
