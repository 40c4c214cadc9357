/*
 * Binds the bill-saving dialog layout: inflate creates dialog_saving_bill, and bind resolves the
 * root plus seven child views into final fields. The root serves twice, as the value of getRoot
 * and as llRoot. The seven children are a header, two edit texts, a progress bar, two text views
 * and a scroll view, and they are found by ID in order. The first one absent ends binding with a
 * NullPointerException carrying its resource name.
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

public final class DialogSavingBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgDialogHeaderLl;

  @NonNull
  public final IranSansLightEditText dialogBillIdEt;

  @NonNull
  public final IranSansLightEditText dialogBillNameEt;

  @NonNull
  public final ProgressBar dialogBillPb;

  @NonNull
  public final IranSansLightTextView dialogDetailsTv;

  @NonNull
  public final IranSansLightTextView dialogTitleTv;

  /**
   * Alias of the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ScrollView savingBillBoxSw;

  private DialogSavingBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgDialogHeaderLl, @NonNull IranSansLightEditText dialogBillIdEt,
      @NonNull IranSansLightEditText dialogBillNameEt, @NonNull ProgressBar dialogBillPb,
      @NonNull IranSansLightTextView dialogDetailsTv, @NonNull IranSansLightTextView dialogTitleTv,
      @NonNull LinearLayout llRoot, @NonNull ScrollView savingBillBoxSw) {
    this.rootView = rootView;
    this.bgDialogHeaderLl = bgDialogHeaderLl;
    this.dialogBillIdEt = dialogBillIdEt;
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

  /**
   * Equivalent to inflate(inflater, null, false), so the returned root has no parent.
   */
  @NonNull
  public static DialogSavingBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params, adds the root by
   * hand when attachToParent is true, and then binds it.
   */
  @NonNull
  public static DialogSavingBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_saving_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, since both the llRoot cast and the constructor call
   * rely on it.
   */
  @NonNull
  public static DialogSavingBillBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved, which is what the error message reports after a
    // break.
    int id;
    missingId: {
      id = R.id.bg_dialog_header_ll;
      // The generic lookup casts on assignment, so a view of the wrong class under this ID raises
      // ClassCastException rather than the missing-ID error.
      LinearLayout bgDialogHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogHeaderLl == null) {
        break missingId;
      }

      id = R.id.dialog_bill_id_et;
      IranSansLightEditText dialogBillIdEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillIdEt == null) {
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

      // The cast sits between lookups, so six missing-ID checks run before a wrong root class
      // would raise ClassCastException, and the scroll view is checked after it.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.saving_bill_box_sw;
      ScrollView savingBillBoxSw = ViewBindings.findChildViewById(rootView, id);
      if (savingBillBoxSw == null) {
        break missingId;
      }

      // The first and eighth arguments are the same root view.
      return new DialogSavingBillBinding((LinearLayout) rootView, bgDialogHeaderLl, dialogBillIdEt,
          dialogBillNameEt, dialogBillPb, dialogDetailsTv, dialogTitleTv, llRoot, savingBillBoxSw);
    }
    // Converts the last assigned id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
