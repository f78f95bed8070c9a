package app.support;

import android.content.Context;

import java.util.Map;

public interface EventHandler {

    /**
     * Set on PushManager as its listener. The caller decides what content and options hold.
     */
    void handle(Context context, String content, Map<String, Object> options);

    /**
     * Callers report events under these names; each is the same event call.
     */
    default void onEvent(Context context, String content, Map<String, Object> options) {
        handle(context, content, options);
    }

    default void pushEvent(Context context, String content, Map<String, Object> options) {
        handle(context, content, options);
    }
}
