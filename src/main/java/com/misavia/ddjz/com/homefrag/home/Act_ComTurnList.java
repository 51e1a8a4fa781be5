/*
 * Shows a paged, pull-to-refresh list of company transfer listings in one of two modes, chosen
 * once from the launching intent: the public list (mode 0) or the user's own postings (mode 1).
 * Pull-down resets the page to 1 and pull-up advances it, and both then call getComTurnList. Its
 * response arrives in block, which stops the matching refresh indicator, replaces or appends rows,
 * and rolls the page back when the request fails. A receiver registered in onCreate and
 * unregistered in onDestroy reloads page 1 when an update broadcast arrives, and tapping a row
 * opens the detail screen with that row as JSON.
 */
package com.misavia.ddjz.com.homefrag.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_ComTurn;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ComTurnBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_ComTurnList extends BaseAct implements PullToRefreshView.OnFooterRefreshListener,PullToRefreshView.OnHeaderRefreshListener,NetCommCallBack.NetResp{

    /**
     * Request code passed with the network call and matched in block to route the response.
     */
    public static final int WHAT_1 = 1;

    @ViewInject(R.id.refresh_view)
    private PullToRefreshView mPullView;
    @ViewInject(R.id.listview)
    private ListView mListView;
    @ViewInject(R.id.img_add)
    private ImageView mToolBarImgAdd;
    @ViewInject(R.id.tv_title_name)
    private TextView mToolBarTitle;

    private Context mContext = null;

    @ViewInject(R.id.lay_empty_list)
    private LinearLayout mEmptyView = null;
    @ViewInject(R.id.tv_empty_list)
    private TextView mEmptyTv = null;

    private Ada_ComTurn mAda;
    /**
     * The adapter is built over this same instance, so it is changed only in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<ComTurnBean> mList = new ArrayList<>();
    // 当前页码
    private int mPage = 1;
    /**
     * Kept in a field so onDestroy can unregister the same instance that initBroadCase registered.
     */
    private UpListReceiver upListReceiver = null;

    /**
     * 启动标识
     * 0:首页入口
     * 1:我的发布入口
     */
    private int mAct_flg = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initAct(R.layout.act_com_turn_list, this);
        initBroadCase();
        // initIntent must run before initView, because the title, the add button's visibility and
        // the request's turn_flg all read mAct_flg.
        initIntent();
        initView();
    }

    private void initBroadCase() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BRAOD_TURNLIST_UPDATE");
        upListReceiver = new UpListReceiver();
        registerReceiver(upListReceiver, intentFilter);
    }

    private void initIntent() {
        Intent intent = this.getIntent();
        if(intent!=null){
            String listFlg = intent.getStringExtra(IntentStr.ACT_COMTURN_LIST_KEY);
            // Only the home value selects mode 0; any other value, including a missing extra,
            // selects mode 1, the my-postings mode.
            if(IntentStr.ACT_COMTURN_LIST_V_HOME.equals(listFlg)){
                mAct_flg = 0;
            }else{
                mAct_flg = 1;
            }
        }
    }

    private void initView() {

        switch (mAct_flg) {
            case 0:
                mToolBarTitle.setText("卖公司");
                mToolBarImgAdd.setVisibility(View.VISIBLE);

                break;
            case 1:
                mToolBarTitle.setText("我的发布");
                mToolBarImgAdd.setVisibility(View.GONE);
                break;
        }

        // The listener is attached in both modes, but in mode 1 the button is gone and cannot be
        // tapped.
        mToolBarImgAdd.setOnClickListener(ocl);

        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);
        mPullView.setEnablePullTorefresh(true);
        mPullView.setEnablePullLoadMoreDataStatus(true);//默认为可以加载更多
        mAda = new Ada_ComTurn(this, mList);
        mListView.setAdapter(mAda);
        // The ListView shows the empty layout whenever mList has no rows, including before the
        // first response arrives.
        mListView.setEmptyView(mEmptyView);
        mListView.setOnItemClickListener(itemOcl);
        mAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有转让公司哦~");
        getComTurnList();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The page advances before the request is sent. If the request fails, block undoes the
        // step: a failed pull-up for page 3 leaves mPage at 2, so the next pull asks for page 3
        // again.
        mPage++;
        // 请求服务器
        getComTurnList();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        mPage = 1;
        // 请求服务器
        getComTurnList();
    }

    /**
     * 获取转让公司列表
     */
    private void getComTurnList () {
        List<PostParam> postParams = new ArrayList<PostParam>();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        // user_id is added only when stored company info exists; without it the request is still
        // sent.
        if(!StringUtil.isNul(comInfo)) {
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        }
        // turn_flg tells the server which list to return: 01 in home mode, 02 in my-postings mode.
        if(mAct_flg==0){
            postParams.add(new PostParam("turn_flg", "01"));
        } else {
            postParams.add(new PostParam("turn_flg", "02"));
        }
        postParams.add(new PostParam("page", String.valueOf(mPage)));
        NetStrs.NetConst.getComTurnList(this, WHAT_1, postParams);
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                if (mPullView != null) {
                    // The page number decides which indicator to stop. Page 1 means a header
                    // refresh, which also covers a broadcast reload where nobody pulled; any
                    // higher page means a footer load.
                    if (mPage == 1) {
                        mPullView.onHeaderRefreshComplete();
                    } else {
                        mPullView.onFooterRefreshComplete();
                    }
                }
                if(!StringUtil.isEmpty(respStr)){
                    Result<ComTurnBean> rsp = JSON.parseObject(respStr, new TypeReference<Result<ComTurnBean>>() {});
                    if(NetStrs.checkResp(mContext, rsp)){
                        List<ComTurnBean> list = rsp.getList();
                        // Page 1 replaces all rows, and later pages append. An empty later page
                        // only shows the end-of-list toast, and mPage is not rolled back in that
                        // case.
                        if(mPage== 1) {
                            mList.clear();
                        } else {
                            if(list.size()==0) {
                                MisaviaToast.show(getString(R.string.toa_load_end));
                            }
                        }
                        mList.addAll(list);
                        mAda.notifyDataSetChanged();
                    } else if (mPage > 1) {
                        mPage--;
                    }
                } else if (mPage > 1) {
                    mPage--;
                }
                break;

            default:
                break;
        }
    }

    private View.OnClickListener ocl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_add:
                    // 判断是否登录
                    ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
                    // Adding a listing needs stored company info; without it the tap only shows a
                    // toast.
                    if (StringUtil.isNul(comInfo)) {
                        MisaviaToast.show("未登录");
                    } else {
                        Intent intent = new Intent(mContext, Act_ComTurnAdd.class);
                        // Opens the add screen in add mode rather than edit mode.
                        intent.putExtra(IntentStr.ACT_COMTURN_ADD_KEY, IntentStr.ACT_COMTURN_ADD_V_ADD);
                        startActivity(intent);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The click position is used directly as the index into mList.
            ComTurnBean bean = mList.get(position);
            if(bean!=null) {
                Intent intent = new Intent(mContext, Act_ComTurnDetail.class);
                // The entry mode is passed on so the detail screen knows which list opened it, and
                // the row itself travels as a JSON string.
                if(mAct_flg == 0) {
                    intent.putExtra(IntentStr.ACT_COMTURN_LIST_KEY, IntentStr.ACT_COMTURN_LIST_V_HOME);
                } else {
                    intent.putExtra(IntentStr.ACT_COMTURN_LIST_KEY, IntentStr.ACT_COMTURN_LIST_V_MY);
                }

                intent.putExtra(IntentStr.ACT_COMTURN_KEY, JSON.toJSONString(bean));
                startActivity(intent);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBroadCase; leaving it out would keep the receiver
        // registered after the screen is gone.
        unregisterReceiver(upListReceiver);
    }

    /**
     * 通知更新广播监听
     */
    class UpListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStr = intent.getAction();
            if(!StringUtil.isEmpty(actionStr)){
                if("BRAOD_TURNLIST_UPDATE".equals(actionStr)){
                    // Reloads from page 1, so the response replaces the list.
                    mPage = 1;
                    getComTurnList();
                }
            }
        }
    }
}
