/*
 * Carries the data for one share action: a title, body text, a link and an image link. It is
 * Serializable, so it can be put into an Android Intent or Bundle, and AccID holds one in its
 * shareInfo field.
 */
package com.misavia.ddjz.com.model;

import java.io.Serializable;

/**
 * 分享信息
 */
public class ShareInfo implements Serializable {
    private String title;
    private String content;
    private String url;
    private String img_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
