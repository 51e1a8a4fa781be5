/*
 * Success case record with an id, a title, text content and an image path, all plain strings. It
 * has getters and setters only and validates nothing, so any field that was not set stays null.
 */
package com.misavia.ddjz.com.model;

/**
 * 成功案例
 */
public class SucCaseBean {
    private String id;
    private String title;
    private String content;
    private String path_img;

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

    public String getPath_img() {
        return path_img;
    }

    public void setPath_img(String path_img) {
        this.path_img = path_img;
    }
}
