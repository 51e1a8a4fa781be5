/*
 * A Model_MyEva with two extra fields for list rows: a text value and a flag that FragMyHEva sets
 * false for every row it builds.
 */
package com.misavia.ddjz.com.user.eva;

import com.misavia.ddjz.com.model.Model_MyEva;

/**
 * 评价
 */
public class EvaModel extends Model_MyEva {
    private String evaStr;
    private boolean isEvaOpen;

    public String getEvaStr() {
        return evaStr;
    }

    public void setEvaStr(String evaStr) {
        this.evaStr = evaStr;
    }

    public boolean isEvaOpen() {
        return isEvaOpen;
    }

    public void setEvaOpen(boolean evaOpen) {
        isEvaOpen = evaOpen;
    }
}
