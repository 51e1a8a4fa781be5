/*
 * Holds the reviewer shown beside an evaluation: user name and avatar path.
 */
package com.misavia.ddjz.com.model;

/**
 * 评价方信息
 */
public class M_ComInfoEva {
    private String user_name;
    private String head_img;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }
}
