package app.cache;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes one bitmap to the cache directory as prefix_format. This name must match what
 * ImageCache.getCache looks up.
 */
public final class BitmapSaveTask implements Runnable {
    public final ImageCache imageCache;
    public final String prefix;
    public final String format;
    public final Bitmap bitmap;

    public BitmapSaveTask(ImageCache imageCache, String prefix, String format, Bitmap bitmap) {
        this.imageCache = imageCache;
        this.prefix = prefix;
        this.format = format;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // Quality 75 applies to JPEG; PNG is lossless, so its 100 has no effect. A name containing
        // none of "jpg", "jpeg" and "png" leaves the created file empty.
        final File file = new File(imageCache.getCacheDirectory() + prefix + "_" + format);
        try {
            file.createNewFile();
            final FileOutputStream fos = new FileOutputStream(file);
            // write the bytes in file
            if (format.contains("jpg") || format.contains("jpeg"))
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
            else if (format.contains("png"))
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
