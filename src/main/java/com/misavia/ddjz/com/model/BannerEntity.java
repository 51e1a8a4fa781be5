/*
 * One banner slide. Both fields are public, and only imgaddr has a setter.
 */
package com.misavia.ddjz.com.model;

/**
 * 首页轮播图：本地图片 drawable_id 或服务器图片地址 imgaddr
 */
public class BannerEntity {
    public int drawable_id;
    public String imgaddr;

    public void setImgaddr(String imgaddr) {
        this.imgaddr = imgaddr;
    }
}
