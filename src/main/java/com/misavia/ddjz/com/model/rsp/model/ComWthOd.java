/*
 * Extends ComIB with two extra text fields, an order date and a duration, each read and written
 * through a plain getter and setter with no validation.
 */
package com.misavia.ddjz.com.model.rsp.model;

/**
 * 这是一个包含订单和公司相关信息的对象
 */
public class ComWthOd extends ComIB{
    private String order_date;
    private String last_years;

    public String getLast_years() {
        return last_years;
    }

    public void setLast_years(String last_years) {
        this.last_years = last_years;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }
}
