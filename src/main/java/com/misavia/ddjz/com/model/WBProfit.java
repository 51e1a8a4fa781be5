/*
 * One income statement row: an item name and its periodTotalBalance amount, which is kept as an
 * unparsed string. WBsearchProfit holds a list of these.
 */
package com.misavia.ddjz.com.model;

/**
 * 利润表行
 */
public class WBProfit {
    private String name;
    private String periodTotalBalance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeriodTotalBalance() {
        return periodTotalBalance;
    }

    public void setPeriodTotalBalance(String periodTotalBalance) {
        this.periodTotalBalance = periodTotalBalance;
    }
}
