/*
 * Holds a narrower set of search values than SearchBy: paging, distance, coordinates, ordering,
 * type and rate, but no area, city, work-type or keyword filters. The two classes are not related
 * by inheritance, so a change made to one is not shared with the other.
 */
package com.misavia.ddjz.com.model.rsp.model;

public class SearchByDt {
    /**
     * As in SearchBy, an unset Integer is null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer sLimit;//	每页得数量
    private Integer sStart;//	开始数量
    private String page;//	页数
    private String max_distance;//	最大距离
    private String lan_value;//	纬度
    private String lon_value;//	经度
    private String order_by;//	排序
    private String acc_type;//	从业者类型
    private String rate_code;// 报价

    public String getRate_code() {
        return rate_code;
    }

    public void setRate_code(String rate_code) {
        this.rate_code = rate_code;
    }

    public String getAcc_type() {
        return acc_type;
    }

    public void setAcc_type(String acc_type) {
        this.acc_type = acc_type;
    }

    public String getMax_distance() {
        return max_distance;
    }

    public void setMax_distance(String max_distance) {
        this.max_distance = max_distance;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public String getLon_value() {
        return lon_value;
    }

    public void setLon_value(String lon_value) {
        this.lon_value = lon_value;
    }

    public String getLan_value() {
        return lan_value;
    }

    public void setLan_value(String lan_value) {
        this.lan_value = lan_value;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Named getsStart after the field; keep that form so bean tools still find the property
     * sStart.
     */
    public Integer getsStart() {
        return sStart;
    }

    public void setsStart(Integer sStart) {
        this.sStart = sStart;
    }

    public Integer getsLimit() {
        return sLimit;
    }

    public void setsLimit(Integer sLimit) {
        this.sLimit = sLimit;
    }
}
