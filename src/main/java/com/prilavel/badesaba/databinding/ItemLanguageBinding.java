/*
 * Declares the data-binding holder for item_language: two typed child views plus a bindable
 * LanguageItem model. setModel is abstract and is implemented by the concrete binding, which
 * records the change and schedules a rebind; getModel returns the last value set. The overloads
 * without a component argument fall back to DataBindingUtil's default component. All overloads
 * delegate to ViewDataBinding, which inflates or maps the layout and returns the concrete binding.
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
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

import language.LanguageItem;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final IranSansRegularTextView languageTv;

  @NonNull
  public final FontIconTextView selectedFi;

  /**
   * Read by executeBindings in the subclass; it should be assigned through setModel so the views
   * are marked dirty and rebound.
   */
  @Bindable
  public LanguageItem mModel;

  public ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IranSansRegularTextView languageTv, FontIconTextView selectedFi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageTv = languageTv;
    this.selectedFi = selectedFi;
  }

  public abstract void setModel(@Nullable LanguageItem model);

  @Nullable
  public LanguageItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was built from item_language, because the library
    // picks the binding for the layout ID passed here.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
