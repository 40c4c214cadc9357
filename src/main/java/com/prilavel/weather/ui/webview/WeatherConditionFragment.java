/*
 * Shows the weather page in a web view. Its URL comes from WeatherConditionViewModel. Each link
 * the page tries to open goes first to the view model's handleUri, and only unmatched links reach
 * openUrl. setupView wires the toolbar, enables refresh and registers observers on the view
 * model's LiveData. When the widget-update LiveData fires, the fragment sends a broadcast to
 * WidgetWeatherProvider.
 */
package com.prilavel.weather.ui.webview;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.launcher.AppLauncher;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMWebView;
import com.prilavel.widget.weather.WidgetWeatherProvider;

import state.ItemState;

public class WeatherConditionFragment extends BaseMVVMWebView<WeatherConditionViewModel> implements ToolbarBackListener {

    public static Fragment getInstance() {
        return new WeatherConditionFragment();
    }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    /**
     * Returns the ViewModelProvider instance scoped to this fragment, so repeated calls within the
     * fragment's life share one view model.
     */
    @Override
    public WeatherConditionViewModel getViewModel() {
        return new ViewModelProvider(WeatherConditionFragment.this).get(WeatherConditionViewModel.class);
    }

    @Override
    public void setupView() {
        setHeader();
        observeOpenWebView();
        observeOpenBrowser();
        observeUpdateWidget();
        setCanRefresh(true);
    }

    @Override
    public String getUrl() {
        // Builds a fresh signed URL on each call, so each load gets a token with a new expiry.
        return mViewModel.buildNewWeatherUrl();
    }

    /**
     * Returns false without consulting the view model while isActive is false. Otherwise a match
     * in handleUri counts as handled, and any other link falls through to openUrl.
     */
    @Override
    public boolean overrideUrlLoading(String value) {
        if (isActive) {
            if (mViewModel.handleUri(value)) {
                return true;
            } else {
                return openUrl(value);
            }
        }
        return false;
    }

    private void setHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.weather);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    // Non-web links are handed to the app launcher; web links count as handled
    private boolean openUrl(String url) {
        AppLauncher launcher = new AppLauncher(mContext);
        ItemState checkResult;
        // The test looks for the scheme text anywhere in the string, so a non-web link whose query
        // embeds an https address is still treated as a web link.
        if (!url.contains("http://") && !url.contains("https://")) {
            checkResult = launcher.handleAppLink(url, mContext);
        } else {
            checkResult = new ItemState(-1);
            checkResult.position = 1;
        }

        // A web link always gives true here. A launcher result counts as handled only when its
        // position is 1.
        return checkResult.position == 1;
    }

    private void observeOpenWebView() {
        // Observed with the fragment itself as lifecycle owner, unlike the widget observer, which
        // uses the view lifecycle.
        mViewModel.openWeb().observe(WeatherConditionFragment.this, url -> onOpenWebEvent(WeatherConditionFragment.this, url));
    }

    public static void onOpenWebEvent(WeatherConditionFragment fragment, String url) {
        fragment.loadWebView(url);
    }

    private void observeOpenBrowser() {
        mViewModel.openBrowser().observe(WeatherConditionFragment.this, url -> onOpenBrowserEvent(WeatherConditionFragment.this, url));
    }

    public static void onOpenBrowserEvent(WeatherConditionFragment fragment, String url) {
        fragment.openInBrowser(url);
    }

    private void observeUpdateWidget() {
        // The LiveData starts as false, so the initial false is delivered when observation begins.
        mViewModel.getActionUpdateWidget().observe(getViewLifecycleOwner(), aBoolean -> handleUpdateWidget(aBoolean));
    }

    /**
     * The Boolean is ignored: every delivered value, including that initial false, sends a widget
     * broadcast.
     */
    private void handleUpdateWidget(Boolean aBoolean) {
        updateWidget();
    }

    /**
     * Static forwarder for callers that hold a fragment reference; it runs the same broadcast path
     * as the observer.
     */
    public static void onUpdateWidgetEvent(WeatherConditionFragment fragment, Boolean value) {
        fragment.handleUpdateWidget(value);
    }

    private void updateWidget() {
        // An explicit intent to WidgetWeatherProvider carrying a custom action string, so the
        // broadcast targets that component only.
        Intent intent = new Intent(mContext, WidgetWeatherProvider.class);
        intent.setAction("com.prilavel.widget.weather.UPDATE");
        mContext.sendBroadcast(intent);
    }

    /**
     * Casts the context to FragmentActivity; a host of any other type would throw
     * ClassCastException.
     */
    @Override
    public void onToolbarBackClick() {
        ((FragmentActivity) mContext).onBackPressed();
    }
}
