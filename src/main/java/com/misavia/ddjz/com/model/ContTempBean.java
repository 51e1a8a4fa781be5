/*
 * Describes one contract template: id, name, a preview image path, a download address and a list
 * of image addresses.
 */
package com.misavia.ddjz.com.model;

import java.util.List;

/**
 * 合同模板
 */
public class ContTempBean {
    private String id;
    private String name;
    private String path_img;
    private String dow_url;
    /**
     * The list reference is stored and returned as given, so a change made through one holder
     * shows to all.
     */
    private List<String> imgs;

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

    public String getPath_img() {
        return path_img;
    }

    public void setPath_img(String path_img) {
        this.path_img = path_img;
    }

    public String getDow_url() {
        return dow_url;
    }

    public void setDow_url(String dow_url) {
        this.dow_url = dow_url;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
