/*
 * Profit figures: sales revenue and net profit, kept as strings alongside an update time, with one
 * getter and setter per field.
 */
package com.misavia.ddjz.com.model;

import java.io.Serializable;

/**
 * <dl>
 * <dt>文件名:Model_Profit.java<dt>
 * <dd>类路径:com.misavia.ddjz.com.model.Model_Profit.java<dd>
 * </dl>
 */
public class Model_Profit implements Serializable {
    private String sales;		//销售收入（百万）
    /**
     * net_profit is stored on its own and is never derived from sales.
     */
    private String net_profit;	//净利润（百万）
    private String update_time;

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getNet_profit() {
        return net_profit;
    }

    public void setNet_profit(String net_profit) {
        this.net_profit = net_profit;
    }
}
