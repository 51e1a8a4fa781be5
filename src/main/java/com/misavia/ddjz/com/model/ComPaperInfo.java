/*
 * Paths of the company's document images: both sides of the legal person's ID card, the
 * account-opening permit, two trade-permit images and a list for the business licence. ComInfoBean
 * holds one as papers_info.
 */
package com.misavia.ddjz.com.model;

import java.util.List;

/**
 * Describe: 证件信息
 */

public class ComPaperInfo {
    private String path_ida; // 法人身份证正面照片
    private String path_idb; // 法人身份证反面照片
    private String path_open; // 开户许可证照片
    private String path_trade_a; // 特许经营许可证A 或 危化品许可证A 照片
    private String path_trade_b; // 特许经营许可证B 照片
    /**
     * Only the business licence is a list, so it can carry several images while each other
     * document has one path; the getter returns the stored list itself, so changes made through it
     * show up here.
     */
    private List<String> path_const; // 营业执照

    public String getPath_trade_a() {
        return path_trade_a;
    }

    public void setPath_trade_a(String path_trade_a) {
        this.path_trade_a = path_trade_a;
    }

    public String getPath_trade_b() {
        return path_trade_b;
    }

    public void setPath_trade_b(String path_trade_b) {
        this.path_trade_b = path_trade_b;
    }

    public String getPath_ida() {
        return path_ida;
    }

    public void setPath_ida(String path_ida) {
        this.path_ida = path_ida;
    }

    public String getPath_idb() {
        return path_idb;
    }

    public void setPath_idb(String path_idb) {
        this.path_idb = path_idb;
    }

    public String getPath_open() {
        return path_open;
    }

    public void setPath_open(String path_open) {
        this.path_open = path_open;
    }

    public List<String> getPath_const() {
        return path_const;
    }

    public void setPath_const(List<String> path_const) {
        this.path_const = path_const;
    }
}
