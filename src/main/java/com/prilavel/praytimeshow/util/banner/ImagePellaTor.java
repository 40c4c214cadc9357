/*
 * Displays the banner as a single image. The constructor stores the host view, container id and
 * file extension, then calls initBanner at once. showBanner can therefore run inside the
 * constructor when the zip already exists, or later after a download. It inflates the banner
 * layout, adds it to the container and loads index plus the extension from the extracted folder.
 */
package com.prilavel.praytimeshow.util.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilavel.badesaba.play.R;

import content.AdItem;

import java.io.File;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

public class ImagePellaTor extends BasePellaTor {

    private final View currView;
    private final int adsContainerId;
    private final String imageType;
    private View adsView;
    private LinearLayout adsContainer;
    private ImageView imageView;


    public ImagePellaTor(Context context, AdItem pellaTorModel,
                           View titleView, int adsContainerId, String imageType) {
        super(context, pellaTorModel);
        this.currView = titleView;
        this.adsContainerId = adsContainerId;
        this.imageType = imageType;
        // The fields are assigned before this call because showBanner may run right away and reads
        // them.
        initBanner();
    }

    @Override
    public void showBanner() {
        initDefaultViews();
        addImageBannerPlace();
        showImage();
    }

    private void initDefaultViews() {
        adsView = LayoutInflater.from(mContext).inflate(R.layout.main_banner_ads_layout, null, false);
        imageView = adsView.findViewById(R.id.main_banner_ads_iv_banner);
        adsContainer = currView.findViewById(adsContainerId);
        // A click anywhere on the inflated banner goes to BasePellaTor.onClick.
        adsView.setOnClickListener(this);
    }

    private void showImage() {
        try {
            // With imageType ".png" this reads extractedPath/index.png; imageType must include the
            // dot, since FILE_NAME has none.
            File imageFile = new File(extractedPath, FILE_NAME + imageType);
            if (imageFile.exists()) {
                // Both caches are skipped so that a re-extracted file at the same path is not
                // served from an old copy.
                Glide.with(mContext).load(imageFile).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    private void addImageBannerPlace() {
        if (adsView != null) {
            // Each showBanner call adds a new view, so a second download-complete pass adds a
            // second banner.
            adsContainer.addView(adsView, getParams());
        }
    }

    private LinearLayout.LayoutParams getParams() {
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.gravity = Gravity.CENTER;
        // The margins are start/end public_margin_6, top public_margin_4 and bottom
        // public_margin_2; getDimension gives pixels, and the int cast truncates them.
        ll.setMargins(
                (int) mContext.getResources().getDimension(R.dimen.public_margin_6),
                (int) mContext.getResources().getDimension(R.dimen.public_margin_4),
                (int) mContext.getResources().getDimension(R.dimen.public_margin_6),
                (int) mContext.getResources().getDimension(R.dimen.public_margin_2));
        return ll;
    }
}
