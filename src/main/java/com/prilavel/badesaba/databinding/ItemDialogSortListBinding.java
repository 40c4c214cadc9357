/*
 * Holds the pin icon and the title text of the item_dialog_sort_list layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which finds the two children by id. If
 * either is absent, bind throws a NullPointerException naming the first one not found, so a
 * returned binding never carries a null view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class ItemDialogSortListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDialogSortIvPin;

  @NonNull
  public final IranSansLightTextView itemDialogSortTvTitle;

  private ItemDialogSortListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDialogSortIvPin,
      @NonNull IranSansLightTextView itemDialogSortTvTitle) {
    this.rootView = rootView;
    this.itemDialogSortIvPin = itemDialogSortIvPin;
    this.itemDialogSortTvTitle = itemDialogSortTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSortListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception after the block names the child that caused
    // the break. The pin is checked first.
    missingId: {
      id = R.id.item_dialog_sort_iv_pin;
      ImageView itemDialogSortIvPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDialogSortIvPin == null) {
        break missingId;
      }

      id = R.id.item_dialog_sort_tv_title;
      IranSansLightTextView itemDialogSortTvTitle =
          (IranSansLightTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDialogSortTvTitle == null) {
        break missingId;
      }

      // Here the root is cast last, after both children are found, so a root that is not a
      // RelativeLayout throws ClassCastException only at this point.
      return new ItemDialogSortListBinding((RelativeLayout) rootView, itemDialogSortIvPin,
          itemDialogSortTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
