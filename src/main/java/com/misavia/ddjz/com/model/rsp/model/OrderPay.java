/*
 * Bundles payment data for one order: identifiers, an amount, a date range, signed and initial
 * order strings, a nested WeChat record and some company labels. Each value sits in a private
 * field behind a plain getter and setter. Values are stored as given, with no formatting, parsing
 * or checks, and a field left unset reads back as null.
 */
package com.misavia.ddjz.com.model.rsp.model;

import com.misavia.ddjz.com.model.WechatOrderInfo;

public class OrderPay {
    private String order_no	;// 订单号
    /**
     * The amount is a string and reaches callers exactly as it was set. Any arithmetic or
     * comparison needs explicit parsing, and a decimal amount keeps its exact value only if it is
     * parsed into a decimal type rather than a double.
     */
    private String order_money	;// 订单金额
    private String order_title	;// 名称
    private String start_date	;// 开始时间
    private String end_date	;// 结束时间
    /**
     * This string and the Alipay string are opaque here; nothing in this class builds, checks or
     * changes them.
     */
    private String order_str	;// 订单签名
    private String order_time	;// 订单日期
    private String alipay_order_str	;// 订单初始串
    /**
     * WeChat data is a nested WechatOrderInfo object rather than a single string like the Alipay
     * field.
     */
    private WechatOrderInfo wechat_order_info;// 微信订单信息
    private String com_scale_name	;// 公司规模
    private String com_type_name	;// 公司类型
    private String email_address	;// 提取服务费企业email
    /**
     * This value is text like the amount, so comparing it against a balance means parsing both
     * sides first.
     */
    private String min_balance	;// 保证金下限

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getOrder_title() {
        return order_title;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getOrder_str() {
        return order_str;
    }

    public void setOrder_str(String order_str) {
        this.order_str = order_str;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getAlipay_order_str() {
        return alipay_order_str;
    }

    public void setAlipay_order_str(String alipay_order_str) {
        this.alipay_order_str = alipay_order_str;
    }

    public WechatOrderInfo getWechat_order_info() {
        return wechat_order_info;
    }

    public void setWechat_order_info(WechatOrderInfo wechat_order_info) {
        this.wechat_order_info = wechat_order_info;
    }

    public String getCom_scale_name() {
        return com_scale_name;
    }

    public void setCom_scale_name(String com_scale_name) {
        this.com_scale_name = com_scale_name;
    }

    public String getCom_type_name() {
        return com_type_name;
    }

    public void setCom_type_name(String com_type_name) {
        this.com_type_name = com_type_name;
    }

    public String getEmail_address() {
        return email_address;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public String getMin_balance() {
        return min_balance;
    }

    public void setMin_balance(String min_balance) {
        this.min_balance = min_balance;
    }
}
