/*
 * Holds a new question's description text and its update time, both as strings.
 */
package com.misavia.ddjz.com.model;

/**
 * 新问题
 */
public class Model_Ques {
    private String q_desciption;
    private String update_time;

    public String getQ_desciption() {
        return q_desciption;
    }

    public void setQ_desciption(String q_desciption) {
        this.q_desciption = q_desciption;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
