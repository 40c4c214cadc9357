/*
 * Maps the fragment_buy_charge layout onto 17 typed fields: plain views plus five nested bindings
 * for included layouts. Both inflate overloads go through bind, which looks up each required child
 * by ID in declaration order. When a child is the root of an included layout, bind hands it to
 * that layout's own binding class before moving on. The first missing ID aborts with a
 * NullPointerException that names it, and the private constructor runs only after every lookup
 * succeeds. getRoot returns the ConstraintLayout that was bound.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FragmentBuyChargeBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to ConstraintLayout, and is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amazingChargeIsNotAvailableCL;

  @NonNull
  public final FontIconTextView amazingChargeIsNotAvailableIconTv;

  @NonNull
  public final IranSansRegularTextView amazingChargeIsNotAvailableTv;

  @NonNull
  public final SwitchMaterial amazingChargeSwitch;

  @NonNull
  public final IranSansRegularTextView amazingChargeTv;

  @NonNull
  public final ConstraintLayout amazingChargeViewGroup;

  /**
   * Holds a nested binding rather than a View, because the element with this ID is the root of an
   * included layout. Its children are reached through this object's own fields.
   */
  @NonNull
  public final ChipsGridLayoutBinding chargeAmountRv;

  @NonNull
  public final IranSansMediumTextView chargeAmountTitle;

  @NonNull
  public final ConstraintLayout chargeCl;

  @NonNull
  public final LayoutCharitySwitchableBinding charityInclude;

  @NonNull
  public final Group gpChargeContain;

  @NonNull
  public final LayoutLoginHeaderBinding loginHeaderInclude;

  @NonNull
  public final LayoutPaymentFactorBinding paymentFactor;

  @NonNull
  public final ProgressBar pbServerLoading;

  @NonNull
  public final LayoutPaymentPhoneNumberDetailBinding phoneLayout;

  @NonNull
  public final RelativeLayout rlChargeHeader;

  @NonNull
  public final ScrollView svChargeContain;

  /**
   * Only bind calls this, after every lookup has succeeded. Arguments are positional, and several
   * share a type, such as the ConstraintLayout and IranSansRegularTextView ones, so reordering
   * them at the call site would still compile but would mislabel views.
   */
  private FragmentBuyChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amazingChargeIsNotAvailableCL,
      @NonNull FontIconTextView amazingChargeIsNotAvailableIconTv,
      @NonNull IranSansRegularTextView amazingChargeIsNotAvailableTv,
      @NonNull SwitchMaterial amazingChargeSwitch, @NonNull IranSansRegularTextView amazingChargeTv,
      @NonNull ConstraintLayout amazingChargeViewGroup, @NonNull ChipsGridLayoutBinding chargeAmountRv,
      @NonNull IranSansMediumTextView chargeAmountTitle, @NonNull ConstraintLayout chargeCl,
      @NonNull LayoutCharitySwitchableBinding charityInclude, @NonNull Group gpChargeContain,
      @NonNull LayoutLoginHeaderBinding loginHeaderInclude,
      @NonNull LayoutPaymentFactorBinding paymentFactor, @NonNull ProgressBar pbServerLoading,
      @NonNull LayoutPaymentPhoneNumberDetailBinding phoneLayout,
      @NonNull RelativeLayout rlChargeHeader, @NonNull ScrollView svChargeContain) {
    this.rootView = rootView;
    this.amazingChargeIsNotAvailableCL = amazingChargeIsNotAvailableCL;
    this.amazingChargeIsNotAvailableIconTv = amazingChargeIsNotAvailableIconTv;
    this.amazingChargeIsNotAvailableTv = amazingChargeIsNotAvailableTv;
    this.amazingChargeSwitch = amazingChargeSwitch;
    this.amazingChargeTv = amazingChargeTv;
    this.amazingChargeViewGroup = amazingChargeViewGroup;
    this.chargeAmountRv = chargeAmountRv;
    this.chargeAmountTitle = chargeAmountTitle;
    this.chargeCl = chargeCl;
    this.charityInclude = charityInclude;
    this.gpChargeContain = gpChargeContain;
    this.loginHeaderInclude = loginHeaderInclude;
    this.paymentFactor = paymentFactor;
    this.pbServerLoading = pbServerLoading;
    this.phoneLayout = phoneLayout;
    this.rlChargeHeader = rlChargeHeader;
    this.svChargeContain = svChargeContain;
  }

  /**
   * Narrows the ViewBinding root type to ConstraintLayout, so callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no container, the root's layout_ attributes produce no LayoutParams and the root is left
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentBuyChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to generate LayoutParams. Attaching happens separately so that bind
    // always receives the inflated root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_buy_charge, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyChargeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the child that was not found.
    int id;
    // A break jumps past the return to the exception below. Falling off the end of the block is
    // impossible, because it finishes with the return.
    missingId: {
      // Each missing ID breaks at once, so if amazingChargeSwitch and svChargeContain are both
      // absent, only amazingChargeSwitch is reported.
      id = R.id.amazingChargeIsNotAvailableCL;
      ConstraintLayout amazingChargeIsNotAvailableCL = ViewBindings.findChildViewById(rootView, id);
      if (amazingChargeIsNotAvailableCL == null) {
        break missingId;
      }

      id = R.id.amazingChargeIsNotAvailableIconTv;
      FontIconTextView amazingChargeIsNotAvailableIconTv = ViewBindings.findChildViewById(rootView, id);
      if (amazingChargeIsNotAvailableIconTv == null) {
        break missingId;
      }

      id = R.id.amazingChargeIsNotAvailableTv;
      IranSansRegularTextView amazingChargeIsNotAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (amazingChargeIsNotAvailableTv == null) {
        break missingId;
      }

      id = R.id.amazingChargeSwitch;
      SwitchMaterial amazingChargeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (amazingChargeSwitch == null) {
        break missingId;
      }

      id = R.id.amazingChargeTv;
      IranSansRegularTextView amazingChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (amazingChargeTv == null) {
        break missingId;
      }

      id = R.id.amazingChargeViewGroup;
      ConstraintLayout amazingChargeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (amazingChargeViewGroup == null) {
        break missingId;
      }

      id = R.id.chargeAmountRv;
      // Typed as a plain View because only its presence is checked here; the included layout's
      // binding class reads its contents next.
      View chargeAmountRv = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountRv == null) {
        break missingId;
      }
      // Binding the include right after its lookup means anything that fails inside the nested
      // bind surfaces before the remaining outer IDs are checked.
      ChipsGridLayoutBinding binding_chargeAmountRv = ChipsGridLayoutBinding.bind(chargeAmountRv);

      id = R.id.chargeAmountTitle;
      IranSansMediumTextView chargeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountTitle == null) {
        break missingId;
      }

      id = R.id.charge_cl;
      ConstraintLayout chargeCl = ViewBindings.findChildViewById(rootView, id);
      if (chargeCl == null) {
        break missingId;
      }

      id = R.id.charity_include;
      View charityInclude = ViewBindings.findChildViewById(rootView, id);
      if (charityInclude == null) {
        break missingId;
      }
      LayoutCharitySwitchableBinding binding_charityInclude = LayoutCharitySwitchableBinding.bind(charityInclude);

      id = R.id.gpChargeContain;
      Group gpChargeContain = ViewBindings.findChildViewById(rootView, id);
      if (gpChargeContain == null) {
        break missingId;
      }

      id = R.id.loginHeaderInclude;
      View loginHeaderInclude = ViewBindings.findChildViewById(rootView, id);
      if (loginHeaderInclude == null) {
        break missingId;
      }
      LayoutLoginHeaderBinding binding_loginHeaderInclude = LayoutLoginHeaderBinding.bind(loginHeaderInclude);

      id = R.id.payment_factor;
      View paymentFactor = ViewBindings.findChildViewById(rootView, id);
      if (paymentFactor == null) {
        break missingId;
      }
      LayoutPaymentFactorBinding binding_paymentFactor = LayoutPaymentFactorBinding.bind(paymentFactor);

      id = R.id.pbServerLoading;
      ProgressBar pbServerLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbServerLoading == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      // The nested binding, not the raw phoneLayout view, is what the constructor receives, so
      // callers see phone-number views only through binding_phoneLayout's fields.
      LayoutPaymentPhoneNumberDetailBinding binding_phoneLayout = LayoutPaymentPhoneNumberDetailBinding.bind(phoneLayout);

      id = R.id.rlChargeHeader;
      RelativeLayout rlChargeHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlChargeHeader == null) {
        break missingId;
      }

      id = R.id.svChargeContain;
      ScrollView svChargeContain = ViewBindings.findChildViewById(rootView, id);
      if (svChargeContain == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root type here
      // throws a ClassCastException. Each of the five included layouts is passed as its nested
      // binding rather than as its root view.
      return new FragmentBuyChargeBinding((ConstraintLayout) rootView,
          amazingChargeIsNotAvailableCL, amazingChargeIsNotAvailableIconTv,
          amazingChargeIsNotAvailableTv, amazingChargeSwitch, amazingChargeTv,
          amazingChargeViewGroup, binding_chargeAmountRv, chargeAmountTitle, chargeCl,
          binding_charityInclude, gpChargeContain, binding_loginHeaderInclude, binding_paymentFactor,
          pbServerLoading, binding_phoneLayout, rlChargeHeader, svChargeContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id identifies the first required child that was absent, and
    // the exception replaces any null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
