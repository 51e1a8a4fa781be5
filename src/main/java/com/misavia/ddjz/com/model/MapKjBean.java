/*
 * Holds one accountant marker for a map: account type, unit number, avatar path and position.
 */
package com.misavia.ddjz.com.model;

/**
 * 地图上的会计
 */
public class MapKjBean {
    private String acc_type;
    private String unit_no;
    private String headImgPath;
    /**
     * Latitude and longitude are Strings here, unlike the doubles in PoiModel, so they must be
     * parsed before use as coordinates. A null or empty value will not parse.
     */
    private String latitude;
    private String longitude;

    public String getAcc_type() {
        return acc_type;
    }

    public void setAcc_type(String acc_type) {
        this.acc_type = acc_type;
    }

    public String getUnit_no() {
        return unit_no;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }

    public String getHeadImgPath() {
        return headImgPath;
    }

    public void setHeadImgPath(String headImgPath) {
        this.headImgPath = headImgPath;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
