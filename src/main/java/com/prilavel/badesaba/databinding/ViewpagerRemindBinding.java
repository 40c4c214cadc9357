/*
 * Binds the viewpager_remind layout to typed fields: a CoordinatorLayout root holding a TabLayout,
 * a ViewPager2 and an included header with its own LayoutPublicHeaderBinding. Both inflate
 * overloads create the view tree and hand it to bind, which finds each required child by ID in a
 * fixed order. bind either returns a binding with every field set or throws a NullPointerException
 * naming the first ID it could not find, so no field of a returned binding is null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.badesaba.play.R;

public final class ViewpagerRemindBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * it among the children.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final LayoutPublicHeaderBinding toolbar;

  @NonNull
  public final ViewPager2 vpPager;

  private ViewpagerRemindBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull TabLayout slidingTabs,
      @NonNull LayoutPublicHeaderBinding toolbar, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.container = container;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching happens
    // on the next lines, which need a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewpager_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerRemindBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID just tried.
    // That skips the return and falls through to the throw below.
    missingId: {
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutPublicHeaderBinding binding_toolbar = LayoutPublicHeaderBinding.bind(toolbar);

      id = R.id.vpPager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      return new ViewpagerRemindBinding((CoordinatorLayout) rootView, container, slidingTabs,
          binding_toolbar, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
