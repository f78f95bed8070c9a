// Stand-in for Hyphenate Kefu's BaseChatActivity: base of the app's chat screen, which sets its own
// layout (hd_activity_chat, brought by this stand-in in stubs/res) and chat partner.
package com.hyphenate.helpdesk.easeui.ui;

import androidx.fragment.app.FragmentActivity;

public class BaseChatActivity extends FragmentActivity {
    protected String toChatUsername;
}
