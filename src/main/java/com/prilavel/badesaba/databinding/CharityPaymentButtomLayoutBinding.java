/*
 * Binds the charity_payment_buttom_layout layout, whose FrameLayout root holds an edit text, a
 * progress bar, a title text view and a button, to an object exposing each. bottomSheet is not
 * looked up like the other views: it is the root itself. bind therefore searches only for the four
 * children and throws naming the first missing one.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class CharityPaymentButtomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field refers to the same object as rootView; it is exposed under its own name rather than
   * only through getRoot.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final IranSansRegularEditText charityPayEt;

  @NonNull
  public final ProgressBar charityPb;

  @NonNull
  public final IranSansMediumTextView charityTitleTv;

  @NonNull
  public final MaterialButtonMedium paymentBtnBt;

  private CharityPaymentButtomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull IranSansRegularEditText charityPayEt,
      @NonNull ProgressBar charityPb, @NonNull IranSansMediumTextView charityTitleTv,
      @NonNull MaterialButtonMedium paymentBtnBt) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.charityPayEt = charityPayEt;
    this.charityPb = charityPb;
    this.charityTitleTv = charityTitleTv;
    this.paymentBtnBt = paymentBtnBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityPaymentButtomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityPaymentButtomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // below.
    View root = inflater.inflate(R.layout.charity_payment_buttom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityPaymentButtomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This view is taken from the root, not searched for, because findChildViewById never
      // matches rootView itself. The cast runs before any lookup, so a non-FrameLayout root throws
      // ClassCastException before a missing view could be reported.
      FrameLayout bottomSheet = (FrameLayout) rootView;

      id = R.id.charity_pay_et;
      IranSansRegularEditText charityPayEt = ViewBindings.findChildViewById(rootView, id);
      if (charityPayEt == null) {
        break missingId;
      }

      // charity_pb is also an id in charity_list_fragment, but here it is resolved only under this
      // root.
      id = R.id.charity_pb;
      ProgressBar charityPb = ViewBindings.findChildViewById(rootView, id);
      if (charityPb == null) {
        break missingId;
      }

      id = R.id.charity_title_tv;
      IranSansMediumTextView charityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (charityTitleTv == null) {
        break missingId;
      }

      id = R.id.payment_btn_bt;
      MaterialButtonMedium paymentBtnBt = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnBt == null) {
        break missingId;
      }

      // The root and bottomSheet arguments are the same FrameLayout.
      return new CharityPaymentButtomLayoutBinding((FrameLayout) rootView, bottomSheet,
          charityPayEt, charityPb, charityTitleTv, paymentBtnBt);
    }
    // This is reached only if one of the four lookups broke out, so bottomSheet never appears in
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
