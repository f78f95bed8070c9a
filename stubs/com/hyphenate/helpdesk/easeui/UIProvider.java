// Stand-in for Hyphenate Kefu's UIProvider: the chat UI's entry point.
package com.hyphenate.helpdesk.easeui;

import android.content.Context;

public class UIProvider {
    private static final UIProvider instance = new UIProvider();
    private final Notifier notifier = new Notifier();

    public static UIProvider getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    public Notifier getNotifier() {
        return notifier;
    }
}
