/*
 * City list entry with code, name, letters and addtion, all strings. The class neither sorts nor
 * derives letters, so the order and grouping of a list depend entirely on what fills that field.
 */
package com.misavia.ddjz.com.model;

/**
 * 城市列表项（按拼音排序）
 */
public class SortModel {
    private String code;
    private String name;
    private String letters;
    private String addtion;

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

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getAddtion() {
        return addtion;
    }

    public void setAddtion(String addtion) {
        this.addtion = addtion;
    }
}
