/*
 * Holds one product: id, title, description, order count, small and large image paths, an imgs
 * string, and a list of ServerTypeBean entries.
 */
package com.misavia.ddjz.com.model;

import java.util.List;

/**
 * 产品
 */
public class ProBean {
    private String id;
    private String title;
    private String content;
    /**
     * The order count is a String, so parse it before any arithmetic.
     */
    private String count_order;
    private String path_small_img;
    private String path_big_img;
    /**
     * A single String here, while ContTempBean keeps its images as a List, so several addresses
     * are not split here.
     */
    private String imgs;
    /**
     * Null until set, and returned as the same list reference.
     */
    private List<ServerTypeBean> server_list;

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

    public String getCount_order() {
        return count_order;
    }

    public void setCount_order(String count_order) {
        this.count_order = count_order;
    }

    public String getPath_small_img() {
        return path_small_img;
    }

    public void setPath_small_img(String path_small_img) {
        this.path_small_img = path_small_img;
    }

    public String getPath_big_img() {
        return path_big_img;
    }

    public void setPath_big_img(String path_big_img) {
        this.path_big_img = path_big_img;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public List<ServerTypeBean> getServer_list() {
        return server_list;
    }

    public void setServer_list(List<ServerTypeBean> server_list) {
        this.server_list = server_list;
    }
}
