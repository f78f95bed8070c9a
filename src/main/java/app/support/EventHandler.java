package app.support;

import android.content.Context;

import java.util.Map;

public interface EventHandler {

    /**
     * Set on PushManager as its listener. The caller decides what content and options hold.
     */
    void handle(Context context, String content, Map<String, Object> options);

}
