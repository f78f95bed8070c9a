/*
 * Static flags set at class load: enabled starts true and sessionId starts at -1. Both fields are
 * public and writable, so the getters return whatever was last assigned.
 */
package app.device;

import java.util.ArrayList;

public final class RuntimeFlags {
    public static boolean enabled;

    public static long sessionId;

    static {
        new ArrayList<Object>();
        new ArrayList<Object>();

        enabled = true;
        sessionId = -1L;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static long getSessionId() {
        return sessionId;
    }
}
