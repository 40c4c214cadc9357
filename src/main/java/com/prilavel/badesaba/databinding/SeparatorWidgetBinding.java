/*
 * Wraps the separator_widget layout, whose root is the only view it exposes. bind therefore needs
 * no id lookups and cannot fail on a missing child.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;

public final class SeparatorWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SeparatorWidgetBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.separator_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorWidgetBinding bind(@NonNull View rootView) {
    // With nothing to look up, this null check is the only validation; it fails fast with message
    // "rootView" rather than storing null behind the @NonNull getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorWidgetBinding(rootView);
  }
}
