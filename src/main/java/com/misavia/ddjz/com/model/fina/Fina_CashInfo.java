package com.misavia.ddjz.com.model.fina;

/**
 * 财务：资金状况
 */
public class Fina_CashInfo {
    private String update_time;
    private String in_subtotal;
    private String out_subtotal;
    private String cash_flow;
    private String banks_exist;

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getIn_subtotal() {
        return in_subtotal;
    }

    public void setIn_subtotal(String in_subtotal) {
        this.in_subtotal = in_subtotal;
    }

    public String getOut_subtotal() {
        return out_subtotal;
    }

    public void setOut_subtotal(String out_subtotal) {
        this.out_subtotal = out_subtotal;
    }

    public String getCash_flow() {
        return cash_flow;
    }

    public void setCash_flow(String cash_flow) {
        this.cash_flow = cash_flow;
    }

    public String getBanks_exist() {
        return banks_exist;
    }

    public void setBanks_exist(String banks_exist) {
        this.banks_exist = banks_exist;
    }
}
