/*
 * Wraps the item_popup_menu layout so callers reach its icon, title and root through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and hand it to bind,
 * which also accepts a tree inflated elsewhere. bind resolves each required child in a fixed order
 * and throws, naming the id, on the first one missing.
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
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ItemPopupMenuBinding implements ViewBinding {
  /**
   * Same object as itemPopupMenuRlRoot, since both come from the bound root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPopupMenuIvIcon;

  @NonNull
  public final RelativeLayout itemPopupMenuRlRoot;

  @NonNull
  public final IranSansRegularTextView itemPopupMenuTvTitle;

  private ItemPopupMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPopupMenuIvIcon, @NonNull RelativeLayout itemPopupMenuRlRoot,
      @NonNull IranSansRegularTextView itemPopupMenuTvTitle) {
    this.rootView = rootView;
    this.itemPopupMenuIvIcon = itemPopupMenuIvIcon;
    this.itemPopupMenuRlRoot = itemPopupMenuRlRoot;
    this.itemPopupMenuTvTitle = itemPopupMenuTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching.
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMenuBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_popup_menu_iv_icon;
      ImageView itemPopupMenuIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupMenuIvIcon == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, but only once the icon has been
      // found.
      RelativeLayout itemPopupMenuRlRoot = (RelativeLayout) rootView;

      id = R.id.item_popup_menu_tv_title;
      IranSansRegularTextView itemPopupMenuTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupMenuTvTitle == null) {
        break missingId;
      }

      return new ItemPopupMenuBinding((RelativeLayout) rootView, itemPopupMenuIvIcon,
          itemPopupMenuRlRoot, itemPopupMenuTvTitle);
    }
    // Example: a layout lacking item_popup_menu_tv_title breaks out with id still holding that id,
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
