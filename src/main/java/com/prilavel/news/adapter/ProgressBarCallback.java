package com.prilavel.news.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import imageloader.ImageLoadListener;

import loaderror.GlideErrorDrawable;

/**
 * Hides the given progress bar whether the image loads or fails.
 */
public final class ProgressBarCallback implements ImageLoadListener<Drawable> {

    public final ProgressBar progressBar;

    public ProgressBarCallback(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onLoadFailed(@Nullable GlideErrorDrawable glideException) {
        // 8 is View.GONE.
        progressBar.setVisibility(8);
    }

    @Override
    public final void onResourceReady(Drawable resource) {
        progressBar.setVisibility(8);
    }
}
