/*
 * Tax situation for one report: amounts for value-added tax, corporate and personal income tax,
 * stamp duty, education surcharge, local fund, disability levy and city construction tax, plus the
 * reporting person and an update time. Every field is a String with a plain getter and setter, so
 * amounts keep whatever text they are given. Unlike several sibling records it is not
 * Serializable, so a non-null instance cannot be written by Java serialization as part of a
 * Serializable object graph.
 */
package com.misavia.ddjz.com.model;

/**
 * Describe:纳税情况
 */

public class TaxSituationInfo {

    /**
     * Only vat and stamp_duty state a unit in their comments; the code stores every amount alike,
     * keeps no total, and a sum such as "100" plus "50" must be parsed and added by the reader.
     */
    private String vat; // 增值税（元）
    private String cor_income_tax;// 企业所得税
    private String per_income_tax;// 个人所得税
    private String stamp_duty; // 印花税（元）
    private String edu_surcharge; // 教育费附加

    private String gui_funding; // 地方基金
    private String sec_disabled; // 残保
    private String construction_tax; // 城建税
    private String report_person;
    private String update_time;

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public String getCor_income_tax() {
        return cor_income_tax;
    }

    public void setCor_income_tax(String cor_income_tax) {
        this.cor_income_tax = cor_income_tax;
    }

    public String getPer_income_tax() {
        return per_income_tax;
    }

    public void setPer_income_tax(String per_income_tax) {
        this.per_income_tax = per_income_tax;
    }

    public String getStamp_duty() {
        return stamp_duty;
    }

    public void setStamp_duty(String stamp_duty) {
        this.stamp_duty = stamp_duty;
    }

    public String getEdu_surcharge() {
        return edu_surcharge;
    }

    public void setEdu_surcharge(String edu_surcharge) {
        this.edu_surcharge = edu_surcharge;
    }

    public String getGui_funding() {
        return gui_funding;
    }

    public void setGui_funding(String gui_funding) {
        this.gui_funding = gui_funding;
    }

    public String getSec_disabled() {
        return sec_disabled;
    }

    public void setSec_disabled(String sec_disabled) {
        this.sec_disabled = sec_disabled;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getConstruction_tax() {
        return construction_tax;
    }

    public void setConstruction_tax(String construction_tax) {
        this.construction_tax = construction_tax;
    }

    public String getReport_person() {
        return report_person;
    }

    public void setReport_person(String report_person) {
        this.report_person = report_person;
    }

}
