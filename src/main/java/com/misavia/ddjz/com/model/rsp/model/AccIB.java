/*
 * Brief accountant profile: unit number, name, avatar, area, three coded attributes held as Pair
 * values and several figures held as strings. AccID and AccNea both extend this class, adding
 * detail fields and coordinates respectively, so every field here is shared by both subclasses and
 * a change here affects both.
 */
package com.misavia.ddjz.com.model.rsp.model;

/**
 * 会计简要信息
 */
public class AccIB {
    private String unit_no;
    private String user_name;
    private String head_img;
    private String area;
    /**
     * worktype, rate and acc_type are each a Pair with code, name and addition. Each stays null
     * until it is set, so check for null before calling getName or getCode on it.
     */
    private Pair worktype;
    private Pair rate;
    private Pair acc_type;
    /**
     * work_years, avg_percent, skill_y and price are strings that are never parsed here, so
     * sorting, comparing or summing them needs conversion by the caller.
     */
    private String work_years;
    private String avg_percent;
    private String skill_y;
    private String price;

    public String getUnit_no() {
        return unit_no;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Pair getWorktype() {
        return worktype;
    }

    public void setWorktype(Pair worktype) {
        this.worktype = worktype;
    }

    public Pair getRate() {
        return rate;
    }

    public void setRate(Pair rate) {
        this.rate = rate;
    }

    public Pair getAcc_type() {
        return acc_type;
    }

    public void setAcc_type(Pair acc_type) {
        this.acc_type = acc_type;
    }

    public String getWork_years() {
        return work_years;
    }

    public void setWork_years(String work_years) {
        this.work_years = work_years;
    }

    public String getAvg_percent() {
        return avg_percent;
    }

    public void setAvg_percent(String avg_percent) {
        this.avg_percent = avg_percent;
    }

    public String getSkill_y() {
        return skill_y;
    }

    public void setSkill_y(String skill_y) {
        this.skill_y = skill_y;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
