/*
 * Injects this activity exactly once. The constructor registers a listener that calls inject()
 * when the activity's context becomes available. inject() passes the instance to the generated
 * component, cast to LorsaNoCallback.
 */
package com.prilavel.lorsano.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.base.mvvm.BaseViewModel;

import app.lorsano.LorsaNoCallback;

abstract class Hilt_LorsaNoActivity<V extends BaseViewModel> extends BaseMVVMActivity<V> {
    /**
     * Guards against a second injection if inject() is also called directly or the context
     * callback fires again.
     */
    private boolean injected = false;

    public Hilt_LorsaNoActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // These casts throw unless the component implements LorsaNoCallback and this instance
            // is a LorsaNoActivity.
            LorsaNoCallback lorsaNoCallback = (LorsaNoCallback) generatedComponent();
            lorsaNoCallback.onLorsaNo( (LorsaNoActivity) this);
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
