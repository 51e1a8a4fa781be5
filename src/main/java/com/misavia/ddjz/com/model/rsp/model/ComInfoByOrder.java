/*
 * Carries company details attached to an order as a mutable object. Each private field is read and
 * written only through its matching getter and setter, with no validation, defaults or derived
 * values, so a field that was never set reads back as null.
 */
package com.misavia.ddjz.com.model.rsp.model;

public class ComInfoByOrder {
    /**
     * The year count is kept as a string, so a caller that needs a number must parse it first.
     */
    private String business_years;
    /**
     * Scale is a Pair object rather than text, unlike every other field here, so callers read its
     * parts through Pair's own accessors.
     */
    private Pair com_scale;
    private String legal_name;

    private String address;
    private String con_name;
    private String con_tel;
    private String head_img;
    private String unit_no;
    private String user_name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCon_name() {
        return con_name;
    }

    public void setCon_name(String con_name) {
        this.con_name = con_name;
    }

    public String getCon_tel() {
        return con_tel;
    }

    public void setCon_tel(String con_tel) {
        this.con_tel = con_tel;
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

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getBusiness_years() {
        return business_years;
    }

    public void setBusiness_years(String business_years) {
        this.business_years = business_years;
    }

    public Pair getCom_scale() {
        return com_scale;
    }

    public void setCom_scale(Pair com_scale) {
        this.com_scale = com_scale;
    }

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
    }
}
