/*
 * Tracks load state and link taps for a web ad banner. onPageStarted clears the banner's failure
 * flag, a main-frame error sets it, and onPageFinished shows the WebView only if no such error
 * arrived in between, so a page that failed stays hidden.
 */
package ads;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads.AdClickTracker;
import app.launcher.AppLauncher;

public final class AdWebViewClient extends WebViewClient {
    public final WebAdBanner banner;

    public AdWebViewClient(WebAdBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        banner.loadFailed = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (!banner.loadFailed)
            banner.webView.setVisibility(View.VISIBLE);
        super.onPageFinished(view, url);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only a main-frame error hides the banner; onPageStarted resets the flag for each load.
        if (request.isForMainFrame())
            banner.loadFailed = true;
        super.onReceivedError(view, request, error);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            new AdClickTracker(banner.context, banner.ad.getId() + "", banner.ad.getLocation(), banner.ad.getType()).trackClick();
            new AppLauncher(banner.context).handleUrl(url, banner.context);
        }
        // Returning true keeps the WebView from navigating by itself; each non-empty URL is
        // counted as an ad click and handed to AppLauncher, and an empty one is simply dropped.
        return true;
    }
}
