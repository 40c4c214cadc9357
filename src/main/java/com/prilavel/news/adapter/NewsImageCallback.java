package com.prilavel.news.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import imageloader.ImageLoadListener;

import loaderror.GlideErrorDrawable;

/**
 * Hides the news row's progress bar whether the image loads or fails.
 */
public final class NewsImageCallback implements ImageLoadListener<Drawable> {

    public final AdapterListNews.ViewHolderDataNews holder;

    public NewsImageCallback(AdapterListNews.ViewHolderDataNews viewHolderDataNews) {
        holder = viewHolderDataNews;
    }

    @Override
    public final void onLoadFailed(@Nullable GlideErrorDrawable glideException) {
        // 8 is View.GONE.
        this.holder.progressBar.setVisibility(8);
    }

    @Override
    public final void onResourceReady(Drawable resource) {
        this.holder.progressBar.setVisibility(8);
    }
}
