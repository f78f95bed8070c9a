package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import app.image.loader.engine.cache.CacheStrategy;
import app.image.loader.request.ImageOptions;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One load: a resource is set at once; a URL shows the placeholder, is fetched and decoded off the
 * main thread and set on the main thread if the view still waits for it.
 */
public class ImageRequest<T extends Drawable> {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Bitmap> CACHE = new HashMap<>();
    /** The URL each view waits for (touched on the main thread only). */
    private static final Map<ImageView, String> PENDING = new WeakHashMap<>();

    private final Context context;
    private final String url;
    private final int resId;
    private ImageOptions options;

    ImageRequest(Context context, String url, int resId) {
        this.context = context;
        this.url = url;
        this.resId = resId;
    }

    public ImageRequest<T> apply(ImageOptions options) {
        this.options = options;
        return this;
    }

    public void into(final ImageView view) {
        if (resId != 0) {
            PENDING.remove(view);
            view.setImageResource(resId);
            return;
        }
        final boolean cached = options != null && options.cacheStrategy == CacheStrategy.ALL;
        Bitmap bitmap;
        synchronized (CACHE) {
            bitmap = cached ? CACHE.get(url) : null;
        }
        PENDING.put(view, url);
        if (bitmap != null) {
            view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
            return;
        }
        if (options != null && options.placeholder != 0) {
            view.setImageResource(options.placeholder);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        EXECUTOR.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap loaded = BitmapFactory.decodeStream(in);
                if (loaded == null) {
                    return;
                }
                if (cached) {
                    synchronized (CACHE) {
                        CACHE.put(url, loaded);
                    }
                }
                MAIN.post(() -> {
                    if (url.equals(PENDING.get(view))) {
                        view.setImageDrawable(new BitmapDrawable(context.getResources(), loaded));
                    }
                });
            } catch (Exception e) {
                // the placeholder stays
            }
        });
    }
}
