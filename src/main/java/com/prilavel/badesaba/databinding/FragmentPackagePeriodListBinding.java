/*
 * Holds typed references to the views of the fragment_package_period_list layout: a FrameLayout
 * root that also serves as bottomSheet, an included error layout, a gender title label, a progress
 * bar and a RecyclerView. inflate builds the tree and calls bind. bind casts the root, looks up
 * each child by ID, wraps the error include in LayoutErrorBottomSheetBinding, and throws naming
 * the first child it cannot find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FragmentPackagePeriodListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, since bind takes it from the root rather than searching
   * by ID.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * A nested binding for the included error layout, not a View. Its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutErrorBottomSheetBinding errorView;

  @NonNull
  public final IranSansRegularTextView genderTitle;

  @NonNull
  public final ProgressBar internetPb;

  @NonNull
  public final RecyclerView packagePeriodListRecyclerView;

  private FragmentPackagePeriodListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull LayoutErrorBottomSheetBinding errorView,
      @NonNull IranSansRegularTextView genderTitle, @NonNull ProgressBar internetPb,
      @NonNull RecyclerView packagePeriodListRecyclerView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.errorView = errorView;
    this.genderTitle = genderTitle;
    this.internetPb = internetPb;
    this.packagePeriodListRecyclerView = packagePeriodListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackagePeriodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagePeriodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_package_period_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackagePeriodListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any id is assigned. A root that is not a FrameLayout therefore
      // fails with a ClassCastException rather than a missing-view message.
      FrameLayout bottomSheet = (FrameLayout) rootView;

      id = R.id.error_view;
      // The include is found as a plain View first, so its absence is reported under
      // R.id.error_view. The nested bind then runs on that subtree before the remaining lookups.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutErrorBottomSheetBinding binding_errorView = LayoutErrorBottomSheetBinding.bind(errorView);

      id = R.id.genderTitle;
      IranSansRegularTextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.internet_pb;
      ProgressBar internetPb = ViewBindings.findChildViewById(rootView, id);
      if (internetPb == null) {
        break missingId;
      }

      id = R.id.package_period_list_recyclerView;
      RecyclerView packagePeriodListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packagePeriodListRecyclerView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as bottomSheet.
      return new FragmentPackagePeriodListBinding((FrameLayout) rootView, bottomSheet,
          binding_errorView, genderTitle, internetPb, packagePeriodListRecyclerView);
    }
    // Reached only by a break, when id names the child that was not found, such as
    // R.id.internet_pb if the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
