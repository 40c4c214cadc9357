/*
 * Binds an info row to typed fields: a FontIconTextView and an IranSansRegularTextView inside a
 * RelativeLayout root, with rlInfo being the root itself. inflate creates and optionally attaches
 * the tree, then calls bind. bind looks up the two children and throws, naming the first one that
 * is missing.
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
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class IncludeWizardInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontIconTextView infoFi;

  /**
   * Same object as rootView; bind takes it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final IranSansRegularTextView wizardInfoTv;

  private IncludeWizardInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FontIconTextView infoFi, @NonNull RelativeLayout rlInfo,
      @NonNull IranSansRegularTextView wizardInfoTv) {
    this.rootView = rootView;
    this.infoFi = infoFi;
    this.rlInfo = rlInfo;
    this.wizardInfoTv = wizardInfoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWizardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWizardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.include_wizard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWizardInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.info_fi;
      FontIconTextView infoFi = ViewBindings.findChildViewById(rootView, id);
      if (infoFi == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches below the root; a root of
      // another type throws ClassCastException before wizard_info_tv is looked up.
      RelativeLayout rlInfo = (RelativeLayout) rootView;

      id = R.id.wizard_info_tv;
      IranSansRegularTextView wizardInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (wizardInfoTv == null) {
        break missingId;
      }

      return new IncludeWizardInfoBinding((RelativeLayout) rootView, infoFi, rlInfo, wizardInfoTv);
    }
    // With info_fi present and wizard_info_tv absent, id still holds wizard_info_tv here, and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
