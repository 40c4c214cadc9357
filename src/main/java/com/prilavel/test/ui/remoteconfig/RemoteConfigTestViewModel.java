/*
 * An empty view model for the remote-config test screen, typed on PowerSavingConfigFetcher, that
 * only passes the Application to its base.
 */
package com.prilavel.test.ui.remoteconfig;

import android.app.Application;

import com.prilavel.base.mvvm.BaseViewModel;

import powersaving.remote.PowerSavingConfigFetcher;

public class RemoteConfigTestViewModel extends BaseViewModel<PowerSavingConfigFetcher> {

    public RemoteConfigTestViewModel(Application application) {
        super(application);
    }
}
