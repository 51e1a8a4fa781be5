/*
 * Adds a nested ComIB record to the evaluation fields inherited from EvaIB.
 */
package com.misavia.ddjz.com.model.rsp.model;

public class EvaCom2Acc extends EvaIB{
    private ComIB com_info;

    public ComIB getCom_info() {
        return com_info;
    }

    public void setCom_info(ComIB com_info) {
        this.com_info = com_info;
    }
}
