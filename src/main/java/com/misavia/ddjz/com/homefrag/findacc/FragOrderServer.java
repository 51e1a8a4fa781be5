/*
 * Shows a list of served companies, with an empty-state message and two line rows that are hidden
 * when the list is empty. The entries live in mList, which setmList can replace. On the first
 * inflation initListView reads the list once, both to set the line rows' visibility and to build
 * the adapter, so later changes to the list do not update the line rows. initDataServedList
 * appends sample entries.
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
import com.misavia.ddjz.com.adapter.OrderServAda;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.CustomListView;
import com.misavia.ddjz.com.model.rsp.model.ComWthOd;

import java.util.ArrayList;
import java.util.List;

public class FragOrderServer extends BaseFrag {

    private View mRootView = null;
    private Context mContext = null;

    private LinearLayout lay_line_a,lay_line_b;

    private CustomListView mListView = null;
    private OrderServAda mAda = null;

    private List<ComWthOd> mList = new ArrayList<>();

    private LinearLayout lay_empty_list = null;
    private TextView tv_empty_list = null;
    public List<ComWthOd> getmList() {
        return mList;
    }

    public void setmList(List<ComWthOd> mList) {
        // Only takes effect on what is shown if called before the first onCreateView, since
        // initListView reads the list just once.
        this.mList = mList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The root view is inflated and wired only on the first call; later calls return the
        // cached view unchanged.
        if(mRootView == null){
            mRootView = inflater.inflate(R.layout.fgmt_orderserver,null);
            initView(mRootView);
        }
        return mRootView;
    }

    private void initView(View v){

        initListView();
    }

    private void initListView(){
        lay_line_a = (LinearLayout) mRootView.findViewById(R.id.lay_line_a);
        lay_line_b = (LinearLayout) mRootView.findViewById(R.id.lay_line_b);
        // Visibility is decided once, from the list size at first inflation: an empty list hides
        // both line rows, and one or more entries shows them.
        if(getmList().size() <= 0){
            lay_line_a.setVisibility(View.GONE);
            lay_line_b.setVisibility(View.GONE);
        }else{
            lay_line_a.setVisibility(View.VISIBLE);
            lay_line_b.setVisibility(View.VISIBLE);
        }

        lay_empty_list = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
        tv_empty_list = (TextView) mRootView.findViewById(R.id.tv_empty_list);
        mListView = (CustomListView) mRootView.findViewById(R.id.listview);
        mAda = new OrderServAda(this,getmList());
        mListView.setAdapter(mAda);
        // When the adapter has no rows, the list view shows lay_empty_list, whose message is set
        // just after.
        mListView.setEmptyView(lay_empty_list);
        mAda.notifyDataSetChanged();
        tv_empty_list.setText("还没有已服务企业哦~");
    }
    //此为测试数据--------------------------------------------------------------------------------
    private void initDataServedList(){
        // Appends 20 sample entries that have only a user name set.
        for(int i=0; i<20; i++){
            ComWthOd comWthOd = new ComWthOd();
            comWthOd.setUser_name("示例科技集团");
            mList.add(comWthOd);
        }
    }
}
