/*
 * Prepends a header of device and app details to each payload as one stage of a pipeline, built
 * with the next stage it hands to its superclass. Every call to transform rebuilds the header from
 * the stored Context, so the values can differ between calls.
 */
package app.device;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;

public class DeviceInfoHeader extends PipelineStage {
    public Context context;
    public static int versionMinor = 13;
    public static int versionBuild = 6;

    public DeviceInfoHeader(Context ctx, PipelineStage next) {
        super(next);
        this.context = ctx;
    }

    // Prepends the device info header to the payload.
    @Override
    public byte[] transform(byte[] payload) {
        byte[] header = collectDeviceInfo(this.context);
        // If collectDeviceInfo failed, the header is an empty array and the result is just a copy
        // of the payload.
        byte[] combined = new byte[header.length + payload.length];
        System.arraycopy(header, 0, combined, 0, header.length);
        System.arraycopy(payload, 0, combined, header.length, payload.length);
        return combined;
    }

    public final byte[] collectDeviceInfo(Context ctx) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] result = new byte[0];
        try {
            // The twelve fields are written in a fixed order, so anything parsing the header must
            // read them in this same order.
            StringCodec.writeField(baos, "1.2." + versionMinor + "." + versionBuild);
            StringCodec.writeField(baos, "Android");
            StringCodec.writeField(baos, ContextInfo.getOsVersion(ctx));
            StringCodec.writeField(baos, ContextInfo.getAppName(ctx));
            StringCodec.writeField(baos, ContextInfo.getPackageName(ctx));
            StringCodec.writeField(baos, Build.MANUFACTURER);
            StringCodec.writeField(baos, Build.MODEL);
            StringCodec.writeField(baos, Build.DEVICE);
            StringCodec.writeField(baos, ContextInfo.getLocale(ctx));
            StringCodec.writeField(baos, AppInfo.getAppId(ctx));
            StringCodec.writeField(baos, AppInfo.getChannel(ctx));
            StringCodec.writeField(baos, AppInfo.getSignature(ctx));
            // A single zero byte follows the last field and ends the header.
            baos.write(new byte[]{0x00});
            result = baos.toByteArray();
        } catch (Throwable t) {
            // Any failure, even partway through, leaves result as the empty array, so a partial
            // header is never returned.
            ErrorReporter2.reportError(t, "sm", "gh");
        } finally {
            try { baos.close(); } catch (Throwable e) { e.printStackTrace(); }
        }
        return result;
    }
}
