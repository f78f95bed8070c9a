/*
 * Rewrites every outgoing request through the configured rewriter before it is sent. Without a
 * rewriter, requests pass through unchanged.
 */
package app.network.interceptor;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import app.core.log.AppLog;

import app.network.RequestRewriter;
import app.network.endpoint.Endpoint;

public class HeaderInterceptor implements Interceptor {

    public final RequestRewriter headerProvider;
    public final Endpoint endpoint;

    public HeaderInterceptor(RequestRewriter headerProvider, Endpoint endpoint) {
        this.headerProvider = headerProvider;
        this.endpoint = endpoint;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        AppLog.logInfo("--->intercept:");

        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        RequestRewriter rewriter = this.headerProvider;
        if (rewriter != null) {
            // Headers.of builds a fresh set from the map, so the original request headers are
            // replaced rather than merged.
            builder.headers(Headers.of(rewriter.resolveHeaders(endpoint, originalRequest.url().url().toString())));
            // Both calls receive the original URL, so the choice of headers does not depend on the
            // rewritten one.
            builder.url(rewriter.resolveUrl(endpoint, originalRequest.url().url().toString()));
        }

        Request request = builder.build();

        return chain.proceed(request);
    }
}
