/*
 * Binds the charity search layout to typed fields. The layout is a ConstraintLayout root holding a
 * search field, several icon and text views, a RecyclerView, a progress bar and an included
 * empty-list layout. inflate builds the tree and calls bind, which looks up twelve required
 * children in a fixed order and throws an exception naming the first one that is absent. For the
 * included layout, bind finds its root view and wraps it in an EmptyListLayoutBinding, so callers
 * reach its contents through a nested binding rather than a plain view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class FragmentCharitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blankSearchCharityLayout;

  @NonNull
  public final FontIconTextView charitySearchBack;

  /**
   * A separate ConstraintLayout found by ID beneath the root; unlike bottomSheet in the sibling
   * bindings, it is not the root under a second name.
   */
  @NonNull
  public final ConstraintLayout charitySearchContainer;

  @NonNull
  public final RecyclerView charitySearchRecycler;

  @NonNull
  public final FontIconTextView fontIconTextView;

  /**
   * Holds the binding built from the included layout's root view, not the view itself.
   */
  @NonNull
  public final EmptyListLayoutBinding includeEmptyListLayout;

  @NonNull
  public final IranSansLightTextView iranSansMediumTextView;

  @NonNull
  public final IranSansMediumTextView iranSansRegularTextView2;

  @NonNull
  public final IranSansMediumEditText searchEt;

  @NonNull
  public final RelativeLayout searchHeaderLayout;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final FontIconTextView tvClearSearch;

  private FragmentCharitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blankSearchCharityLayout,
      @NonNull FontIconTextView charitySearchBack,
      @NonNull ConstraintLayout charitySearchContainer,
      @NonNull RecyclerView charitySearchRecycler,
      @NonNull FontIconTextView fontIconTextView,
      @NonNull EmptyListLayoutBinding includeEmptyListLayout,
      @NonNull IranSansLightTextView iranSansMediumTextView,
      @NonNull IranSansMediumTextView iranSansRegularTextView2,
      @NonNull IranSansMediumEditText searchEt, @NonNull RelativeLayout searchHeaderLayout,
      @NonNull ProgressBar searchProgressBar, @NonNull FontIconTextView tvClearSearch) {
    this.rootView = rootView;
    this.blankSearchCharityLayout = blankSearchCharityLayout;
    this.charitySearchBack = charitySearchBack;
    this.charitySearchContainer = charitySearchContainer;
    this.charitySearchRecycler = charitySearchRecycler;
    this.fontIconTextView = fontIconTextView;
    this.includeEmptyListLayout = includeEmptyListLayout;
    this.iranSansMediumTextView = iranSansMediumTextView;
    this.iranSansRegularTextView2 = iranSansRegularTextView2;
    this.searchEt = searchEt;
    this.searchHeaderLayout = searchHeaderLayout;
    this.searchProgressBar = searchProgressBar;
    this.tvClearSearch = tvClearSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root; passing parent still
    // lets its layout params apply.
    View root = inflater.inflate(R.layout.fragment_charity_search, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharitySearchBinding bind(@NonNull View rootView) {
    // There is no cast at the start here, because no field other than rootView refers to the root.
    // A root that is not a ConstraintLayout therefore passes every lookup and fails with
    // ClassCastException only when the constructor is called.
    int id;
    // Each step sets id before its lookup, so a break leaves the missing view's ID in id for the
    // message below. The lookups run in this order, so the earliest absent view is the one
    // reported.
    missingId: {
      id = R.id.blank_search_charity_layout;
      LinearLayout blankSearchCharityLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankSearchCharityLayout == null) {
        break missingId;
      }

      id = R.id.charity_search_back;
      FontIconTextView charitySearchBack = ViewBindings.findChildViewById(rootView, id);
      if (charitySearchBack == null) {
        break missingId;
      }

      id = R.id.charity_search_container;
      ConstraintLayout charitySearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (charitySearchContainer == null) {
        break missingId;
      }

      id = R.id.charitySearchRecycler;
      RecyclerView charitySearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (charitySearchRecycler == null) {
        break missingId;
      }

      id = R.id.fontIconTextView;
      FontIconTextView fontIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontIconTextView == null) {
        break missingId;
      }

      id = R.id.includeEmptyListLayout;
      // Typed as a plain View because it is handed straight to the nested binding instead of being
      // stored.
      View includeEmptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyListLayout == null) {
        break missingId;
      }
      // The include's root found above is wrapped right away, and the nested binding is stored in
      // place of the view.
      EmptyListLayoutBinding binding_includeEmptyListLayout = EmptyListLayoutBinding.bind(includeEmptyListLayout);

      id = R.id.iranSansMediumTextView;
      IranSansLightTextView iranSansMediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (iranSansMediumTextView == null) {
        break missingId;
      }

      id = R.id.iranSansRegularTextView2;
      IranSansMediumTextView iranSansRegularTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (iranSansRegularTextView2 == null) {
        break missingId;
      }

      id = R.id.search_et;
      IranSansMediumEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_header_layout;
      RelativeLayout searchHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderLayout == null) {
        break missingId;
      }

      id = R.id.searchProgressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_clear_search;
      FontIconTextView tvClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSearch == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups have succeeded.
      return new FragmentCharitySearchBinding((ConstraintLayout) rootView,
          blankSearchCharityLayout, charitySearchBack, charitySearchContainer,
          charitySearchRecycler, fontIconTextView, binding_includeEmptyListLayout,
          iranSansMediumTextView, iranSansRegularTextView2, searchEt, searchHeaderLayout,
          searchProgressBar, tvClearSearch);
    }
    // Resource name of the first missing ID, for example one ending in id/search_et, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
