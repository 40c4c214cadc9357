/*
 * Generic base class for WizardActivity that passes its view-model type V on to BaseMVVMActivity.
 * The constructor registers a context-available listener. When it fires, inject() casts the
 * generated component to WizardCallback and calls bindWizard once. The injected flag makes any
 * later call do nothing.
 */
package com.prilavel.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.base.mvvm.BaseViewModel;

import app.adapter.WizardCallback;

abstract class Hilt_WizardActivity<V extends BaseViewModel> extends BaseMVVMActivity<V> {
  private boolean injected = false;

  public Hilt_WizardActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public void inject() {
    if (injected == false) {
      injected = true;
      ((WizardCallback) generatedComponent()).bindWizard((WizardActivity) this);
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }
}
