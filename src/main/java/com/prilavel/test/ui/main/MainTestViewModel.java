/*
 * View model for the test menu, adding nothing to BaseViewModel beyond its
 * PowerSavingConfigFetcher type argument.
 */
package com.prilavel.test.ui.main;

import android.app.Application;

import com.prilavel.base.mvvm.BaseViewModel;

import powersaving.remote.PowerSavingConfigFetcher;

public class MainTestViewModel extends BaseViewModel<PowerSavingConfigFetcher> {
    public MainTestViewModel(Application application) {
        super(application);
    }
}
