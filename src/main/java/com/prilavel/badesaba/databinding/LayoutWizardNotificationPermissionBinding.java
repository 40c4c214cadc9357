/*
 * Binds the layout_wizard_notification_permission layout to typed fields for two settings buttons,
 * a hint Group, an alert image and two text views. Its ConstraintLayout root is also exposed as
 * clNotificationPermission. The inflate overloads pass the inflated root to bind, which checks six
 * ids in order and throws on the first one not found, so a constructed binding never holds a null
 * view. In ConstraintLayout, a Group applies its visibility to the views it references, so hiding
 * groupHints hides those views together.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class LayoutWizardNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegularWithFontIcon btnGoToAlarmAndReminderPermissionSettings;

  @NonNull
  public final MaterialButtonRegularWithFontIcon btnGoToAppInfoSetting;

  /**
   * Refers to the same object as getRoot, because bind reuses the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clNotificationPermission;

  @NonNull
  public final Group groupHints;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final IranSansMediumTextView tvImpressive;

  @NonNull
  public final IranSansRegularTextView tvNotificationPermissionNecessityTitle;

  private LayoutWizardNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegularWithFontIcon btnGoToAlarmAndReminderPermissionSettings,
      @NonNull MaterialButtonRegularWithFontIcon btnGoToAppInfoSetting,
      @NonNull ConstraintLayout clNotificationPermission, @NonNull Group groupHints,
      @NonNull AppCompatImageView ivAlert, @NonNull IranSansMediumTextView tvImpressive,
      @NonNull IranSansRegularTextView tvNotificationPermissionNecessityTitle) {
    this.rootView = rootView;
    this.btnGoToAlarmAndReminderPermissionSettings = btnGoToAlarmAndReminderPermissionSettings;
    this.btnGoToAppInfoSetting = btnGoToAppInfoSetting;
    this.clNotificationPermission = clNotificationPermission;
    this.groupHints = groupHints;
    this.ivAlert = ivAlert;
    this.tvImpressive = tvImpressive;
    this.tvNotificationPermissionNecessityTitle = tvNotificationPermissionNecessityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWizardNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout params; callers
    // attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWizardNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than the parent. addView below
    // attaches the root only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wizard_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWizardNotificationPermissionBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id is missing.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the failed view. For
    // example, if both buttons exist but groupHints does not, id is R.id.groupHints when the block
    // exits.
    missingId: {
      id = R.id.btnGoToAlarmAndReminderPermissionSettings;
      MaterialButtonRegularWithFontIcon btnGoToAlarmAndReminderPermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAlarmAndReminderPermissionSettings == null) {
        break missingId;
      }

      id = R.id.btnGoToAppInfoSetting;
      MaterialButtonRegularWithFontIcon btnGoToAppInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAppInfoSetting == null) {
        break missingId;
      }

      // Assigned between lookups without changing id, because the root needs no search. If the
      // root is not a ConstraintLayout, this line throws ClassCastException instead of breaking
      // out of the block.
      ConstraintLayout clNotificationPermission = (ConstraintLayout) rootView;

      id = R.id.groupHints;
      Group groupHints = ViewBindings.findChildViewById(rootView, id);
      if (groupHints == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.tvImpressive;
      IranSansMediumTextView tvImpressive = ViewBindings.findChildViewById(rootView, id);
      if (tvImpressive == null) {
        break missingId;
      }

      id = R.id.tvNotificationPermissionNecessityTitle;
      IranSansRegularTextView tvNotificationPermissionNecessityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPermissionNecessityTitle == null) {
        break missingId;
      }

      return new LayoutWizardNotificationPermissionBinding((ConstraintLayout) rootView,
          btnGoToAlarmAndReminderPermissionSettings, btnGoToAppInfoSetting,
          clNotificationPermission, groupHints, ivAlert, tvImpressive,
          tvNotificationPermissionNecessityTitle);
    }
    // Converts the failed id to its full resource name for the message. Throwing here makes a
    // missing view fail at bind time rather than later, at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
