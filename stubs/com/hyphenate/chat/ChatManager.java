// Stand-in for Hyphenate Kefu (customer-service chat): the conversation the chat screen is bound to.
package com.hyphenate.chat;

public class ChatManager {
    private String boundChat;

    public void bindChat(String toChatUsername) {
        boundChat = toChatUsername;
    }

    public String getBoundChat() {
        return boundChat;
    }
}
