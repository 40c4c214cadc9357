/*
 * Glide request listener that observes image loads without acting on them.
 */
package com.prilavel.news.relatednews.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

/**
 * onResourceReady keeps nothing of its argument; onLoadFailed ignores its argument.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = obj;
        // Returning false lets Glide go on and deliver the drawable to the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide apply its normal failure handling on the target, such as an
        // error placeholder.
        return false;
    }
}
