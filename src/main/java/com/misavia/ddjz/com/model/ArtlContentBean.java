/*
 * Holds one paragraph of an article: an optional image address plus its text. Model_ZC keeps a
 * list of these in artlList.
 */
package com.misavia.ddjz.com.model;

/**
 * 文章段落
 */
public class ArtlContentBean {
    private String imgUrl;
    private String content;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
