/*
 * Gathers twenty lookup lists, one per category, each a List<Pair> held by reference behind a
 * plain getter and setter. Nothing here builds, sorts or filters the lists: each list is exactly
 * what the last setter call stored. A category that was never set reads back as null rather than
 * an empty list, so callers should check before iterating.
 */
package com.misavia.ddjz.com.model.rsp.model;

import java.util.List;

/**
 * 主数据
 */
public class MasterDate {
    /**
     * The fields fall into two blocks only by layout; the blank line has no effect on the code,
     * and all twenty behave the same way.
     */
    private List<Pair> acc_type;
    private List<Pair> skill_y;
    private List<Pair> business_scale;
    private List<Pair> gender;
    private List<Pair> work_status;
    private List<Pair> pay_way;
    private List<Pair> price_area;
    private List<Pair> acc_rate;
    private List<Pair> acc_level;
    private List<Pair> distance;
    private List<Pair> order_by;

    /**
     * No method checks any list for duplicate or null entries, so a caller searching a list for a
     * code sees entries in whatever order the list was stored.
     */
    private List<Pair> province;
    private List<Pair> kjwork_by;
    private List<Pair> com_type;
    private List<Pair> currency_type;
    private List<Pair> plate_indica;
    private List<Pair> patent_work;
    private List<Pair> turn_type;
    private List<Pair> industry;
    private List<Pair> charging_type;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes what every other holder of this MasterDate sees.
     */
    public List<Pair> getAcc_type() {
        return acc_type;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up here too; passing null clears the category.
     */
    public void setAcc_type(List<Pair> acc_type) {
        this.acc_type = acc_type;
    }

    public List<Pair> getSkill_y() {
        return skill_y;
    }

    public void setSkill_y(List<Pair> skill_y) {
        this.skill_y = skill_y;
    }

    public List<Pair> getGender() {
        return gender;
    }

    public void setGender(List<Pair> gender) {
        this.gender = gender;
    }

    public List<Pair> getBusiness_scale() {
        return business_scale;
    }

    public void setBusiness_scale(List<Pair> business_scale) {
        this.business_scale = business_scale;
    }

    public List<Pair> getWork_status() {
        return work_status;
    }

    public void setWork_status(List<Pair> work_status) {
        this.work_status = work_status;
    }

    public List<Pair> getPay_way() {
        return pay_way;
    }

    public void setPay_way(List<Pair> pay_way) {
        this.pay_way = pay_way;
    }

    public List<Pair> getPrice_area() {
        return price_area;
    }

    public void setPrice_area(List<Pair> price_area) {
        this.price_area = price_area;
    }

    public List<Pair> getAcc_rate() {
        return acc_rate;
    }

    public void setAcc_rate(List<Pair> acc_rate) {
        this.acc_rate = acc_rate;
    }

    public List<Pair> getAcc_level() {
        return acc_level;
    }

    public void setAcc_level(List<Pair> acc_level) {
        this.acc_level = acc_level;
    }

    public List<Pair> getDistance() {
        return distance;
    }

    public void setDistance(List<Pair> distance) {
        this.distance = distance;
    }

    public List<Pair> getOrder_by() {
        return order_by;
    }

    public void setOrder_by(List<Pair> order_by) {
        this.order_by = order_by;
    }

    public List<Pair> getProvince() {
        return province;
    }

    public void setProvince(List<Pair> province) {
        this.province = province;
    }

    public List<Pair> getKjwork_by() {
        return kjwork_by;
    }

    public void setKjwork_by(List<Pair> kjwork_by) {
        this.kjwork_by = kjwork_by;
    }

    public List<Pair> getCom_type() {
        return com_type;
    }

    public void setCom_type(List<Pair> com_type) {
        this.com_type = com_type;
    }

    public List<Pair> getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(List<Pair> currency_type) {
        this.currency_type = currency_type;
    }

    public List<Pair> getPlate_indica() {
        return plate_indica;
    }

    public void setPlate_indica(List<Pair> plate_indica) {
        this.plate_indica = plate_indica;
    }

    public List<Pair> getPatent_work() {
        return patent_work;
    }

    public void setPatent_work(List<Pair> patent_work) {
        this.patent_work = patent_work;
    }

    public List<Pair> getTurn_type() {
        return turn_type;
    }

    public void setTurn_type(List<Pair> turn_type) {
        this.turn_type = turn_type;
    }

    public List<Pair> getIndustry() {
        return industry;
    }

    public void setIndustry(List<Pair> industry) {
        this.industry = industry;
    }

    public List<Pair> getCharging_type() {
        return charging_type;
    }

    /**
     * This is the last of the twenty setters, and all follow the same pattern, so a new category
     * needs a field, a getter and a setter added in the same shape.
     */
    public void setCharging_type(List<Pair> charging_type) {
        this.charging_type = charging_type;
    }
}
