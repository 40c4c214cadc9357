/*
 * Binds a FrameLayout-rooted layout holding a ProgressBar and a WebView to final fields. inflate
 * builds the layout and calls bind, which finds both ids and throws a NullPointerException naming
 * the first one missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class ActivityPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final WebView webView;

  private ActivityPopupBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pb,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.pb = pb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Looked up only if pb was found, so when both views are absent the message names pb.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast rather than searched for, so it must be a FrameLayout.
      return new ActivityPopupBinding((FrameLayout) rootView, pb, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
