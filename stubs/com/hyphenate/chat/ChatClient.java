// Stand-in for Hyphenate Kefu's ChatClient (customer-service chat). No chat server is reached: it
// answers as a service with no agent on duty. Accounts live in this process: register fails with
// 203 for a name already taken, login succeeds (callbacks on the main thread); no message arrives.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashSet;
import java.util.Set;

public class ChatClient {
    public static class Options {
        String appkey, tenantId;

        public Options setAppkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }
    }

    private static final ChatClient instance = new ChatClient();
    private final Set<String> users = new HashSet<>();
    private final ChatManager chatManager = new ChatManager();
    private Options options;
    private volatile String currentUser;

    public static ChatClient getInstance() {
        return instance;
    }

    public boolean init(Context context, Options options) {
        this.options = options;
        return options != null;
    }

    public void setDebugMode(boolean debug) {
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public void register(String user, String password, Callback callback) {
        boolean added;
        synchronized (users) {
            added = users.add(user);
        }
        post(() -> {
            if (added) callback.onSuccess();
            else callback.onError(203, "User already exist");
        });
    }

    public void login(String user, String password, Callback callback) {
        post(() -> {
            if (options == null) {
                callback.onError(1, "ChatClient not initialized");
                return;
            }
            currentUser = user;
            callback.onSuccess();
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
