/*
 * Binds the views of the charity detail layout to typed fields, so callers reach them without
 * calling findViewById themselves. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up every required child by ID in a fixed order and hands the results to the
 * private constructor. The root is a FrameLayout that is exposed both as rootView and as
 * bottomSheet, so both names point to the same view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class FragmentCharityDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points to the same view as rootView, because bind sets it by casting the root rather than by
   * looking it up.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final IranSansRegularTextView charityInfoAddressTv;

  @NonNull
  public final IranSansRegularTextView charityInfoCertificateTv;

  @NonNull
  public final IranSansRegularTextView charityInfoFieldTv;

  @NonNull
  public final IranSansRegularTextView charityInfoLocationTv;

  @NonNull
  public final LinearLayout charityInfoRow1;

  @NonNull
  public final LinearLayout charityInfoRow2;

  @NonNull
  public final LinearLayout charityInfoRow3;

  @NonNull
  public final LinearLayout charityInfoRow4;

  @NonNull
  public final ImageView charityListItemIconIv;

  @NonNull
  public final IranSansMediumTextView charityNameTv;

  @NonNull
  public final ProgressBar charityPb;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Stores the references as given and checks nothing; it relies on bind to have found each view.
   */
  private FragmentCharityDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull IranSansRegularTextView charityInfoAddressTv,
      @NonNull IranSansRegularTextView charityInfoCertificateTv,
      @NonNull IranSansRegularTextView charityInfoFieldTv,
      @NonNull IranSansRegularTextView charityInfoLocationTv,
      @NonNull LinearLayout charityInfoRow1, @NonNull LinearLayout charityInfoRow2,
      @NonNull LinearLayout charityInfoRow3, @NonNull LinearLayout charityInfoRow4,
      @NonNull ImageView charityListItemIconIv,
      @NonNull IranSansMediumTextView charityNameTv, @NonNull ProgressBar charityPb,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.charityInfoAddressTv = charityInfoAddressTv;
    this.charityInfoCertificateTv = charityInfoCertificateTv;
    this.charityInfoFieldTv = charityInfoFieldTv;
    this.charityInfoLocationTv = charityInfoLocationTv;
    this.charityInfoRow1 = charityInfoRow1;
    this.charityInfoRow2 = charityInfoRow2;
    this.charityInfoRow3 = charityInfoRow3;
    this.charityInfoRow4 = charityInfoRow4;
    this.charityListItemIconIv = charityListItemIconIv;
    this.charityNameTv = charityNameTv;
    this.charityPb = charityPb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent; parent still supplies layout params when present.
    View root = inflater.inflate(R.layout.fragment_charity_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, since parent is
    // dereferenced only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharityDetailBinding bind(@NonNull View rootView) {
    // The root is used directly because findChildViewById searches only beneath the view it is
    // given and skips that view itself. A root that is not a FrameLayout throws ClassCastException
    // here, before any lookup runs.
    FrameLayout bottomSheet = (FrameLayout) rootView;
    int id;
    // Each step first records the ID in id and then looks it up. A null result breaks out of the
    // block with id still naming the missing view, so the throw below is reached only on failure.
    // Because the lookups run in this order, only the first absent view is reported when several
    // are missing.
    missingId: {
      id = R.id.charity_info_address_tv;
      IranSansRegularTextView charityInfoAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (charityInfoAddressTv == null) {
        break missingId;
      }

      id = R.id.charity_info_certificate_tv;
      IranSansRegularTextView charityInfoCertificateTv = ViewBindings.findChildViewById(rootView, id);
      if (charityInfoCertificateTv == null) {
        break missingId;
      }

      id = R.id.charity_info_field_tv;
      IranSansRegularTextView charityInfoFieldTv = ViewBindings.findChildViewById(rootView, id);
      if (charityInfoFieldTv == null) {
        break missingId;
      }

      id = R.id.charity_info_location_tv;
      IranSansRegularTextView charityInfoLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (charityInfoLocationTv == null) {
        break missingId;
      }

      id = R.id.charity_info_row1;
      LinearLayout charityInfoRow1 = ViewBindings.findChildViewById(rootView, id);
      if (charityInfoRow1 == null) {
        break missingId;
      }

      id = R.id.charity_info_row2;
      LinearLayout charityInfoRow2 = ViewBindings.findChildViewById(rootView, id);
      if (charityInfoRow2 == null) {
        break missingId;
      }

      id = R.id.charity_info_row3;
      LinearLayout charityInfoRow3 = ViewBindings.findChildViewById(rootView, id);
      if (charityInfoRow3 == null) {
        break missingId;
      }

      id = R.id.charity_info_row4;
      LinearLayout charityInfoRow4 = ViewBindings.findChildViewById(rootView, id);
      if (charityInfoRow4 == null) {
        break missingId;
      }

      id = R.id.charity_list_item_icon_iv;
      ImageView charityListItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (charityListItemIconIv == null) {
        break missingId;
      }

      id = R.id.charity_name_tv;
      IranSansMediumTextView charityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (charityNameTv == null) {
        break missingId;
      }

      id = R.id.charity_pb;
      ProgressBar charityPb = ViewBindings.findChildViewById(rootView, id);
      if (charityPb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast again for the constructor's
      // rootView parameter.
      return new FragmentCharityDetailBinding((FrameLayout) rootView, bottomSheet,
          charityInfoAddressTv, charityInfoCertificateTv, charityInfoFieldTv,
          charityInfoLocationTv, charityInfoRow1, charityInfoRow2, charityInfoRow3,
          charityInfoRow4, charityListItemIconIv, charityNameTv, charityPb, toolbar);
    }
    // Turns the numeric ID into its resource name so the message is readable. For example, a
    // missing charity_pb yields a name ending in id/charity_pb.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout that lacks any listed ID fails at
    // bind time rather than on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
