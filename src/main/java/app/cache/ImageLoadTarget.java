package app.cache;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import imagetarget.CustomImageTarget;

/**
 * Glide target that caches the loaded image under the prefix "azan_" plus suffix. Failed and
 * cleared loads are ignored.
 */
public final class ImageLoadTarget extends CustomImageTarget<Drawable> {
    public final String fileName;
    public final String suffix;
    public final ImageCache imageCache;

    public ImageLoadTarget(ImageCache imageCache, String fileName, String suffix) {
        this.imageCache = imageCache;
        this.fileName = fileName;
        this.suffix = suffix;
    }

    @Override
    public final void onReady(@NonNull Object arg) {
        // fileName is passed as the url, so only the text after its last slash goes into the saved
        // name.
        ImageCache.saveBitmap(imageCache, (Drawable) arg, fileName, "azan_" + suffix);
    }

    @Override
    public final void onFailed(@Nullable Drawable drawable) {
    }

    @Override
    public final void onCleared(@Nullable Drawable drawable) {
    }
}
