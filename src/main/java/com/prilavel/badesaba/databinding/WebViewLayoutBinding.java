/*
 * Binds the web_view_layout layout to typed fields: a LinearLayout root with a WebView, a
 * SwipeRefreshLayout, a ProgressBar and an included error view wrapped in
 * IncludeErrorMessageBinding. inflate builds the tree and calls bind, which resolves the included
 * error view first, takes the root itself as llWebViewRoot, then looks up the rest by ID. Any
 * absent child stops bind with a NullPointerException naming that ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class WebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeErrorMessageBinding layoutError;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout llWebViewRoot;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout srUpdate;

  @NonNull
  public final WebView webView;

  private WebViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeErrorMessageBinding layoutError, @NonNull LinearLayout llWebViewRoot,
      @NonNull ProgressBar progress, @NonNull SwipeRefreshLayout srUpdate,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.llWebViewRoot = llWebViewRoot;
    this.progress = progress;
    this.srUpdate = srUpdate;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before the remaining
      // lookups. If a later lookup fails, this binding is dropped along with the exception.
      IncludeErrorMessageBinding binding_layoutError = IncludeErrorMessageBinding.bind(layoutError);

      // No null check is needed here because the root is already in hand. The cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llWebViewRoot = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.srUpdate;
      SwipeRefreshLayout srUpdate = ViewBindings.findChildViewById(rootView, id);
      if (srUpdate == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewLayoutBinding((LinearLayout) rootView, binding_layoutError, llWebViewRoot,
          progress, srUpdate, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
