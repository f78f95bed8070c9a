// Stand-in for Umeng push: a received message; custom holds the app's own JSON payload.
package com.umeng.message.entity;

public class UMessage {
    public String custom;

    public UMessage(String custom) {
        this.custom = custom;
    }
}
