/*
 * Picks the gateway URL: a fixed development address in sandbox mode, otherwise the configured
 * GatewayConfig value.
 */
package app.net2;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.EnvUtils;

import paysdk.core.internal.config.GatewayConfig;

public class GatewayUrl {
    public static String getGatewayUrl(Context context) {
        // Sandbox environment always uses the dev gateway
        if (EnvUtils.isSandBox()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";
        }
        // Both branches return the same GatewayConfig field, so a null or empty configured value
        // is returned unchanged.
        if (context != null) {
            String url = GatewayConfig.gatewayUrl;
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        return GatewayConfig.gatewayUrl;
    }
}
