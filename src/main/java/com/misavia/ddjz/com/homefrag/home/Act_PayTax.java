/*
 * Shows the company's tax payment records in a list, fetched once on create and only when stored
 * company info exists. The response arrives in block under WHAT_1. A successful response replaces
 * all rows, and anything else leaves them as they were. While the list is empty, including when no
 * request was sent, the ListView shows the empty layout with its message.
 */
package com.misavia.ddjz.com.homefrag.home;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.PayTaxAda;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomListView;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.TaxSituationInfo;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class Act_PayTax extends BaseAct implements NetCommCallBack.NetResp{

    public static final int WHAT_1 = 1;

    private Context mContext;
    private CustomListView mListView = null;
    private PayTaxAda mAda = null;
    private ArrayList<TaxSituationInfo> mList = new ArrayList<TaxSituationInfo>();
    private TextView tv_empty_list;
    private LinearLayout lay_empty_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initListView looks views up with findViewById, so it must follow initAct, which this
        // call passes the layout to.
        initAct(R.layout.act_paytax, this);
        mContext = this;
        initListView();
    }

    private void initListView() {
        mListView = (CustomListView) findViewById(R.id.listview);
        lay_empty_list = (LinearLayout) findViewById(R.id.lay_empty_list);
        tv_empty_list = (TextView) findViewById(R.id.tv_empty_list);
        mAda = new PayTaxAda(this, mList);
        mListView.setAdapter(mAda);
        // The empty layout replaces the list whenever mList has no rows.
        mListView.setEmptyView(lay_empty_list);
        mAda.notifyDataSetChanged();
        tv_empty_list.setText("还没有缴税情况哦~");
        getTaxList();
    }

    // 模拟数据
    private void initData() {
        for(int i=0; i < 8; i++) {
            TaxSituationInfo payTaxBean = new TaxSituationInfo();
            payTaxBean.setUpdate_time("2016-11-28");
            payTaxBean.setVat("8888888");
            payTaxBean.setCor_income_tax("77668");
            payTaxBean.setStamp_duty("77668");
            payTaxBean.setGui_funding("77668");
            payTaxBean.setConstruction_tax("77668");
            payTaxBean.setPer_income_tax("77668");
            payTaxBean.setEdu_surcharge("77668");
            payTaxBean.setSec_disabled("77668");
            mList.add(payTaxBean);
        }
    }

    /**
     * 获取缴税情况列表
     */
    private void getTaxList() {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        // Without company info no request is sent, so the list stays empty and the empty message
        // remains.
        if(!StringUtil.isNul(comInfo)) {
            List<PostParam> postParams = new ArrayList<PostParam>();
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
            NetStrs.NetConst.getTaxList(this, WHAT_1, postParams);
        }
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<TaxSituationInfo> rsp = JSON.parseObject(respStr, new TypeReference<Result<TaxSituationInfo>>() {});
                    if (NetStrs.checkResp(mContext, rsp)) {
                        // Clearing before adding keeps the list instance the adapter was built
                        // with and makes each success a full replacement.
                        mList.clear();
                        mList.addAll(rsp.getList());
                        mAda.notifyDataSetChanged();
                    }
                }
                break;

            default:
                break;
        }
    }
}
