/*
 * Holds one product service item: an id, a display name and its options as a list of Pair
 * code-name entries. It has getters and setters only, with no checks, so any field stays null
 * until set.
 */
package com.misavia.ddjz.com.model;

import com.misavia.ddjz.com.model.rsp.model.Pair;
import java.util.List;

/**
 * 产品服务项
 */
public class ServerTypeBean {
    private String ser_id;
    private String ser_name;
    /**
     * The setter keeps the caller's own list object, so later changes to that list show through
     * getOption_list.
     */
    private List<Pair> option_list;

    public String getSer_id() {
        return ser_id;
    }

    public void setSer_id(String ser_id) {
        this.ser_id = ser_id;
    }

    public String getSer_name() {
        return ser_name;
    }

    public void setSer_name(String ser_name) {
        this.ser_name = ser_name;
    }

    public List<Pair> getOption_list() {
        return option_list;
    }

    public void setOption_list(List<Pair> option_list) {
        this.option_list = option_list;
    }
}
