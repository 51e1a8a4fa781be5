/*
 * An income warning record holding an estimated rate, the actual new income, the same period last
 * year, an all_month value and an income value, all as strings with plain accessors.
 */
package com.misavia.ddjz.com.model;

import java.io.Serializable;

/**
 * Describe: 收入预警
 */

public class IncomWarning implements Serializable {
    private String pro_rate; // 预估
    private String new_income; // 实际
    private String up_income; // 上年 同时
    private String all_month;

    /**
     * income has no comment of its own and is separate from new_income and up_income; nothing here
     * derives any of the five values from the others, so each must be set.
     */
    private String income;

    public String getAll_month() {
        return all_month;
    }

    public void setAll_month(String all_month) {
        this.all_month = all_month;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getNew_income() {
        return new_income;
    }

    public void setNew_income(String new_income) {
        this.new_income = new_income;
    }

    public String getPro_rate() {
        return pro_rate;
    }

    public void setPro_rate(String pro_rate) {
        this.pro_rate = pro_rate;
    }

    public String getUp_income() {
        return up_income;
    }

    public void setUp_income(String up_income) {
        this.up_income = up_income;
    }
}
