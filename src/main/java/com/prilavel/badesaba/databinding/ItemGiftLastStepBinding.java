/*
 * Binds item_gift_last_step: a card holding two buttons, a ConstraintLayout, a LinearLayout and
 * eight text views. Both inflate overloads produce the view tree and pass it to bind. bind looks
 * up all twelve children by id in a fixed order and only then casts the root to MaterialCardView.
 * If any lookup returns null, bind leaves its block early and throws a NullPointerException naming
 * that id, so a returned binding has every field non-null. The fields are final and set once by
 * the private constructor.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Binding for R.layout.item_gift_last_step, rooted at a MaterialCardView. Unlike
 * ItemLorsaNoDestinationBinding, clParent here is a child looked up by id, not the root.
 */
public final class ItemGiftLastStepBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButtonRegular btnShare;

  @NonNull
  public final MaterialButtonRegular btnSms;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout llbuttons;

  @NonNull
  public final IranSansRegularTextView tvCount;

  @NonNull
  public final IranSansRegularTextView tvCountTitle;

  @NonNull
  public final IranSansRegularTextView tvDate;

  @NonNull
  public final IranSansRegularTextView tvDateTitle;

  @NonNull
  public final IranSansRegularTextView tvDestination;

  @NonNull
  public final IranSansRegularTextView tvOwnerTitle;

  @NonNull
  public final IranSansRegularTextView tvPathTitle;

  @NonNull
  public final IranSansRegularTextView tvReceiver;

  /**
   * Private, so instances come only from bind, which has already rejected every null child before
   * calling it.
   */
  private ItemGiftLastStepBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButtonRegular btnShare, @NonNull MaterialButtonRegular btnSms,
      @NonNull ConstraintLayout clParent, @NonNull LinearLayout llbuttons,
      @NonNull IranSansRegularTextView tvCount, @NonNull IranSansRegularTextView tvCountTitle,
      @NonNull IranSansRegularTextView tvDate, @NonNull IranSansRegularTextView tvDateTitle,
      @NonNull IranSansRegularTextView tvDestination,
      @NonNull IranSansRegularTextView tvOwnerTitle,
      @NonNull IranSansRegularTextView tvPathTitle,
      @NonNull IranSansRegularTextView tvReceiver) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnSms = btnSms;
    this.clParent = clParent;
    this.llbuttons = llbuttons;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDestination = tvDestination;
    this.tvOwnerTitle = tvOwnerTitle;
    this.tvPathTitle = tvPathTitle;
    this.tvReceiver = tvReceiver;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the card's
    // layout_width and layout_height from the XML are not applied. Use the three-argument overload
    // with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so that layout params are derived from it while attaching stays
    // under this method's control. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_gift_last_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLastStepBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently tried. If tvDate is missing, id equals R.id.tvDate at
    // the break and the message ends with that id's resource name. Earlier children such as
    // btnShare were found but are then discarded.
    missingId: {
      id = R.id.btnShare;
      MaterialButtonRegular btnShare =
          (MaterialButtonRegular) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSms;
      MaterialButtonRegular btnSms =
          (MaterialButtonRegular) ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.llbuttons;
      LinearLayout llbuttons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llbuttons == null) {
        break missingId;
      }

      id = R.id.tvCount;
      IranSansRegularTextView tvCount =
          (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountTitle;
      IranSansRegularTextView tvCountTitle =
          (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      IranSansRegularTextView tvDate =
          (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      IranSansRegularTextView tvDateTitle =
          (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // This id and R.id.tv_receiver are written in snake case, unlike the others. Renaming either
      // in the layout requires the matching change here, or bind throws for it.
      id = R.id.tv_destination;
      IranSansRegularTextView tvDestination =
          (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvOwnerTitle;
      IranSansRegularTextView tvOwnerTitle =
          (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTitle == null) {
        break missingId;
      }

      id = R.id.tvPathTitle;
      IranSansRegularTextView tvPathTitle =
          (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPathTitle == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      IranSansRegularTextView tvReceiver =
          (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      // The root cast runs only after all twelve children are found. A root that is not a card
      // therefore throws ClassCastException here, rather than the NullPointerException below.
      return new ItemGiftLastStepBinding((MaterialCardView) rootView, btnShare, btnSms, clParent,
          llbuttons, tvCount, tvCountTitle, tvDate, tvDateTitle, tvDestination, tvOwnerTitle,
          tvPathTitle, tvReceiver);
    }
    // getResourceName converts the int id into its full resource name so the message shows which
    // child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
