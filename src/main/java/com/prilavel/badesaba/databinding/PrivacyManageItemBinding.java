/*
 * Binds privacy_manage_item, a ConstraintLayout holding a title text, a description text, a
 * SwitchMaterial and a plain View, and exposes all four through public final fields. inflate
 * delegates to bind, which looks the children up in order and throws a NullPointerException naming
 * the first missing id; otherwise it builds the binding from the cast root.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class PrivacyManageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IranSansLightTextView privacyManageDescriptionTv;

  @NonNull
  public final SwitchMaterial privacyManageTb;

  @NonNull
  public final IranSansLightTextView privacyManageTitleTv;

  /**
   * Generic View type, so only presence at R.id.view is checked, not its class.
   */
  @NonNull
  public final View view;

  private PrivacyManageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansLightTextView privacyManageDescriptionTv,
      @NonNull SwitchMaterial privacyManageTb, @NonNull IranSansLightTextView privacyManageTitleTv,
      @NonNull View view) {
    this.rootView = rootView;
    this.privacyManageDescriptionTv = privacyManageDescriptionTv;
    this.privacyManageTb = privacyManageTb;
    this.privacyManageTitleTv = privacyManageTitleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value; the parent is given only so layout params
    // are generated for it.
    View root = inflater.inflate(R.layout.privacy_manage_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyManageItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Checks run in the order description, switch, title, view. For example, with title and view
    // both absent, the message names privacy_manage_title_tv.
    missingId: {
      id = R.id.privacy_manage_description_tv;
      IranSansLightTextView privacyManageDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyManageDescriptionTv == null) {
        break missingId;
      }

      id = R.id.privacy_manage_tb;
      SwitchMaterial privacyManageTb = ViewBindings.findChildViewById(rootView, id);
      if (privacyManageTb == null) {
        break missingId;
      }

      id = R.id.privacy_manage_title_tv;
      IranSansLightTextView privacyManageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyManageTitleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new PrivacyManageItemBinding((ConstraintLayout) rootView, privacyManageDescriptionTv,
          privacyManageTb, privacyManageTitleTv, view);
    }
    // Converts the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
