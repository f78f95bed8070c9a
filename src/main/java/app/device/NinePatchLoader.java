/*
 * Turns an image whose one-pixel border marks stretch and padding areas into a stretchable
 * drawable. loadDrawable gets the bitmap through loadBitmap and decodeNinePatch. decodeNinePatch
 * builds a chunk from the border with buildNinePatchChunk and computePadding, crops the border off
 * and attaches the chunk to the cropped bitmap. loadDrawable then reads padding back from the
 * chunk offsets that computePadding wrote. writeInt, writeIntToChunk and readIntFromChunk share
 * one little-endian byte order.
 */
package app.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NinePatchLoader {

    /**
     * 加载图片为 Drawable，带 NinePatch chunk 时返回 NinePatchDrawable
     */
    public static Drawable loadDrawable(Context context, String filePath) throws Exception {
        Bitmap bitmap = loadBitmap(context, filePath);

        if (bitmap.getNinePatchChunk() == null) {
            // 没有 chunk，直接返回普通 BitmapDrawable
            return new BitmapDrawable(context.getResources(), bitmap);
        }

        Rect padding = new Rect();
        // Padding comes from bytes 12 to 27 of the chunk, where computePadding stored it.
        readPaddingToRect(bitmap.getNinePatchChunk(), padding);

        return new NinePatchDrawable(
                context.getResources(),
                bitmap,
                bitmap.getNinePatchChunk(),
                padding,
                null
        );
    }

    /**
     * 通过 AssetsProvider 加载图片为 Bitmap
     */
    public static Bitmap loadBitmap(Context context, String filePath) throws Exception {
        InputStream inputStream = AssetsProvider
                .getProvider(context)
                .open(filePath);

        try {
            Bitmap bitmap = decodeNinePatch(inputStream);

            return bitmap;
        } finally {
            // Closing in finally releases the asset stream whether decoding returns or throws.
            inputStream.close();
        }
    }

    public static Bitmap decodeNinePatch(InputStream inputStream) throws Exception {

        // 原始图片（含 1 px 标记边框）
        Bitmap rawBitmap = BitmapFactory.decodeStream(inputStream);

        // 根据边框像素生成 NinePatch chunk
        byte[] chunk = buildNinePatchChunk(rawBitmap);

        // If the built chunk is rejected, the bitmap comes back uncropped, marker border included,
        // with no chunk attached by this method.
        if (!NinePatch.isNinePatchChunk(chunk)) {
            return rawBitmap;
        }

        // 裁掉四周 1 px 的标记边框
        Bitmap cropped = Bitmap.createBitmap(
                rawBitmap,
                1,
                1,
                rawBitmap.getWidth() - 2,
                rawBitmap.getHeight() - 2
        );

        // The raw bitmap is not used after the crop, so it is handed to BitmapUtil.recycle here.
        BitmapUtil.recycle(rawBitmap);

        // The chunk is attached reflectively: through the setNinePatchChunk method from SDK 28 on,
        // and through the mNinePatchChunk field below it. A missing member makes getDeclaredMethod
        // or getDeclaredField throw, and the exception propagates to the caller.
        if (Build.VERSION.SDK_INT >= 28) {

            Method method = cropped.getClass()
                    .getDeclaredMethod(
                            "setNinePatchChunk",
                            byte[].class
                    );

            method.setAccessible(true);

            method.invoke(cropped, chunk);

        } else {

            Field field = cropped.getClass()
                    .getDeclaredField("mNinePatchChunk");

            field.setAccessible(true);

            field.set(cropped, chunk);
        }

        return cropped;
    }

    /**
     * 从 NinePatch chunk 取出 padding
     */
    public static void readPaddingToRect(byte[] ninePatchChunk, Rect padding) {
        // Offsets 12, 16, 20 and 24 hold left, right, top and bottom padding, in the order
        // computePadding writes them.
        padding.left = readIntFromChunk(ninePatchChunk, 12);
        padding.right = readIntFromChunk(ninePatchChunk, 16);
        padding.top = readIntFromChunk(ninePatchChunk, 20);
        padding.bottom = readIntFromChunk(ninePatchChunk, 24);
    }

    /**
     * 根据图片边框的黑色标记像素构建 NinePatch chunk
     */
    public static byte[] buildNinePatchChunk(Bitmap bitmap) throws IOException {

        // Width and height must be at least 3: each scan allocates width-2 or height-2 pixels and
        // then reads index 0.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // header 占位
        for (int i = 0; i < 32; i++) {
            // Reserves the 32-byte header. Bytes 0 to 3 are set after toByteArray and
            // computePadding fills bytes 12 to 27, while bytes 4 to 11 and 28 to 31 stay zero.
            output.write(0);
        }

        /* ---------- 找 horizontal patches ---------- */

        int[] pixels = new int[width - 2];

        // Reads the top row from x=1 for width-2 pixels, skipping both corner pixels.
        bitmap.getPixels(pixels, 0, width, 1, 0, width - 2, 1);

        boolean startsWithStretch = pixels[0] == Color.BLACK;
        boolean endsWithStretch = pixels[pixels.length - 1] == Color.BLACK;

        // Starting at 0 means a fully transparent first pixel records no boundary, while any other
        // first value records boundary 0.
        int lastColor = 0;
        int xDivsCount = 0;

        for (int i = 0; i < pixels.length; i++) {

            // Any change of ARGB value records a boundary, not only a change between black and
            // non-black. For example, an inner top row of transparent, transparent, black, black,
            // black, transparent gives boundaries 2 and 5.
            if (lastColor != pixels[i]) {

                ++xDivsCount;

                writeInt(output, i);

                lastColor = pixels[i];
            }
        }

        // A black run reaching the last pixel has no closing change, so its end is written as
        // pixels.length.
        if (endsWithStretch) {
            xDivsCount++;
            writeInt(output, pixels.length);
        }

        // Boundaries split the row into xDivsCount+1 regions, less one for each empty region at an
        // end. Boundaries 2 and 5 give 3 regions, while 0 and 3 with a black first pixel give 2.
        int numXDivs = xDivsCount + 1;

        if (startsWithStretch)
            numXDivs--;

        if (endsWithStretch)
            numXDivs--;

        /* ---------- 找 vertical patches ---------- */

        pixels = new int[height - 2];

        // Reads the left column from y=1 for height-2 pixels with stride 1, so pixels holds one
        // value per row; the same boundary rules as the top row apply.
        bitmap.getPixels(pixels, 0, 1, 0, 1, 1, height - 2);

        boolean startsWithYStretch = pixels[0] == Color.BLACK;
        boolean endsWithYStretch = pixels[pixels.length - 1] == Color.BLACK;

        lastColor = 0;
        int yDivsCount = 0;

        for (int i = 0; i < pixels.length; i++) {

            if (lastColor != pixels[i]) {

                ++yDivsCount;

                writeInt(output, i);

                lastColor = pixels[i];
            }
        }

        if (endsWithYStretch) {
            yDivsCount++;
            writeInt(output, pixels.length);
        }

        int numYDivs = yDivsCount + 1;

        if (startsWithYStretch)
            numYDivs--;

        if (endsWithYStretch)
            numYDivs--;

        // One int per region, each with value 1. With two boundaries and 3 regions on each axis,
        // that is 9 ints and a chunk of 32+8+8+36 = 84 bytes.
        int numColors = numXDivs * numYDivs;

        for (int i = 0; i < numColors; i++) {
            writeInt(output, 1);
        }

        byte[] chunk = output.toByteArray();

        chunk[0] = 1;

        chunk[1] = (byte) xDivsCount;

        chunk[2] = (byte) yDivsCount;

        chunk[3] = (byte) numColors;

        // Padding is written into the finished array, because it comes from the bottom and right
        // edges rather than the div edges.
        computePadding(bitmap, chunk);

        return chunk;
    }

    public static void computePadding(Bitmap bitmap, byte[] chunk){

        // Positions are measured inside the border, so inner width excludes both corner pixels.
        int width = bitmap.getWidth() - 2;
        int[] pixels = new int[width];

        /*bottom row: left/right padding*/
        bitmap.getPixels(pixels,0,width,1,bitmap.getHeight()-1,width,1);

        // Left padding is the index of the first black pixel in the bottom row; with inner width 8
        // and black at 2 to 5, left is 2.
        for(int i=0;i<width;i++){
            if(Color.BLACK == pixels[i]){
                writeIntToChunk(chunk,12,i);
                break;
            }
        }

        // Right padding counts back from the right end: a last black pixel at index 5 of 8 gives
        // 8-5-1 = 2.
        for(int i=width-1;i>=0;i--){
            if(Color.BLACK == pixels[i]){
                writeIntToChunk(chunk,16,width-i-1);
                break;
            }
        }

        int height = bitmap.getHeight() - 2;
        pixels = new int[height];

        /*right column: top/bottom padding*/
        bitmap.getPixels(pixels,0,1,bitmap.getWidth()-1,1,1,height);

        // Top and bottom padding repeat the same two scans on the right column. An edge with no
        // black pixel keeps the zero bytes from the placeholder header.
        for(int i=0;i<height;i++){
            if(Color.BLACK == pixels[i]){
                writeIntToChunk(chunk,20,i);
                break;
            }
        }

        for(int i=height-1;i>=0;i--){
            if(Color.BLACK == pixels[i]){
                writeIntToChunk(chunk,24,height-i-1);
                break;
            }
        }
    }

    public static void writeInt(OutputStream out, int value) throws IOException {
        // Writes the low byte first, so 258 becomes the bytes 02 01 00 00.
        out.write((value >> 0) & 0xFF);
        out.write((value >> 8) & 0xFF);
        out.write((value >> 16) & 0xFF);
        out.write((value >> 24) & 0xFF);
    }

    public static void writeIntToChunk(byte[] chunk,int offset,int value){
        chunk[offset+0] = (byte)(value >> 0);
        chunk[offset+1] = (byte)(value >> 8);
        chunk[offset+2] = (byte)(value >> 16);
        chunk[offset+3] = (byte)(value >> 24);
    }

    public static int readIntFromChunk(byte[] bytes, int offset) {

        // Reassembles the four bytes in the little-endian order that writeIntToChunk uses.
        return (bytes[offset + 0] & 0xFF) |
                (bytes[offset + 1] << 8) |
                (bytes[offset + 2] << 16) |
                (bytes[offset + 3] << 24);
    }
}
