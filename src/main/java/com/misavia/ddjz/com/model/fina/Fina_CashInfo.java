package com.misavia.ddjz.com.model.fina;

import com.misavia.ddjz.com.model.Model_Cashflow;

/**
 * 财务：资金状况（与现金流量记录同一结构）
 */
public class Fina_CashInfo extends Model_Cashflow {
}
