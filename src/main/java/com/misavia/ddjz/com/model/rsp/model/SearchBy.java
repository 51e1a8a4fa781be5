/*
 * Collects search filters and paging values for a list query, each in a private field behind a
 * plain accessor with no defaults or checks. Paging uses Integer start and limit fields alongside
 * a string page number. Nothing here keeps the three consistent, so the caller must set whichever
 * ones the query reads.
 */
package com.misavia.ddjz.com.model.rsp.model;

public class SearchBy {
    /**
     * This is an Integer, not an int, so an unset limit is null, and unboxing it into an int
     * without a check throws NullPointerException.
     */
    private Integer sLimit;//	每页得数量
    private Integer sStart;//	开始数量
    private String page;//	页数
    private String area_code;// 地区
    private String keyword_by;//	关键字
    private String worktype_code;//	工作类型代码
    private String city_code;//	城市代码
    /**
     * Coordinates and the maximum distance stay strings, so any distance calculation must first
     * parse them into a numeric type.
     */
    private String lon_value;//	经度
    private String lan_value;//	纬度
    private String acc_type;//	从业者类型
    private String max_distance;//	最大距离
    private String order_by;//	排序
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

    /**
     * The accessor is named getsStart to match the field, so bean tools derive the property name
     * sStart. Renaming it to getSStart would change the name those tools see.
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

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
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

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getWorktype_code() {
        return worktype_code;
    }

    public void setWorktype_code(String worktype_code) {
        this.worktype_code = worktype_code;
    }

    public String getKeyword_by() {
        return keyword_by;
    }

    public void setKeyword_by(String keyword_by) {
        this.keyword_by = keyword_by;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }
}
