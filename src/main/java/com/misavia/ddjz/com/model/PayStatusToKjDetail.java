/*
 * Holds the payment status and amount for viewing an accountant's phone number, both as strings.
 */
package com.misavia.ddjz.com.model;

/**
 * 查看会计电话的支付状态（pay_status "01" 已支付）
 */
public class PayStatusToKjDetail {
    private String pay_status;
    private String pay_money;

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }
}
