/*
 * Shows one contract template that arrives as JSON under ACT_CONTTEMP_KEY, the extra
 * Act_ContTempList fills. The template's image URLs fill a grid, tapping an image opens a gallery
 * at that image, and a toolbar button opens the template's download URL in an outside app. If the
 * extra is missing or empty, initView does nothing: the grid stays empty and no handlers are
 * attached.
 */
package com.misavia.ddjz.com.homefrag.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_ContTemp;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomGridView;
import com.misavia.ddjz.com.customview.ViewGallyAc;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ContTempBean;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_ContTempDetail extends BaseAct {

    @ViewInject(R.id.gv_my_ct_detail)
    private CustomGridView mGridView;
    @ViewInject(R.id.img_right_btn)
    private ImageView img_right_btn;

    private Context mContext = null;
    private List<String> mList = new ArrayList<>();
    private Ada_ContTemp mAda = null;
    /**
     * Stays null until initIntentValue parses the extra; initView checks it before any use.
     */
    private ContTempBean mContTempBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initAct(R.layout.act_cont_temp_detail, this);
        // Must run before initView, which reads mContTempBean.
        initIntentValue();
        initView();
    }

    private void initIntentValue() {
        Intent i = this.getIntent();
        if(i !=null){
            String temp = i.getStringExtra(IntentStr.ACT_CONTTEMP_KEY);
            if(!ComUtils.isEmptyOrNull(temp)) {
                mContTempBean = JSON.parseObject(temp, ContTempBean.class);
            }
        }
    }

    private void initView() {
        if(mContTempBean!=null){
            List<String> list = mContTempBean.getImgs();
            // A template without images still gets an adapter, just over an empty list.
            if(list!=null){
                mList.addAll(list);
            }
            // Same adapter class as the list screen, but built here with mode 1 over image URL
            // strings instead of mode 0 over template beans.
            mAda = new Ada_ContTemp(mContext, mList, 1);
            mGridView.setAdapter(mAda);
            mAda.notifyDataSetChanged();
            mGridView.setOnItemClickListener(itemOcl);
            ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
            // The download button is visible only when stored company info exists.
            if (StringUtil.isNul(comInfo)) {
                img_right_btn.setVisibility(View.GONE);
            } else {
                img_right_btn.setVisibility(View.VISIBLE);
            }
            img_right_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = mContTempBean.getDow_url();
                    // A null or empty URL makes the tap do nothing. Otherwise the result of
                    // ComUtils.getUrlPath is handed to whatever app handles ACTION_VIEW for it.
                    if(!ComUtils.isEmptyOrNull(url)){
                        startActivity(new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse(ComUtils.getUrlPath(url))));
                    }
                }
            });
        }
    }

    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String url = mList.get(position);
            if(!ComUtils.isEmptyOrNull(url)) {
                Intent intent = new Intent(mContext, ViewGallyAc.class);
                // The gallery receives the whole URL list plus the tapped index, so it can open at
                // that image and page through the rest.
                intent.putExtra("JPUSH_IMGS", JSON.toJSONString(mList));
                intent.putExtra("JPUSH_IMGPOI", position);
                intent.putExtra("VIEWGALLY_IMG_TYPE", "VIEWGALLY_IMG_TYPE_URL");
                mContext.startActivity(intent);
            }
        }
    };
}
