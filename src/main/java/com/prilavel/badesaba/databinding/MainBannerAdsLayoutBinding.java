/*
 * Binds the main_banner_ads_layout layout, whose CardView root holds a close icon and its
 * container, a progress bar, a frame, a banner image and a font-icon view. inflate builds the tree
 * and passes it to bind, which finds these children by id in order. bind returns a binding, or
 * throws NullPointerException naming the first id it could not find. The root is stored both as
 * rootView and as itemNewsListAdsCvBanner.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prilavel.base.customwidget.textview.FontIconTextView;

public final class MainBannerAdsLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView closeAdsBannerIv;

    @NonNull
    public final LinearLayout closeAdsBannerLl;

    /**
     * Not a child: bind assigns the root view here, so this is the same CardView that getRoot
     * returns.
     */
    @NonNull
    public final CardView itemNewsListAdsCvBanner;

    @NonNull
    public final ProgressBar itemNewsListAdsPbBanner;

    @NonNull
    public final FrameLayout itemNewsListAdsRlParentBanner;

    @NonNull
    public final ImageView mainBannerAdsIvBanner;

    @NonNull
    public final FontIconTextView mainBannerAdsIvVideoMode;

    private MainBannerAdsLayoutBinding(@NonNull CardView rootView,
            @NonNull ImageView closeAdsBannerIv, @NonNull LinearLayout closeAdsBannerLl,
            @NonNull CardView itemNewsListAdsCvBanner,
            @NonNull ProgressBar itemNewsListAdsPbBanner,
            @NonNull FrameLayout itemNewsListAdsRlParentBanner,
            @NonNull ImageView mainBannerAdsIvBanner,
            @NonNull FontIconTextView mainBannerAdsIvVideoMode) {
        this.rootView = rootView;
        this.closeAdsBannerIv = closeAdsBannerIv;
        this.closeAdsBannerLl = closeAdsBannerLl;
        this.itemNewsListAdsCvBanner = itemNewsListAdsCvBanner;
        this.itemNewsListAdsPbBanner = itemNewsListAdsPbBanner;
        this.itemNewsListAdsRlParentBanner = itemNewsListAdsRlParentBanner;
        this.mainBannerAdsIvBanner = mainBannerAdsIvBanner;
        this.mainBannerAdsIvVideoMode = mainBannerAdsIvVideoMode;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment, so the root gets no parent-specific
     * layout params.
     */
    @NonNull
    public static MainBannerAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBannerAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Building with parent but attaching later keeps the return value as the layout root
        // instead of parent. Setting attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.main_banner_ads_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBannerAdsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id still set to the view that failed. For example, if
        // the video-mode icon is absent, the five earlier lookups have succeeded and the message
        // names the main_banner_ads_iv_video_mode resource.
        missingId: {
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

            // The cast is placed after two lookups, so a root that is not a CardView throws
            // ClassCastException only once the close icon and its container are found.
            CardView itemNewsListAdsCvBanner = (CardView) rootView;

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

            id = R.id.main_banner_ads_iv_banner;
            ImageView mainBannerAdsIvBanner = ViewBindings.findChildViewById(rootView, id);
            if (mainBannerAdsIvBanner == null) {
                break missingId;
            }

            id = R.id.main_banner_ads_iv_video_mode;
            FontIconTextView mainBannerAdsIvVideoMode = ViewBindings.findChildViewById(rootView, id);
            if (mainBannerAdsIvVideoMode == null) {
                break missingId;
            }

            return new MainBannerAdsLayoutBinding((CardView) rootView, closeAdsBannerIv, closeAdsBannerLl,
                    itemNewsListAdsCvBanner, itemNewsListAdsPbBanner, itemNewsListAdsRlParentBanner,
                    mainBannerAdsIvBanner, mainBannerAdsIvVideoMode);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. It runs only after a lookup has failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
