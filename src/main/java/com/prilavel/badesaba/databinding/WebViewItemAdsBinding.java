/*
 * Binds the web_view_item_ads layout, a CardView root, to typed fields for a WebView, a close
 * ImageView, a close LinearLayout, a ProgressBar and a FrameLayout. inflate produces the view tree
 * and passes it to bind, which resolves the five children by ID in a fixed order. A returned
 * binding has all five fields set; otherwise bind throws a NullPointerException naming the first
 * ID that did not resolve.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class WebViewItemAdsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final WebView adsWebView;

  @NonNull
  public final ImageView closeAdsBannerIv;

  @NonNull
  public final LinearLayout closeAdsBannerLl;

  @NonNull
  public final ProgressBar itemNewsListAdsPbBanner;

  @NonNull
  public final FrameLayout itemNewsListAdsRlParentBanner;

  private WebViewItemAdsBinding(@NonNull CardView rootView, @NonNull WebView adsWebView,
      @NonNull ImageView closeAdsBannerIv, @NonNull LinearLayout closeAdsBannerLl,
      @NonNull ProgressBar itemNewsListAdsPbBanner,
      @NonNull FrameLayout itemNewsListAdsRlParentBanner) {
    this.rootView = rootView;
    this.adsWebView = adsWebView;
    this.closeAdsBannerIv = closeAdsBannerIv;
    this.closeAdsBannerLl = closeAdsBannerLl;
    this.itemNewsListAdsPbBanner = itemNewsListAdsPbBanner;
    this.itemNewsListAdsRlParentBanner = itemNewsListAdsRlParentBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent would fail at addView, so callers that
    // attach must supply the parent.
    View root = inflater.inflate(R.layout.web_view_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewItemAdsBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups guard the return. If only item_news_list_ads_pb_banner is absent, the first
    // three succeed, the fourth breaks out, and the message names that progress bar ID.
    missingId: {
      id = R.id.ads_webView;
      WebView adsWebView = ViewBindings.findChildViewById(rootView, id);
      if (adsWebView == null) {
        break missingId;
      }

      id = R.id.close_ads_banner_iv;
      ImageView closeAdsBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (closeAdsBannerIv == null) {
        break missingId;
      }

      id = R.id.close_ads_banner_ll;
      LinearLayout closeAdsBannerLl = ViewBindings.findChildViewById(rootView, id);
      if (closeAdsBannerLl == null) {
        break missingId;
      }

      id = R.id.item_news_list_ads_pb_banner;
      ProgressBar itemNewsListAdsPbBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsListAdsPbBanner == null) {
        break missingId;
      }

      id = R.id.item_news_list_ads_rl_parent_banner;
      FrameLayout itemNewsListAdsRlParentBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsListAdsRlParentBanner == null) {
        break missingId;
      }

      // Arguments are positional and follow the field order. Every view here has a distinct type,
      // so a swapped pair fails to compile instead of binding the wrong view.
      return new WebViewItemAdsBinding((CardView) rootView, adsWebView, closeAdsBannerIv,
          closeAdsBannerLl, itemNewsListAdsPbBanner, itemNewsListAdsRlParentBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
