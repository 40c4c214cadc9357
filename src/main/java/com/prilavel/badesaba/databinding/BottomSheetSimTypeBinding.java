/*
 * View binding for the bottom_sheet_sim_type layout, rooted in a ConstraintLayout. It exposes an
 * included error layout, a progress bar, a RecyclerView and a title text view. inflate inflates
 * detached and attaches only on request. bind checks the four children in order, stops at the
 * first missing one and throws with that id's resource name.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * A view binding for the layout bottom_sheet_sim_type.xml.
 */
public final class BottomSheetSimTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapped in its own LayoutErrorBottomSheetBinding, so callers reach the error views through
   * that binding.
   */
  @NonNull
  public final LayoutErrorBottomSheetBinding ErrorLayout;

  @NonNull
  public final ProgressBar amountInternetPb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IranSansRegularTextView titleTv;

  private BottomSheetSimTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorBottomSheetBinding ErrorLayout, @NonNull ProgressBar amountInternetPb,
      @NonNull RecyclerView recyclerView, @NonNull IranSansRegularTextView titleTv) {
    this.rootView = rootView;
    this.ErrorLayout = ErrorLayout;
    this.amountInternetPb = amountInternetPb;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSimTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_sim_type, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSimTypeBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.ErrorLayout;
    View ErrorLayout = ViewBindings.findChildViewById(rootView, R.id.ErrorLayout);
    if (ErrorLayout != null) {
      LayoutErrorBottomSheetBinding binding_ErrorLayout = LayoutErrorBottomSheetBinding.bind(ErrorLayout);
      // The field is amountInternetPb but the layout id is amount_internet_pb; lookups must use
      // the underscore id.
      id = R.id.amount_internet_pb;
      ProgressBar amountInternetPb = ViewBindings.findChildViewById(rootView, R.id.amount_internet_pb);
      if (amountInternetPb != null) {
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
          id = R.id.titleTv;
          IranSansRegularTextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
          if (titleTv != null) {
            // The cast assumes the layout's root is a ConstraintLayout; any other root fails with
            // ClassCastException.
            return new BottomSheetSimTypeBinding((ConstraintLayout) rootView,
                binding_ErrorLayout, amountInternetPb, recyclerView, titleTv);
          }
        }
      }
    }
    // Example: if recyclerView is missing, the two earlier checks have passed and id holds
    // R.id.recyclerView, which getResourceName returns in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
