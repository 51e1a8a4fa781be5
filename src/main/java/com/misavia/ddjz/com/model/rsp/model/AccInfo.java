/*
 * Short practitioner record: name, avatar, phone and check_flag, a Pair that carries a code and a
 * name. It does not extend AccIB and has no unit_no field, so nothing ties it to the other
 * accountant classes.
 */
package com.misavia.ddjz.com.model.rsp.model;

/**
 * 从业者简单信息
 */
public class AccInfo {
    private String user_name;
    private String head_img;
    private String phone_num;
    private Pair check_flag;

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

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public Pair getCheck_flag() {
        return check_flag;
    }

    public void setCheck_flag(Pair check_flag) {
        this.check_flag = check_flag;
    }
}
