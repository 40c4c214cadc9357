/*
 * Shows the bookmarked videos page in a web view, taking its address from FavoriteVideoViewModel.
 * Its toolbar has only a title and a back action, which forwards to the activity's back press.
 */
package com.prilavel.media.ui.video.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMWebView;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

public class FavoriteVideoFragment extends BaseMVVMWebView<FavoriteVideoViewModel> implements ToolbarBackListener {

    /**
     * Only a back listener is set, so unlike the category screen this toolbar has no first icon.
     */
    private void setHeaderTitleAndBackIcon() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.bookmark);

        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public String getUrl() {
        return mViewModel.getWebViewUrl();
    }

    /**
     * The provider is scoped to this fragment, so configuration changes reuse the same view model
     * and its fixed URL.
     */
    @Override
    public FavoriteVideoViewModel getViewModel() {
        return new ViewModelProvider(this).get(FavoriteVideoViewModel.class);
    }

    @Override
    public void onToolbarBackClick() {
        ((FragmentActivity) mContext).onBackPressed();
    }

    public static Fragment newInstance() {
        return new FavoriteVideoFragment();
    }

    @Override
    public void setupView() {
        setHeaderTitleAndBackIcon();
    }
}
