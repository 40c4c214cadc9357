/*
 * Binds the charity_main_category_list_item layout, whose LinearLayout root holds an icon and a
 * name text view, to an object exposing both. inflate creates the layout and defers to bind, which
 * finds the two children by id and throws naming whichever is absent first.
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
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * This class uses the same two ids as CharityMainListItemBinding and CharityListItemBinding.
 * Lookups run only below the given root, so the ids never clash across layouts.
 */
public final class CharityMainCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView charityListItemIconIv;

  @NonNull
  public final IranSansRegularTextView charityListItemNameTv;

  private CharityMainCategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView charityListItemIconIv,
      @NonNull IranSansRegularTextView charityListItemNameTv) {
    this.rootView = rootView;
    this.charityListItemIconIv = charityListItemIconIv;
    this.charityListItemNameTv = charityListItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityMainCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityMainCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached by the inflater. Attaching happens once
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.charity_main_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityMainCategoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the icon is missing, the name view is never looked up and the message names
    // charity_list_item_icon_iv.
    missingId: {
      id = R.id.charity_list_item_icon_iv;
      ImageView charityListItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (charityListItemIconIv == null) {
        break missingId;
      }

      id = R.id.charity_list_item_name_tv;
      IranSansRegularTextView charityListItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (charityListItemNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CharityMainCategoryListItemBinding((LinearLayout) rootView,
          charityListItemIconIv, charityListItemNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
