/*
 * Balance sheet wrapper whose data list holds the WBAsset rows, or null if never set.
 */
package com.misavia.ddjz.com.model;

import java.util.List;

/**
 * 资产负债表
 */
public class WBAssetDebt {
    private List<WBAsset> data;

    public List<WBAsset> getData() {
        return data;
    }

    public void setData(List<WBAsset> data) {
        this.data = data;
    }
}
