/*
 * Holds one progress reminder step: its name, status and two image paths. It implements
 * Serializable so it can be put in an Intent or Bundle with putExtra, and every field is a String,
 * which serializes as is.
 */
package com.misavia.ddjz.com.model;

import java.io.Serializable;

/**
 * 进度提醒
 */
public class ProMindBean implements Serializable {
    private String name;
    private String status;
    private String path_img_ing;
    private String path_img_end;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPath_img_ing() {
        return path_img_ing;
    }

    public void setPath_img_ing(String path_img_ing) {
        this.path_img_ing = path_img_ing;
    }

    public String getPath_img_end() {
        return path_img_end;
    }

    public void setPath_img_end(String path_img_end) {
        this.path_img_end = path_img_end;
    }
}
