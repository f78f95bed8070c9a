/*
 * Computes the replacement URL and headers for each outgoing request.
 */
package app.network;

import java.util.Map;

import app.network.endpoint.Endpoint;

public interface RequestRewriter {

    String resolveUrl(Endpoint endpoint, String url);

    Map<String, String> resolveHeaders(Endpoint endpoint, String url);
}
