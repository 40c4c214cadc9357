/*
 * Binds the setting_app layout, whose LinearLayout root contains a FrameLayout with id container.
 * inflate creates the tree and hands its root to bind. bind requires that one child and otherwise
 * throws a NullPointerException with its resource name. llMain is the root itself rather than a
 * separate child.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class SettingAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llMain;

  private SettingAppBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    // container is the only child looked up by id in bind.
    this.container = container;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAppBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it identifies the missing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root's own view is taken by cast
      // and llMain is the same object getRoot returns.
      LinearLayout llMain = (LinearLayout) rootView;

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new SettingAppBinding((LinearLayout) rootView, container, llMain);
    }
    // Reached only when container was not found; getResourceName turns R.id.container into its
    // full name of the form package:id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
