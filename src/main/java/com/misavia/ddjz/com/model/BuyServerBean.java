/*
 * Holds one chosen service for upload as three strings: the service id, the selected option id and
 * any extra option text; every field starts null and is only set through its setter.
 */
package com.misavia.ddjz.com.model;

/**
 * Describe: 用来上传的 服务对象
 */

public class BuyServerBean {
    private String ser_id;
    private String option_id;
    private String option_addition;

    public String getSer_id() {
        return ser_id;
    }

    public void setSer_id(String ser_id) {
        this.ser_id = ser_id;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public String getOption_addition() {
        return option_addition;
    }

    public void setOption_addition(String option_addition) {
        this.option_addition = option_addition;
    }
}
