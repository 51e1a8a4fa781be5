/*
 * Holds a picked location: city code and name, area code, address, a name, and latitude and
 * longitude.
 */
package com.misavia.ddjz.com.model;

/**
 * 位置信息
 */
public class PoiModel {
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String address;
    private String adName;
    /**
     * Coordinates are doubles defaulting to 0.0, so an unset position reads as 0,0 rather than
     * failing.
     */
    private double latitude;
    private double longitude;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
