/*
 * Plain holder pairing an option's display text with its code; both stay null until set.
 */
package com.misavia.ddjz.com.adapter.sel;

/**
 * 可选项：显示文字 msg 和它的编码 code
 */
public class SelModel {
    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
