/*
 * Binds the dialog_show_bill_inquiry layout, whose root is a LinearLayout, to typed fields. These
 * are a header, a content area, a title, an error label, and two RelativeLayout rows with ids for
 * a last-term and a mid-term bill, each with a radio button, a label and a price label. inflate
 * inflates the layout and hands it to bind. bind checks every required child in a fixed order and
 * either throws on the first one absent or returns a holder of final references.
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
import com.prilavel.base.customwidget.radiobutton.MaterialRadioButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class DialogShowBillInquiryBinding implements ViewBinding {
  /**
   * Returned by getRoot; llRoot refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgDialogHeaderLl;

  @NonNull
  public final LinearLayout contentBillInquiryViewLl;

  @NonNull
  public final IranSansRegularTextView dialogTitleTv;

  @NonNull
  public final IranSansLightTextView errorMessageBillInquiryTv;

  @NonNull
  public final IranSansRegularTextView lastTermBillPriceTv;

  @NonNull
  public final MaterialRadioButtonRegular lastTermBillRb;

  @NonNull
  public final RelativeLayout lastTermBillRl;

  @NonNull
  public final IranSansRegularTextView lastTermBillTv;

  /**
   * Not found by a child lookup: bind fills it by casting the root, so it and rootView are one
   * view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final IranSansRegularTextView midTermBillPriceTv;

  @NonNull
  public final MaterialRadioButtonRegular midTermBillRb;

  @NonNull
  public final RelativeLayout midTermBillRl;

  @NonNull
  public final IranSansRegularTextView midTermBillTv;

  private DialogShowBillInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgDialogHeaderLl, @NonNull LinearLayout contentBillInquiryViewLl,
      @NonNull IranSansRegularTextView dialogTitleTv,
      @NonNull IranSansLightTextView errorMessageBillInquiryTv,
      @NonNull IranSansRegularTextView lastTermBillPriceTv,
      @NonNull MaterialRadioButtonRegular lastTermBillRb, @NonNull RelativeLayout lastTermBillRl,
      @NonNull IranSansRegularTextView lastTermBillTv, @NonNull LinearLayout llRoot,
      @NonNull IranSansRegularTextView midTermBillPriceTv,
      @NonNull MaterialRadioButtonRegular midTermBillRb, @NonNull RelativeLayout midTermBillRl,
      @NonNull IranSansRegularTextView midTermBillTv) {
    this.rootView = rootView;
    this.bgDialogHeaderLl = bgDialogHeaderLl;
    this.contentBillInquiryViewLl = contentBillInquiryViewLl;
    this.dialogTitleTv = dialogTitleTv;
    this.errorMessageBillInquiryTv = errorMessageBillInquiryTv;
    this.lastTermBillPriceTv = lastTermBillPriceTv;
    this.lastTermBillRb = lastTermBillRb;
    this.lastTermBillRl = lastTermBillRl;
    this.lastTermBillTv = lastTermBillTv;
    this.llRoot = llRoot;
    this.midTermBillPriceTv = midTermBillPriceTv;
    this.midTermBillRb = midTermBillRb;
    this.midTermBillRl = midTermBillRl;
    this.midTermBillTv = midTermBillTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowBillInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowBillInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so inflation only borrows layout params from parent
    // and the explicit addView below does the attaching. addView dereferences parent, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_bill_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowBillInquiryBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for; each lookup assigns it first so that a break reports
    // exactly that view.
    int id;
    // Labeled block used as a jump target. Any missing child breaks out to the error path below,
    // and finding all of them returns from inside.
    missingId: {
      // Lookups stop at the first missing view. If both bg_dialog_header_ll and dialog_title_tv
      // were absent, only bg_dialog_header_ll would be named in the exception.
      id = R.id.bg_dialog_header_ll;
      LinearLayout bgDialogHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogHeaderLl == null) {
        break missingId;
      }

      id = R.id.contentBillInquiryView_ll;
      LinearLayout contentBillInquiryViewLl = ViewBindings.findChildViewById(rootView, id);
      if (contentBillInquiryViewLl == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.errorMessageBillInquiry_tv;
      IranSansLightTextView errorMessageBillInquiryTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageBillInquiryTv == null) {
        break missingId;
      }

      id = R.id.lastTermBillPrice_tv;
      IranSansRegularTextView lastTermBillPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (lastTermBillPriceTv == null) {
        break missingId;
      }

      id = R.id.lastTermBill_rb;
      MaterialRadioButtonRegular lastTermBillRb = ViewBindings.findChildViewById(rootView, id);
      if (lastTermBillRb == null) {
        break missingId;
      }

      id = R.id.lastTermBill_rl;
      RelativeLayout lastTermBillRl = ViewBindings.findChildViewById(rootView, id);
      if (lastTermBillRl == null) {
        break missingId;
      }

      id = R.id.lastTermBill_tv;
      IranSansRegularTextView lastTermBillTv = ViewBindings.findChildViewById(rootView, id);
      if (lastTermBillTv == null) {
        break missingId;
      }

      // No id is assigned for this step because the root is cast rather than searched for. A root
      // that is not a LinearLayout throws ClassCastException here rather than the missing-view
      // exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.midTermBillPrice_tv;
      IranSansRegularTextView midTermBillPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (midTermBillPriceTv == null) {
        break missingId;
      }

      id = R.id.midTermBill_rb;
      MaterialRadioButtonRegular midTermBillRb = ViewBindings.findChildViewById(rootView, id);
      if (midTermBillRb == null) {
        break missingId;
      }

      id = R.id.midTermBill_rl;
      RelativeLayout midTermBillRl = ViewBindings.findChildViewById(rootView, id);
      if (midTermBillRl == null) {
        break missingId;
      }

      id = R.id.midTermBill_tv;
      IranSansRegularTextView midTermBillTv = ViewBindings.findChildViewById(rootView, id);
      if (midTermBillTv == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which matches the @NonNull declarations on the
      // constructor and fields.
      return new DialogShowBillInquiryBinding((LinearLayout) rootView, bgDialogHeaderLl,
          contentBillInquiryViewLl, dialogTitleTv, errorMessageBillInquiryTv, lastTermBillPriceTv,
          lastTermBillRb, lastTermBillRl, lastTermBillTv, llRoot, midTermBillPriceTv, midTermBillRb,
          midTermBillRl, midTermBillTv);
    }
    // Resolves the numeric id still held from the failed lookup into its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
