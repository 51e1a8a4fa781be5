/*
 * Shows a grid of common tools fetched from the server once, when the screen is created. Each
 * successful response replaces the list and then appends one local entry with id -10 and an empty
 * name, URL and image. Tapping that entry opens the contract template list, and tapping any other
 * opens VIPWebView with the tool's name as the title and its URL as the page. A rejected or empty
 * response leaves the grid unchanged and adds no local entry.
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
import com.misavia.ddjz.com.adapter.Ada_mytool;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomGridView;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ToolBean;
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

public class Act_MyTool extends BaseAct implements NetCommCallBack.NetResp {

    public static final int WHAT_1 = 1;

    @ViewInject(R.id.gv_my_tool)
    private CustomGridView gv_tool;

    private Context mContext = null;
    /**
     * The adapter holds this same instance, so it is only cleared and refilled, never replaced.
     */
    private List<ToolBean> mList = new ArrayList<>();
    private Ada_mytool mAda = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initAct(R.layout.act_my_tool, this);
        initView();
    }

    private void initView() {
        mAda = new Ada_mytool(mContext, mList);
        gv_tool.setAdapter(mAda);
        mAda.notifyDataSetChanged();
        gv_tool.setOnItemClickListener(itemOcl);
        getToolList();
    }


    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ToolBean bean = mList.get(position);
            if (bean != null) {
                String beanId = bean.getId();
                // 如果是合同模板
                if ("-10".equals(beanId)) {
                    Intent intentVip = new Intent(mContext, Act_ContTempList.class);
                    startActivity(intentVip);
                } else {
                    Intent intentVip = new Intent(mContext, VIPWebView.class);
                    // The name becomes the page title and the URL the page to load.
                    intentVip.putExtra(IntentStr.VIPWEBVIEW_TITLE_KEY, bean.getName());
                    intentVip.putExtra(IntentStr.VIPWEBVIEW_KEY, bean.getUrl());
                    startActivity(intentVip);
                }
            }
        }
    };

    /**
     * 获取常用工具列表
     */
    private void getToolList() {
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfo)) {
            // user_id is added only when stored company info exists; the request is sent either
            // way.
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        }
        NetStrs.NetConst.getToolList(this, WHAT_1, postParams);
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<ToolBean> rsp = JSON.parseObject(respStr, new TypeReference<Result<ToolBean>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp)) {
                        mList.clear();
                        mList.addAll(rsp.getList());
                        // The local entry is added after the clear and the server items, so after
                        // each successful response it appears exactly once, as the last cell.
                        ToolBean allBean = new ToolBean();
                        allBean.setId("-10");
                        allBean.setName("");
                        allBean.setUrl("");
                        allBean.setPath_img("");
                        mList.add(allBean);
                        mAda.notifyDataSetChanged();
                    }
                }
                break;

            default:
                break;
        }
    }
}
