/*
 * Injects the splash activity exactly once. The constructor registers a listener that calls
 * inject() when a context becomes available. inject() uses the injected flag as a guard, then
 * passes the activity to the generated component cast as SplashCallback.
 */
package com.prilavel.activity.luncher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.base.mvvm.BaseViewModel;

import observers.SplashCallback;

abstract class Hilt_SplashActivity<V extends BaseViewModel> extends BaseMVVMActivity<V> {
    private boolean injected = false;

    public Hilt_SplashActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((SplashCallback) this.generatedComponent()).onSplash((SplashActivity) this);
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener((context) -> inject());
    }
}
