/*
 * Settlement period choice: a value string plus a selected flag that stays false until setSelected
 * is called. WBSettlePeroid lists these.
 */
package com.misavia.ddjz.com.model;

/**
 * 结算期间
 */
public class WBPeroid {
    private boolean selected;
    private String value;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
