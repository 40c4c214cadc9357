/*
 * Binds the views of the payment phone number detail layout to typed fields, so callers reach the
 * mobile number field, the operator toggle group, the three charge buttons and the contact and
 * history icons without their own lookups. Either inflate overload inflates the layout and hands
 * its root to bind. bind checks ten child ids in a fixed order and builds the instance through the
 * private constructor. Every field is final and set once, so a binding refers only to the view
 * tree it was made from.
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

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Holds references to the views of the payment phone number detail layout.
 */
public final class LayoutPaymentPhoneNumberDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to this type, so a root of any
   * other class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IranSansRegularTextView invalidMobileErrorTv;

  @NonNull
  public final MaterialButtonRegular mciBuyChargeLl;

  @NonNull
  public final IranSansRegularEditText mobileNumberEt;

  @NonNull
  public final MaterialButtonRegular mtnBuyChargeLl;

  @NonNull
  public final MaterialButtonToggleGroup operatorSelectionTb;

  @NonNull
  public final FontIconTextView phoneContactFi;

  @NonNull
  public final TextInputLayout phoneNumberLET;

  @NonNull
  public final IranSansMediumTextView phoneNumberTitle;

  @NonNull
  public final FontIconTextView phonesHistoryFi;

  @NonNull
  public final MaterialButtonRegular rtlBuyChargeLl;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed the null
   * check there before it is stored.
   */
  private LayoutPaymentPhoneNumberDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansRegularTextView invalidMobileErrorTv,
      @NonNull MaterialButtonRegular mciBuyChargeLl,
      @NonNull IranSansRegularEditText mobileNumberEt,
      @NonNull MaterialButtonRegular mtnBuyChargeLl,
      @NonNull MaterialButtonToggleGroup operatorSelectionTb,
      @NonNull FontIconTextView phoneContactFi, @NonNull TextInputLayout phoneNumberLET,
      @NonNull IranSansMediumTextView phoneNumberTitle, @NonNull FontIconTextView phonesHistoryFi,
      @NonNull MaterialButtonRegular rtlBuyChargeLl) {
    this.rootView = rootView;
    this.invalidMobileErrorTv = invalidMobileErrorTv;
    this.mciBuyChargeLl = mciBuyChargeLl;
    this.mobileNumberEt = mobileNumberEt;
    this.mtnBuyChargeLl = mtnBuyChargeLl;
    this.operatorSelectionTb = operatorSelectionTb;
    this.phoneContactFi = phoneContactFi;
    this.phoneNumberLET = phoneNumberLET;
    this.phoneNumberTitle = phoneNumberTitle;
    this.phonesHistoryFi = phonesHistoryFi;
    this.rtlBuyChargeLl = rtlBuyChargeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must add it to one.
   */
  @NonNull
  public static LayoutPaymentPhoneNumberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentPhoneNumberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be resolved. attachToRoot is always
    // false, which leaves adding the view to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_payment_phone_number_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentPhoneNumberDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The id variable holds the last id tried, so a break leaves it naming the view that was not
    // found. The code after this block runs only on such a break, since success returns inside it.
    missingId: {
      id = R.id.invalid_mobile_error_tv;
      IranSansRegularTextView invalidMobileErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (invalidMobileErrorTv == null) {
        break missingId;
      }

      id = R.id.mci_buy_charge_ll;
      MaterialButtonRegular mciBuyChargeLl = ViewBindings.findChildViewById(rootView, id);
      if (mciBuyChargeLl == null) {
        break missingId;
      }

      id = R.id.mobileNumber_et;
      IranSansRegularEditText mobileNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEt == null) {
        break missingId;
      }

      id = R.id.mtn_buy_charge_ll;
      MaterialButtonRegular mtnBuyChargeLl = ViewBindings.findChildViewById(rootView, id);
      if (mtnBuyChargeLl == null) {
        break missingId;
      }

      id = R.id.operatorSelectionTb;
      MaterialButtonToggleGroup operatorSelectionTb = ViewBindings.findChildViewById(rootView, id);
      if (operatorSelectionTb == null) {
        break missingId;
      }

      id = R.id.phoneContactFi;
      FontIconTextView phoneContactFi = ViewBindings.findChildViewById(rootView, id);
      if (phoneContactFi == null) {
        break missingId;
      }

      id = R.id.phoneNumberLET;
      TextInputLayout phoneNumberLET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLET == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle;
      IranSansMediumTextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.phonesHistoryFi;
      FontIconTextView phonesHistoryFi = ViewBindings.findChildViewById(rootView, id);
      if (phonesHistoryFi == null) {
        break missingId;
      }

      id = R.id.rtl_buy_charge_ll;
      MaterialButtonRegular rtlBuyChargeLl = ViewBindings.findChildViewById(rootView, id);
      if (rtlBuyChargeLl == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new LayoutPaymentPhoneNumberDetailBinding((ConstraintLayout) rootView,
          invalidMobileErrorTv, mciBuyChargeLl, mobileNumberEt, mtnBuyChargeLl, operatorSelectionTb,
          phoneContactFi, phoneNumberLET, phoneNumberTitle, phonesHistoryFi, rtlBuyChargeLl);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, if both mtn_buy_charge_ll and rtl_buy_charge_ll are absent, only mtn_buy_charge_ll
    // is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
