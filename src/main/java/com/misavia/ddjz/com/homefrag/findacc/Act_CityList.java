/*
 * Lets the user choose a city and, when the server has areas for it, hands off to the area picker.
 * onCreate requests the city list (WHAT_1) with the search box text. block turns the reply into
 * SortModel rows grouped by the first pinyin letter, sorts them and refreshes the adapter. Tapping
 * a city stores it in mCityPair and requests its areas (WHAT_2). A non-empty reply opens
 * Act_AreaList; an empty one broadcasts the city with a no-area marker, and the screen finishes in
 * both cases.
 */
package com.misavia.ddjz.com.homefrag.findacc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.SortAdapter;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.model.SortModel;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.citysidebar.ClearEditText;
import com.misavia.ddjz.com.util.citysidebar.PinyinComparator;
import com.misavia.ddjz.com.util.citysidebar.PinyinUtils;
import com.misavia.ddjz.com.util.citysidebar.TitleItemDecoration;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.xp.wavesidebar.WaveSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Replies to requests made with this activity as the callback arrive in block, keyed by the what
 * code passed with each request.
 */
public class Act_CityList extends BaseAct implements NetCommCallBack.NetResp{
    @ViewInject(R.id.edt_search_city)
    private EditText edt_search_city;
    @ViewInject(R.id.tv_search_city)
    private TextView tv_search_city;

    @ViewInject(R.id.tv_current_loc)
    private TextView tv_current_loc;

    private WaveSideBar mSideBar;
    private Context mContext = null;
    /**显示数据列表的mRecyclerView*/
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    /**用来输入要搜索的首字母的*/
    private ClearEditText mClearEditText;
    /**数据源的定义*/
    private List<SortModel> mDateList = new ArrayList<>();
    private SortAdapter mAdapter;
    /**这个是对根据拼音的进行排序的比较器*/
    private PinyinComparator mComparator;

    /**
     * City from the last tap; block forwards it with the WHAT_2 result, so the tap handler sets it
     * before calling getAreaList.
     */
    private Pair mCityPair = null;

    /**
     * Request codes passed to each request and switched on in block: WHAT_1 for the city list,
     * WHAT_2 for one city's areas.
     */
    public static final int WHAT_1 = 1;
    public static final int WHAT_2 = 2;


