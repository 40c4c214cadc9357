/*
 * Binds the charity_list_fragment layout to an object whose final fields expose its child views,
 * with the included chips filter held as its own nested binding. Both inflate overloads end in
 * bind, which looks the children up by id in a fixed order and either builds the instance or
 * throws for the first id it cannot find. The constructor is private, so bind is the only way an
 * instance comes to exist.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

/**
 * Every field is set once in the constructor, and bind calls it only after all lookups have
 * succeeded, so no field is null.
 */
public final class CharityListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout charityContainer;

  @NonNull
  public final RecyclerView charityListItemsRv;

  @NonNull
  public final SwipeRefreshLayout charityListUpdateSr;

  @NonNull
  public final ProgressBar charityPb;

  /**
   * This field is a binding rather than a View: bind passes the included layout's root to
   * ChipsFilterLayoutBinding.bind and keeps the result.
   */
  @NonNull
  public final ChipsFilterLayoutBinding includeChipsFilter;

  @NonNull
  public final RelativeLayout toolbar;

  private CharityListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout charityContainer, @NonNull RecyclerView charityListItemsRv,
      @NonNull SwipeRefreshLayout charityListUpdateSr, @NonNull ProgressBar charityPb,
      @NonNull ChipsFilterLayoutBinding includeChipsFilter, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.charityContainer = charityContainer;
    this.charityListItemsRv = charityListItemsRv;
    this.charityListUpdateSr = charityListUpdateSr;
    this.charityPb = charityPb;
    this.includeChipsFilter = includeChipsFilter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, and attaching is done by hand
    // below. So when attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.charity_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming it, so only the first missing view in this
    // order is reported. If charity_pb and toolbar are both absent, the message names charity_pb.
    missingId: {
      id = R.id.charity_container;
      ConstraintLayout charityContainer = ViewBindings.findChildViewById(rootView, id);
      if (charityContainer == null) {
        break missingId;
      }

      id = R.id.charity_list_items_rv;
      RecyclerView charityListItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (charityListItemsRv == null) {
        break missingId;
      }

      id = R.id.charity_list_update_sr;
      SwipeRefreshLayout charityListUpdateSr = ViewBindings.findChildViewById(rootView, id);
      if (charityListUpdateSr == null) {
        break missingId;
      }

      id = R.id.charity_pb;
      ProgressBar charityPb = ViewBindings.findChildViewById(rootView, id);
      if (charityPb == null) {
        break missingId;
      }

      id = R.id.includeChipsFilter;
      View includeChipsFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeChipsFilter == null) {
        break missingId;
      }
      ChipsFilterLayoutBinding binding_includeChipsFilter = ChipsFilterLayoutBinding.bind(includeChipsFilter);

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      return new CharityListFragmentBinding((ConstraintLayout) rootView, charityContainer,
          charityListItemsRv, charityListUpdateSr, charityPb, binding_includeChipsFilter, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
