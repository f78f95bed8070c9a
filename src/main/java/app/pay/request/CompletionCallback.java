/*
 * Single-method callback, invoked with no arguments when an operation completes.
 */
package app.pay.request;

public interface CompletionCallback {
    void onComplete();
}
