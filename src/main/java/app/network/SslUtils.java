/*
 * Provides the TLS socket factory and hostname verifier used by the HTTP client.
 */
package app.network;

import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class SslUtils {

    /**
     * Uses the platform's default hostname check unchanged.
     */
    public static final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    public static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // null trust managers select the platform's default certificate validation
            sslContext.init(null, null, new SecureRandom());
            sSLSocketFactory = sslContext.getSocketFactory();
        } catch (Exception ignored) {
        }

        return sSLSocketFactory;
    }

}
