/*
 * Collects one request's arguments and serializes them. The constructor checks the token, and
 * setPayload may add a body before toBytes. toBytes writes app name, channel, token and the
 * AppState.uptimeSeconds value as strings through ByteCodec, then the current Unix seconds as four
 * big-endian bytes, then the encoded payload length and payload bytes.
 */
package app.cache.core;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.col.tl.at;

import java.io.ByteArrayOutputStream;

public final class RequestPacket {
    public String appName;
    public Context context;
    public String channel;
    public String token;
    public String payload;

    public RequestPacket(Context ctx, String appName, String channel, String token) throws at {
        // Rejects a null or empty token, or one over 256 characters, before anything is stored.
        if (TextUtils.isEmpty(token) || token.length() > 256) {
            throw new at("无效的参数 - IllegalArgumentException");
        }
        context = ctx.getApplicationContext();
        this.appName = appName;
        this.channel = channel;
        this.token = token;
    }

    public final void setPayload(String payload) throws at {
        // Same check for the body with a 65536-character limit; a rejected payload leaves the
        // previous one in place.
        if (TextUtils.isEmpty(payload) || payload.length() > 65536) {
            throw new at("无效的参数 - IllegalArgumentException");
        }
        this.payload = payload;
    }

    public final byte[] toBytes() {
        byte[] lengthBytes;
        byte[] payloadBytes = null;
        byte[] result = new byte[0];
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            ByteCodec.writeString(out, appName);
            ByteCodec.writeString(out, channel);
            ByteCodec.writeString(out, token);
            ByteCodec.writeString(out, String.valueOf(AppState.uptimeSeconds(context)));
            int seconds = 0;
            try {
                // Narrowed to int, then written high byte first: 1000 seconds gives bytes 0, 0, 3,
                // 232.
                seconds = (int) (System.currentTimeMillis() / 1000);      // 当前时间(秒)
            } catch (Throwable ignored) {
            }
            byte[] timeBytes = new byte[4];
            timeBytes[0] = (byte) ((seconds >> 24) & 255);
            timeBytes[1] = (byte) ((seconds >> 16) & 255);
            timeBytes[2] = (byte) ((seconds >> 8) & 255);
            timeBytes[3] = (byte) (seconds & 255);
            out.write(timeBytes);
            // A missing payload, or one that ByteCodec.encode turns into null, becomes two zero
            // length bytes with no body.
            if (TextUtils.isEmpty(this.payload)) {
                lengthBytes = new byte[]{0, 0};
            } else {
                payloadBytes = ByteCodec.encode(this.payload);
                if (payloadBytes == null) {
                    lengthBytes = new byte[]{0, 0};
                } else {
                    lengthBytes = ByteCodec.encodeLength(payloadBytes.length);
                }
            }
            out.write(lengthBytes);
            if (payloadBytes != null) {
                out.write(payloadBytes);
            }
            result = out.toByteArray();
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            // Any failure is logged, the stream closed, and the empty array set at the start
            // returned; only an error thrown by the logger escapes, after closing.
            try {
                ExceptionLogger.log(e, "se", "tds");
                if (out != null) {
                    try {
                        out.close();
                    } catch (Throwable closeError) {
                        closeError.printStackTrace();
                    }
                }
            } catch (Throwable logError) {
                if (out != null) {
                    try {
                        out.close();
                    } catch (Throwable closeError) {
                        closeError.printStackTrace();
                    }
                }
                throw logError;
            }
        }
        return result;
    }
}
