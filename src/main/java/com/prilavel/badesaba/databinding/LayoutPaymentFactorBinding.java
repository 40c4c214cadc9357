/*
 * Holds typed, final references to the views of the layout_payment_factor layout resource: a
 * MaterialButtonMedium, four IranSansLightTextView fields and two ConstraintLayout Group widgets
 * under a ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which
 * looks up the seven IDs in declaration order and returns an instance only when every one
 * resolves. Unlike the notification bindings, no field is taken from the root itself.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class LayoutPaymentFactorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonMedium paymentFactorBtn;

  @NonNull
  public final IranSansLightTextView paymentFactorCharityAmountTv;

  @NonNull
  public final IranSansLightTextView paymentFactorCharityTv;

  @NonNull
  public final IranSansLightTextView paymentFactorTaxAmountTv;

  @NonNull
  public final IranSansLightTextView paymentFactorTaxTv;

  /**
   * A ConstraintLayout Group applies its visibility setting to the views its layout lists as
   * referenced, so one call can show or hide several views together.
   */
  @NonNull
  public final Group paymentTCharityGroup;

  @NonNull
  public final Group paymentTaxGroup;

  private LayoutPaymentFactorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonMedium paymentFactorBtn,
      @NonNull IranSansLightTextView paymentFactorCharityAmountTv,
      @NonNull IranSansLightTextView paymentFactorCharityTv,
      @NonNull IranSansLightTextView paymentFactorTaxAmountTv,
      @NonNull IranSansLightTextView paymentFactorTaxTv, @NonNull Group paymentTCharityGroup,
      @NonNull Group paymentTaxGroup) {
    this.rootView = rootView;
    this.paymentFactorBtn = paymentFactorBtn;
    this.paymentFactorCharityAmountTv = paymentFactorCharityAmountTv;
    this.paymentFactorCharityTv = paymentFactorCharityTv;
    this.paymentFactorTaxAmountTv = paymentFactorTaxAmountTv;
    this.paymentFactorTaxTv = paymentFactorTaxTv;
    this.paymentTCharityGroup = paymentTCharityGroup;
    this.paymentTaxGroup = paymentTaxGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing ID throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentFactorBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at a break it names the view that was absent.
    int id;
    // Any null lookup leaves this block. For example, with the button and both charity text views
    // found but payment_factor_tax_amount_tv absent, id holds that ID and the three remaining
    // lookups are skipped.
    missingId: {
      id = R.id.payment_factor_btn;
      MaterialButtonMedium paymentFactorBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentFactorBtn == null) {
        break missingId;
      }

      id = R.id.payment_factor_charity_amount_tv;
      IranSansLightTextView paymentFactorCharityAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentFactorCharityAmountTv == null) {
        break missingId;
      }

      id = R.id.payment_factor_charity_tv;
      IranSansLightTextView paymentFactorCharityTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentFactorCharityTv == null) {
        break missingId;
      }

      id = R.id.payment_factor_tax_amount_tv;
      IranSansLightTextView paymentFactorTaxAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentFactorTaxAmountTv == null) {
        break missingId;
      }

      id = R.id.payment_factor_tax_tv;
      IranSansLightTextView paymentFactorTaxTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentFactorTaxTv == null) {
        break missingId;
      }

      id = R.id.paymentTCharityGroup;
      Group paymentTCharityGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentTCharityGroup == null) {
        break missingId;
      }

      id = R.id.paymentTaxGroup;
      Group paymentTaxGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentTaxGroup == null) {
        break missingId;
      }

      return new LayoutPaymentFactorBinding((ConstraintLayout) rootView, paymentFactorBtn,
          paymentFactorCharityAmountTv, paymentFactorCharityTv, paymentFactorTaxAmountTv,
          paymentFactorTaxTv, paymentTCharityGroup, paymentTaxGroup);
    }
    // getResourceName expands id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources lack it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
