/*
 * Loads the contract template list once, when the screen is created, and shows it in a grid; the
 * response comes back through block under WHAT_1. A successful response replaces the whole list,
 * while a rejected or empty one leaves the grid as it was. Tapping a template turns it into JSON
 * and opens Act_ContTempDetail, which parses it back from the same extra.
 */
package com.misavia.ddjz.com.homefrag.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_ContTemp;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomGridView;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ContTempBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_ContTempList extends BaseAct implements NetCommCallBack.NetResp{

    public static final int WHAT_1 = 1;

    @ViewInject(R.id.gv_my_ct)
    private CustomGridView mGridView;


    private Context mContext = null;
    /**
     * The adapter holds this same instance, so responses change it in place instead of replacing
     * it.
     */
    private List<ContTempBean> mList = new ArrayList<>();
    private Ada_ContTemp mAda = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initAct(R.layout.act_cont_temp_list, this);
        initView();

    }

    private void initView() {
        // The adapter is built over the still-empty list before the request, so the grid is ready
        // when the response fills it.
        mAda = new Ada_ContTemp(mContext, mList, 0);
        mGridView.setAdapter(mAda);
        mAda.notifyDataSetChanged();
        mGridView.setOnItemClickListener(itemOcl);
        getContractList();
    }

    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ContTempBean bean = mList.get(position);
            if(bean!=null) {
                Intent intent = new Intent(mContext, Act_ContTempDetail.class);
                intent.putExtra(IntentStr.ACT_CONTTEMP_KEY, JSON.toJSONString(bean));
                startActivity(intent);
            }
        }
    };

    /**
     * 获取合同模板列表
     */
    private void getContractList(){
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        // user_id is added only when stored company info exists; the request is sent either way.
        if(!StringUtil.isNul(comInfo)) {
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        }
        NetStrs.NetConst.getContractList(this, WHAT_1, postParams);
    }


    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                if(!StringUtil.isEmpty(respStr)){
                    Result<ContTempBean> rsp = JSON.parseObject(respStr, new TypeReference<Result<ContTempBean>>() {});
                    if(NetStrs.checkResp(mContext, rsp)){
                        // Clearing before adding makes each successful response a full
                        // replacement, never an append.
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
