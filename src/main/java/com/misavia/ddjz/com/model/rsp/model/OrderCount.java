/*
 * Holds two reply counts as strings; callers must parse them to add or compare them, and an unset
 * count reads null, not zero.
 */
package com.misavia.ddjz.com.model.rsp.model;

public class OrderCount {
    private String count_yes;// 已回复数量
    private String count_no ;// 未回复数量

    public String getCount_no() {
        return count_no;
    }

    public void setCount_no(String count_no) {
        this.count_no = count_no;
    }

    public String getCount_yes() {
        return count_yes;
    }

    public void setCount_yes(String count_yes) {
        this.count_yes = count_yes;
    }
}
