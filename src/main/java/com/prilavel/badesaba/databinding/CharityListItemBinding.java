/*
 * Binds the charity_list_item layout to an object whose final fields expose its text views, icons
 * and row containers. Callers go through inflate, which creates the views under an optional
 * parent, or bind, which takes views already inflated; both end in the same id-by-id lookup. That
 * lookup either fills every field or throws naming the first absent id, so a returned binding
 * never holds a null view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * The field types are the exact widget classes expected in the layout, including the IranSans text
 * views and FontIconTextView, so code using a field can call their own methods without casting.
 */
public final class CharityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IranSansRegularTextView charityListItemFieldTv;

  @NonNull
  public final ImageView charityListItemIconIv;

  @NonNull
  public final IranSansRegularTextView charityListItemLocationTv;

  @NonNull
  public final IranSansRegularTextView charityListItemNameTv;

  @NonNull
  public final IranSansMediumTextView charityListItemPayTv;

  @NonNull
  public final FontIconTextView charityListItemTypeIconIv;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final RelativeLayout llRow2;

  @NonNull
  public final RelativeLayout llRow3;

  @NonNull
  public final FontIconTextView locationIv;

  /**
   * The constructor is private, so instances are made only by bind, which passes views it has
   * already checked for null.
   */
  private CharityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansRegularTextView charityListItemFieldTv,
      @NonNull ImageView charityListItemIconIv,
      @NonNull IranSansRegularTextView charityListItemLocationTv,
      @NonNull IranSansRegularTextView charityListItemNameTv,
      @NonNull IranSansMediumTextView charityListItemPayTv,
      @NonNull FontIconTextView charityListItemTypeIconIv, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llRow1, @NonNull RelativeLayout llRow2, @NonNull RelativeLayout llRow3,
      @NonNull FontIconTextView locationIv) {
    this.rootView = rootView;
    this.charityListItemFieldTv = charityListItemFieldTv;
    this.charityListItemIconIv = charityListItemIconIv;
    this.charityListItemLocationTv = charityListItemLocationTv;
    this.charityListItemNameTv = charityListItemNameTv;
    this.charityListItemPayTv = charityListItemPayTv;
    this.charityListItemTypeIconIv = charityListItemTypeIconIv;
    this.llInfo = llInfo;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.locationIv = locationIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflater cannot build layout params for the root from its layout_
   * attributes. The three-argument overload keeps them by naming a parent.
   */
  @NonNull
  public static CharityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added by hand below, and only when
    // asked. A null parent is therefore acceptable only while attachToParent is false.
    View root = inflater.inflate(R.layout.charity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches the descendants of rootView but not rootView itself,
    // so each of these ids must sit on a child view.
    missingId: {
      id = R.id.charity_list_item_field_tv;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view message.
      IranSansRegularTextView charityListItemFieldTv = ViewBindings.findChildViewById(rootView, id);
      if (charityListItemFieldTv == null) {
        break missingId;
      }

      id = R.id.charity_list_item_icon_iv;
      ImageView charityListItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (charityListItemIconIv == null) {
        break missingId;
      }

      id = R.id.charity_list_item_location_tv;
      IranSansRegularTextView charityListItemLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (charityListItemLocationTv == null) {
        break missingId;
      }

      id = R.id.charity_list_item_name_tv;
      IranSansRegularTextView charityListItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (charityListItemNameTv == null) {
        break missingId;
      }

      id = R.id.charity_list_item_pay_tv;
      IranSansMediumTextView charityListItemPayTv = ViewBindings.findChildViewById(rootView, id);
      if (charityListItemPayTv == null) {
        break missingId;
      }

      id = R.id.charity_list_item_type_icon_iv;
      FontIconTextView charityListItemTypeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (charityListItemTypeIconIv == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row2;
      RelativeLayout llRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row3;
      RelativeLayout llRow3 = ViewBindings.findChildViewById(rootView, id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.location_iv;
      FontIconTextView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout, so this layout's root must be one.
      return new CharityListItemBinding((ConstraintLayout) rootView, charityListItemFieldTv,
          charityListItemIconIv, charityListItemLocationTv, charityListItemNameTv,
          charityListItemPayTv, charityListItemTypeIconIv, llInfo, llRow1, llRow2, llRow3,
          locationIv);
    }
    // This is reached only through a break, so id holds the first lookup that returned null.
    // getResourceName turns it into the package:id/entry form, for example a name ending in
    // id/ll_row2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
