/*
 * Binds the internet-selection dialog, whose root is a RelativeLayout: inflate creates
 * dialog_select_internet, and bind gathers five text views by ID plus the root itself. The root is
 * also exposed as dialogSelectInternetLlRoot. Lookups run in a fixed order, and the first missing
 * view ends binding with a NullPointerException naming its resource.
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
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class DialogSelectInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout dialogSelectInternetLlRoot;

  @NonNull
  public final IranSansRegularTextView headerTitleTV;

  @NonNull
  public final IranSansRegularTextView mobileDataTV;

  @NonNull
  public final IranSansRegularTextView retryTV;

  @NonNull
  public final IranSansRegularTextView tvTitle;

  @NonNull
  public final IranSansRegularTextView wifiTV;

  /**
   * Private, so only bind can create instances, after every lookup has succeeded.
   */
  private DialogSelectInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogSelectInternetLlRoot,
      @NonNull IranSansRegularTextView headerTitleTV,
      @NonNull IranSansRegularTextView mobileDataTV, @NonNull IranSansRegularTextView retryTV,
      @NonNull IranSansRegularTextView tvTitle, @NonNull IranSansRegularTextView wifiTV) {
    this.rootView = rootView;
    this.dialogSelectInternetLlRoot = dialogSelectInternetLlRoot;
    this.headerTitleTV = headerTitleTV;
    this.mobileDataTV = mobileDataTV;
    this.retryTV = retryTV;
    this.tvTitle = tvTitle;
    this.wifiTV = wifiTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false), leaving the root detached.
   */
  @NonNull
  public static DialogSelectInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand when asked, so a given parent
   * contributes layout params either way.
   */
  @NonNull
  public static DialogSelectInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a RelativeLayout throws ClassCastException before any ID
      // is checked.
      RelativeLayout dialogSelectInternetLlRoot = (RelativeLayout) rootView;

      // These IDs are camelCase resource names, so the error text shows names such as
      // headerTitleTV.
      id = R.id.headerTitleTV;
      IranSansRegularTextView headerTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTV == null) {
        break missingId;
      }

      id = R.id.mobileDataTV;
      IranSansRegularTextView mobileDataTV = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataTV == null) {
        break missingId;
      }

      id = R.id.retryTV;
      IranSansRegularTextView retryTV = ViewBindings.findChildViewById(rootView, id);
      if (retryTV == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wifiTV;
      IranSansRegularTextView wifiTV = ViewBindings.findChildViewById(rootView, id);
      if (wifiTV == null) {
        break missingId;
      }

      // The same root reference fills both rootView and dialogSelectInternetLlRoot.
      return new DialogSelectInternetBinding((RelativeLayout) rootView, dialogSelectInternetLlRoot,
          headerTitleTV, mobileDataTV, retryTV, tvTitle, wifiTV);
    }
    // Reports only the first missing view, since control leaves the block at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
