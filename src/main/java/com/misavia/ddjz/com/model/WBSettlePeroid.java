/*
 * List wrapper for settlement periods; data holds the WBPeroid entries, or null if never set.
 */
package com.misavia.ddjz.com.model;

import java.util.List;

/**
 * 结算期间列表
 */
public class WBSettlePeroid {
    private List<WBPeroid> data;

    public List<WBPeroid> getData() {
        return data;
    }

    public void setData(List<WBPeroid> data) {
        this.data = data;
    }
}
