/*
 * Accountant card within the financial overview: name, avatar image, phone number and unit_no.
 * user_name, head_img and unit_no have the same names as in AccIB and ComIB, but the phone field
 * here is phonenum rather than phone_num as in AccInfo and AccID.
 */
package com.misavia.ddjz.com.model.fina;

/**
 * 财务：会计信息
 */
public class Fina_AccInfo {
    private String user_name;
    private String head_img;
    private String phonenum;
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

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public String getUnit_no() {
        return unit_no;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }
}
