/*
 * Puts a header of device and app details in front of each flushed payload. collectDeviceInfo
 * writes twelve fields through ByteCodec.writeField into one byte stream: a version string,
 * "Android", four values from AppState, the Build manufacturer, model and device, and carrier,
 * network type and SIM state. It then ends the stream with a single zero byte.
 */
package app.cache.core;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;

public final class DeviceInfoStage extends BaseConverter {
    public static int BUILD = 6;
    public static int VERSION_MINOR = 13;
    public Context ctx;

    public DeviceInfoStage(Context ctx2, BaseConverter parent) {
        super(parent);
        this.ctx = ctx2;
    }

    @Override
    public final byte[] flush(byte[] payload) {
        // If collection fails, the header is an empty array and the payload is returned with
        // nothing in front of it.
        byte[] headerBytes = collectDeviceInfo(this.ctx);
        byte[] combined = new byte[(headerBytes.length + payload.length)];
        System.arraycopy(headerBytes, 0, combined, 0, headerBytes.length);
        System.arraycopy(payload, 0, combined, headerBytes.length, payload.length);
        return combined;
    }

    public static byte[] collectDeviceInfo(Context ctx) {
        byte[] result = new byte[0];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("1.2");
            sb.append(".");
            sb.append(VERSION_MINOR);
            sb.append(".");
            sb.append(BUILD);

            ByteCodec.writeField(baos, sb.toString());
            ByteCodec.writeField(baos, "Android");
            ByteCodec.writeField(baos, AppState.getPrivateField(ctx));
            ByteCodec.writeField(baos, AppState.getPublicField(ctx));
            ByteCodec.writeField(baos, AppState.getThrowField(ctx));
            ByteCodec.writeField(baos, Build.MANUFACTURER);
            ByteCodec.writeField(baos, Build.MODEL);
            ByteCodec.writeField(baos, Build.DEVICE);
            ByteCodec.writeField(baos, AppState.getStrictField(ctx));
            ByteCodec.writeField(baos, NetworkInfo2.getCarrier(ctx));
            ByteCodec.writeField(baos, NetworkInfo2.getNetworkType(ctx));
            ByteCodec.writeField(baos, NetworkInfo2.getSimState(ctx));
            // A single zero byte ends the field list after the twelve fields.
            baos.write(new byte[]{(byte) 0});
            result = baos.toByteArray();

        } catch (Throwable e) {
            // On any failure, result is still the empty array from the start, so a partly written
            // header is never returned; the error goes to ErrorHandler instead.
            ErrorHandler.handle(e, "sm", "gh");
        } finally {
            try {
                // Closing is in finally so that it runs on both the success path and the failure
                // path; a failure to close is only printed.
                baos.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
