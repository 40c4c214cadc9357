/*
 * Binds the item_news_list_ads layout, whose root is a CardView, to typed fields. The inflate
 * overloads build the tree and pass its root to bind. bind casts the root and looks up four
 * required descendants by ID in a fixed order: an image, an icon, a progress bar and a frame. If
 * all exist, it builds an immutable holder; otherwise it throws with the resource name of the
 * first one missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;

public final class ItemNewsListAdsBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView; bind fills it from its cast of the root.
     */
    @NonNull
    public final CardView itemNewsListAdsCvBanner;

    @NonNull
    public final ImageView itemNewsListAdsIvBanner;

    @NonNull
    public final FontIconTextView itemNewsListAdsIvVideoMode;

    @NonNull
    public final ProgressBar itemNewsListAdsPbBanner;

    @NonNull
    public final FrameLayout itemNewsListAdsRlParentBanner;

    /**
     * Only bind calls this, after every lookup succeeded, so every field is non-null.
     */
    private ItemNewsListAdsBinding(@NonNull CardView rootView,
            @NonNull CardView itemNewsListAdsCvBanner, @NonNull ImageView itemNewsListAdsIvBanner,
            @NonNull FontIconTextView itemNewsListAdsIvVideoMode,
            @NonNull ProgressBar itemNewsListAdsPbBanner,
            @NonNull FrameLayout itemNewsListAdsRlParentBanner) {
        this.rootView = rootView;
        this.itemNewsListAdsCvBanner = itemNewsListAdsCvBanner;
        this.itemNewsListAdsIvBanner = itemNewsListAdsIvBanner;
        this.itemNewsListAdsIvVideoMode = itemNewsListAdsIvVideoMode;
        this.itemNewsListAdsPbBanner = itemNewsListAdsPbBanner;
        this.itemNewsListAdsRlParentBanner = itemNewsListAdsRlParentBanner;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsListAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsListAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below so bind receives the layout root rather than the
        // parent; parent is still passed so the root's layout attributes are resolved against it.
        View root = inflater.inflate(R.layout.item_news_list_ads, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsListAdsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only below rootView, so the root is taken by cast. A root
            // that is not a CardView fails here with a ClassCastException.
            CardView cvBanner = (CardView) rootView;

            // Each lookup records its ID in id first, and a null result jumps to the shared error
            // path with that ID.
            id = R.id.item_news_list_ads_iv_banner;
            ImageView itemNewsListAdsIvBanner = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListAdsIvBanner == null) {
                break missingId;
            }

            id = R.id.item_news_list_ads_iv_video_mode;
            FontIconTextView itemNewsListAdsIvVideoMode = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListAdsIvVideoMode == null) {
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

            // Reached only when all four lookups succeeded.
            return new ItemNewsListAdsBinding((CardView) rootView, cvBanner,
                    itemNewsListAdsIvBanner, itemNewsListAdsIvVideoMode, itemNewsListAdsPbBanner,
                    itemNewsListAdsRlParentBanner);
        }
        // Example: if the banner image and video icon are found but item_news_list_ads_pb_banner
        // is not, id holds that ID and the message ends in id/item_news_list_ads_pb_banner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
