/*
 * Holds one invitation record for a list row: the invited person's avatar path, name and date, all
 * as strings.
 */
package com.misavia.ddjz.com.model;

/**
 * 邀请记录
 */
public class InvitCodeBean {
    private String head_img;
    private String name;
    private String date;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
