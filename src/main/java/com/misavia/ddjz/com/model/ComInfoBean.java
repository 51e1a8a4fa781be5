/*
 * The user's own profile: identity fields, an invite code, unit and payment settings, a
 * new-evaluation count and a balance, plus three nested records for base, document and invoice
 * details and a check_flag Pair. Nested objects are null until their setters run, so readers of
 * getBase_info, getPapers_info or getInvoice_info must handle null, and setters store the given
 * reference without copying.
 */
package com.misavia.ddjz.com.model;

import com.misavia.ddjz.com.model.rsp.model.Pair;

/**
 * Describe:我的个人信息
 */

public class ComInfoBean {
    private String user_id;
    private String user_phone;
    private String user_name;
    private String head_img;
    private String invite_code;

    private String unit_no;
    private String pay_set;

    /**
     * The count and the balance are kept as strings, so using them as numbers needs parsing; for
     * example "12" must be converted before it can be compared with 0.
     */
    private String count_neweva;
    private String money_balance;
    private ComBaseInfo base_info;
    private ComPaperInfo papers_info;
    private ComInvoiceInfo invoice_info;
    /**
     * check_flag is a Pair, which exposes getCode, getName and getAddition, so it can be turned
     * into a list entry with new CRModel(check_flag, modl); a null flag then gives a CRModel with
     * every field at its default.
     */
    private Pair check_flag;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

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

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getUnit_no() {
        return unit_no;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }

    public String getPay_set() {
        return pay_set;
    }

    public void setPay_set(String pay_set) {
        this.pay_set = pay_set;
    }

    public String getCount_neweva() {
        return count_neweva;
    }

    public void setCount_neweva(String count_neweva) {
        this.count_neweva = count_neweva;
    }

    public String getMoney_balance() {
        return money_balance;
    }

    public void setMoney_balance(String money_balance) {
        this.money_balance = money_balance;
    }

    public ComBaseInfo getBase_info() {
        return base_info;
    }

    public void setBase_info(ComBaseInfo base_info) {
        this.base_info = base_info;
    }

    public ComPaperInfo getPapers_info() {
        return papers_info;
    }

    public void setPapers_info(ComPaperInfo papers_info) {
        this.papers_info = papers_info;
    }

    public ComInvoiceInfo getInvoice_info() {
        return invoice_info;
    }

    public void setInvoice_info(ComInvoiceInfo invoice_info) {
        this.invoice_info = invoice_info;
    }

    public Pair getCheck_flag() {
        return check_flag;
    }

    public void setCheck_flag(Pair check_flag) {
        this.check_flag = check_flag;
    }
}
