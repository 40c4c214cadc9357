/*
 * Inflates dialog_bill_inquiry, or binds a view tree already inflated from it, and exposes typed,
 * non-null references to the card root and fourteen descendants: edit texts, an auto-complete
 * field, a spinner, a scroll view and the linear and constraint layouts that hold them. Callers go
 * through inflate or bind, and both paths end in bind, which resolves every id before it
 * constructs the holder. If any id has no matching descendant, nothing is built and a
 * NullPointerException names that id, so the layout file and this class must keep the same set of
 * ids and view types.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.CustomAutoCompleteTextView;
import com.prilavel.base.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class DialogBillInquiryBinding implements ViewBinding {
  /**
   * The card itself. It is never looked up; bind only casts the view it is given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IranSansLightEditText areaCodeInquiryDialogEt;

  @NonNull
  public final LinearLayout bgDialogHeaderLl;

  /**
   * The lookup assigns whatever view carries this id to the CustomAutoCompleteTextView type. The
   * layout must declare that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomAutoCompleteTextView billIdBillPaymentActivityAutoTv;

  @NonNull
  public final LinearLayout billIdBoxInquiryDialogLl;

  @NonNull
  public final Spinner billSpinner;

  @NonNull
  public final LinearLayout cityCodeLl;

  @NonNull
  public final IranSansLightTextView dialogTitleTv;

  @NonNull
  public final LinearLayout gasBoxInquiryDialogLl;

  @NonNull
  public final IranSansLightEditText gasInquiryDialogEt;

  @NonNull
  public final ScrollView inquiryBoxSw;

  @NonNull
  public final LinearLayout mobileBoxInquiryDialogLl;

  @NonNull
  public final IranSansLightEditText mobileNumberInquiryDialogEt;

  /**
   * This is the only ConstraintLayout among the boxes; the others are LinearLayouts. Changing this
   * box's container type in the layout means changing the field type too.
   */
  @NonNull
  public final ConstraintLayout phoneBoxInquiryDialogLl;

  @NonNull
  public final IranSansLightEditText phoneInquiryDialogEt;

  /**
   * Private, so an instance exists only after bind has checked every reference; the constructor
   * copies its arguments without checks.
   */
  private DialogBillInquiryBinding(@NonNull CardView rootView,
      @NonNull IranSansLightEditText areaCodeInquiryDialogEt,
      @NonNull LinearLayout bgDialogHeaderLl,
      @NonNull CustomAutoCompleteTextView billIdBillPaymentActivityAutoTv,
      @NonNull LinearLayout billIdBoxInquiryDialogLl, @NonNull Spinner billSpinner,
      @NonNull LinearLayout cityCodeLl, @NonNull IranSansLightTextView dialogTitleTv,
      @NonNull LinearLayout gasBoxInquiryDialogLl,
      @NonNull IranSansLightEditText gasInquiryDialogEt, @NonNull ScrollView inquiryBoxSw,
      @NonNull LinearLayout mobileBoxInquiryDialogLl,
      @NonNull IranSansLightEditText mobileNumberInquiryDialogEt,
      @NonNull ConstraintLayout phoneBoxInquiryDialogLl,
      @NonNull IranSansLightEditText phoneInquiryDialogEt) {
    this.rootView = rootView;
    this.areaCodeInquiryDialogEt = areaCodeInquiryDialogEt;
    this.bgDialogHeaderLl = bgDialogHeaderLl;
    this.billIdBillPaymentActivityAutoTv = billIdBillPaymentActivityAutoTv;
    this.billIdBoxInquiryDialogLl = billIdBoxInquiryDialogLl;
    this.billSpinner = billSpinner;
    this.cityCodeLl = cityCodeLl;
    this.dialogTitleTv = dialogTitleTv;
    this.gasBoxInquiryDialogLl = gasBoxInquiryDialogLl;
    this.gasInquiryDialogEt = gasInquiryDialogEt;
    this.inquiryBoxSw = inquiryBoxSw;
    this.mobileBoxInquiryDialogLl = mobileBoxInquiryDialogLl;
    this.mobileNumberInquiryDialogEt = mobileNumberInquiryDialogEt;
    this.phoneBoxInquiryDialogLl = phoneBoxInquiryDialogLl;
    this.phoneInquiryDialogEt = phoneInquiryDialogEt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. A non-null parent still shapes the
    // root's layout params, and addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.dialog_bill_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillInquiryBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Checks run in declaration order, from areaCode_inquiry_dialog_et to phone_inquiry_dialog_et,
    // and the first null ends the block with id still set to that view's id. For example, if
    // bill_spinner is absent, the four earlier lookups succeed, id equals R.id.bill_spinner, and
    // the remaining nine lookups never run.
    missingId: {
      id = R.id.areaCode_inquiry_dialog_et;
      IranSansLightEditText areaCodeInquiryDialogEt = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeInquiryDialogEt == null) {
        break missingId;
      }

      id = R.id.bg_dialog_header_ll;
      LinearLayout bgDialogHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogHeaderLl == null) {
        break missingId;
      }

      id = R.id.bill_id_billPaymentActivity_auto_tv;
      CustomAutoCompleteTextView billIdBillPaymentActivityAutoTv = ViewBindings.findChildViewById(rootView, id);
      if (billIdBillPaymentActivityAutoTv == null) {
        break missingId;
      }

      id = R.id.bill_id_box_inquiry_dialog_ll;
      LinearLayout billIdBoxInquiryDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (billIdBoxInquiryDialogLl == null) {
        break missingId;
      }

      id = R.id.bill_spinner;
      Spinner billSpinner = ViewBindings.findChildViewById(rootView, id);
      if (billSpinner == null) {
        break missingId;
      }

      id = R.id.cityCode_ll;
      LinearLayout cityCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (cityCodeLl == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansLightTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.gas_box_inquiry_dialog_ll;
      LinearLayout gasBoxInquiryDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (gasBoxInquiryDialogLl == null) {
        break missingId;
      }

      id = R.id.gas_inquiry_dialog_et;
      IranSansLightEditText gasInquiryDialogEt = ViewBindings.findChildViewById(rootView, id);
      if (gasInquiryDialogEt == null) {
        break missingId;
      }

      // This scroll view is a descendant, not the root. Each lookup searches every child of the
      // root and all of that child's descendants, so views nested inside this scroll view are
      // found as well.
      id = R.id.inquiry_box_sw;
      ScrollView inquiryBoxSw = ViewBindings.findChildViewById(rootView, id);
      if (inquiryBoxSw == null) {
        break missingId;
      }

      id = R.id.mobile_box_inquiry_dialog_ll;
      LinearLayout mobileBoxInquiryDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (mobileBoxInquiryDialogLl == null) {
        break missingId;
      }

      id = R.id.mobileNumber_inquiry_dialog_et;
      IranSansLightEditText mobileNumberInquiryDialogEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInquiryDialogEt == null) {
        break missingId;
      }

      id = R.id.phone_box_inquiry_dialog_ll;
      ConstraintLayout phoneBoxInquiryDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoxInquiryDialogLl == null) {
        break missingId;
      }

      id = R.id.phone_inquiry_dialog_et;
      IranSansLightEditText phoneInquiryDialogEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneInquiryDialogEt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The cast to CardView requires the
      // layout's top element to be a card.
      return new DialogBillInquiryBinding((CardView) rootView, areaCodeInquiryDialogEt,
          bgDialogHeaderLl, billIdBillPaymentActivityAutoTv, billIdBoxInquiryDialogLl, billSpinner,
          cityCodeLl, dialogTitleTv, gasBoxInquiryDialogLl, gasInquiryDialogEt, inquiryBoxSw,
          mobileBoxInquiryDialogLl, mobileNumberInquiryDialogEt, phoneBoxInquiryDialogLl,
          phoneInquiryDialogEt);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
