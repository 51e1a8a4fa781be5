/*
 * A financial plan split into three ordered steps, each a list of ProMindBean items, plus an
 * update time string. Lists are stored and returned by reference without copying, and a step never
 * set reads as null rather than as an empty list.
 */
package com.misavia.ddjz.com.model;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:财务 方案
 */

public class Fina_PlanInfo implements Serializable{

    private List<ProMindBean> regist_list;// Step1：注册基建
    private List<ProMindBean> tax_list;// Step2：办税员核定
    private List<ProMindBean> exam_list;// Step3
    private String update_time;

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public List<ProMindBean> getRegist_list() {
        return regist_list;
    }

    public void setRegist_list(List<ProMindBean> regist_list) {
        this.regist_list = regist_list;
    }

    public List<ProMindBean> getTax_list() {
        return tax_list;
    }

    public void setTax_list(List<ProMindBean> tax_list) {
        this.tax_list = tax_list;
    }

    public List<ProMindBean> getExam_list() {
        return exam_list;
    }

    public void setExam_list(List<ProMindBean> exam_list) {
        this.exam_list = exam_list;
    }
}
