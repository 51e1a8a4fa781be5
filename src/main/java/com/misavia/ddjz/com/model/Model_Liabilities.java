/*
 * Balance figures: receivables, payables, bank deposits, funds tied up, stock and an update time,
 * each a plain string with a getter and setter. The class is Serializable and holds only strings,
 * so instances serialize without further requirements.
 */
package com.misavia.ddjz.com.model;

import java.io.Serializable;

/**
 * <dl>
 * <dt>文件名:Model_Liabilities.java<dt>
 * <dd>类路径:com.misavia.ddjz.com.model.Model_Liabilities.java<dd>
 * <dd>类描述: 存货表<dd>
 * </dl>
 */
public class  Model_Liabilities implements Serializable {

    private String acc_receivable;	//应收账款（百万）
    private String acc_payable;		//应付账款（百万）
    private String banks_exist;		//银行存款（百万）

    /**
     * cash_stock and stock are independent strings; neither is worked out from the other or from
     * the receivable and payable fields, so changing one leaves the others as they were.
     */
    private String cash_stock;		//资金占用（百万）
    private String stock;			//存货（百万）
    private String update_time;		//修改时间

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getAcc_receivable() {
        return acc_receivable;
    }

    public void setAcc_receivable(String acc_receivable) {
        this.acc_receivable = acc_receivable;
    }

    public String getAcc_payable() {
        return acc_payable;
    }

    public void setAcc_payable(String acc_payable) {
        this.acc_payable = acc_payable;
    }

    public String getCash_stock() {
        return cash_stock;
    }

    public void setCash_stock(String cash_stock) {
        this.cash_stock = cash_stock;
    }

    public String getBanks_exist() {
        return banks_exist;
    }

    public void setBanks_exist(String banks_exist) {
        this.banks_exist = banks_exist;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
