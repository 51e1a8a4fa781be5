/*
 * Generic server response envelope: a status code and message, plus either a single result or a
 * list of the same type. The success and numbered e methods each set code and message together as
 * a fixed pair, so the two always match after any of these calls. Only success returns this, which
 * allows chaining after construction.
 */
package com.misavia.ddjz.com.model.respmodel;

import java.util.List;

public class Result<T> {
    private String rspCode;
    private String rspMsg;
    private T result;
    private List<T> list;

    public String getRspCode() {
        return rspCode;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public void setRspMsg(String rspMsg) {
        this.rspMsg = rspMsg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * Code "0" marks success. The numbered methods set codes "1" to "7", each equal to its own
     * number.
     */
    public Result<T> success() {
        this.rspCode = "0";
        this.rspMsg = "success";
        return this;
    }

    public void e1() {
        this.rspCode = "1";
        this.rspMsg = "appid错误";
    }

    public void e2() {
        this.rspCode = "2";
        this.rspMsg = "登录信息过期，请重新登录";
    }

    public void e3() {
        this.rspCode = "3";
        this.rspMsg = "用户名不存在";
    }

    public void e4() {
        this.rspCode = "4";
        this.rspMsg = "密码错误，请重新输入";
    }

    public void e5() {
        this.rspCode = "5";
        this.rspMsg = "旧密码错误";
    }

    public void e6() {
        this.rspCode = "6";
        this.rspMsg = "您没有绑定邮箱，请联系管理员";
    }

    public void e7() {
        this.rspCode = "7";
        this.rspMsg = "该邮箱已经被其他用户绑定，请确认";
    }

}
