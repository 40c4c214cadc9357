/*
 * Declares the abstract data-binding class for bottom_sheet_location_set, exposing the continue
 * button, the description and header text views, and a bindable LocationSetViewModel. Each static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout ID;
 * the forms without a component argument pass DataBindingUtil's default component. Setting the
 * view model is left to the concrete subclass.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;
import com.prilavel.wizard.ui.gps.LocationSetViewModel;

public abstract class BottomSheetLocationSetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButtonMedium btnContinue;

  @NonNull
  public final IranSansRegularTextView descriptionTV;

  @NonNull
  public final IranSansMediumTextView heatherTitleTV;

  /**
   * The subclass reads this field when binding; assigning it directly skips the dirty flag and
   * rebind that setViewModel performs, so views are not refreshed.
   */
  @Bindable
  public LocationSetViewModel mViewModel;

  public BottomSheetLocationSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButtonMedium btnContinue, IranSansRegularTextView descriptionTV,
      IranSansMediumTextView heatherTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.descriptionTV = descriptionTV;
    this.heatherTitleTV = heatherTitleTV;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies observers of the change and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable LocationSetViewModel viewModel);

  @Nullable
  public LocationSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetLocationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetLocationSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetLocationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLocationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, attaching to
    // root only if attachToRoot is true.
    return ViewDataBinding.<BottomSheetLocationSetBinding>inflateInternal(inflater, R.layout.bottom_sheet_location_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetLocationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLocationSetBinding>inflateInternal(inflater, R.layout.bottom_sheet_location_set, null, false, component);
  }

  @Deprecated
  public static BottomSheetLocationSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_location_set, since the binding is
    // created for that layout ID.
    return (BottomSheetLocationSetBinding)bind(component, view, R.layout.bottom_sheet_location_set);
  }
}
