/*
 * Turns an encoded image string into a Drawable scaled for the current screen. createDrawable
 * fixes the source density at 480 and delegates to decodeDrawable, which decodes the string
 * through ByteCodec, decodes those bytes with BitmapFactory, and closes the stream through
 * closeQuietly.
 */
package app.net2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

import paysdk.core.internal.codec.ByteCodec;

public class BitmapDecoder {
    public static Drawable createDrawable(String base64, Context context) {
        return decodeDrawable(base64, context, 480);
    }

    /**
     * Every Throwable is swallowed, so this returns null whenever a step throws, and the stream is
     * closed either way.
     */
    public static Drawable decodeDrawable(String base64, Context context, int dpi) {
        BitmapDrawable drawable = null;
        ByteArrayInputStream stream = null;
        try {
            // Decode the string to bytes, then wrap in stream
            stream = new ByteArrayInputStream(ByteCodec.decode(base64));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // BitmapFactory scales by inTargetDensity / inDensity, so a 480 image decoded on a 240
            // dpi screen is halved: 200 px becomes 100 px. A dpi of zero or less falls back to
            // 240.
            options.inDensity = dpi > 0 ? dpi : 240;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable t) {
            // ignore
        } finally {
            closeQuietly(stream);
        }
        return drawable;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable t) {
                // ignore
            }
        }
    }
}
