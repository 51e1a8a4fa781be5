/*
 * Holds five figures and an update time, all strings, each read and written through a plain getter
 * and setter with no parsing or checks.
 */
package com.misavia.ddjz.com.model.rsp.model;

/**
 * 负债能力
 */
public class LiabIA {
    /**
     * The update time is free text with no enforced format, so comparing two times requires the
     * caller to parse them.
     */
    private String update_time;
    /**
     * Because the amounts are strings, null, empty or non-numeric values pass through unchanged.
     */
    private String acc_receivable ;
    private String acc_payable ;
    private String cash_stock ;
    private String banks_exist ;
    private String stock ;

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

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
