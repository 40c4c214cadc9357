package androidx.room;

import app.cache.ImageCache;

import java.io.File;

/**
 * Background step of a card refresh: drops the cached icon file prefix_fileName, so the next time
 * the card is shown ImageCache.loadImage downloads the icon from the card's current URL and caches
 * it again. kind is the caller's task number (3 for card icons).
 */
public final class DeleteCachedIconTask implements Runnable {
    public final ImageCache imageCache;
    public final String prefix;
    public final String fileName;
    public final int kind;

    public DeleteCachedIconTask(ImageCache imageCache, String prefix, String fileName, int kind) {
        this.imageCache = imageCache;
        this.prefix = prefix;
        this.fileName = fileName;
        this.kind = kind;
    }

    @Override
    public void run() {
        File cached = imageCache.getCache(prefix, fileName);
        if (cached != null) {
            cached.delete();
        }
    }
}
