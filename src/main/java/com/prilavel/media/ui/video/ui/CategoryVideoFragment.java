/*
 * Shows the video category page in a web view whose address comes from CategoryVideoViewModel,
 * under a toolbar with a back action and a bookmark icon. The bookmark icon sets
 * isSwitchToFavoriteFragment and asks the activity to switch to FavoriteVideoFragment. The next
 * back handled here then reloads the current page instead of stepping back in web history, and
 * clears the flag.
 */
package com.prilavel.media.ui.video.ui;

import android.webkit.WebBackForwardList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.activity.MediaActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMWebView;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarFirstIconListener;
import app.ui.common.ToolbarView;
import app.util2.AppHelpers;

public class CategoryVideoFragment extends BaseMVVMWebView<CategoryVideoViewModel> implements ToolbarBackListener, ToolbarFirstIconListener {

    /**
     * Set only by the bookmark icon. handleWebViewBack reads it once and resets it, so only one
     * back press takes the reload path.
     */
    public boolean isSwitchToFavoriteFragment;

    /**
     * The result is read before any navigation, so it reports whether the web view could go back
     * in both branches, including the reload branch where no goBack happens.
     */
    @Override
    public boolean handleWebViewBack() {
        boolean webViewCanGoBack = webView.canGoBack();
        if (!isSwitchToFavoriteFragment) {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        } else {
            reloadCategoryVideoFragment();
            isSwitchToFavoriteFragment = false;
        }
        return webViewCanGoBack;
    }

    public void setHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.video_experimental);
        toolbarView.backListener = this;
        toolbarView.firstIconText = getString(R.string.bs_bookmark);
        toolbarView.firstIconDesc = getString(R.string.bookmark);
        toolbarView.firstIconListener = this;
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
     * The provider is scoped to this fragment, so a configuration change gets back the same view
     * model and its already built URL.
     */
    @Override
    public CategoryVideoViewModel getViewModel() {
        return new ViewModelProvider(this).get(CategoryVideoViewModel.class);
    }

    @Override
    public void onToolbarBackClick() {
        ((FragmentActivity) mContext).onBackPressed();
    }

    @Override
    public void onToolbarFirstIconClick() {
        isSwitchToFavoriteFragment = true;

        final Fragment bookmarkVideoFragment = FavoriteVideoFragment.newInstance();
        ((MediaActivity) mContext).switchFragment(bookmarkVideoFragment, true, null);
    }

    public static Fragment newInstance() {
        return new CategoryVideoFragment();
    }

    @Override
    public void setupView() {
        AppHelpers.updateCategoryClickCount(28);
        setHeader();
    }

    /**
     * With history at current index 1, that entry's URL is reloaded. At index 0, or with an empty
     * list whose index is -1, no entry is taken and the url field is loaded instead.
     */
    public void reloadCategoryVideoFragment() {
        WebBackForwardList copyBackForwardList = webView.copyBackForwardList();
        String url = "";

        if (copyBackForwardList.getCurrentIndex() > 0) {
            url = copyBackForwardList.getItemAtIndex(copyBackForwardList.getCurrentIndex()).getUrl();
        }
        String lastUrl = url.isEmpty() ? this.url : url;
        loadWebView(lastUrl);
    }
}
