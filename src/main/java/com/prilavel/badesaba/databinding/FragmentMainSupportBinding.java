/*
 * Holds typed references to the views of the fragment_main_support layout: a LinearLayout root
 * with a TabLayout and a ViewPager2 inside it. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by ID and throws as soon as one is missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.badesaba.play.R;

public final class FragmentMainSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * Private, so instances come only from bind, which has already checked that every child exists.
   */
  private FragmentMainSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TabLayout slidingTabs,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.container = container;
    this.slidingTabs = slidingTabs;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, so a root that is not a LinearLayout fails here with
      // a ClassCastException before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      return new FragmentMainSupportBinding((LinearLayout) rootView, container, slidingTabs,
          vpPager);
    }
    // Reached only through a break, so id holds the failed lookup. For example, it is R.id.vpPager
    // when the tabs are found but the pager is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
