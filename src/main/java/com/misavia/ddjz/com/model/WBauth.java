/*
 * Login result for a bookkeeping account set: a success flag that is false by default, and a data
 * string whose meaning this class does not fix.
 */
package com.misavia.ddjz.com.model;

/**
 * 财务账套登录结果
 */
public class WBauth {
    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
