/*
 * Binds a confirm/cancel button row layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally attaches it, and hands it to bind. bind looks up each required child
 * and builds the holder. The row's root LinearLayout doubles as llBtnParent. A missing child makes
 * bind throw rather than return a partly filled object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;

public final class IncludeButtonConfirmCancelNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonRegular cancelBTN;

  @NonNull
  public final MaterialButtonRegular confirmBTN;

  @NonNull
  public final LinearLayout llBtnParent;

  private IncludeButtonConfirmCancelNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonRegular cancelBTN, @NonNull MaterialButtonRegular confirmBTN,
      @NonNull LinearLayout llBtnParent) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.confirmBTN = confirmBTN;
    this.llBtnParent = llBtnParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeButtonConfirmCancelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonConfirmCancelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply layout params while the view stays
    // detached; attaching is done by addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_button_confirm_cancel_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonConfirmCancelNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cancelBTN;
      MaterialButtonRegular cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      MaterialButtonRegular confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is cast; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llBtnParent = (LinearLayout) rootView;

      return new IncludeButtonConfirmCancelNewBinding((LinearLayout) rootView, cancelBTN,
          confirmBTN, llBtnParent);
    }
    // Reached only through a break; the first missing id in lookup order is named, so with both
    // buttons absent the message names cancelBTN, not confirmBTN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
