/*
 * Holds one policy article: title, summary content, publisher, time, a local image id, and the
 * body as a list of ArtlContentBean paragraphs that each pair an optional image with text.
 */
package com.misavia.ddjz.com.model;

import java.util.List;

/**
 * 政策文章
 */
public class Model_ZC {
    private String title;
    private String content;
    private String publishCom;
    private String time;
    private int imgId;
    /**
     * Null until set. The stored list is returned as is, not copied.
     */
    private List<ArtlContentBean> artlList;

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

    public String getPublishCom() {
        return publishCom;
    }

    public void setPublishCom(String publishCom) {
        this.publishCom = publishCom;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public List<ArtlContentBean> getArtlList() {
        return artlList;
    }

    public void setArtlList(List<ArtlContentBean> artlList) {
        this.artlList = artlList;
    }
}
