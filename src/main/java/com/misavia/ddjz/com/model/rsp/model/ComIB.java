/*
 * Brief company record: display name, avatar image and unit number. These use the same field names
 * as AccIB, but there is no inheritance link between the two classes.
 */
package com.misavia.ddjz.com.model.rsp.model;

/**
 * 公司简要信息
 */
public class ComIB {
    private String user_name;
    private String head_img;
    private String unit_no;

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

    public String getUnit_no() {
        return unit_no;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }
}
