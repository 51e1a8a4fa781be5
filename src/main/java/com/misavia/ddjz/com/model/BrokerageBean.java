/*
 * Holds one commission entry for a list row: the person's avatar path, name, amount and date, all
 * as strings.
 */
package com.misavia.ddjz.com.model;

/**
 * 佣金记录
 */
public class BrokerageBean {
    private String head_img;
    private String name;
    /**
     * Kept as a String, so any sum or comparison must parse it first.
     */
    private String money;
    private String date;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
