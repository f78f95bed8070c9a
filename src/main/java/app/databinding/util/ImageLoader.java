package app.databinding.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.framework.theme.R;

import app.image.loader.ImageManager;
import app.image.loader.ImageRequest;
import app.image.loader.request.ImageOptions;
import app.image.loader.engine.cache.CacheStrategy;

public class ImageLoader {
    /**
     * The default account image is shown as a placeholder until the load finishes, and the result
     * is cached with CacheStrategy.ALL.
     */
    public static void loadImage(Context context, String url, ImageView view) {
        ImageRequest<Drawable> request = ImageManager.with(context).load(resolveUrl(url));
        request.apply(ImageOptions.placeholderOf(R.mipmap.ic_default_account).diskCacheStrategy(CacheStrategy.ALL));
        request.into(view);
    }

    public static void loadImageById(Context context, int resId, ImageView view) {
        ImageRequest<Drawable> request = ImageManager.with(context).loadRes(resId);
        request.apply(ImageOptions.placeholderOf(R.mipmap.ic_default_account).diskCacheStrategy(CacheStrategy.ALL));
        request.into(view);
    }

    /**
     * Input starting with "http" is returned as it is. Other input is returned as a path, prefixed
     * with "/" unless it starts with "/" or "../". Null or empty input yields an empty string.
     */
    public static String resolveUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("https") || url.startsWith("http")) {
                return url;
            }
            if (!url.startsWith("/") && !url.startsWith("../")) {
                return "/" + url;
            }
            return url;
        }
        return "";
    }
}