    private TitleItemDecoration mDecoration;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initAct(R.layout.act_city_list,this);
        initIntent();
        // initView creates mAdapter and mComparator, which block needs when the city list reply
        // arrives, so it runs before getCityList.
        initView();
        getCityList();
    }

    private void initIntent(){
        Intent intent = getIntent();
        if(intent!=null){
            String str = intent.getStringExtra(IntentStr.ACT_CITY_LOCINFO);
            if(!ComUtils.isEmptyOrNull(str)) {
                tv_current_loc.setText("当前位置：" + str);
            }
        }
    }

    private void initView(){
        mComparator = new PinyinComparator();
        mSideBar = (WaveSideBar) findViewById(R.id.sideBar);
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                //该字母首次出现的位置
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                // A result of -1 is treated as no row for that letter, and the list is left where
                // it is.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        manager = new LinearLayoutManager(this);
        //设置RecyclerView管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new SortAdapter(this, mDateList);
        mRecyclerView.setAdapter(mAdapter);
        mDecoration = new TitleItemDecoration(this,mDateList);
        mRecyclerView.addItemDecoration(mDecoration);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL));
        mAdapter.setOnItemClickListener(itemOcl);

        /**搜索框的编辑*/
        mClearEditText = (ClearEditText)findViewById(R.id.filter_edit);
        // The pinyin filter box is hidden; the visible search path is edt_search_city plus
        // tv_search_city, which asks the server for a new city list.
        mClearEditText.setVisibility(View.GONE);
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        tv_search_city.setOnClickListener(ocl);
    }


    private View.OnClickListener ocl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
               case R.id.tv_search_city:
                   getCityList();
                   break;
            }
        }
    };

    /**为RecyclerView 填充数据*/
    private List<SortModel> filledData(String [] date){
        List<SortModel> mSortList = new ArrayList<>();

        // Each name becomes a row whose group letter is the first character of its pinyin,
        // uppercased.
        for(int i=0; i<date.length; i++){
            SortModel sortModel = new SortModel();
            sortModel.setName(date[i]);
            //汉字转换成拼音，取首字母
            String sortString = PinyinUtils.getPingYin(date[i]).substring(0,1).toUpperCase();
            // Only a single letter A-Z is kept as the group; a digit or symbol, for example, falls
            // into the "#" group.
            if(sortString.matches("[A-Z]")){//判断获取到的字符是否为字母
                sortModel.setLetters(sortString.toUpperCase());
            }else{
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * Groups names the same way as the array version and also copies code and addition from each
     * Pair; a Pair with an empty or null name is skipped, so it never becomes a row.
     */
    private List<SortModel> filledData(List<Pair> list){
        List<SortModel> mSortList = new ArrayList<>();
        for(int i=0; i<list.size(); i++){
            Pair pair = list.get(i);
            SortModel sortModel = new SortModel();
            sortModel.setCode(pair.getCode());
            sortModel.setAddtion(pair.getAddition());
            if(!ComUtils.isEmptyOrNull(pair.getName())){
                sortModel.setName(pair.getName());
                // For a name whose pinyin is "beijing", substring(0,1) gives "b" and toUpperCase
                // makes it "B".
                String sortString = PinyinUtils.getPingYin(sortModel.getName()).substring(0,1).toUpperCase();
                if(sortString.matches("[A-Z]")){//判断获取到的字符是否为字母
                    sortModel.setLetters(sortString.toUpperCase());
                }else{
                    sortModel.setLetters("#");
                }
                mSortList.add(sortModel);
            }
        }
        return  mSortList;
    }

    /**根据输入的内容来过滤出新的数据源，在匹配中可能搜索到多个相似的值*/
    private void filterData (String filterStr) {
        List<SortModel> filterDateList = new ArrayList<>();

        // An empty filter rebuilds the rows from the R.array.date string resource, not from the
        // last server reply.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = filledData(getResources().getStringArray(R.array.date));
        } else {
            filterDateList.clear();
            for (SortModel sortModel : mDateList) {
                String name = sortModel.getName();
                // A row matches if the filter text occurs anywhere in the name, or if the name's
                // pinyin initials start with it as given, lowercased or uppercased; e.g. "bj"
                // matches initials "BJ" through the lowercase check.
                if (name.indexOf(filterStr.toString()) != -1 ||
                        PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        //不区分大小写
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, mComparator);
        // The filter reads from mDateList and then replaces it, so each non-empty filter narrows
        // the current rows: deleting characters does not bring back rows removed by a longer
        // filter, and only an empty filter rebuilds the list.
        mDateList.clear();
        mDateList.addAll(filterDateList);
        mAdapter.notifyDataSetChanged();// 刷新列表
    }

    private void getCityList(){
        // The trimmed search text is always sent as search_key, even when the box is blank.
        String searchKey = edt_search_city.getText().toString().trim();
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("search_key",searchKey));
        NetStrs.NetConst.getCityList(this,WHAT_1,postParams);
    }

    private void getAreaList(String mCityCode){
        List<PostParam> postParams = new ArrayList<>();
        // city_code is added only when the code is non-empty; otherwise the area request goes out
        // with no parameters.
        if(!ComUtils.isEmptyOrNull(mCityCode)) {
            postParams.add(new PostParam("city_code", mCityCode));
        }
        NetStrs.NetConst.getAreaList(this,WHAT_2,postParams);
    }

    private  SortAdapter.OnItemClickListener itemOcl = new SortAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // position indexes mDateList, the list the adapter renders, so it matches the tapped
            // row after any sort or filter.
            SortModel sortModel = mDateList.get(position);
            if(sortModel!= null){
                // A fresh Pair is built from the row so that the code, name and addition from the
                // server reply go on to the area step.
                mCityPair = new Pair();
                mCityPair.setCode(sortModel.getCode());
                mCityPair.setName(sortModel.getName());
                mCityPair.setAddition(sortModel.getAddtion());
                getAreaList(sortModel.getCode());
            }
        }
    };


    @Override
    public void block(int what, String respStr) {
        switch (what){
            case WHAT_1:
                if(!StringUtil.isEmpty(respStr)) {
                    Result<Pair> rsp_1 = JSON.parseObject(respStr,new TypeReference<Result<Pair>>(){});
                    if(NetStrs.checkResp(mContext,rsp_1)){
                        List<Pair> list = rsp_1.getList();
                        // A null list keeps the current rows; a non-null one, even if empty,
                        // replaces them and is sorted by pinyin before the refresh.
                        if(list!=null) {
                            mDateList.clear();
                            mDateList.addAll(filledData(list));
                            Collections.sort(mDateList, mComparator);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            break;
            case WHAT_2:
                if(!StringUtil.isEmpty(respStr)) {
                    Result<Pair> rsp_2 = JSON.parseObject(respStr,new TypeReference<Result<Pair>>(){});
                    if(NetStrs.checkResp(mContext,rsp_2)){
                        List<Pair> list = rsp_2.getList();
                        // A city with at least one area goes on to the area picker, which makes
                        // the final broadcast after the user picks an area.
                        if(list!=null && list.size() > 0){
                            Intent intent = new Intent(mContext,Act_AreaList.class);
                            intent.putExtra(IntentStr.ACT_AREA_CITY_KEY,JSON.toJSONString(mCityPair));
                            intent.putExtra(IntentStr.ACT_AREA_LIST,JSON.toJSONString(list));
                            startActivity(intent);
                            // Finishing here takes this screen off the back stack, so going back
                            // from the area picker skips it.
                            finish();
                        }else{
                            // No areas: this broadcasts the chosen city with the fixed no-area
                            // marker under the area key, using the same action Act_AreaList uses.
                            Intent intent = new Intent();
                            intent.setAction("BRAOD_CITYAREACODE_UP");
                            intent.putExtra(IntentStr.ACT_KJLIST_CITY_KEY,JSON.toJSONString(mCityPair));
                            intent.putExtra(IntentStr.ACT_KJLIST_AREA_KEY, IntentStr.ACT_KJLIST_AREA_KEY_NO);
                            sendBroadcast(intent);
                            finish();
                        }
                    }
                }
                break;
        }
    }
}
