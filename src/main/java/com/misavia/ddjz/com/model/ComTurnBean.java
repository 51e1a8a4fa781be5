/*
 * A company offered for transfer, holding identity, dates, capital, counts, address, contact and
 * several coded attributes. Coded values such as the currencies, the region and the company type
 * are Pair objects carrying a code and a name, while all other values, numbers included, are
 * strings. The class is Serializable with no custom hooks, so writing an instance needs every
 * non-null Pair to be serializable as well.
 */
package com.misavia.ddjz.com.model;

import com.misavia.ddjz.com.model.rsp.model.Pair;

import java.io.Serializable;

/**
 * Describe:企业转让的bean
 */

public class ComTurnBean implements Serializable {
    /**
     * id and com_no are two separate strings; nothing here ties one to the other or checks that
     * either is set.
     */
    private String id;
    private String com_no;
    private String com_name;
    private String build_date;// 成立日期
    private String up_date;// 信息修改日期

    private String com_headimg;

    /**
     * release_num and scan_num are counts stored as text, so incrementing one means parsing,
     * adding and writing back a string, for example "3" to "4".
     */
    private String release_num; // 流转次数
    /**
     * Each capital amount has its own currency Pair: regist_capital goes with currency_type_regist
     * and true_capital with currency_type_true, so the two can be in different currencies and a
     * display must read both halves.
     */
    private String regist_capital;
    private String true_capital;
    private String scan_num;

    private String busi_range;
    private String regist_address;
    private String remark;

    private Pair currency_type_regist;
    private Pair currency_type_true;
    /**
     * Province, city and area are independent Pairs; nothing here checks that the city belongs to
     * the province or the area to the city, so a caller changing one has to update the others
     * together.
     */
    private Pair province;
    private Pair city;
    private Pair area;
    /**
     * com_type is a Pair here while ComBaseInfo keeps its com_type as a plain String, so moving a
     * value between the two needs the Pair's code or name chosen explicitly.
     */
    private Pair com_type;

    private String contact_name;
    private String contact_tel;
    private String credit_code;
    private String industry;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCom_no() {
        return com_no;
    }

    public void setCom_no(String com_no) {
        this.com_no = com_no;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getBuild_date() {
        return build_date;
    }

    public void setBuild_date(String build_date) {
        this.build_date = build_date;
    }

    public String getUp_date() {
        return up_date;
    }

    public void setUp_date(String up_date) {
        this.up_date = up_date;
    }

    public String getCom_headimg() {
        return com_headimg;
    }

    public void setCom_headimg(String com_headimg) {
        this.com_headimg = com_headimg;
    }

    public String getRelease_num() {
        return release_num;
    }

    public void setRelease_num(String release_num) {
        this.release_num = release_num;
    }

    public String getRegist_capital() {
        return regist_capital;
    }

    public void setRegist_capital(String regist_capital) {
        this.regist_capital = regist_capital;
    }

    public String getTrue_capital() {
        return true_capital;
    }

    public void setTrue_capital(String true_capital) {
        this.true_capital = true_capital;
    }

    public String getScan_num() {
        return scan_num;
    }

    public void setScan_num(String scan_num) {
        this.scan_num = scan_num;
    }

    public String getBusi_range() {
        return busi_range;
    }

    public void setBusi_range(String busi_range) {
        this.busi_range = busi_range;
    }

    public String getRegist_address() {
        return regist_address;
    }

    public void setRegist_address(String regist_address) {
        this.regist_address = regist_address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Pair getCurrency_type_regist() {
        return currency_type_regist;
    }

    public void setCurrency_type_regist(Pair currency_type_regist) {
        this.currency_type_regist = currency_type_regist;
    }

    public Pair getCurrency_type_true() {
        return currency_type_true;
    }

    public void setCurrency_type_true(Pair currency_type_true) {
        this.currency_type_true = currency_type_true;
    }

    public Pair getProvince() {
        return province;
    }

    public void setProvince(Pair province) {
        this.province = province;
    }

    public Pair getCity() {
        return city;
    }

    public void setCity(Pair city) {
        this.city = city;
    }

    public Pair getArea() {
        return area;
    }

    public void setArea(Pair area) {
        this.area = area;
    }

    public Pair getCom_type() {
        return com_type;
    }

    public void setCom_type(Pair com_type) {
        this.com_type = com_type;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public void setContact_tel(String contact_tel) {
        this.contact_tel = contact_tel;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

}
