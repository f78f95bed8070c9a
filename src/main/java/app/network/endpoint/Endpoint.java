/*
 * Marker type passed unchanged to the request rewriter with each call.
 */
package app.network.endpoint;

public interface Endpoint {
}
