/*
 * Wraps the views of the item_dialog_list layout: a LinearLayout root holding a radio button, a
 * check box, an icon image and a title text view. Both inflate overloads build the view tree and
 * pass it to bind, and callers with an already inflated view call bind directly. bind looks up
 * each child by id and fails with a NullPointerException naming the missing id, so a returned
 * binding has every field non-null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;
import com.prilavel.base.customwidget.radiobutton.MaterialRadioButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ItemDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking this view up by id.
   */
  @NonNull
  public final LinearLayout itemDialogListLlRoot;

  @NonNull
  public final MaterialRadioButtonRegular radioBtn;

  @NonNull
  public final MaterialCheckBoxLight selectCb;

  @NonNull
  public final ImageView showIconIv;

  @NonNull
  public final IranSansRegularTextView titleTv;

  private ItemDialogListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDialogListLlRoot, @NonNull MaterialRadioButtonRegular radioBtn,
      @NonNull MaterialCheckBoxLight selectCb, @NonNull ImageView showIconIv,
      @NonNull IranSansRegularTextView titleTv) {
    this.rootView = rootView;
    this.itemDialogListLlRoot = itemDialogListLlRoot;
    this.radioBtn = radioBtn;
    this.selectCb = selectCb;
    this.showIconIv = showIconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching is done by hand below. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.item_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so breaking out of this block reports exactly the child that was
    // not found. Lookups run in field order, so if both the radio button and the title are
    // missing, the radio button's id is named.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // searched.
      LinearLayout itemDialogListLlRoot = (LinearLayout) rootView;

      id = R.id.radio_btn;
      MaterialRadioButtonRegular radioBtn =
          (MaterialRadioButtonRegular) ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.select_cb;
      MaterialCheckBoxLight selectCb =
          (MaterialCheckBoxLight) ViewBindings.findChildViewById(rootView, id);
      if (selectCb == null) {
        break missingId;
      }

      id = R.id.showIcon_iv;
      ImageView showIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showIconIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      IranSansRegularTextView titleTv =
          (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemDialogListBinding((LinearLayout) rootView, itemDialogListLlRoot, radioBtn,
          selectCb, showIconIv, titleTv);
    }
    // getResourceName turns the int id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
