/*
 * Holds a default dropdown entry as a key and value pair, plus an extra otherValue set through its
 * own setter.
 */
package com.misavia.ddjz.com.model;

/**
 * 下拉默认项
 */
public class ModSpinner {
    private String key;
    private String value;
    private String otherValue;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOtherValue(String otherValue) {
        this.otherValue = otherValue;
    }
}
