/*
 * Holds one transaction or withdrawal record: title, order number and time, plus up to three
 * amount changes, each a nested BusnMoney. The three amounts are separate fields rather than a
 * list. Code reading them has to check busn_ma, busn_mb and busn_mc one by one and handle null for
 * each.
 */
package com.misavia.ddjz.com.model;

/**
 * 交易/提现记录：标题、订单号、时间，以及至多三笔金额变动（busn_mc 可能没有）
 */
public class BusnRecord {
    private String id;
    private String title;// 标题
    private String order_no;// 订单号
    private String busn_time;// 交易时间
    /**
     * Each of the three stays null until set, not only busn_mc.
     */
    private BusnMoney busn_ma;
    private BusnMoney busn_mb;
    private BusnMoney busn_mc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getBusn_time() {
        return busn_time;
    }

    public void setBusn_time(String busn_time) {
        this.busn_time = busn_time;
    }

    public BusnMoney getBusn_ma() {
        return busn_ma;
    }

    public void setBusn_ma(BusnMoney busn_ma) {
        this.busn_ma = busn_ma;
    }

    public BusnMoney getBusn_mb() {
        return busn_mb;
    }

    public void setBusn_mb(BusnMoney busn_mb) {
        this.busn_mb = busn_mb;
    }

    public BusnMoney getBusn_mc() {
        return busn_mc;
    }

    public void setBusn_mc(BusnMoney busn_mc) {
        this.busn_mc = busn_mc;
    }

    /**
     * 一笔金额变动：busn_pm "1" 收入(+)，"0" 支出(-)
     */
    public static class BusnMoney {
        /**
         * The amount is a String, and its direction is carried separately in busn_pm.
         */
        private String busn_money;
        private String busn_pm;
        /**
         * Status name text stored beside the amount.
         */
        private String busn_statusName;

        public String getBusn_money() {
            return busn_money;
        }

        public void setBusn_money(String busn_money) {
            this.busn_money = busn_money;
        }

        public String getBusn_pm() {
            return busn_pm;
        }

        public void setBusn_pm(String busn_pm) {
            this.busn_pm = busn_pm;
        }

        public String getBusn_statusName() {
            return busn_statusName;
        }

        public void setBusn_statusName(String busn_statusName) {
            this.busn_statusName = busn_statusName;
        }
    }
}
