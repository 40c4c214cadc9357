/*
 * Loads images into ImageViews through Glide and keeps a disk cache in a CardImage folder under
 * the app's cache directory. loadImage first looks for a file named by the prefix, an underscore
 * and the last path segment of the URL. If that file exists, Glide loads it. Otherwise Glide loads
 * the URL, and once a drawable is ready, saveBitmap hands its bitmap to a BitmapSaveTask that
 * writes the file under the same name on a new thread. getCacheDirectory creates the folder on any
 * call that finds it absent.
 */
package app.cache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilavel.badesaba.play.R;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public final class ImageCache {

    public final Context context;

    public ImageCache(Context context) {
        this.context = context;
    }

    public final void loadImage(final Context context, final String url, final String prefix, final ImageView imageView) {
        // Skips the load for a null context or for an Activity that is finishing or destroyed.
        if (!isContextAlive(context)) {
            return;
        }
        // Example: url "x/img/a.jpg" with prefix "card" looks up CardImage/card_a.jpg. A url with
        // no slash uses the whole string, because lastIndexOf returns -1 and adding 1 gives index
        // 0.
        File file = getCache(prefix, url.substring(url.lastIndexOf("/") + 1));
        if (file != null) {
            RequestBuilder<Drawable> requestBuilder = Glide
                    .with(context)
                    .load(file)
                    .error(R.drawable.ic_place_holder)
                    .placeholder(R.drawable.ic_place_holder);
            requestBuilder.into(imageView);
        } else {
            RequestBuilder<Drawable> requestBuilder2 = Glide
                    .with(context)
                    .load(url)
                    .error(R.drawable.ic_place_holder)
                    .placeholder(R.drawable.ic_place_holder);
            requestBuilder2.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable arg, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Drawable drawable = arg;
                    saveBitmap(ImageCache.this, drawable, url, prefix);
                    // Returning false lets Glide still put the drawable into imageView. Saving
                    // happens only on this URL path, so a file that is already cached is not
                    // written again.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException failure, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).into(imageView);
        }

    }

    /**
     * Returns the file only if it already exists, else null. The name is built the same way
     * BitmapSaveTask writes it, so the two must stay in step.
     */
    public final File getCache(String prefIdentifier, String fileName) {
        final File file = new File(getCacheDirectory() + prefIdentifier + "_" + fileName);
        try {
            if (file.exists())
                return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final boolean isContextAlive(Context context) {
        if (context == null)
            return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing())
                return false;
            if (activity.isDestroyed())
                return false;
        }

        return true;
    }

    /**
     * The returned path ends with a slash, which callers rely on when they append a file name
     * directly.
     */
    public final String getCacheDirectory() {
        final String cachePath = context.getCacheDir()
                .getAbsolutePath() + "/CardImage/";
        final File cacheDir = new File(cachePath);
        if (!cacheDir.exists()) cacheDir.mkdirs();
        return cachePath;
    }

    /**
     * Only a BitmapDrawable is saved; any other drawable (a GIF, for one) is not cached. The file
     * is written on a new thread to keep disk work off the caller's thread.
     */
    public static void saveBitmap(ImageCache imageCache, Drawable drawable, String url, String prefix) {
        if (!(drawable instanceof BitmapDrawable))
            return;
        String format = url.substring(url.lastIndexOf("/") + 1);

        Bitmap image = ((BitmapDrawable) drawable).getBitmap();
        Thread thread = new Thread(new BitmapSaveTask(imageCache, prefix, format, image));
        thread.start();
    }
}
