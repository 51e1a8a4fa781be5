/*
 * One balance sheet row laid out in two columns: name0 and closePeroidCount0 form the left column,
 * and name1 and closePeroidCount1 the right. Amounts stay strings, so no rounding or number
 * formatting happens here, and WBAssetDebt holds a list of these rows.
 */
package com.misavia.ddjz.com.model;

/**
 * 资产负债表行（左右两栏）
 */
public class WBAsset {
    private String name0;
    private String closePeroidCount0;
    private String name1;
    private String closePeroidCount1;

    public String getName0() {
        return name0;
    }

    public void setName0(String name0) {
        this.name0 = name0;
    }

    public String getClosePeroidCount0() {
        return closePeroidCount0;
    }

    public void setClosePeroidCount0(String closePeroidCount0) {
        this.closePeroidCount0 = closePeroidCount0;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getClosePeroidCount1() {
        return closePeroidCount1;
    }

    public void setClosePeroidCount1(String closePeroidCount1) {
        this.closePeroidCount1 = closePeroidCount1;
    }
}
