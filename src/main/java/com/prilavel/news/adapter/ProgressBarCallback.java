/*
 * Glide listener that hides one progress bar once a load ends, on success or failure, and returns
 * false so Glide still applies the result or its error drawable.
 */
package com.prilavel.news.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

public final class ProgressBarCallback implements RequestListener<Drawable> {

    /**
     * Holds the bar directly, so no view holder is needed to reach it.
     */
    public final ProgressBar progressBar;

    public ProgressBarCallback(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        return false;
    }
}
