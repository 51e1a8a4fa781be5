/*
 * Cash-flow figures for display: income and expense subtotals, net cash flow, bank deposits and an
 * update time, each a string kept as given.
 */
package com.misavia.ddjz.com.model;

import java.io.Serializable;

/**
 * <dl>
 * <dt>文件名:Model_Cashflow.java<dt>
 * <dd>类路径:com.misavia.ddjz.com.model.Model_Cashflow.java<dd>
 * <dd>类描述: 现金回款情况(百万)<dd>
 * </dl>
 */
public class Model_Cashflow implements Serializable {

    private String in_subtotal;		//收入小计（百万）
    private String out_subtotal;	//支出小计（百万）
    /**
     * cash_flow is stored, not computed from in_subtotal and out_subtotal, so when both subtotals
     * change the flow has to be set too; the code never checks that "5" in and "3" out give "2".
     */
    private String cash_flow;		//现金流量（百万）
    private String banks_exist;		//银行存款（百万）
    private String update_time;		//修改时间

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
