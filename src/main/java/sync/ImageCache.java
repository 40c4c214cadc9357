/*
 * Downloads images with Glide and saves bitmap results under the app's cache directory. loadImage
 * starts a Glide request into an ImageTarget that carries the index and file name. When the
 * drawable arrives, a new ImageSaveTask thread writes it into getImageDir as index_fileName.
 */
package sync;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public final class ImageCache {
    public Context context;

    public ImageCache(Context context) {
        this.context = context;
    }

    public final String getImageDir() {
        // The folder is created if missing on every call, and the result of mkdirs is not checked.
        String dir = context.getCacheDir().getAbsolutePath() + "/BadeSabaImage/";
        new File(dir).mkdirs();
        return dir;
    }

    public final void loadImage(String url, int index, String fileName) {
        ImageTarget imageTarget = new ImageTarget();
        imageTarget.fileName = fileName;
        imageTarget.index = index;
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
        requestBuilder.into(imageTarget);
    }

    /**
     * Being an inner class, each target reaches its ImageCache for the save task.
     */
    public final class ImageTarget extends SimpleTarget<Drawable> {
        public String fileName;
        public int index;

        @Override
        public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // The gif check is a substring test on the name, so any name containing gif is
            // skipped.
            if (fileName.contains("gif") || !(resource instanceof BitmapDrawable)) {
                // GIF images and non-bitmap drawables are not written to the cache directory
            } else {
                // Only BitmapDrawable resources reach this branch.
                // Each image is saved on its own new thread.
                new Thread(new ImageSaveTask(ImageCache.this, this.index, this.fileName, ((BitmapDrawable) resource).getBitmap())).start();
            }
        }

    }

}
