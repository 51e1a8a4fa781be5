/*
 * A general list entry with a code, a name, optional extra text, a retd flag, a modl tag and an
 * isChecked string, built through one of five constructors that each fill a different subset of
 * those fields. The constants C, R and T are string values for modl, and the two-argument
 * constructor picks T itself.
 */
package com.misavia.ddjz.com.model;

import com.misavia.ddjz.com.model.rsp.model.Pair;

/**
 * Describe: 通用的列表Model
 */

public class CRModel {
    public static final String C = "C";
    public static final String R = "R";
    public static final String T = "T";

    private String code;
    private String name;
    private String addition;// 可能会存在添加内容
    private boolean retd;

    private String modl;
    /**
     * isChecked is a String rather than a boolean, and no constructor sets it, so it stays null
     * until setIsChecked is called.
     */
    private String isChecked;

    public String getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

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

    public String getAddition() {
        return addition;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }

    public boolean isRetd() {
        return retd;
    }

    public void setRetd(boolean retd) {
        this.retd = retd;
    }

    public String getModl() {
        return modl;
    }

    public void setModl(String modl) {
        this.modl = modl;
    }

    public CRModel(String code, String name, boolean retd, String modl) {
        this.code = code;
        this.name = name;
        this.retd = retd;
        this.modl = modl;
    }

    /**
     * Shorthand constructor: retd becomes true and modl becomes T, while addition stays null.
     */
    public CRModel(String code, String name) {
        this.code = code;
        this.name = name;
        this.retd = true;
        this.modl = CRModel.T;
    }

    public CRModel(String code, String name, String addition, boolean retd, String modl) {
        this.code = code;
        this.name = name;
        this.addition = addition;
        this.retd = retd;
        this.modl = modl;
    }

    /**
     * Copies code, name and addition from the Pair and always sets retd to false; when pair is
     * null nothing is assigned, so every field keeps its default, including modl, which is then
     * null whatever value was passed.
     */
    public CRModel(Pair pair, String modl) {
        if (null != pair) {
            code = pair.getCode();
            name = pair.getName();
            addition = pair.getAddition();
            retd = false;
            this.modl = modl;
        }
    }

    public CRModel() {
    }
}
