/*
 * Company basic information as plain string fields: name, credit code, legal representative,
 * registration authority, type, founding date, address, business scope, industry, province, city,
 * contact name and main-scope codes. Each field has a getter and setter with no checks, so values
 * are kept exactly as given and read back as null until set. ComInfoBean holds one instance as its
 * base_info.
 */
package com.misavia.ddjz.com.model;

/**
 * Describe: 基本信息
 */

public class ComBaseInfo {
    private String com_name; // 企业名称
    /**
     * credit_code here and duty_num in ComInvoiceInfo both hold a tax number per their comments,
     * but they are separate fields and nothing copies one into the other.
     */
    private String credit_code;// 税号
    private String legal_name; // 法定代表人

    private String regist_auth;// 登记机关
    private String com_type;// 企业类型
    /**
     * build_date is a String, not a date type, so any formatting or comparison is left to the
     * caller.
     */
    private String build_date;// 成立日期
    private String com_address;// 公司地址
    private String business_scope;// 业务活动范围
    private String industry;// 行业
    private String province;// 省份
    private String city;// 城市
    private String con_name;// 联系人
    /**
     * All codes share one string; a value with three codes holds two commas, and a caller needing
     * single codes must split it, since no accessor does.
     */
    private String skill_y_code;// 主营范围编码，逗号分隔

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
    }

    public String getRegist_auth() {
        return regist_auth;
    }

    public void setRegist_auth(String regist_auth) {
        this.regist_auth = regist_auth;
    }

    public String getCom_type() {
        return com_type;
    }

    public void setCom_type(String com_type) {
        this.com_type = com_type;
    }

    public String getBuild_date() {
        return build_date;
    }

    public void setBuild_date(String build_date) {
        this.build_date = build_date;
    }

    public String getCom_address() {
        return com_address;
    }

    public void setCom_address(String com_address) {
        this.com_address = com_address;
    }

    public String getBusiness_scope() {
        return business_scope;
    }

    public void setBusiness_scope(String business_scope) {
        this.business_scope = business_scope;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCon_name() {
        return con_name;
    }

    public void setCon_name(String con_name) {
        this.con_name = con_name;
    }

    public String getSkill_y_code() {
        return skill_y_code;
    }

    public void setSkill_y_code(String skill_y_code) {
        this.skill_y_code = skill_y_code;
    }
}
