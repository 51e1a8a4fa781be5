/*
 * Shows a list of evaluation entries, with an empty-state message when there are none. The entries
 * live in mList, which callers can read or replace through getmList and setmList. The adapter is
 * built once, from whatever getmList returns at the first inflation, so assigning a new list later
 * does not reach an adapter that already exists. initDataEvalMsgList appends sample rows to mList.
 */
package com.misavia.ddjz.com.homefrag.findacc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.EvalMsgAda;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.CustomListView;
import com.misavia.ddjz.com.model.rsp.model.ComIB;
import com.misavia.ddjz.com.model.rsp.model.EvaCom2Acc;

import java.util.ArrayList;
import java.util.List;

public class FragEvaMsg extends BaseFrag {

    private View mRootView = null;
    private Context mContext = null;

    private CustomListView mListView = null;
    private EvalMsgAda mAda = null;

    private List<EvaCom2Acc> mList = new ArrayList<>();

    private LinearLayout lay_empty_list = null;
    private TextView tv_empty_list = null;
    public List<EvaCom2Acc> getmList() {
        return mList;
    }

    /**
     * Only takes effect on the displayed list if called before the first onCreateView, because
     * initListView passes the list reference to the adapter just once.
     */
    public void setmList(List<EvaCom2Acc> mList) {
        this.mList = mList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The root view is inflated and wired only once; later calls return the cached view
        // unchanged.
        if(mRootView == null){
            mRootView = inflater.inflate(R.layout.fgmt_evalmsg,null);
            initView(mRootView);
        }
        return mRootView;
    }

    private void initView(View v){

        initListView();
    }

    private void initListView(){
        lay_empty_list = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
        tv_empty_list = (TextView) mRootView.findViewById(R.id.tv_empty_list);
        mListView = (CustomListView) mRootView.findViewById(R.id.listview);
        mAda = new EvalMsgAda(this,getmList());
        mListView.setAdapter(mAda);
        // When the adapter has no rows, the list view shows lay_empty_list instead, and its text
        // is set a few lines below.
        mListView.setEmptyView(lay_empty_list);
        mAda.notifyDataSetChanged();
        tv_empty_list.setText("还没有评价信息哦~");
    }

    //此为测试数据--------------------------------------------------------------------------------
    private void initDataEvalMsgList(){
        // Appends 20 identical sample entries, each with the same company name, date, score of 5
        // and content.
        for(int i=0; i<20; i++){
            EvaCom2Acc evaCom2Acc = new EvaCom2Acc();
            ComIB comIB = new ComIB();
            comIB.setUser_name("携程旅行太原分公司");
            comIB.setHead_img("");
            evaCom2Acc.setCom_info(comIB);
            evaCom2Acc.setEva_createdate("2016-11-25");
            evaCom2Acc.setEva_score("5");
            evaCom2Acc.setEva_content("服务很到位，比我们公司的专业会计还要负责，希望以后还有一起合作的机会。再次也给大家推荐一下，希望能够购买李华会计的服务哦~");
            mList.add(evaCom2Acc);
        }
    }

}
