/*
 * Connects the fragment_bill_payment layout to 22 typed fields, so callers reach its child views
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by ID in a fixed order and calls the private constructor only
 * after all of them are found, so an instance exists only when every field is non-null. The first
 * absent ID stops the lookups and becomes a NullPointerException that names that resource. After
 * construction the fields are final and only expose the views, and getRoot returns the FrameLayout
 * that bind was given.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.CustomAutoCompleteTextView;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;
import com.prilavel.base.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class FragmentBillPaymentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to FrameLayout; getRoot is the only reader of it
   * here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, from a view that bind
   * found under the root, so none of them is null while this object is in use.
   */
  @NonNull
  public final MaterialCheckBoxLight addBillCheckBox;

  @NonNull
  public final LinearLayout barcodeLn;

  @NonNull
  public final IranSansLightTextView billCustomerNameTv;

  @NonNull
  public final LinearLayout billCustomerNameView;

  @NonNull
  public final ImageView billIconIv;

  @NonNull
  public final CustomAutoCompleteTextView billIdAc;

  @NonNull
  public final IranSansLightTextView billPaymentDelayTv;

  @NonNull
  public final ProgressBar billPaymentPb;

  @NonNull
  public final LinearLayout billPriceLl;

  @NonNull
  public final RelativeLayout billTypeLl;

  @NonNull
  public final IranSansLightTextView billTypeTv;

  @NonNull
  public final LinearLayout checkBoxLl;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout inquiryLn;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final FontIconTextView ivInfo;

  @NonNull
  public final IranSansLightTextView payIdEmptyTv;

  @NonNull
  public final IranSansLightEditText payIdEt;

  @NonNull
  public final MaterialButtonMedium paymentBtnTv;

  @NonNull
  public final IranSansLightTextView pricePayTv;

  @NonNull
  public final IranSansLightTextView tvBarcodeName;

  @NonNull
  public final IranSansLightTextView tvInquiry;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Arguments are matched by position, and many of them share a type, such as the
   * IranSansLightTextView ones. Swapping two of those at the call site would still compile but
   * would put views in the wrong fields.
   */
  private FragmentBillPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBoxLight addBillCheckBox, @NonNull LinearLayout barcodeLn,
      @NonNull IranSansLightTextView billCustomerNameTv, @NonNull LinearLayout billCustomerNameView,
      @NonNull ImageView billIconIv, @NonNull CustomAutoCompleteTextView billIdAc,
      @NonNull IranSansLightTextView billPaymentDelayTv, @NonNull ProgressBar billPaymentPb,
      @NonNull LinearLayout billPriceLl, @NonNull RelativeLayout billTypeLl,
      @NonNull IranSansLightTextView billTypeTv, @NonNull LinearLayout checkBoxLl,
      @NonNull LinearLayout contentView, @NonNull LinearLayout inquiryLn,
      @NonNull ImageView ivBarcode, @NonNull FontIconTextView ivInfo,
      @NonNull IranSansLightTextView payIdEmptyTv, @NonNull IranSansLightEditText payIdEt,
      @NonNull MaterialButtonMedium paymentBtnTv, @NonNull IranSansLightTextView pricePayTv,
      @NonNull IranSansLightTextView tvBarcodeName, @NonNull IranSansLightTextView tvInquiry) {
    this.rootView = rootView;
    this.addBillCheckBox = addBillCheckBox;
    this.barcodeLn = barcodeLn;
    this.billCustomerNameTv = billCustomerNameTv;
    this.billCustomerNameView = billCustomerNameView;
    this.billIconIv = billIconIv;
    this.billIdAc = billIdAc;
    this.billPaymentDelayTv = billPaymentDelayTv;
    this.billPaymentPb = billPaymentPb;
    this.billPriceLl = billPriceLl;
    this.billTypeLl = billTypeLl;
    this.billTypeTv = billTypeTv;
    this.checkBoxLl = checkBoxLl;
    this.contentView = contentView;
    this.inquiryLn = inquiryLn;
    this.ivBarcode = ivBarcode;
    this.ivInfo = ivInfo;
    this.payIdEmptyTv = payIdEmptyTv;
    this.payIdEt = payIdEt;
    this.paymentBtnTv = paymentBtnTv;
    this.pricePayTv = pricePayTv;
    this.tvBarcodeName = tvBarcodeName;
    this.tvInquiry = tvInquiry;
  }

  /**
   * Returns the stored root narrowed to FrameLayout, a covariant return that the View return type
   * of ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's layout_ attributes have no parent from which to
   * build LayoutParams and nothing is attached. The caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. Attaching is done
    // separately below, because inflate with attach set to true returns the parent, and bind needs
    // the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_bill_payment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a break leaves the labeled block, it still holds the
    // ID that was not found.
    int id;
    // A break skips the return inside the block and falls through to the exception below. Reaching
    // the end of the block means all 22 views were found.
    missingId: {
      // Lookups run in field order, so when several IDs are absent the message names the earliest
      // one. For example, if both bill_id_ac and tv_inquiry are missing, bill_id_ac is reported.
      id = R.id.add_bill_checkBox;
      // A null result is the only failure checked here. A view that has the right ID but a
      // different type fails at this typed assignment with a ClassCastException instead.
      MaterialCheckBoxLight addBillCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addBillCheckBox == null) {
        break missingId;
      }

      id = R.id.barcode_ln;
      LinearLayout barcodeLn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLn == null) {
        break missingId;
      }

      id = R.id.bill_customer_name_tv;
      IranSansLightTextView billCustomerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (billCustomerNameTv == null) {
        break missingId;
      }

      id = R.id.bill_customer_name_view;
      LinearLayout billCustomerNameView = ViewBindings.findChildViewById(rootView, id);
      if (billCustomerNameView == null) {
        break missingId;
      }

      id = R.id.bill_icon_iv;
      ImageView billIconIv = ViewBindings.findChildViewById(rootView, id);
      if (billIconIv == null) {
        break missingId;
      }

      id = R.id.bill_id_ac;
      CustomAutoCompleteTextView billIdAc = ViewBindings.findChildViewById(rootView, id);
      if (billIdAc == null) {
        break missingId;
      }

      id = R.id.bill_payment_delay_tv;
      IranSansLightTextView billPaymentDelayTv = ViewBindings.findChildViewById(rootView, id);
      if (billPaymentDelayTv == null) {
        break missingId;
      }

      id = R.id.bill_payment_pb;
      ProgressBar billPaymentPb = ViewBindings.findChildViewById(rootView, id);
      if (billPaymentPb == null) {
        break missingId;
      }

      id = R.id.bill_price_ll;
      LinearLayout billPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (billPriceLl == null) {
        break missingId;
      }

      id = R.id.bill_type_ll;
      RelativeLayout billTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (billTypeLl == null) {
        break missingId;
      }

      id = R.id.bill_type_tv;
      IranSansLightTextView billTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (billTypeTv == null) {
        break missingId;
      }

      id = R.id.check_box_ll;
      LinearLayout checkBoxLl = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLl == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.inquiry_ln;
      LinearLayout inquiryLn = ViewBindings.findChildViewById(rootView, id);
      if (inquiryLn == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_info;
      FontIconTextView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.pay_id_empty_tv;
      IranSansLightTextView payIdEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (payIdEmptyTv == null) {
        break missingId;
      }

      id = R.id.pay_id_et;
      IranSansLightEditText payIdEt = ViewBindings.findChildViewById(rootView, id);
      if (payIdEt == null) {
        break missingId;
      }

      id = R.id.payment_btn_tv;
      MaterialButtonMedium paymentBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnTv == null) {
        break missingId;
      }

      id = R.id.price_pay_tv;
      IranSansLightTextView pricePayTv = ViewBindings.findChildViewById(rootView, id);
      if (pricePayTv == null) {
        break missingId;
      }

      id = R.id.tv_barcode_name;
      IranSansLightTextView tvBarcodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeName == null) {
        break missingId;
      }

      id = R.id.tv_inquiry;
      IranSansLightTextView tvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiry == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. If another root type reaches this point, a
      // ClassCastException is thrown rather than the missing-ID exception.
      return new FragmentBillPaymentBinding((FrameLayout) rootView, addBillCheckBox, barcodeLn,
          billCustomerNameTv, billCustomerNameView, billIconIv, billIdAc, billPaymentDelayTv,
          billPaymentPb, billPriceLl, billTypeLl, billTypeTv, checkBoxLl, contentView, inquiryLn,
          ivBarcode, ivInfo, payIdEmptyTv, payIdEt, paymentBtnTv, pricePayTv, tvBarcodeName,
          tvInquiry);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.prilavel.badesaba.play:id/bill_id_ac".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the first absent view. Throwing here, rather than
    // returning null, keeps the @NonNull promise on bind's return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
