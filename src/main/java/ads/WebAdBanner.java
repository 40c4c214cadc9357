package ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.ad.model.PopupAd;

public final class WebAdBanner extends AdBannerView {

    public PopupAd  ad;
    public WebView  webView;
    public View     placeholder;
    /**
     * Set by AdWebViewClient on a main-frame error, cleared when a page starts, and read when a
     * page finishes.
     */
    public boolean  loadFailed;

    public WebAdBanner(Context context, View view, LinearLayout layout, int viewId) {
        super(context, view, layout, viewId);
    }

    @Override public final PopupAd getAd() { return ad; }

    /**
     * No-op because onClick never calls onAdAction for "web" ads.
     */
    @Override public final void onAdAction() {}
}
