/*
 * Binds the selectgroup layout: a LinearLayout root holding a FrameLayout with id container and an
 * included header wrapped as a LayoutPublicHeaderBinding. inflate builds the tree and hands its
 * root to bind. bind resolves both children, or throws a NullPointerException carrying the
 * resource name of the first one that is absent.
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

public final class SelectgroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutPublicHeaderBinding header;

  private SelectgroupBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull LayoutPublicHeaderBinding header) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below when asked, and
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.selectgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectgroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // container is checked before header, so a layout missing both reports container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header field exposes the included layout's children through this nested binding.
      LayoutPublicHeaderBinding binding_header = LayoutPublicHeaderBinding.bind(header);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SelectgroupBinding((LinearLayout) rootView, container, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
