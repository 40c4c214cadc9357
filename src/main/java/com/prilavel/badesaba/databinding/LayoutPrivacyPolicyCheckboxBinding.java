/*
 * Binds the policy acceptance checkbox and its title text on a ConstraintLayout root. Either
 * inflate overload inflates the layout and passes its root to bind, which finds both children and
 * builds the binding through the private constructor.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

/**
 * Holds references to the views of the privacy policy checkbox layout.
 */
public final class LayoutPrivacyPolicyCheckboxBinding implements ViewBinding {
  /**
   * bind casts the given view to this type, so binding a view of another class throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbAcceptPolicy;

  @NonNull
  public final IranSansMediumTextView tvAcceptPolicyTitle;

  private LayoutPrivacyPolicyCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbAcceptPolicy,
      @NonNull IranSansMediumTextView tvAcceptPolicyTitle) {
    this.rootView = rootView;
    this.cbAcceptPolicy = cbAcceptPolicy;
    this.tvAcceptPolicyTitle = tvAcceptPolicyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyPolicyCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyPolicyCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. Attaching, when asked for, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_privacy_policy_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyPolicyCheckboxBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // If cb_accept_policy is absent, the break happens before tv_accept_policy_title is searched,
    // so only the checkbox id is reported.
    missingId: {
      id = R.id.cb_accept_policy;
      MaterialCheckBox cbAcceptPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptPolicy == null) {
        break missingId;
      }

      id = R.id.tv_accept_policy_title;
      IranSansMediumTextView tvAcceptPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptPolicyTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view.
      return new LayoutPrivacyPolicyCheckboxBinding((ConstraintLayout) rootView, cbAcceptPolicy,
          tvAcceptPolicyTitle);
    }
    // Code here runs only after a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
