/*
 * Wraps the notification-permission wizard layout, rooted at a ConstraintLayout, with typed
 * references to nine views and a nested LayoutWizardPermissionWarningsBinding for an included
 * layout. Both inflate methods end in bind, which resolves ten IDs in a fixed order and calls the
 * private constructor only once every one is found, so no field of a built instance is null. The
 * included layout's root is located by its ID and passed to
 * LayoutWizardPermissionWarningsBinding.bind. A missing view stops binding with a
 * NullPointerException naming the first absent ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * A view Binding object generated for the fragment_wizard_notification_permission.xml
 * layout file.
 */
public final class FragmentWizardNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegularWithFontIcon btnGoToAlarmSettings;

  @NonNull
  public final MaterialButtonRegularWithFontIcon btnGoToAppInfo;

  @NonNull
  public final MaterialCheckBox cbSkipPage;

  /**
   * Holds a binding object for the included layout, not a View; it is built from the view found
   * under include_permission_warnings.
   */
  @NonNull
  public final LayoutWizardPermissionWarningsBinding includePermissionWarnings;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final LinearLayout llNotificationPermissionGroup;

  /**
   * A ScrollView found under the root, distinct from rootView, which is a ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final IranSansMediumTextView tvImpressive;

  @NonNull
  public final IranSansRegularTextView tvNotificationPermissionNecessityTitle;

  @NonNull
  public final IranSansMediumTextView tvSkip;

  /**
   * Private; after rootView, the arguments follow the lookup order used in bind.
   */
  private FragmentWizardNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegularWithFontIcon btnGoToAlarmSettings,
      @NonNull MaterialButtonRegularWithFontIcon btnGoToAppInfo,
      @NonNull MaterialCheckBox cbSkipPage,
      @NonNull LayoutWizardPermissionWarningsBinding includePermissionWarnings,
      @NonNull AppCompatImageView ivAlert, @NonNull LinearLayout llNotificationPermissionGroup,
      @NonNull ScrollView scrollView3, @NonNull IranSansMediumTextView tvImpressive,
      @NonNull IranSansRegularTextView tvNotificationPermissionNecessityTitle,
      @NonNull IranSansMediumTextView tvSkip) {
    this.rootView = rootView;
    this.btnGoToAlarmSettings = btnGoToAlarmSettings;
    this.btnGoToAppInfo = btnGoToAppInfo;
    this.cbSkipPage = cbSkipPage;
    this.includePermissionWarnings = includePermissionWarnings;
    this.ivAlert = ivAlert;
    this.llNotificationPermissionGroup = llNotificationPermissionGroup;
    this.scrollView3 = scrollView3;
    this.tvImpressive = tvImpressive;
    this.tvNotificationPermissionNecessityTitle = tvNotificationPermissionNecessityTitle;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater hands back the inflated root itself, which bind
    // expects; a non-null parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_wizard_notification_permission, parent, false);
    // Manual attach; parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardNotificationPermissionBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the ID of whichever one fails survives the break for the
    // error message.
    int id;
    missingId: {
      id = R.id.btnGoToAlarmSettings;
      MaterialButtonRegularWithFontIcon btnGoToAlarmSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAlarmSettings == null) {
        break missingId;
      }

      id = R.id.btnGoToAppInfo;
      MaterialButtonRegularWithFontIcon btnGoToAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAppInfo == null) {
        break missingId;
      }

      id = R.id.cbSkipPage;
      // findChildViewById is generic, so a mismatch between the layout's actual view type and the
      // declared MaterialCheckBox would surface as a ClassCastException at this assignment.
      MaterialCheckBox cbSkipPage = ViewBindings.findChildViewById(rootView, id);
      if (cbSkipPage == null) {
        break missingId;
      }

      id = R.id.include_permission_warnings;
      View includePermissionWarnings = ViewBindings.findChildViewById(rootView, id);
      if (includePermissionWarnings == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view;
      // anything it throws propagates out of this bind.
      LayoutWizardPermissionWarningsBinding binding_includePermissionWarnings = LayoutWizardPermissionWarningsBinding.bind(includePermissionWarnings);

      id = R.id.ivAlert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.llNotificationPermissionGroup;
      LinearLayout llNotificationPermissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationPermissionGroup == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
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

      id = R.id.tvSkip;
      IranSansMediumTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached once all ten lookups pass; the root cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentWizardNotificationPermissionBinding((ConstraintLayout) rootView,
          btnGoToAlarmSettings, btnGoToAppInfo, cbSkipPage, binding_includePermissionWarnings,
          ivAlert, llNotificationPermissionGroup, scrollView3, tvImpressive,
          tvNotificationPermissionNecessityTitle, tvSkip);
    }
    // Example: if ivAlert is missing, the four earlier lookups and the nested bind have already
    // run, id is R.id.ivAlert, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
