/*
 * Inflates dialog_button_layout, or binds a view tree already inflated from it, and exposes its
 * constraint-layout root and three buttons as non-null fields. bind looks up the cancel, confirm
 * and neutral buttons by id in that order and throws a NullPointerException that names the first
 * one missing. The root itself fills a fourth field.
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

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;

public final class DialogButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegular cancelBtn;

  @NonNull
  public final MaterialButtonRegular confirmBtn;

  /**
   * Same object as rootView. bind casts the root into this field instead of searching for it, so
   * both fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout layoutButtonOkCaRlRoot;

  @NonNull
  public final MaterialButtonRegular neutralBtn;

  private DialogButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegular cancelBtn, @NonNull MaterialButtonRegular confirmBtn,
      @NonNull ConstraintLayout layoutButtonOkCaRlRoot,
      @NonNull MaterialButtonRegular neutralBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.layoutButtonOkCaRlRoot = layoutButtonOkCaRlRoot;
    this.neutralBtn = neutralBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent set to false, so parent only lends layout params; addView then
    // attaches the root when requested.
    View root = inflater.inflate(R.layout.dialog_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      MaterialButtonRegular cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      MaterialButtonRegular confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The lookup helper searches only beneath the root, so a field that is the root has to be
      // taken directly. No null check is needed here, and a root that is not a ConstraintLayout
      // fails at this cast with a ClassCastException.
      ConstraintLayout layoutButtonOkCaRlRoot = (ConstraintLayout) rootView;

      id = R.id.neutral_btn;
      MaterialButtonRegular neutralBtn = ViewBindings.findChildViewById(rootView, id);
      if (neutralBtn == null) {
        break missingId;
      }

      return new DialogButtonLayoutBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          layoutButtonOkCaRlRoot, neutralBtn);
    }
    // id still holds whichever button id was missing; for example, it is R.id.neutral_btn when
    // cancel and confirm were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
