/*
 * A Glide target that draws nothing and only saves the loaded drawable to the image cache.
 * fileName is passed to saveBitmap as the url, so its last path segment becomes the file name, and
 * the prefix is "azan_" plus suffix. Load failures and clears are ignored.
 */
package app.cache;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageLoadTarget extends CustomTarget<Drawable> {
    public final String fileName;
    public final String suffix;
    public final ImageCache imageCache;

    public ImageLoadTarget(ImageCache imageCache, String fileName, String suffix) {
        this.imageCache = imageCache;
        this.fileName = fileName;
        this.suffix = suffix;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable arg, @Nullable Transition<? super Drawable> transition) {
        ImageCache.saveBitmap(imageCache, arg, fileName, "azan_" + suffix);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
