/*
 * Holds one dropdown option: code, display name, extra text and whether it is selected.
 */
package com.misavia.ddjz.com.model;

/**
 * 下拉选项
 */
public class PopBean {
    private String code;
    private String name;
    private String additional;
    private boolean idSelected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    /**
     * Named getIdSelected rather than isIdSelected, so JavaBean tools see the property idSelected
     * through this getter.
     */
    public boolean getIdSelected() {
        return idSelected;
    }

    public void setIdSelected(boolean idSelected) {
        this.idSelected = idSelected;
    }
}
