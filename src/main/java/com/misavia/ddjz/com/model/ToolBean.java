/*
 * Tool entry with an id, a display name, a url and an image path. It only holds strings; it
 * neither opens the url nor loads the image.
 */
package com.misavia.ddjz.com.model;

/**
 * 工具
 */
public class ToolBean {
    private String id;
    private String name;
    private String url;
    private String path_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath_img() {
        return path_img;
    }

    public void setPath_img(String path_img) {
        this.path_img = path_img;
    }
}
