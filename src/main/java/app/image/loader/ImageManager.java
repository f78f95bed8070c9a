package app.image.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Entry point of the image loader: ImageManager.with(context).load(url).apply(options).into(view). */
public class ImageManager {
    private final Context context;

    private ImageManager(Context context) {
        this.context = context;
    }

    public static ImageManager with(Context context) {
        return new ImageManager(context.getApplicationContext());
    }

    public ImageRequest<Drawable> load(String url) {
        return new ImageRequest<>(context, url, 0);
    }

    public ImageRequest<Drawable> loadRes(int resId) {
        return new ImageRequest<>(context, null, resId);
    }
}
