/*
 * Shows the weather conditions page inside the shared fragment container on the MVVM base
 * activity. onCreate counts a click for category 17. getLayoutId, getViewModel and the other
 * overrides supply the base class with its layout, view model and names. setupView places
 * WeatherConditionFragment into R.id.container.
 */
package com.prilavel.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.util2.AppHelpers;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.weather.ui.main.WeatherActivityViewModel;
import com.prilavel.weather.ui.webview.WeatherConditionFragment;

public class WeatherActivity extends BaseMVVMActivity<WeatherActivityViewModel> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every creation, including re-creation after a configuration change, so each one
        // adds a count.
        AppHelpers.updateCategoryClickCount(17);
    }

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_fragment_container;
    }

    @Override
    public WeatherActivityViewModel getViewModel() {
        return new ViewModelProvider(this).get(WeatherActivityViewModel.class);
    }

    @Override
    public void setupView() {
        navigateToWeatherFragment();
    }

    private void navigateToWeatherFragment() {
        navigate(WeatherConditionFragment.getInstance(), R.id.container, false, "", false);
    }

    @Override
    public String getLayoutName() {
        return "View_Weather";
    }

    @Override
    public int getStyleId() {
        return 0;
    }
}
