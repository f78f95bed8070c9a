/*
 * Decides whether network requests should use HTTPS and rewrites URLs to that scheme. One shared
 * instance holds a TargetSdkConfig; initialize fills its check flag from the stored
 * "isTargetRequired" preference, which defaults to true, and reads the app's target SDK. isHttps
 * consults these settings unless API 19 or the caller decides first.
 */
package app.device;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

public class HttpsPolicy {
    /**
     * API 19 is tested first, so it returns false there even when flag is true; otherwise a true
     * flag wins before the settings are consulted.
     */
    public boolean isHttps(boolean flag) {
        if (isKitKat()) {
            return false;
        }
        if (flag) {
            return true;
        }
        return isHttpsEnabled();
    }

    public static class TargetSdkConfig {
        public boolean forceHttps = false;
        public boolean checkEnabled = true;
        /**
         * Zero means not yet loaded; effectiveTargetSdk then assumes API 28 (P).
         */
        public int targetSdk = 0;

        public final boolean isAndroidPOrAbove() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return true;
            }
            return false;
        }

        public boolean isHttpsRequired() {
            return forceHttps || needsHttpsCheck();
        }

        public void loadTargetSdk(Context ctx) {
            if (ctx == null) {
                return;
            }
            // Loaded only once: a positive value, whether set earlier or read here, is kept.
            if (targetSdk <= 0) {
                if (Build.VERSION.SDK_INT >= 4) {
                    targetSdk = ctx.getApplicationContext().getApplicationInfo().targetSdkVersion;
                }
            }
        }

        public final int effectiveTargetSdk() {
            return targetSdk > 0 ? targetSdk : Build.VERSION_CODES.P;
        }

        public final boolean isTargetSdk28OrAbove() {
            return effectiveTargetSdk() >= Build.VERSION_CODES.P;
        }

        /**
         * Needs a device on API 28 or higher; there a disabled check yields true outright, while
         * an enabled one needs target 28 or above, e.g. device 30 with target 26 gives false when
         * enabled, true when disabled.
         */
        public final boolean needsHttpsCheck() {
            return isAndroidPOrAbove() && (!checkEnabled || isTargetSdk28OrAbove());
        }

        public void setCheckEnabled(boolean enabled) {
            checkEnabled = enabled;
        }

        public void setForceHttps(boolean force) {
            forceHttps = force;
        }
    }

    /**
     * The holder class is initialized on first access from getInstance, so the shared instance is
     * created lazily and once.
     */
    public static class InstanceHolder {
        public static HttpsPolicy instance = new HttpsPolicy();
    }

    public PrefsHelper logger;
    public volatile TargetSdkConfig settings;

    public HttpsPolicy() {
        this.settings = new TargetSdkConfig();
        this.logger = new PrefsHelper("HttpsDecisionUtil");
    }

    public static HttpsPolicy getInstance() {
        return InstanceHolder.instance;
    }

    public void initialize(Context ctx) {
        if (settings == null) {
            settings = new TargetSdkConfig();
        }
        boolean required = isTargetRequired(ctx);
        settings.setCheckEnabled(required);
        settings.loadTargetSdk(ctx);
    }

    public final boolean isTargetRequired(Context ctx) {
        return logger.getBoolean(ctx, "isTargetRequired", true);
    }

    public final void saveDefaultTargetRequired(Context ctx) {
        logger.putBoolean(ctx, "isTargetRequired", true);
    }

    public static boolean isKitKat() {
        boolean kitKat = Build.VERSION.SDK_INT == 19;
        return kitKat;
    }

    public void resetTargetRequired(Context ctx) {
        saveDefaultTargetRequired(ctx);
    }

    public final void saveTargetRequired(Context ctx, boolean target) {
        logger.putBoolean(ctx, "isTargetRequired", target);
    }

    public void setForceHttps(boolean forceHttps) {
        if (settings == null) {
            settings = new TargetSdkConfig();
        }
        settings.setForceHttps(forceHttps);
    }

    /**
     * Persisting before applying in memory means later initialize calls read back the same value.
     */
    public void updateTargetRequired(Context ctx, boolean requireTarget) {
        if (settings == null) {
            settings = new TargetSdkConfig();
        }
        // persist the flag
        saveTargetRequired(ctx, requireTarget);
        settings.setCheckEnabled(requireTarget);
    }

    public boolean isHttpsEnabled() {
        if (settings == null) {
            settings = new TargetSdkConfig();
        }
        return settings.isHttpsRequired();
    }

    public static String upgradeToHttps(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("https")) {
            try {
                Uri uri = Uri.parse(url);
                Uri.Builder builder = uri.buildUpon();
                builder.scheme("https");
                return builder.build().toString();
            } catch (Throwable e) {

            }
        }
        return url;
    }
}
