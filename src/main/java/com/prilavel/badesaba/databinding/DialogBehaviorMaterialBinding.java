/*
 * Inflates the dialog_behavior_material layout, or wraps a view tree already inflated from it, and
 * gives typed, non-null references to its card root and five descendant views. Both inflate
 * overloads end in bind, which looks each view up by id. The holder is built only when all five
 * views are found; otherwise bind throws a NullPointerException that names the first absent id.
 * Instances cannot change and can only be made through bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class DialogBehaviorMaterialBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to CardView, so a layout whose top
   * element is another type fails there with a ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontIconTextView dialogBehaviorMaterialCloseBtn;

  @NonNull
  public final LinearLayout dialogBehaviorMaterialLlParentHeader;

  @NonNull
  public final IranSansLightTextView dialogDetailsTv;

  @NonNull
  public final IranSansLightTextView dialogTitleTv;

  @NonNull
  public final ScrollView main;

  private DialogBehaviorMaterialBinding(@NonNull CardView rootView,
      @NonNull FontIconTextView dialogBehaviorMaterialCloseBtn,
      @NonNull LinearLayout dialogBehaviorMaterialLlParentHeader,
      @NonNull IranSansLightTextView dialogDetailsTv,
      @NonNull IranSansLightTextView dialogTitleTv, @NonNull ScrollView main) {
    this.rootView = rootView;
    this.dialogBehaviorMaterialCloseBtn = dialogBehaviorMaterialCloseBtn;
    this.dialogBehaviorMaterialLlParentHeader = dialogBehaviorMaterialLlParentHeader;
    this.dialogDetailsTv = dialogDetailsTv;
    this.dialogTitleTv = dialogTitleTv;
    this.main = main;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBehaviorMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBehaviorMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so a non-null parent only supplies layout params. Attaching
    // is done by hand below, which lets bind work on the same root in either case.
    View root = inflater.inflate(R.layout.dialog_behavior_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBehaviorMaterialBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and stop at the first null, and id then holds that view's id. For
    // example, if the close button is found but the header is absent, the error names
    // dialog_behavior_material_ll_parent_header and the last three views are never searched.
    missingId: {
      id = R.id.dialog_behavior_material_close_btn;
      FontIconTextView dialogBehaviorMaterialCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBehaviorMaterialCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_behavior_material_ll_parent_header;
      LinearLayout dialogBehaviorMaterialLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogBehaviorMaterialLlParentHeader == null) {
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

      id = R.id.main;
      ScrollView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      return new DialogBehaviorMaterialBinding((CardView) rootView, dialogBehaviorMaterialCloseBtn,
          dialogBehaviorMaterialLlParentHeader, dialogDetailsTv, dialogTitleTv, main);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
