/*
 * Income statement wrapper; data holds the WBProfit rows, or null if never set.
 */
package com.misavia.ddjz.com.model;

import java.util.List;

/**
 * 利润表
 */
public class WBsearchProfit {
    private List<WBProfit> data;

    public List<WBProfit> getData() {
        return data;
    }

    public void setData(List<WBProfit> data) {
        this.data = data;
    }
}
