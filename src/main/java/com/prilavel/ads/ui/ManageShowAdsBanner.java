/*
 * Fetches ads for a page and inserts each one as a banner. getAds sends the request only when the
 * network is available; it runs on the io scheduler and delivers to an ApiObserver on the main
 * thread. onSuccess, while isLive holds, casts the response to a list of PopupAd and hands it on.
 * addAdsToView sorts the list, then builds a WebAdBanner for "web" ads and an ImageAdView for
 * every other type. Ads for which isNotStored returns false are skipped. isLive is cleared on
 * ON_DESTROY, but only if this object is registered as a lifecycle observer.
 */
package com.prilavel.ads.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ads.AdImageListener;
import ads.ImageAdView;
import ads.AdWebViewClient;
import ads.WebAdBanner;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.play.R;
import com.prilavel.general.network.retrofit.APIInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import network.ResponseCallback;

import app.ad.model.PopupAd;

import app.header.AppHeader;

import app.config2.UrlKey;

import app.util.CustomTabsHelper;

import network.ApiObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ManageShowAdsBanner implements ResponseCallback<Object>, LifecycleObserver {

    private final Context mContext;
    private final View currView;
    private final LinearLayout llParentAttaches;
    private final int adsContainerId;
    /**
     * isLive starts true in the constructor and becomes false on ON_DESTROY; it is the only gate
     * on onSuccess.
     */
    private boolean isLive;

    /**
     * linearLayout is a view id looked up inside currentView. adsContainer is passed unchanged to
     * every banner that is built.
     */
    public ManageShowAdsBanner(Context context, View currentView, int linearLayout, int adsContainer) {
        mContext = context;
        currView = currentView;
        adsContainerId = adsContainer;
        llParentAttaches = currentView.findViewById(linearLayout);
        isLive = true;
    }

    private void addAdsToView(List<PopupAd> adsList) {
        // The list is sorted in place, so the caller's list is reordered too. A fresh banner
        // object is created for each ad.
        sortList(adsList);
        for (PopupAd model : adsList) {
            String dataType = model.getType();
            String adsId = model.getId();
            if ("web".equals(dataType)) {
                WebAdBanner webAdBanner = new WebAdBanner(mContext, currView, llParentAttaches, adsContainerId);
                if (webAdBanner.isNotStored(adsId)) {
                    webAdBanner.ad = model;
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    boolean isInflated;
                    try {
                        // If inflating fails, placeholder is nulled and isInflated is false, which
                        // skips only this ad; the loop goes on to the next one.
                        webAdBanner.placeholder = inflater.inflate(R.layout.web_view_item_ads, null, false);
                        webAdBanner.webView = webAdBanner.placeholder.findViewById(R.id.ads_webView);
                        webAdBanner.bindCloseButton(webAdBanner.placeholder);
                        isInflated = true;
                    } catch (Exception e) {
                        webAdBanner.placeholder = null;
                        e.printStackTrace();
                        isInflated = false;
                    }
                    // A zero width or height leaves the banner out of the page, never sized or loaded.
                    if (isInflated && webAdBanner.ad.getWidth() != 0 && webAdBanner.ad.getHeight() != 0) {
                        webAdBanner.addBannerView(webAdBanner.placeholder, webAdBanner.ad.getWidth(),
                                webAdBanner.ad.getHeight(), webAdBanner.ad.getType(), webAdBanner.ad.getPosition());
                        // The ad's url field is loaded as HTML markup through loadDataWithBaseURL
                        // with a null base URL, not fetched as an address.
                        String htmlContent = webAdBanner.ad.getUrl();
                        WebView adWebView = webAdBanner.webView;
                        if (adWebView != null) {
                            // The web view starts hidden, and loadFailed is reset before loading
                            // begins.
                            adWebView.setVisibility(View.GONE);
                            // The client receives the whole banner object, so page events can
                            // reach its fields, loadFailed included.
                            webAdBanner.webView.setWebViewClient(new AdWebViewClient(webAdBanner));
                            WebSettings settings = webAdBanner.webView.getSettings();
                            settings.setDefaultTextEncodingName("utf-8");
                            settings.setJavaScriptEnabled(true);
                            settings.setBuiltInZoomControls(false);
                            settings.setUseWideViewPort(true);
                            settings.setLoadWithOverviewMode(true);
                            webAdBanner.webView.clearCache(true);
                            webAdBanner.loadFailed = false;
                            webAdBanner.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
                        }
                    }
                }
            } else {
                ImageAdView imageAdView = new ImageAdView(mContext, currView, llParentAttaches, adsContainerId);
                if (imageAdView.isNotStored(adsId)) {
                    imageAdView.ad = model;
                    // In the image path the root view's click listener is the ImageAdView itself.
                    // Unlike the web path, inflation here is not wrapped in a try block.
                    imageAdView.inflatedView = LayoutInflater.from(mContext)
                            .inflate(R.layout.main_banner_ads_layout, null, false);
                    imageAdView.imageView = imageAdView.inflatedView.findViewById(R.id.main_banner_ads_iv_banner);
                    imageAdView.iconView = imageAdView.inflatedView.findViewById(R.id.main_banner_ads_iv_video_mode);
                    imageAdView.inflatedView.setOnClickListener(imageAdView);
                    imageAdView.bindCloseButton(imageAdView.inflatedView);
                    // Image ads also need a non-zero width and height before they are added or
                    // loaded.
                    if (imageAdView.ad.getWidth() != 0 && imageAdView.ad.getHeight() != 0) {
                        imageAdView.addBannerView(imageAdView.inflatedView, imageAdView.ad.getWidth(),
                                imageAdView.ad.getHeight(), imageAdView.ad.getType(), imageAdView.ad.getPosition());
                        View bannerView = imageAdView.inflatedView;
                        String imageUrl = imageAdView.ad.getUrl();
                        // The image stays INVISIBLE while Glide loads it; AdImageListener receives
                        // both the banner and its view.
                        imageAdView.imageView.setVisibility(View.INVISIBLE);
                        Glide.with(mContext).load(imageUrl).listener(new AdImageListener(imageAdView, bannerView))
                                .into(imageAdView.imageView);
                        // gif and photo ads hide the video icon and video ads show it; any other
                        // type leaves the icon as inflated.
                        switch (imageAdView.ad.getType()) {
                            case "gif":
                            case "photo":
                                imageAdView.iconView.setVisibility(View.GONE);
                                break;
                            case "video":
                                imageAdView.iconView.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    private void sortList(List<PopupAd> adsList) {
        // Splits ads by position: those matching "top_all", ignoring case, and all others. For
        // example, top_all orders 3,1 and other orders 2,5 end up as 1,3,5,2. Collections.sort is
        // stable, so ads with equal order keep their incoming order.
        ArrayList<PopupAd> topAllList = new ArrayList<>();
        ArrayList<PopupAd> otherList = new ArrayList<>();

        for (PopupAd model : adsList) {
            String typeAds = model.getPosition();
            if ("top_all".equalsIgnoreCase(typeAds)) {
                topAllList.add(model);
            } else {
                otherList.add(model);
            }
        }

        // "top_all" ads ascending by priority, the others descending
        Collections.sort(topAllList, (first, second) -> Integer.compare(first.getOrder(), second.getOrder()));
        Collections.sort(otherList, (first, second) -> Integer.compare(second.getOrder(), first.getOrder()));

        // The same list is cleared and refilled, so the caller sees the new order without a return
        // value.
        adsList.clear();
        adsList.addAll(topAllList);
        adsList.addAll(otherList);
    }

    @Override
    public void onSuccess(Object response, int tag, String callBackName) {
        if (isLive) {
            manageResponseAds((List<PopupAd>) response);
        }
    }

    @Override
    public void onError(List<Object> errorResponse, int serviceType, String serviceName) {
    }

    public void getAds() {
        // When offline, no request is made and neither callback ever runs.
        final boolean isOnline = CustomTabsHelper.isNetworkAvailable(mContext);
        if (isOnline) {
            AppHeader.getInstance(UrlKey.ADS_URL_KEY.key).create(APIInterface.class)
                    .callAdsCalendarPageWebService()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(this, null, "ads_webservice"));
        }
    }

    private void manageResponseAds(List<PopupAd> data) {
        addAdsToView(data);
    }

    /**
     * This annotation has effect only once the object is added to a Lifecycle; otherwise isLive
     * stays true.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView() {
        isLive = false;
    }
}
