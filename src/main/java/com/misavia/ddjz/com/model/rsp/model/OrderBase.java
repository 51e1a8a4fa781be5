/*
 * Basic order data: number, status, money and back_status, all strings. The two statuses are raw
 * values here, not Pair objects as in AccIB, so turning them into labels is up to the caller, and
 * the money value is neither parsed nor rounded.
 */
package com.misavia.ddjz.com.model.rsp.model;

/**
 * 订单基本信息
 */
public class OrderBase {
    private String order_no;
    private String order_status;
    private String order_money;
    private String back_status;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getBack_status() {
        return back_status;
    }

    public void setBack_status(String back_status) {
        this.back_status = back_status;
    }
}
