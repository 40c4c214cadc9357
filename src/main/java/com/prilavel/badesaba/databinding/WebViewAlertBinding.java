/*
 * Binds the web_view_alert layout, a LinearLayout root with an error image, an error message text
 * view and an open-in-browser button, to typed fields. inflate creates the views and bind resolves
 * the three children by ID. bind returns a binding only when all three are present and otherwise
 * throws with the name of the missing ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class WebViewAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvErrorPic;

  @NonNull
  public final MaterialButtonMedium btnOpenBrowser;

  @NonNull
  public final IranSansLightTextView tvErrorMessage;

  private WebViewAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvErrorPic,
      @NonNull MaterialButtonMedium btnOpenBrowser,
      @NonNull IranSansLightTextView tvErrorMessage) {
    this.rootView = rootView;
    this.IvErrorPic = IvErrorPic;
    this.btnOpenBrowser = btnOpenBrowser;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each of the three lookups must succeed before the next is tried. The first null result
    // breaks to the throw with id set to that view's ID.
    missingId: {
      id = R.id.IvErrorPic;
      ImageView IvErrorPic = ViewBindings.findChildViewById(rootView, id);
      if (IvErrorPic == null) {
        break missingId;
      }

      id = R.id.btnOpenBrowser;
      MaterialButtonMedium btnOpenBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBrowser == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      IranSansLightTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new WebViewAlertBinding((LinearLayout) rootView, IvErrorPic, btnOpenBrowser,
          tvErrorMessage);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
