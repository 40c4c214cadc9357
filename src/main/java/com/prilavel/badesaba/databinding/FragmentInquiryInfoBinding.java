/*
 * Holds typed references to the views of the inquiry info layout plus a bindable InquiryViewModel,
 * and offers static factories that inflate or bind that layout. The overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. Those hand
 * R.layout.fragment_inquiry_info either to ViewDataBinding.inflateInternal or, for an existing
 * view, to ViewDataBinding.bind. The class is abstract because setViewModel has no body here, so a
 * working instance is always a subclass that the factories return. Callers get an instance first
 * and then set the view model; getViewModel reports null until mViewModel is assigned.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;
import com.prilavel.payment.billpayment.ui.inquiry.InquiryViewModel;

/**
 * Callers never construct this type directly; they reach an instance through inflate or bind
 * below, since setViewModel is abstract.
 */
public abstract class FragmentInquiryInfoBinding extends ViewDataBinding {

  /**
   * Most fields come in container/value pairs, such as billAddressLinear with billAddressValueTv.
   * All are final and assigned once in the constructor, so a reference cannot be swapped after
   * binding.
   */
  @NonNull
  public final LinearLayout billAddressLinear;

  @NonNull
  public final IranSansRegularTextView billAddressValueTv;

  @NonNull
  public final LinearLayout billAmperLinear;

  @NonNull
  public final IranSansRegularTextView billAmperValueTv;

  @NonNull
  public final LinearLayout billCompanyLinear;

  @NonNull
  public final IranSansRegularTextView billCompanyNameTv;

  @NonNull
  public final LinearLayout billCounterLinear;

  @NonNull
  public final IranSansRegularTextView billCounterValueTv;

  @NonNull
  public final LinearLayout billDateLinear;

  @NonNull
  public final IranSansMediumTextView billDateTv;

  @NonNull
  public final LinearLayout billIdLinear;

  @NonNull
  public final IranSansRegularTextView billIdTitleTv;

  @NonNull
  public final IranSansMediumTextView billIdTv;

  @NonNull
  public final ImageView billLogoIv;

  @NonNull
  public final LinearLayout billParameterLinear;

  @NonNull
  public final IranSansRegularTextView billParameterTitleTv;

  @NonNull
  public final IranSansMediumTextView billParameterTv;

  @NonNull
  public final LinearLayout billPhaseLinear;

  @NonNull
  public final IranSansRegularTextView billPhaseValueTv;

  @NonNull
  public final LinearLayout billPriceLinear;

  @NonNull
  public final IranSansMediumTextView billPriceTv;

  @NonNull
  public final LinearLayout billSubscriberLinear;

  @NonNull
  public final IranSansMediumTextView billSubscriberNameTv;

  @NonNull
  public final LinearLayout billSubscriptionKindLinear;

  @NonNull
  public final IranSansRegularTextView billSubscriptionKindValueTv;

  @NonNull
  public final LinearLayout billTariffLinear;

  @NonNull
  public final IranSansRegularTextView billTariffValueTv;

  /**
   * billTitleTv has no matching LinearLayout field, unlike most value views above.
   */
  @NonNull
  public final IranSansMediumTextView billTitleTv;

  @NonNull
  public final MaterialButtonMedium inquiryInfoConfirmBtn;

  /**
   * The inquiryInfoFragment* fields are text views kept separate from the value views, all typed
   * as IranSansRegularTextView.
   */
  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentAddressTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentAmperTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentCompanyNameTitleTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentCounterTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentDateTitleTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentPhaseTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentPriceTitleTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentSubscriberTitleTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentSubscriptionKindTv;

  @NonNull
  public final IranSansRegularTextView inquiryInfoFragmentTariffTv;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View separatorView;

  @Bindable
  public InquiryViewModel mViewModel;

