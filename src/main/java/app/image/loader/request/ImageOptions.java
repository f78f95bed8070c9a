package app.image.loader.request;

import app.image.loader.engine.cache.CacheStrategy;

/** Options of one image request: the placeholder shown until the image arrives, and the cache use. */
public class ImageOptions {
    public final int placeholder;
    public CacheStrategy cacheStrategy;

    private ImageOptions(int placeholder) {
        this.placeholder = placeholder;
    }

    public static ImageOptions placeholderOf(int resId) {
        return new ImageOptions(resId);
    }

    public ImageOptions diskCacheStrategy(CacheStrategy strategy) {
        this.cacheStrategy = strategy;
        return this;
    }
}
