/*
 * One purchased service in the user's list: order number, service name, price, purchase date and a
 * ShareInfo object. It is Serializable, so a non-null shareInfo must also be serializable when the
 * bean is written out.
 */
package com.misavia.ddjz.com.model;

import java.io.Serializable;

/**
 * Describe: 我的服务
 */

public class MyServerBean implements Serializable {
    private String order_no; // 服务订单号
    private String server_name; // 购买的服务名称
    /**
     * The price is a string, so it is shown as given and any sum over several orders needs each
     * value parsed first.
     */
    private String server_price;
    private String order_date; // 购买日期
    private ShareInfo shareInfo;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getServer_price() {
        return server_price;
    }

    public void setServer_price(String server_price) {
        this.server_price = server_price;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
