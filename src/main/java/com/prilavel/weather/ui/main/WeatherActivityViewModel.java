/*
 * A view model for the weather activity, typed on SettingsHolder, that only passes the Application
 * to its base.
 */
package com.prilavel.weather.ui.main;

import android.app.Application;

import app.storage.SettingsHolder;

import com.prilavel.base.mvvm.BaseViewModel;

public class WeatherActivityViewModel extends BaseViewModel<SettingsHolder> {
    public WeatherActivityViewModel(Application application) {
        super(application);
    }
}
