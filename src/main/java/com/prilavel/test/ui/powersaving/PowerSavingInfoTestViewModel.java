/*
 * View model for the power-saving log screen, adding nothing to BaseViewModel beyond its
 * PowerSavingConfigRepository type argument.
 */
package com.prilavel.test.ui.powersaving;

import android.app.Application;

import com.prilavel.base.mvvm.BaseViewModel;

import powersaving3.PowerSavingConfigRepository;

public class PowerSavingInfoTestViewModel extends BaseViewModel<PowerSavingConfigRepository> {

    public PowerSavingInfoTestViewModel(Application application) {
        super(application);
    }
}
