/*
 * Binds the select_custom_city layout, whose CoordinatorLayout root holds a linear layout, a
 * floating add button and a RecyclerView. Both inflate overloads finish in bind, which finds the
 * three children in order and returns a holder. If a child is missing, bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.play.R;

public final class SelectCustomCityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FloatingActionButton selectCustomCityFabAdd;

  @NonNull
  public final RecyclerView selectCustomCityRecycler;

  private SelectCustomCityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout linearLayout,
      @NonNull FloatingActionButton selectCustomCityFabAdd,
      @NonNull RecyclerView selectCustomCityRecycler) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.selectCustomCityFabAdd = selectCustomCityFabAdd;
    this.selectCustomCityRecycler = selectCustomCityRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCustomCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCustomCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is done separately below, so it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_custom_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCustomCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Here linearLayout is a real child lookup, not the root view itself.
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.select_custom_city_fab_add;
      FloatingActionButton selectCustomCityFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (selectCustomCityFabAdd == null) {
        break missingId;
      }

      id = R.id.select_custom_city_recycler;
      RecyclerView selectCustomCityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectCustomCityRecycler == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise the cast throws ClassCastException. The
      // cast runs only after all three children were found.
      return new SelectCustomCityBinding((CoordinatorLayout) rootView, linearLayout,
          selectCustomCityFabAdd, selectCustomCityRecycler);
    }
    // id is the one whose lookup returned null, turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
