/*
 * Serializable share payload of content, URL and title. The fields are public and are also reached
 * through plain getters and setters that read and write the same fields.
 */
package com.framework.data.entity;

import java.io.Serializable;

public class ShareEntity implements Serializable {
    public String content;
    public String shareUrl;
    public String title;

    public String getContent() {
        return content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
