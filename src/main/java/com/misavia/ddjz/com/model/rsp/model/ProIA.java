/*
 * Holds sales, net profit and an update time as three strings behind plain accessors. No numbers
 * are parsed here, so arithmetic needs conversion first, and unset values read null.
 */
package com.misavia.ddjz.com.model.rsp.model;

public class ProIA {
    private String sales;//	营业额
    private String net_profit;//	净利润
    private String update_time;//	更新时间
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

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
