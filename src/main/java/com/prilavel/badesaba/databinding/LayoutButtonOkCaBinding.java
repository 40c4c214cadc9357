/*
 * Binds the layout_button_ok_ca layout: two MaterialButtonLight buttons, a light text view, a
 * LinearLayout and the RelativeLayout root. inflate creates the view tree, attaches it to a parent
 * on request and hands it to bind. bind fills each field from the root's descendants, except
 * layoutButtonOkCaRlRoot, which is the root itself. A missing descendant raises a
 * NullPointerException naming its id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonLight;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class LayoutButtonOkCaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButtonLight cancelBtn;

  @NonNull
  public final MaterialButtonLight confirmBtn;

  @NonNull
  public final LinearLayout layoutButtonOkCaParentLeftButtons;

  @NonNull
  public final RelativeLayout layoutButtonOkCaRlRoot;

  @NonNull
  public final IranSansLightTextView neutralBtn;

  private LayoutButtonOkCaBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButtonLight cancelBtn, @NonNull MaterialButtonLight confirmBtn,
      @NonNull LinearLayout layoutButtonOkCaParentLeftButtons,
      @NonNull RelativeLayout layoutButtonOkCaRlRoot,
      @NonNull IranSansLightTextView neutralBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.layoutButtonOkCaParentLeftButtons = layoutButtonOkCaParentLeftButtons;
    this.layoutButtonOkCaRlRoot = layoutButtonOkCaRlRoot;
    this.neutralBtn = neutralBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonOkCaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonOkCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the layout's root. When
    // attachToParent is set, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_button_ok_ca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonOkCaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      MaterialButtonLight cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      MaterialButtonLight confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.layout_button_ok_ca_parent_left_buttons;
      LinearLayout layoutButtonOkCaParentLeftButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonOkCaParentLeftButtons == null) {
        break missingId;
      }

      // findChildViewById does not match the root view itself, so this field is taken from the
      // root by cast instead of by lookup. It is therefore the same object as rootView, and no id
      // check applies to it.
      RelativeLayout layoutButtonOkCaRlRoot = (RelativeLayout) rootView;

      id = R.id.neutral_btn;
      // This lookup is the last one, so a missing neutral_btn is reported only after the first
      // three checks pass.
      IranSansLightTextView neutralBtn = ViewBindings.findChildViewById(rootView, id);
      if (neutralBtn == null) {
        break missingId;
      }

      return new LayoutButtonOkCaBinding((RelativeLayout) rootView, cancelBtn, confirmBtn,
          layoutButtonOkCaParentLeftButtons, layoutButtonOkCaRlRoot, neutralBtn);
    }
    // For example, if confirm_btn is absent, id is R.id.confirm_btn at the break, and the
    // LinearLayout and neutral_btn are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
