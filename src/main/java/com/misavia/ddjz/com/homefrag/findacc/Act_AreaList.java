/*
 * Lets the user pick an area within a city chosen earlier. The city and its areas arrive as JSON
 * intent extras, which initIntent parses into mCityPair and mList. initView then binds mList to
 * the area adapter, so onCreate must call initIntent first. Tapping an area broadcasts the city
 * and that area as JSON and closes the screen.
 */
package com.misavia.ddjz.com.homefrag.findacc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_Area;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomListView;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.IntentStr;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_AreaList extends BaseAct {

    @ViewInject(R.id.gv_area)
    private CustomListView mGridView;

    private Context mContext = null;
    private List<Pair> mList = new ArrayList<>();
    private Ada_Area mAda = null;

    private Pair mCityPair = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initAct(R.layout.act_area_list,this);
        initIntent();
        initView();
    }

    private void initIntent(){
        Intent intent = getIntent();
        if(intent != null){
            String strCity = intent.getStringExtra(IntentStr.ACT_AREA_CITY_KEY);
            String StrAreaList = intent.getStringExtra(IntentStr.ACT_AREA_LIST);

            // Areas are parsed only when the city extra is present; otherwise mList keeps the
            // empty list from its initializer and the screen shows no rows.
            if(!ComUtils.isEmptyOrNull(strCity)){
                mCityPair = JSON.parseObject(strCity,Pair.class);
                mList = JSON.parseArray(StrAreaList,Pair.class);
            }

        }
    }


    private void initView(){
        mAda = new Ada_Area(mContext,mList);
        mGridView.setAdapter(mAda);
        mAda.notifyDataSetChanged();
        mGridView.setOnItemClickListener(itemOcl);
    }



    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes mList, the same list given to the adapter, so the tapped row maps
            // directly to its area.
            Pair pairArea = mList.get(position);
            Intent intent = new Intent();
            // This action string is the same one Act_CityList broadcasts when a city has no areas,
            // so one receiver gets the city and area result from both paths.
            intent.setAction("BRAOD_CITYAREACODE_UP");
            intent.putExtra(IntentStr.ACT_KJLIST_CITY_KEY,JSON.toJSONString(mCityPair));
            intent.putExtra(IntentStr.ACT_KJLIST_AREA_KEY,JSON.toJSONString(pairArea));
            sendBroadcast(intent);
            finish();
        }
    };





}
