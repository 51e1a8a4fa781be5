/*
 * Order part of the financial overview: the order number with its start and end, all kept as
 * strings. The class neither parses the two dates nor checks that start comes before end.
 */
package com.misavia.ddjz.com.model.fina;

/**
 * 财务：订单信息
 */
public class Fina_OrderInfo {
    private String order_no;
    private String order_start;
    private String order_end;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_start() {
        return order_start;
    }

    public void setOrder_start(String order_start) {
        this.order_start = order_start;
    }

    public String getOrder_end() {
        return order_end;
    }

    public void setOrder_end(String order_end) {
        this.order_end = order_end;
    }
}
