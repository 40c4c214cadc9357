/*
 * Glide listener that hides a news row's progress bar once its image load ends, on success or
 * failure. Returning false leaves Glide to set the image or the error drawable itself.
 */
package com.prilavel.news.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

public final class NewsImageCallback implements RequestListener<Drawable> {

    /**
     * The holder is kept so the callback can reach the row's progressBar field when the load ends.
     */
    public final AdapterListNews.ViewHolderDataNews holder;

    public NewsImageCallback(AdapterListNews.ViewHolderDataNews viewHolderDataNews) {
        holder = viewHolderDataNews;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
