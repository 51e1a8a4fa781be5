/*
 * Extends OrderBase with order dates, a title, a nested AccIB record, share info and a status
 * code, all held in private fields behind plain accessors.
 */
package com.misavia.ddjz.com.model.rsp.model;

import com.misavia.ddjz.com.model.ShareInfo;

/**
 * 返回方订单信息
 */
public class Order2Com extends OrderBase {
    private String date_create;//	订单发布时间
    private String date_start;//	订单期望开始时间
    /**
     * The duration is text, so its unit and format are whatever the producer wrote.
     */
    private String date_last;//	订单持续时间
    private AccIB acc_info;// 报单人信息
    private ShareInfo shareInfo;//分享信息
    // 1:未报价 2:已报价 3:已回复 4:被查看 5:已过期 6:托管订单
    private String back_status;
    private String order_title;

    public String getOrder_title() {
        return order_title;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    /**
     * Overrides the OrderBase accessor, so reads and writes made through this type use this
     * class's own back_status field.
     */
    @Override
    public String getBack_status() {
        return back_status;
    }

    @Override
    public void setBack_status(String back_status) {
        this.back_status = back_status;
    }

    public AccIB getAcc_info() {
        return acc_info;
    }

    public void setAcc_info(AccIB acc_info) {
        this.acc_info = acc_info;
    }

    public String getDate_create() {
        return date_create;
    }

    public void setDate_create(String date_create) {
        this.date_create = date_create;
    }

    public String getDate_start() {
        return date_start;
    }

    public void setDate_start(String date_start) {
        this.date_start = date_start;
    }

    public String getDate_last() {
        return date_last;
    }

    public void setDate_last(String date_last) {
        this.date_last = date_last;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
