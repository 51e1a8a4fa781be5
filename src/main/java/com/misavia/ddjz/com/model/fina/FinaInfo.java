/*
 * Gathers a company's financial overview into one object: accountant details in Fina_AccInfo, the
 * order number and span in Fina_OrderInfo, funds in Fina_CashInfo (which has the same fields as a
 * cash flow record), the tax situation, a list of questions and plan warnings. Each part is a
 * separate object reached through its getter. Any part stays null until it is set, so callers must
 * check each one before reading its fields.
 */
package com.misavia.ddjz.com.model.fina;

import com.misavia.ddjz.com.model.Fina_PlanInfo;
import com.misavia.ddjz.com.model.Model_Ques;
import com.misavia.ddjz.com.model.TaxSituationInfo;
import java.util.List;

/**
 * 财务信息
 */
public class FinaInfo {
    private Fina_AccInfo acc_info;
    private Fina_OrderInfo order_info;
    private Fina_CashInfo cashf_info;
    private TaxSituationInfo tax_info;
    private List<Model_Ques> question_info;
    private Fina_PlanInfo plan_warn_info;

    public Fina_AccInfo getAcc_info() {
        return acc_info;
    }

    public void setAcc_info(Fina_AccInfo acc_info) {
        this.acc_info = acc_info;
    }

    public Fina_OrderInfo getOrder_info() {
        return order_info;
    }

    public void setOrder_info(Fina_OrderInfo order_info) {
        this.order_info = order_info;
    }

    public Fina_CashInfo getCashf_info() {
        return cashf_info;
    }

    public void setCashf_info(Fina_CashInfo cashf_info) {
        this.cashf_info = cashf_info;
    }

    public TaxSituationInfo getTax_info() {
        return tax_info;
    }

    public void setTax_info(TaxSituationInfo tax_info) {
        this.tax_info = tax_info;
    }

    public List<Model_Ques> getQuestion_info() {
        return question_info;
    }

    public void setQuestion_info(List<Model_Ques> question_info) {
        this.question_info = question_info;
    }

    public Fina_PlanInfo getPlan_warn_info() {
        return plan_warn_info;
    }

    public void setPlan_warn_info(Fina_PlanInfo plan_warn_info) {
        this.plan_warn_info = plan_warn_info;
    }
}
