/*
 * Base class for GroupSettingActivity that injects its fields once. The constructor registers a
 * context-available listener. When it fires, inject() casts the generated component to
 * GroupSettingCallback and calls bindGroupSetting on this activity. The injected flag makes any
 * later call do nothing.
 */
package com.prilavel.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.BaseActivity;

import app.adapter.GroupSettingCallback;

abstract class Hilt_GroupSettingActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_GroupSettingActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public void inject() {
    if (injected == false) {
      injected = true;
      ((GroupSettingCallback) generatedComponent()).bindGroupSetting((GroupSettingActivity) this);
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
