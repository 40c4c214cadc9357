/*
 * Shows a page inside a WebView fragment, and falls back to a layout with an open-in-browser
 * button when building the WebView layout throws. onCreateView builds the view only once: it
 * inflates through the subclass's binding or the inflater, wires the views, starts the load and
 * then calls the subclass's setupView. Loads go through loadingUrlInWebView, which checks the
 * network before calling loadWebView. The PageClient callbacks then switch the progress bar, the
 * swipe-refresh spinner and the error view. Every navigation request is handed to AppLauncher, and
 * its result decides whether the WebView follows the link. Subclasses supply the binding, the URL,
 * the view model and the extra view setup.
 */
package com.prilavel.base.mvvm;

import app.launcher.AppLauncher;
import state.ItemState;
import app.util.CustomTabsHelper;
import app.util.FragmentSwitchListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;

import io.reactivex.disposables.Disposable;

public abstract class BaseMVVMWebView<V extends BaseViewModel> extends BaseFragment implements View.OnClickListener {

    // Layout and url
    public String url = "";

    // View model
    public V mViewModel;

    // Webview view variable
    private SwipeRefreshLayout swipeRefreshLayout;
    private View progressBar;
    private View internetErrView;
    public WebView webView;

    // State of page open in webview or browser
    public boolean okWebView = true;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //view model
        mViewModel = getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only while currView is null; when the view is recreated later, the same view
        // is returned and the page is not loaded again.
        if (null == currView) {
            try {
                setupWebViewLayout(inflater, container);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception thrown while inflating or wiring the WebView layout switches the
                // fragment to the browser-fallback layout.
                setupOpenWithChromeLayoutWhenWebViewHasProblem(inflater, container);
            }

            setupView();
        }
        return currView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getViewLifecycleOwnerLiveData().removeObservers(this);
    }

    private void setupWebViewLayout(LayoutInflater inflater, ViewGroup container) {
        inflateLayout(getWebViewLayoutId(), inflater, container);

        // Stores the subclass URL so the open-in-browser button and later refreshes have a page to
        // use.
        setUrl(getUrl());
        setupWebViewLayout();

        // Has to come after setupWebViewLayout, because loading uses internetErrView,
        // swipeRefreshLayout and webView, which findViewIds assigns.
        loadingUrlInWebView();
    }

    private void setupOpenWithChromeLayoutWhenWebViewHasProblem(LayoutInflater inflater, ViewGroup container) {
        inflateLayout(getLayoutIdBrowser(), inflater, container);

        setUrl(getUrl());
        setupViewForChromeCustomTab();
        // In this mode findViewIds never runs, so webView, progressBar, swipeRefreshLayout and
        // internetErrView stay null.
        okWebView = false;
    }

    public void setupWebViewLayout() {
        findViewIds();
        setupSwipeRefresh();
        setTryAgainButtonListener();
    }

    public int getWebViewLayoutId() {
        return R.layout.web_view_layout;
    }

    public void setupViewForChromeCustomTab() {
        chromeLayoutToolbarVisibility();
        Button btnOpenBrowser = currView.findViewById(R.id.btnOpenBrowser);
        btnOpenBrowser.setOnClickListener(this);
    }

    public int getLayoutIdBrowser() {
        return R.layout.web_view_alert;
    }

    public void chromeLayoutToolbarVisibility() {
        currView.findViewById(R.id.cl_toolbar_parent).setVisibility(View.VISIBLE);
    }

    // CHANGE FRAGMENT FUNCTION
    public void changeFragment(Fragment fragment) {
        changeFragment(fragment, true);
    }

    public void changeFragment(Fragment fragment, Boolean saveState) {
        // When the host context does not implement FragmentSwitchListener, the call does nothing.
        if (mContext instanceof FragmentSwitchListener)
            ((FragmentSwitchListener) mContext).onSwitch(fragment, saveState, "", true);
    }

    public final class PageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading();
            swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // show webView
            swipeRefreshLayout.setVisibility(View.VISIBLE);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL itself.
            return overrideUrlLoading(url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Shows the error layout with its Try Again button and hides the page.
            handleInternetError();
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Resubmits the form data without asking the user.
            resend.sendToTarget();
        }

    }

    public void findViewIds() {
        swipeRefreshLayout = currView.findViewById(R.id.srUpdate);
        webView = currView.findViewById(R.id.webView);
        progressBar = currView.findViewById(R.id.progress);
        internetErrView = currView.findViewById(R.id.layoutError);
    }

    private void setupSwipeRefresh() {
        // Pull-to-refresh stays off until setCanRefresh(true); showLoading picks its indicator
        // from this enabled state.
        swipeRefreshLayout.setEnabled(false);
        // Refresh reloads the last URL passed to loadWebView, not getUrl().
        swipeRefreshLayout.setOnRefreshListener(() -> loadWebView(url));
    }

    private void setTryAgainButtonListener() {
        Button btnTryAgain = currView.findViewById(R.id.btnTryAgain);
        btnTryAgain.setOnClickListener(this);
    }

    private void inflateLayout(int layoutId, LayoutInflater inflater, ViewGroup container) {
        if (getBindView() != null)
            setLayoutView(getBindView(), layoutId, "");
        else
            setLayoutView(layoutId, inflater, container, "");
    }

    public void loadingUrlInWebView() {
        if (checkInternet()) {
            internetErrView.setVisibility(View.GONE);
            loadWebView(getUrl());
        } else {
            handleInternetError();
        }
    }

    public void handleInternetError() {
        internetErrView.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
        hideLoading();
    }

    public void loadWebView(String url) {
        // Remembering the current URL lets refresh and open-in-browser use it.
        this.url = url;
        PageClient pageClient = new PageClient();// webview need this client

        showLoading();
        // Clearing the cache, including disk files, makes each load fetch the page fresh.
        webView.clearCache(true);
        webView.setWebViewClient(pageClient);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.loadUrl(url);
    }

    public boolean handleWebViewBack() {
        // The return value tells the caller whether the back press was used by the page history.
        boolean canGoBack = webView.canGoBack();
        if (webView.canGoBack())
            webView.goBack();
        return canGoBack;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnTryAgain) {
            loadingUrlInWebView();
        } else if (v.getId() == R.id.btnOpenBrowser) {
            // btnOpenBrowser exists only in the fallback layout, so this branch fires only there.
            openInBrowser(url);
        }
    }

    public void openInBrowser(String url) {
        AppLauncher appLauncher = new AppLauncher(mContext);
        appLauncher.handleUrl(url, mContext);
    }

    //function for control when url loading
    public boolean overrideUrlLoading(String url) {
        return openUrl(url);
    }

    private boolean openUrl(String url) {
        AppLauncher appLauncher = new AppLauncher(mContext);
        ItemState result = appLauncher.handleUrl(url, mContext);
        // Only a launcher result with position 1 stops the WebView from loading; any other value
        // lets the WebView navigate itself.
        return result.position == 1;
    }

    public void addDisposable(Disposable disposable) {
        // Needs onCreate to have run first, because mViewModel is set there.
        mViewModel.getCompositeDisposable().add(disposable);
    }

    public boolean checkInternet() {
        return CustomTabsHelper.isNetworkAvailable(mContext);
    }

    private void showLoading() {
        // With refresh enabled, a load shows the pull-down spinner instead of the progress bar;
        // with refresh disabled it shows the progress bar.
        if (swipeRefreshLayout.isEnabled()) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    public void setCanRefresh(boolean flag) {
        // The null check lets this run before the views are found, or in the fallback layout.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setEnabled(flag);
    }

    public abstract ViewBinding getBindView();

    // Url to load
    public abstract String getUrl();

    // Get bind view model
    public abstract V getViewModel();

    // Setup views
    public abstract void setupView();

    public void setUrl(String url) {
        this.url = url;
    }
}
