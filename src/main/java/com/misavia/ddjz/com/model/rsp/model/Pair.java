/*
 * Code-name pair with an optional addition, used by AccIB, AccInfo and ServerTypeBean for coded
 * attributes. It is Serializable, so it can go into Intent extras. It defines no equals or
 * hashCode, so two pairs with the same code still compare as unequal.
 */
package com.misavia.ddjz.com.model.rsp.model;

import java.io.Serializable;

/**
 * 代码-名称对（主数据、状态等）
 */
public class Pair implements Serializable {
    private String code;
    private String name;
    private String addition;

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
}
