/*
 * Base of TestActivity that, from its constructor, registers a context-available listener so that
 * TestActivity is injected through its Hilt component once the activity's context becomes
 * available.
 */
package com.prilavel.test.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import injection.TestActivityComponent;

import com.prilavel.base.BaseActivity;

abstract class Hilt_TestActivity extends BaseActivity {
    public Hilt_TestActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Initialize Hilt
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The injected flag makes the injection run at most once, even if inject is called again.
        if (!this.injected) {
            this.injected = true;
            ((TestActivityComponent) generatedComponent()).injectTestActivity((TestActivity) this);
        }
    }

    private boolean injected = false;
}
