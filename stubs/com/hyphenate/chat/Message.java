// Stand-in for Hyphenate Kefu (customer-service chat): a chat message; a text body prints as txt:"<text>".
package com.hyphenate.chat;

public class Message {
    private final String text;

    public Message(String text) {
        this.text = text;
    }

    public Object body() {
        return new Object() {
            @Override
            public String toString() {
                return "txt:\"" + text + "\"";
            }
        };
    }
}
