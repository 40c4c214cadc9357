/*
 * Shows the radio web page from RadioViewModel's URL in the base web-view screen. It hides the
 * shared toolbar both at setup and whenever the base asks about toolbar visibility, and it sends
 * links that are not http or https to AppLauncher.
 */
package com.prilavel.media.ui.radiotv.ui.radio;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.launcher.AppLauncher;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMWebView;

public class RadioFragment extends BaseMVVMWebView<RadioViewModel> {


    public static Fragment newInstance() {
        return new RadioFragment();
    }

    @Override
    public RadioViewModel getViewModel() {
        return new ViewModelProvider(this).get(RadioViewModel.class);
    }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public String getUrl() {
        return mViewModel.getWebViewUrl();
    }

    @Override
    public void chromeLayoutToolbarVisibility() {
        hiddenToolbar();
    }

    @Override
    public void setupView() {
        hiddenToolbar();
    }

    private void hiddenToolbar() {
        View parentToolbar = currView.findViewById(R.id.cl_toolbar_parent);
        if (null != parentToolbar)
            parentToolbar.setVisibility(View.GONE);
    }

    @Override
    public boolean overrideUrlLoading(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            new AppLauncher(mContext).handleUrl(url, mContext);
            return true;
        } else {
            return false;
        }
    }
}
