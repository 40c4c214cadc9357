/*
 * Wraps the sadad_empty_activty layout so callers reach its single title text view through a typed
 * field. Both inflate overloads end in bind, which finds that view under the root and builds the
 * holder, and getRoot returns the same root that was inflated or bound.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class SadadEmptyActivtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IranSansLightTextView etTitleWebView;

  private SadadEmptyActivtyBinding(@NonNull RelativeLayout rootView,
      @NonNull IranSansLightTextView etTitleWebView) {
    this.rootView = rootView;
    this.etTitleWebView = etTitleWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SadadEmptyActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SadadEmptyActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sadad_empty_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SadadEmptyActivtyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etTitleWebView;
      IranSansLightTextView etTitleWebView = ViewBindings.findChildViewById(rootView, id);
      if (etTitleWebView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new SadadEmptyActivtyBinding((RelativeLayout) rootView, etTitleWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
