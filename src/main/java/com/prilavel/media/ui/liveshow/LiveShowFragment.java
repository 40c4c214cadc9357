/*
 * Shows the live video page in a web view under a toolbar with a back button. The URL comes from
 * LiveShowViewModel, and back taps are forwarded to the host activity.
 */
package com.prilavel.media.ui.liveshow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMWebView;

import app.util2.AppHelpers;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

public class LiveShowFragment extends BaseMVVMWebView<LiveShowViewModel> implements ToolbarBackListener {

    public static Fragment newInstance() {
        LiveShowFragment liveShowFragment = new LiveShowFragment();
        return liveShowFragment;
    }

    public void setHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.live_video);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    /**
     * Records a click for category 29 through AppHelpers each time the view is set up, then builds
     * the toolbar.
     */
    @Override
    public void setupView() {
        AppHelpers.updateCategoryClickCount(29);
        setHeader();
    }

    @Override
    public LiveShowViewModel getViewModel() {
        return new ViewModelProvider(this).get(LiveShowViewModel.class);
    }

    /**
     * Returns null, so no view binding is supplied for this screen.
     */
    @Override
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public String getUrl() {
        return mViewModel.getWebViewUrl();
    }

    /**
     * Requires the host context to be a FragmentActivity; any other context makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onToolbarBackClick() {
        ((FragmentActivity) mContext).onBackPressed();
    }

}
