/*
 * Injects the activity's dependencies through the generated component when a context first becomes
 * available. The listener is registered in the constructor, and the injected flag makes later
 * inject() calls return without work, so injection happens at most once per instance.
 */
package com.prilavel.powersaving.ui.warning;

import powersaving.WarnLogView;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.base.mvvm.BaseViewModel;

abstract class Hilt_AdhanPowersavingWarnLogActivity<V extends BaseViewModel> extends BaseMVVMActivity<V> {
  private boolean injected = false;

  public Hilt_AdhanPowersavingWarnLogActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the component call, so a repeat call made during injection returns
    // early.
    injected = true;
    ((WarnLogView) generatedComponent()).showWarnLog((AdhanPowersavingWarnLogActivity) this);
  }
}
