/*
 * Holds one forum post: id, title, body text, a hot flag and a local image id.
 */
package com.misavia.ddjz.com.model;

/**
 * 论坛帖子
 */
public class Model_LT {
    private String id;
    private String title;
    private String content;
    /**
     * A String flag, so callers compare its text rather than test a boolean.
     */
    private String hotFlg;
    /**
     * An int that stays 0 when never set.
     */
    private int imgId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getHotFlg() {
        return hotFlg;
    }

    public void setHotFlg(String hotFlg) {
        this.hotFlg = hotFlg;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
