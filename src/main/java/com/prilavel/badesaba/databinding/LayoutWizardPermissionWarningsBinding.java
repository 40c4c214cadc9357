/*
 * Binds the layout_wizard_permission_warnings layout to typed fields for two warning Groups and,
 * for each warning, an image and a text view. inflate passes the inflated ConstraintLayout root to
 * bind, which resolves six ids in a fixed order and throws on the first one missing, so every
 * field of a returned binding is non-null. In ConstraintLayout, each Group applies its visibility
 * to the views it references, which lets a caller show or hide one warning as a unit.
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
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class LayoutWizardPermissionWarningsBinding implements ViewBinding {
  /**
   * The root has no public field of its own and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupAlarmWarning;

  @NonNull
  public final Group groupNotificationWarning;

  @NonNull
  public final AppCompatImageView ivNotificationPermissionError;

  @NonNull
  public final AppCompatImageView ivScheduleAlarmsPermissionWarning;

  @NonNull
  public final IranSansRegularTextView tvNotificationPermissionError;

  @NonNull
  public final IranSansRegularTextView tvScheduleAlarmsPermissionWarning;

  private LayoutWizardPermissionWarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAlarmWarning, @NonNull Group groupNotificationWarning,
      @NonNull AppCompatImageView ivNotificationPermissionError,
      @NonNull AppCompatImageView ivScheduleAlarmsPermissionWarning,
      @NonNull IranSansRegularTextView tvNotificationPermissionError,
      @NonNull IranSansRegularTextView tvScheduleAlarmsPermissionWarning) {
    this.rootView = rootView;
    this.groupAlarmWarning = groupAlarmWarning;
    this.groupNotificationWarning = groupNotificationWarning;
    this.ivNotificationPermissionError = ivNotificationPermissionError;
    this.ivScheduleAlarmsPermissionWarning = ivScheduleAlarmsPermissionWarning;
    this.tvNotificationPermissionError = tvNotificationPermissionError;
    this.tvScheduleAlarmsPermissionWarning = tvScheduleAlarmsPermissionWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWizardPermissionWarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWizardPermissionWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this root rather than the parent. The parent is passed
    // only for layout params, and addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_wizard_permission_warnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWizardPermissionWarningsBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id is missing.
    int id;
    // The lookup order decides which id is reported when several are missing: with all six absent,
    // the message names R.id.groupAlarmWarning.
    missingId: {
      id = R.id.groupAlarmWarning;
      Group groupAlarmWarning = ViewBindings.findChildViewById(rootView, id);
      if (groupAlarmWarning == null) {
        break missingId;
      }

      id = R.id.groupNotificationWarning;
      Group groupNotificationWarning = ViewBindings.findChildViewById(rootView, id);
      if (groupNotificationWarning == null) {
        break missingId;
      }

      id = R.id.ivNotificationPermissionError;
      AppCompatImageView ivNotificationPermissionError = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationPermissionError == null) {
        break missingId;
      }

      id = R.id.ivScheduleAlarmsPermissionWarning;
      AppCompatImageView ivScheduleAlarmsPermissionWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleAlarmsPermissionWarning == null) {
        break missingId;
      }

      id = R.id.tvNotificationPermissionError;
      IranSansRegularTextView tvNotificationPermissionError = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPermissionError == null) {
        break missingId;
      }

      id = R.id.tvScheduleAlarmsPermissionWarning;
      IranSansRegularTextView tvScheduleAlarmsPermissionWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAlarmsPermissionWarning == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout. Otherwise
      // ClassCastException escapes here, even after all six lookups pass.
      return new LayoutWizardPermissionWarningsBinding((ConstraintLayout) rootView,
          groupAlarmWarning, groupNotificationWarning, ivNotificationPermissionError,
          ivScheduleAlarmsPermissionWarning, tvNotificationPermissionError,
          tvScheduleAlarmsPermissionWarning);
    }
    // id holds the first id whose lookup returned null, and getResourceName renders it as
    // package:id/entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
