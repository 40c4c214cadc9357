/*
 * Binds the dialog_editting_bill layout, a LinearLayout root holding a header, three text views, a
 * name input, a progress bar and a scroll container, to typed final fields. bind resolves every
 * required child and throws if any is absent. Both inflate overloads build the tree and route it
 * through bind, so every instance has all fields non-null. The llRoot field and getRoot return the
 * same view object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class DialogEdittingBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgDialogHeaderLl;

  @NonNull
  public final IranSansLightTextView dialogBillIdTv;

  @NonNull
  public final IranSansLightEditText dialogBillNameEt;

  @NonNull
  public final ProgressBar dialogBillPb;

  @NonNull
  public final IranSansLightTextView dialogDetailsTv;

  @NonNull
  public final IranSansLightTextView dialogTitleTv;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ScrollView savingBillBoxSw;

  private DialogEdittingBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgDialogHeaderLl, @NonNull IranSansLightTextView dialogBillIdTv,
      @NonNull IranSansLightEditText dialogBillNameEt, @NonNull ProgressBar dialogBillPb,
      @NonNull IranSansLightTextView dialogDetailsTv, @NonNull IranSansLightTextView dialogTitleTv,
      @NonNull LinearLayout llRoot, @NonNull ScrollView savingBillBoxSw) {
    this.rootView = rootView;
    this.bgDialogHeaderLl = bgDialogHeaderLl;
    this.dialogBillIdTv = dialogBillIdTv;
    this.dialogBillNameEt = dialogBillNameEt;
    this.dialogBillPb = dialogBillPb;
    this.dialogDetailsTv = dialogDetailsTv;
    this.dialogTitleTv = dialogTitleTv;
    this.llRoot = llRoot;
    this.savingBillBoxSw = savingBillBoxSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdittingBillBinding bind(@NonNull View rootView) {
    // Lookups run in field-name order, so if both the title and the scroll view are missing, only
    // dialog_title_tv is named in the exception.
    int id;
    missingId: {
      id = R.id.bg_dialog_header_ll;
      LinearLayout bgDialogHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogHeaderLl == null) {
        break missingId;
      }

      id = R.id.dialog_bill_id_tv;
      IranSansLightTextView dialogBillIdTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillIdTv == null) {
        break missingId;
      }

      id = R.id.dialog_bill_name_et;
      IranSansLightEditText dialogBillNameEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillNameEt == null) {
        break missingId;
      }

      id = R.id.dialog_bill_pb;
      ProgressBar dialogBillPb = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillPb == null) {
        break missingId;
      }

      id = R.id.dialog_details_tv;
      IranSansLightTextView dialogDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailsTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansLightTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // llRoot is the root itself rather than a child, so it is cast instead of searched;
      // findChildViewById looks only below the root and would not match the root's own id.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.saving_bill_box_sw;
      ScrollView savingBillBoxSw = ViewBindings.findChildViewById(rootView, id);
      if (savingBillBoxSw == null) {
        break missingId;
      }

      return new DialogEdittingBillBinding((LinearLayout) rootView, bgDialogHeaderLl, dialogBillIdTv,
          dialogBillNameEt, dialogBillPb, dialogDetailsTv, dialogTitleTv, llRoot, savingBillBoxSw);
    }
    // Reached only by a break, with id set to the missing view's id; getResourceName gives the
    // full name, such as package:id/saving_bill_box_sw, so the message says which layout id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogEdittingBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdittingBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view; the explicit addView below attaches it only when asked, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_editting_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
