/*
 * Binds the recent_payment_item layout, a RelativeLayout row with a ConstraintLayout, text views,
 * an icon, an image and a constraint Group. inflate builds the layout and hands its root to bind.
 * bind looks up eleven children in order and either throws with the first missing id or returns an
 * object holding them all. The root is stored twice, as rootView behind getRoot and as the public
 * rowView, and both point at the same RelativeLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class RecentPaymentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IranSansRegularTextView amountPrefixTv;

  @NonNull
  public final FontIconTextView dropdownIcon;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final IranSansMediumTextView recentAmountTv;

  /**
   * A ConstraintLayout Group sets visibility for the views it references together, so changing it
   * affects several children at once; which children it lists is defined in the layout.
   */
  @NonNull
  public final Group recentChargeItemGroup;

  @NonNull
  public final IranSansRegularTextView recentDetailsTv;

  @NonNull
  public final ImageView recentItemIv;

  @NonNull
  public final IranSansLightTextView recentPhoneTv;

  @NonNull
  public final IranSansRegularTextView recentSubtitleTv;

  @NonNull
  public final IranSansRegularTextView recentSubtitleValueTv;

  @NonNull
  public final IranSansMediumTextView recentTitleTv;

  /**
   * Same object as rootView: bind fills it by casting the root, so changes through either field
   * act on one view.
   */
  @NonNull
  public final RelativeLayout rowView;

  private RecentPaymentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull IranSansRegularTextView amountPrefixTv, @NonNull FontIconTextView dropdownIcon,
      @NonNull ConstraintLayout mainView, @NonNull IranSansMediumTextView recentAmountTv,
      @NonNull Group recentChargeItemGroup, @NonNull IranSansRegularTextView recentDetailsTv,
      @NonNull ImageView recentItemIv, @NonNull IranSansLightTextView recentPhoneTv,
      @NonNull IranSansRegularTextView recentSubtitleTv,
      @NonNull IranSansRegularTextView recentSubtitleValueTv,
      @NonNull IranSansMediumTextView recentTitleTv, @NonNull RelativeLayout rowView) {
    this.rootView = rootView;
    this.amountPrefixTv = amountPrefixTv;
    this.dropdownIcon = dropdownIcon;
    this.mainView = mainView;
    this.recentAmountTv = recentAmountTv;
    this.recentChargeItemGroup = recentChargeItemGroup;
    this.recentDetailsTv = recentDetailsTv;
    this.recentItemIv = recentItemIv;
    this.recentPhoneTv = recentPhoneTv;
    this.recentSubtitleTv = recentSubtitleTv;
    this.recentSubtitleValueTv = recentSubtitleValueTv;
    this.recentTitleTv = recentTitleTv;
    this.rowView = rowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it; bind
    // runs only after the row is attached.
    View root = inflater.inflate(R.layout.recent_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentPaymentItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Eleven lookups run from amount_prefix_tv to recent_title_tv, and the first null decides
      // the id named in the exception.
      id = R.id.amount_prefix_tv;
      IranSansRegularTextView amountPrefixTv = ViewBindings.findChildViewById(rootView, id);
      if (amountPrefixTv == null) {
        break missingId;
      }

      id = R.id.dropdown_icon;
      FontIconTextView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.recent_amount_tv;
      IranSansMediumTextView recentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (recentAmountTv == null) {
        break missingId;
      }

      id = R.id.recent_charge_item_group;
      // Group is a helper view in ConstraintLayout, so it is found by id like any other child.
      Group recentChargeItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentChargeItemGroup == null) {
        break missingId;
      }

      id = R.id.recent_details_tv;
      IranSansRegularTextView recentDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (recentDetailsTv == null) {
        break missingId;
      }

      id = R.id.recent_item_iv;
      ImageView recentItemIv = ViewBindings.findChildViewById(rootView, id);
      if (recentItemIv == null) {
        break missingId;
      }

      id = R.id.recent_phone_tv;
      IranSansLightTextView recentPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (recentPhoneTv == null) {
        break missingId;
      }

      id = R.id.recent_subtitle_tv;
      IranSansRegularTextView recentSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recentSubtitleTv == null) {
        break missingId;
      }

      id = R.id.recent_subtitle_value_tv;
      IranSansRegularTextView recentSubtitleValueTv = ViewBindings.findChildViewById(rootView, id);
      if (recentSubtitleValueTv == null) {
        break missingId;
      }

      id = R.id.recent_title_tv;
      IranSansMediumTextView recentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recentTitleTv == null) {
        break missingId;
      }

      // rowView is the root itself, not a lookup, so it can never be the missing id; a root that
      // is not a RelativeLayout throws ClassCastException here, before the constructor runs.
      RelativeLayout rowView = (RelativeLayout) rootView;

      // Reached only after all eleven lookups succeed; the same root is passed twice, once as
      // rootView and once as rowView.
      return new RecentPaymentItemBinding((RelativeLayout) rootView, amountPrefixTv, dropdownIcon,
          mainView, recentAmountTv, recentChargeItemGroup, recentDetailsTv, recentItemIv,
          recentPhoneTv, recentSubtitleTv, recentSubtitleValueTv, recentTitleTv, rowView);
    }
    // id still holds the last assigned value, so a miss at recent_item_iv reports that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning a partial binding is what lets every public field be
    // declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