  /**
   * Parameter order must match the field list exactly, because each argument is stored into the
   * field of the same name without any checks.
   */
  public FragmentInquiryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout billAddressLinear, IranSansRegularTextView billAddressValueTv,
      LinearLayout billAmperLinear, IranSansRegularTextView billAmperValueTv,
      LinearLayout billCompanyLinear, IranSansRegularTextView billCompanyNameTv,
      LinearLayout billCounterLinear, IranSansRegularTextView billCounterValueTv,
      LinearLayout billDateLinear, IranSansMediumTextView billDateTv, LinearLayout billIdLinear,
      IranSansRegularTextView billIdTitleTv, IranSansMediumTextView billIdTv, ImageView billLogoIv,
      LinearLayout billParameterLinear, IranSansRegularTextView billParameterTitleTv,
      IranSansMediumTextView billParameterTv, LinearLayout billPhaseLinear,
      IranSansRegularTextView billPhaseValueTv, LinearLayout billPriceLinear,
      IranSansMediumTextView billPriceTv, LinearLayout billSubscriberLinear,
      IranSansMediumTextView billSubscriberNameTv, LinearLayout billSubscriptionKindLinear,
      IranSansRegularTextView billSubscriptionKindValueTv, LinearLayout billTariffLinear,
      IranSansRegularTextView billTariffValueTv, IranSansMediumTextView billTitleTv,
      MaterialButtonMedium inquiryInfoConfirmBtn,
      IranSansRegularTextView inquiryInfoFragmentAddressTv,
      IranSansRegularTextView inquiryInfoFragmentAmperTv,
      IranSansRegularTextView inquiryInfoFragmentCompanyNameTitleTv,
      IranSansRegularTextView inquiryInfoFragmentCounterTv,
      IranSansRegularTextView inquiryInfoFragmentDateTitleTv,
      IranSansRegularTextView inquiryInfoFragmentPhaseTv,
      IranSansRegularTextView inquiryInfoFragmentPriceTitleTv,
      IranSansRegularTextView inquiryInfoFragmentSubscriberTitleTv,
      IranSansRegularTextView inquiryInfoFragmentSubscriptionKindTv,
      IranSansRegularTextView inquiryInfoFragmentTariffTv, View separatorView) {
    // The super call comes first, as Java requires, so the base binding holds its component, root
    // and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.billAddressLinear = billAddressLinear;
    this.billAddressValueTv = billAddressValueTv;
    this.billAmperLinear = billAmperLinear;
    this.billAmperValueTv = billAmperValueTv;
    this.billCompanyLinear = billCompanyLinear;
    this.billCompanyNameTv = billCompanyNameTv;
    this.billCounterLinear = billCounterLinear;
    this.billCounterValueTv = billCounterValueTv;
    this.billDateLinear = billDateLinear;
    this.billDateTv = billDateTv;
    this.billIdLinear = billIdLinear;
    this.billIdTitleTv = billIdTitleTv;
    this.billIdTv = billIdTv;
    this.billLogoIv = billLogoIv;
    this.billParameterLinear = billParameterLinear;
    this.billParameterTitleTv = billParameterTitleTv;
    this.billParameterTv = billParameterTv;
    this.billPhaseLinear = billPhaseLinear;
    this.billPhaseValueTv = billPhaseValueTv;
    this.billPriceLinear = billPriceLinear;
    this.billPriceTv = billPriceTv;
    this.billSubscriberLinear = billSubscriberLinear;
    this.billSubscriberNameTv = billSubscriberNameTv;
    this.billSubscriptionKindLinear = billSubscriptionKindLinear;
    this.billSubscriptionKindValueTv = billSubscriptionKindValueTv;
    this.billTariffLinear = billTariffLinear;
    this.billTariffValueTv = billTariffValueTv;
    this.billTitleTv = billTitleTv;
    this.inquiryInfoConfirmBtn = inquiryInfoConfirmBtn;
    this.inquiryInfoFragmentAddressTv = inquiryInfoFragmentAddressTv;
    this.inquiryInfoFragmentAmperTv = inquiryInfoFragmentAmperTv;
    this.inquiryInfoFragmentCompanyNameTitleTv = inquiryInfoFragmentCompanyNameTitleTv;
    this.inquiryInfoFragmentCounterTv = inquiryInfoFragmentCounterTv;
    this.inquiryInfoFragmentDateTitleTv = inquiryInfoFragmentDateTitleTv;
    this.inquiryInfoFragmentPhaseTv = inquiryInfoFragmentPhaseTv;
    this.inquiryInfoFragmentPriceTitleTv = inquiryInfoFragmentPriceTitleTv;
    this.inquiryInfoFragmentSubscriberTitleTv = inquiryInfoFragmentSubscriberTitleTv;
    this.inquiryInfoFragmentSubscriptionKindTv = inquiryInfoFragmentSubscriptionKindTv;
    this.inquiryInfoFragmentTariffTv = inquiryInfoFragmentTariffTv;
    this.separatorView = separatorView;
  }

  /**
   * There is no body here; the subclass decides how the model reaches mViewModel and the views. A
   * null argument is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable InquiryViewModel viewModel);

  /**
   * Returns the field directly, which is null until something assigns mViewModel.
   */
  @Nullable
  public InquiryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This is equivalent to inflate(inflater, null, false): the view is inflated with no parent, is
   * never attached, and uses the default component.
   */
  @NonNull
  public static FragmentInquiryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null, and always inflates detached, with
   * root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentInquiryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInquiryInfoBinding>inflateInternal(inflater, R.layout.fragment_inquiry_info, null, false, component);
  }

  /**
   * When root is given it supplies layout parameters, and attachToRoot decides whether the
   * inflated view is also added to it. The default component is used.
   */
  @NonNull
  public static FragmentInquiryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInquiryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInquiryInfoBinding>inflateInternal(inflater, R.layout.fragment_inquiry_info, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component, without inflating
   * anything.
   */
  public static FragmentInquiryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInquiryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result. A binding of another type fails with
    // ClassCastException here rather than later.
    return (FragmentInquiryInfoBinding)bind(component, view, R.layout.fragment_inquiry_info);
  }
}
