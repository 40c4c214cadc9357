/*
 * Binds the praytime_show layout, whose root is a ConstraintLayout, to twenty-one public fields:
 * text views, two RecyclerViews, a floating action button, containers and an included header. Both
 * inflate overloads end in bind, which looks each required view up in a fixed order, stops at the
 * first one missing and throws a NullPointerException naming its resource id. The header view is
 * not stored raw; it is handed to PraytimeHeaderBinding.bind, and the resulting nested binding is
 * kept. The root view is stored twice, as rootView and as prayTimeRootConstraint.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class PraytimeShowBinding implements ViewBinding {
  /**
   * Same object as prayTimeRootConstraint; getRoot returns this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IranSansLightTextView alarmDescriptionTv;

  @NonNull
  public final RecyclerView azanCardListRV;

  @NonNull
  public final IranSansMediumTextView azanCardTitle;

  @NonNull
  public final LinearLayout bannerLl;

  @NonNull
  public final CardView cvAzanDescription;

  /**
   * Holds the binding object built from the header_in view, not the view itself.
   */
  @NonNull
  public final PraytimeHeaderBinding headerIn;

  /**
   * Typed as a plain View, so the lookup checks only that something exists at this id, whatever
   * its class.
   */
  @NonNull
  public final View marginView;

  @NonNull
  public final FontIconTextView mentionArabicNameFi;

  @NonNull
  public final FontIconTextView mentionBackgroundFi;

  @NonNull
  public final IranSansRegularTextView mentionPersianNameFi;

  @NonNull
  public final IranSansMediumTextView prayTimeAzanDescriptionTv;

  @NonNull
  public final FloatingActionButton prayTimeFabMute;

  /**
   * bind fills this from the root view itself, with no child lookup, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout prayTimeRootConstraint;

  @NonNull
  public final LinearLayout prayTimeRootView;

  @NonNull
  public final ImageView prayTimeShowIvHeader;

  @NonNull
  public final FontIconTextView prayTimeShowIvNextDay;

  @NonNull
  public final FontIconTextView prayTimeShowIvPrevDay;

  @NonNull
  public final LinearLayout prayTimeShowLlParentDate;

  @NonNull
  public final RecyclerView prayTimeShowRecycler;

  @NonNull
  public final IranSansMediumTextView prayTimeShowTvDate;

  @NonNull
  public final ConstraintLayout topCl;

  /**
   * Private; bind is its only caller and passes every argument non-null.
   */
  private PraytimeShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansLightTextView alarmDescriptionTv, @NonNull RecyclerView azanCardListRV,
      @NonNull IranSansMediumTextView azanCardTitle, @NonNull LinearLayout bannerLl,
      @NonNull CardView cvAzanDescription, @NonNull PraytimeHeaderBinding headerIn,
      @NonNull View marginView, @NonNull FontIconTextView mentionArabicNameFi,
      @NonNull FontIconTextView mentionBackgroundFi,
      @NonNull IranSansRegularTextView mentionPersianNameFi,
      @NonNull IranSansMediumTextView prayTimeAzanDescriptionTv,
      @NonNull FloatingActionButton prayTimeFabMute,
      @NonNull ConstraintLayout prayTimeRootConstraint, @NonNull LinearLayout prayTimeRootView,
      @NonNull ImageView prayTimeShowIvHeader, @NonNull FontIconTextView prayTimeShowIvNextDay,
      @NonNull FontIconTextView prayTimeShowIvPrevDay,
      @NonNull LinearLayout prayTimeShowLlParentDate, @NonNull RecyclerView prayTimeShowRecycler,
      @NonNull IranSansMediumTextView prayTimeShowTvDate, @NonNull ConstraintLayout topCl) {
    this.rootView = rootView;
    this.alarmDescriptionTv = alarmDescriptionTv;
    this.azanCardListRV = azanCardListRV;
    this.azanCardTitle = azanCardTitle;
    this.bannerLl = bannerLl;
    this.cvAzanDescription = cvAzanDescription;
    this.headerIn = headerIn;
    this.marginView = marginView;
    this.mentionArabicNameFi = mentionArabicNameFi;
    this.mentionBackgroundFi = mentionBackgroundFi;
    this.mentionPersianNameFi = mentionPersianNameFi;
    this.prayTimeAzanDescriptionTv = prayTimeAzanDescriptionTv;
    this.prayTimeFabMute = prayTimeFabMute;
    this.prayTimeRootConstraint = prayTimeRootConstraint;
    this.prayTimeRootView = prayTimeRootView;
    this.prayTimeShowIvHeader = prayTimeShowIvHeader;
    this.prayTimeShowIvNextDay = prayTimeShowIvNextDay;
    this.prayTimeShowIvPrevDay = prayTimeShowIvPrevDay;
    this.prayTimeShowLlParentDate = prayTimeShowLlParentDate;
    this.prayTimeShowRecycler = prayTimeShowRecycler;
    this.prayTimeShowTvDate = prayTimeShowTvDate;
    this.topCl = topCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PraytimeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PraytimeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value; the parent serves only to build its
    // layout params.
    View root = inflater.inflate(R.layout.praytime_show, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PraytimeShowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first missing id in the sequence below is the one reported. For example, if both
    // header_in and topCl are absent, the message names header_in, because it is checked sixth and
    // topCl last.
    missingId: {
      id = R.id.alarmDescriptionTv;
      // The generic result is cast to the custom widget type, so a different view class at this id
      // throws ClassCastException rather than breaking out.
      IranSansLightTextView alarmDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmDescriptionTv == null) {
        break missingId;
      }

      id = R.id.azanCardListRV;
      RecyclerView azanCardListRV = ViewBindings.findChildViewById(rootView, id);
      if (azanCardListRV == null) {
        break missingId;
      }

      id = R.id.azanCardTitle;
      IranSansMediumTextView azanCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (azanCardTitle == null) {
        break missingId;
      }

      id = R.id.bannerLl;
      LinearLayout bannerLl = ViewBindings.findChildViewById(rootView, id);
      if (bannerLl == null) {
        break missingId;
      }

      id = R.id.cvAzanDescription;
      CardView cvAzanDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvAzanDescription == null) {
        break missingId;
      }

      id = R.id.header_in;
      // Fetched as a plain View because it is passed on to the header binding rather than stored.
      View headerIn = ViewBindings.findChildViewById(rootView, id);
      if (headerIn == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from PraytimeHeaderBinding.bind
      // propagates from here before the views below are checked.
      PraytimeHeaderBinding binding_headerIn = PraytimeHeaderBinding.bind(headerIn);

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.mentionArabicNameFi;
      FontIconTextView mentionArabicNameFi = ViewBindings.findChildViewById(rootView, id);
      if (mentionArabicNameFi == null) {
        break missingId;
      }

      id = R.id.mentionBackgroundFi;
      FontIconTextView mentionBackgroundFi = ViewBindings.findChildViewById(rootView, id);
      if (mentionBackgroundFi == null) {
        break missingId;
      }

      id = R.id.mentionPersianNameFi;
      IranSansRegularTextView mentionPersianNameFi = ViewBindings.findChildViewById(rootView, id);
      if (mentionPersianNameFi == null) {
        break missingId;
      }

      id = R.id.pray_time_azan_description_tv;
      IranSansMediumTextView prayTimeAzanDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeAzanDescriptionTv == null) {
        break missingId;
      }

      id = R.id.pray_time_fab_mute;
      FloatingActionButton prayTimeFabMute = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeFabMute == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, which throws ClassCastException if
      // it is not a ConstraintLayout.
      ConstraintLayout prayTimeRootConstraint = (ConstraintLayout) rootView;

      id = R.id.pray_time_root_view;
      LinearLayout prayTimeRootView = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeRootView == null) {
        break missingId;
      }

      id = R.id.pray_time_show_iv_header;
      ImageView prayTimeShowIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeShowIvHeader == null) {
        break missingId;
      }

      id = R.id.pray_time_show_iv_next_day;
      FontIconTextView prayTimeShowIvNextDay = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeShowIvNextDay == null) {
        break missingId;
      }

      id = R.id.pray_time_show_iv_prev_day;
      FontIconTextView prayTimeShowIvPrevDay = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeShowIvPrevDay == null) {
        break missingId;
      }

      id = R.id.pray_time_show_ll_parent_date;
      LinearLayout prayTimeShowLlParentDate = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeShowLlParentDate == null) {
        break missingId;
      }

      id = R.id.pray_time_show_recycler;
      RecyclerView prayTimeShowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeShowRecycler == null) {
        break missingId;
      }

      id = R.id.pray_time_show_tv_date;
      IranSansMediumTextView prayTimeShowTvDate = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeShowTvDate == null) {
        break missingId;
      }

      id = R.id.topCl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; rootView is cast again, giving the same
      // object as prayTimeRootConstraint.
      return new PraytimeShowBinding((ConstraintLayout) rootView, alarmDescriptionTv, azanCardListRV,
          azanCardTitle, bannerLl, cvAzanDescription, binding_headerIn, marginView,
          mentionArabicNameFi, mentionBackgroundFi, mentionPersianNameFi, prayTimeAzanDescriptionTv,
          prayTimeFabMute, prayTimeRootConstraint, prayTimeRootView, prayTimeShowIvHeader,
          prayTimeShowIvNextDay, prayTimeShowIvPrevDay, prayTimeShowLlParentDate,
          prayTimeShowRecycler, prayTimeShowTvDate, topCl);
    }
    // Converts the last assigned id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
