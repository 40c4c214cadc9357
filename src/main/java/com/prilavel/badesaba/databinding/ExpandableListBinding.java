/*
 * Wraps the expandable_list layout, whose root is itself an ExpandableListView, so the single
 * public field and getRoot return the same object. inflate hands the inflated view to bind, which
 * needs no child lookups.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;

public final class ExpandableListBinding implements ViewBinding {
  @NonNull
  private final ExpandableListView rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  private ExpandableListBinding(@NonNull ExpandableListView rootView,
      @NonNull ExpandableListView expandableListView) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
  }

  @Override
  @NonNull
  public ExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attaching is asked for, it happens through addView,
    // which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.expandable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and leave the binding holding null, so this check fails early
    // with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ExpandableListView throws ClassCastException.
    ExpandableListView expandableListView = (ExpandableListView) rootView;

    return new ExpandableListBinding((ExpandableListView) rootView, expandableListView);
  }
}
