/*
 * Binds price_spinner_item, whose whole layout is one IranSansRegularTextView, so the root and
 * priceTv are the same view. bind does no child lookups, only a null check and a cast.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class PriceSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final IranSansRegularTextView rootView;

  @NonNull
  public final IranSansRegularTextView priceTv;

  private PriceSpinnerItemBinding(@NonNull IranSansRegularTextView rootView,
      @NonNull IranSansRegularTextView priceTv) {
    this.rootView = rootView;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public IranSansRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceSpinnerItemBinding bind(@NonNull View rootView) {
    // A cast accepts null, so without this check a null root would yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // priceTv is the root itself; a root of any other class throws ClassCastException here.
    IranSansRegularTextView priceTv = (IranSansRegularTextView) rootView;

    return new PriceSpinnerItemBinding((IranSansRegularTextView) rootView, priceTv);
  }
}
