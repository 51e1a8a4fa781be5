/*
 * Nearby accountant: the AccIB profile plus two coordinate strings, lan_value and lon_value. They
 * stay unparsed, so any map or distance code must convert them first.
 */
package com.misavia.ddjz.com.model.rsp.model;

/**
 * 附近的会计（带坐标）
 */
public class AccNea extends AccIB {
    private String lan_value;
    private String lon_value;

    public String getLan_value() {
        return lan_value;
    }

    public void setLan_value(String lan_value) {
        this.lan_value = lan_value;
    }

    public String getLon_value() {
        return lon_value;
    }

    public void setLon_value(String lon_value) {
        this.lon_value = lon_value;
    }
}
