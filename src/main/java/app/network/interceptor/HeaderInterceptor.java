package app.network.interceptor;

import else_.final_;
import else_.import_;
import else_.public_;
import else_.short_;

import java.io.IOException;

import app.core.log.AppLog;

import app.network.RequestRewriter;
import app.network.endpoint.Endpoint;

/**
 * Rewrites headers and URL per request through the RequestRewriter; with a null rewriter the
 * request goes out unchanged.
 */
public class HeaderInterceptor implements short_ {

    public final RequestRewriter headerProvider;
    public final Endpoint endpoint;

    public HeaderInterceptor(RequestRewriter headerProvider, Endpoint endpoint) {
        this.headerProvider = headerProvider;
        this.endpoint = endpoint;
    }

    @Override
    public public_ do__4(short_.do_ chain) throws IOException {

        AppLog.logInfo("--->intercept:");

        import_ originalRequest = chain.request();
        import_.do_ builder = originalRequest.try__4();

        RequestRewriter rewriter = this.headerProvider;
        if (rewriter != null) {
            // Both calls get the original request's URL, so resolveHeaders never sees the URL that
            // resolveUrl returns.
            builder.headers(final_.do__9(rewriter.resolveHeaders(endpoint, originalRequest.case__3().catch__2().toString())));
            builder.url(rewriter.resolveUrl(endpoint, originalRequest.case__3().catch__2().toString()));
        }

        import_ request = builder.build();

        return chain.do__5(request);
    }
}
