/*
 * Holds one evaluation as five text fields behind plain accessors; subclasses such as EvaCom2Acc
 * extend it with a nested record.
 */
package com.misavia.ddjz.com.model.rsp.model;

public class EvaIB {
    private String eva_id;
    private String eva_month;
    private String eva_createdate;
    /**
     * The score is stored as a string, so sorting or averaging scores needs parsing first, and an
     * unset score is null rather than zero.
     */
    private String eva_score;
    private String eva_content;

    public String getEva_id() {
        return eva_id;
    }

    public void setEva_id(String eva_id) {
        this.eva_id = eva_id;
    }

    public String getEva_month() {
        return eva_month;
    }

    public void setEva_month(String eva_month) {
        this.eva_month = eva_month;
    }

    public String getEva_createdate() {
        return eva_createdate;
    }

    public void setEva_createdate(String eva_createdate) {
        this.eva_createdate = eva_createdate;
    }

    public String getEva_score() {
        return eva_score;
    }

    public void setEva_score(String eva_score) {
        this.eva_score = eva_score;
    }

    public String getEva_content() {
        return eva_content;
    }

    public void setEva_content(String eva_content) {
        this.eva_content = eva_content;
    }
}
