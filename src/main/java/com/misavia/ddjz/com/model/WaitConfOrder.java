/*
 * Order waiting for confirmation: a wait_flg flag string, the order number and the amount to pay.
 * All three stay strings; the class neither interprets the flag nor parses the amount.
 */
package com.misavia.ddjz.com.model;

/**
 * 待确认订单
 */
public class WaitConfOrder {
    private String wait_flg;
    private String order_no;
    private String pay_amount;

    public String getWait_flg() {
        return wait_flg;
    }

    public void setWait_flg(String wait_flg) {
        this.wait_flg = wait_flg;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }
}
