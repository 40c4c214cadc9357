/*
 * Abstract data-binding class for the bottom_sheet_set_languages layout. It holds the header text
 * view and the languages RecyclerView from that layout, plus a bindable view-model slot that the
 * subclass fills. Its static inflate and bind factories all pass the same layout id to
 * ViewDataBinding, which returns the binding instance. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.wizard.ui.languagecalendar.setLanguagesBottomSheet.SetLanguageBottomSheetViewModel;

public abstract class BottomSheetSetLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final IranSansMediumTextView heatherTitleTV;

  @NonNull
  public final RecyclerView languagesRV;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  public SetLanguageBottomSheetViewModel mViewModel;

  /**
   * Called by the generated subclass once it has located both views; the local field count goes
   * straight to ViewDataBinding.
   */
  public BottomSheetSetLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IranSansMediumTextView heatherTitleTV, RecyclerView languagesRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heatherTitleTV = heatherTitleTV;
    this.languagesRV = languagesRV;
  }

  /**
   * The subclass decides whether assigning the view model also marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable SetLanguageBottomSheetViewModel viewModel);

  @Nullable
  public SetLanguageBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetSetLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The LayoutInflater still uses root for layout params when attachToRoot is false, so a
    // non-null root is useful even without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSetLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSetLanguagesBinding>inflateInternal(inflater, R.layout.bottom_sheet_set_languages, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSetLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSetLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<BottomSheetSetLanguagesBinding>inflateInternal(inflater, R.layout.bottom_sheet_set_languages, null, false, component);
  }

  public static BottomSheetSetLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSetLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout id and casts the result to this
    // type.
    return (BottomSheetSetLanguagesBinding)bind(component, view, R.layout.bottom_sheet_set_languages);
  }
}
