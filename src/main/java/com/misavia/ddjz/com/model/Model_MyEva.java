/*
 * One evaluation shown in the user's list: order number, content, score, time, a date_tween string
 * and two M_ComInfoEva records named acc_info and comInfo.
 */
package com.misavia.ddjz.com.model;

/**
 * Describe: 我的评价信息
 */
public class Model_MyEva {
    private String order_no;
    private String eva_content;
    /**
     * eva_score is a string, so any star or number display has to parse it first.
     */
    private String eva_score;
    private String eva_datetime;
    private String date_tween;
    /**
     * acc_info and comInfo share the type M_ComInfoEva but are separate references; either may be
     * null while the other is set.
     */
    private M_ComInfoEva acc_info;
    private M_ComInfoEva comInfo;

    public M_ComInfoEva getComInfo() {
        return comInfo;
    }

    public void setComInfo(M_ComInfoEva comInfo) {
        this.comInfo = comInfo;
    }

    public M_ComInfoEva getAcc_info() {
        return acc_info;
    }

    public void setAcc_info(M_ComInfoEva acc_info) {
        this.acc_info = acc_info;
    }

    public String getDate_tween() {
        return date_tween;
    }

    public void setDate_tween(String date_tween) {
        this.date_tween = date_tween;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getEva_content() {
        return eva_content;
    }

    public void setEva_content(String eva_content) {
        this.eva_content = eva_content;
    }

    public String getEva_score() {
        return eva_score;
    }

    public void setEva_score(String eva_score) {
        this.eva_score = eva_score;
    }

    public String getEva_datetime() {
        return eva_datetime;
    }

    public void setEva_datetime(String eva_datetime) {
        this.eva_datetime = eva_datetime;
    }
}
