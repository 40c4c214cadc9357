/*
 * Binds the views of the activity_exact_alarm_and_notification_permission layout, which has a
 * ConstraintLayout root, to final fields. inflate inflates the layout and calls bind, which finds
 * each id in order and throws on the first one missing. Two ids point at included sub-layouts. For
 * those, bind wraps the found view in its own binding class, so those fields hold nested bindings
 * rather than plain views.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class ActivityExactAlarmAndNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegular btnSkip;

  @NonNull
  public final MaterialCheckBox cbSkipPage;

  /**
   * A nested binding over the included view, not a View; its children are reached through this
   * object.
   */
  @NonNull
  public final LayoutWizardNotificationPermissionBinding includePermissionContent;

  @NonNull
  public final LayoutWizardPermissionWarningsBinding includePermissionWarningsContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llRootOfSkipCheckBox;

  @NonNull
  public final IranSansMediumTextView tvSkip;

  /**
   * Reached only from bind, once every view and nested binding has been found.
   */
  private ActivityExactAlarmAndNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegular btnSkip, @NonNull MaterialCheckBox cbSkipPage,
      @NonNull LayoutWizardNotificationPermissionBinding includePermissionContent,
      @NonNull LayoutWizardPermissionWarningsBinding includePermissionWarningsContent,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llRootOfSkipCheckBox,
      @NonNull IranSansMediumTextView tvSkip) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.cbSkipPage = cbSkipPage;
    this.includePermissionContent = includePermissionContent;
    this.includePermissionWarningsContent = includePermissionWarningsContent;
    this.ivLogo = ivLogo;
    this.llRootOfSkipCheckBox = llRootOfSkipCheckBox;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExactAlarmAndNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExactAlarmAndNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. addView does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exact_alarm_and_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExactAlarmAndNotificationPermissionBinding bind(@NonNull View rootView) {
    // Records the current id, so the throw after the block names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnSkip;
      MaterialButtonRegular btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cbSkipPage;
      MaterialCheckBox cbSkipPage = ViewBindings.findChildViewById(rootView, id);
      if (cbSkipPage == null) {
        break missingId;
      }

      id = R.id.includePermissionContent;
      // Looked up as a plain View because the included layout gets its typed access from its own
      // binding, built just below.
      View includePermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (includePermissionContent == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null; its result, not
      // the view, goes into the field.
      LayoutWizardNotificationPermissionBinding binding_includePermissionContent = LayoutWizardNotificationPermissionBinding.bind(includePermissionContent);

      id = R.id.includePermissionWarningsContent;
      View includePermissionWarningsContent = ViewBindings.findChildViewById(rootView, id);
      if (includePermissionWarningsContent == null) {
        break missingId;
      }
      LayoutWizardPermissionWarningsBinding binding_includePermissionWarningsContent = LayoutWizardPermissionWarningsBinding.bind(includePermissionWarningsContent);

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llRootOfSkipCheckBox;
      LinearLayout llRootOfSkipCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llRootOfSkipCheckBox == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      IranSansMediumTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityExactAlarmAndNotificationPermissionBinding((ConstraintLayout) rootView,
          btnSkip, cbSkipPage, binding_includePermissionContent, binding_includePermissionWarningsContent,
          ivLogo, llRootOfSkipCheckBox, tvSkip);
    }
    // For example, if ivLogo is absent, the earlier lookups succeed, id is R.id.ivLogo, and the
    // message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
