/*
 * Single-method callback that receives each event as a string.
 */
package app.device;

public interface EventCallback {
    void onEvent(String event);
}
