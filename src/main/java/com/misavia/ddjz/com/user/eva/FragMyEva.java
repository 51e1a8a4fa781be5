/*
 * Lists the user's orders still waiting for a review, loaded page by page from the server with
 * eva_type taken from mTag. A header pull resets to page 1 and a footer pull asks for the next
 * page. block closes the matching refresh indicator, then replaces or extends mMyEvaList and
 * refreshes MyEvaAda. Tapping a row opens Act_AddEva with the order as JSON, and a receiver for
 * "BRAOD_ADDEVAL_OK" reloads page 1 after a review is posted.
 */
package com.misavia.ddjz.com.user.eva;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.Model_MyEva;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.util.DialogUtils;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 未评价列表
 */
public class FragMyEva extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp, MyEvaAda.Op {
    public static final int WHAT_1 = 1;

    private Context mContext = null;
    private View mRootView = null;
    /**
     * Sent as eva_type; Act_MyEva sets it to "0".
     */
    private String mTag = "0";

    private PullToRefreshView mPullView = null;// 下拉刷新布局
    private ListView mListView = null;// 订单列表
    /**
     * Last page requested, starting at 1; it is raised before a footer request and lowered back
     * when that request yields nothing, so the next pull asks for the same page again.
     */
    private int mPage = 1;
    private List<Model_MyEva> mMyEvaList = new ArrayList<Model_MyEva>();// 订单列表数据源

    private MyEvaAda mMyEvaAda = null;
    /**
     * "-1" marks that no order is being operated on.
     */
    private String mOrderNo = "-1";// 操作的订单号

    private DialogUtils mDialogUtils = null;// 加载对话框

    private LinearLayout mEmptyView = null;// 空布局
    private TextView mEmptyTv = null;// 空布局提示文字

    private EvalReceiver evalReceiver = null;


    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is inflated once and reused if the fragment's view is created again, but
        // initView still runs each time and reloads page 1.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_eva, null);
        }
        mContext = getActivity();
        initView();
        initBroadCase();
        return mRootView;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mPullView = (PullToRefreshView) mRootView.findViewById(R.id.pull_refresh_view);
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);
        mPullView.setEnablePullTorefresh(true);
        mPullView.setEnablePullLoadMoreDataStatus(true);

        mListView = (ListView) mRootView.findViewById(R.id.orderlistview);
        mEmptyView = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
        mEmptyTv = (TextView) mRootView.findViewById(R.id.tv_empty_list);

        // The adapter holds the same list instance that block fills, so notifyDataSetChanged is
        // enough after edits.
        mMyEvaAda = new MyEvaAda(FragMyEva.this, mMyEvaList);
        mListView.setAdapter(mMyEvaAda);

        // The empty layout shows in place of the list while mMyEvaList has no rows.
        mListView.setEmptyView(mEmptyView);
        mMyEvaAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有未评价哦~");

        mPage = 1;
        comMyEva();
    }

    /**
     * 更新广播
     */
    private void initBroadCase() {
        // This guard keeps the receiver from being registered twice when onCreateView runs more
        // than once.
        if (evalReceiver != null) {
            return;
        }
        IntentFilter mIntent = new IntentFilter();
        mIntent.addAction("BRAOD_ADDEVAL_OK");
        evalReceiver = new EvalReceiver();
        // Registered on the activity context; onDestroy unregisters it from the same context.
        mContext.registerReceiver(evalReceiver, mIntent);
    }

    /**
     * 注销广播接收器
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(evalReceiver);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        mPage++;
        comMyEva();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        mPage = 1;
        comMyEva();
    }

    /**
     * 订单列表加载数据
     */
    private void comMyEva() {
        // No request is sent without stored company info, and mPage keeps whatever value the
        // caller set.
        ComInfoBean mInfoBean = SdfStrUtil.getComInfoBean();
        if (mInfoBean != null) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("unit_no", mInfoBean.getUnit_no()));
            postParams.add(new PostParam("eva_type", mTag));
            postParams.add(new PostParam("page", "" + mPage));
            NetStrs.NetConst.comMyEva(this, WHAT_1, postParams);
        }
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                if (mPullView != null) {
                    // mPage shows which pull started the request: page 1 means a header pull or
                    // the initial load, and a higher page means a footer pull.
                    if (mPage == 1) {
                        mPullView.onHeaderRefreshComplete();
                    } else {
                        mPullView.onFooterRefreshComplete();
                    }
                }
                if (!StringUtil.isEmpty(respStr)) {
                    Result<Model_MyEva> resp = JSON.parseObject(respStr, new TypeReference<Result<Model_MyEva>>() {
                    });
                    if (NetStrs.checkResp(getContext(), resp)) {
                        List<Model_MyEva> model_myEvas = resp.getList();
                        // Page 1 replaces the rows and later pages are appended. For example, on
                        // page 2 a footer pull sets mPage to 3; an empty reply shows the end toast
                        // and sets mPage back to 2.
                        if (mPage == 1) {
                            mMyEvaList.clear();
                        } else if (model_myEvas.size() == 0) {
                            MisaviaToast.show(getString(R.string.toa_load_end));
                            mPage--;
                        }
                        mMyEvaList.addAll(model_myEvas);
                        mMyEvaAda.notifyDataSetChanged();
                    } else if (mPage > 1) {
                        mPage--;
                    }
                } else if (mPage > 1) {
                    mPage--;
                }
                break;
        }
    }

    /**
     * 从列表中移除操作的订单
     */
    private void opOrderList(boolean isChange) {
        // Returns at once when no order is selected.
        if ("-1".equals(mOrderNo)) {
            return;
        }
        int cancelIndex = -1;
        int size = mMyEvaList.size();
        // Linear search for the first row whose order number equals mOrderNo, skipping null rows;
        // only that one row is removed.
        for (int i = 0; i < size; i++) {
            Model_MyEva orderInfoModels = mMyEvaList.get(i);
            if (StringUtil.isNul(orderInfoModels)) {
                continue;
            }
            if (mOrderNo.equals(orderInfoModels.getOrder_no())) {
                cancelIndex = i;
                break;
            }
        }
        if (cancelIndex != -1) {
            mMyEvaList.remove(cancelIndex);
            mMyEvaAda.notifyDataSetChanged();
        }
    }

    /**
     * 评价
     *
     * @param model_eva
     */
    @Override
    public void toEva(Model_MyEva model_eva) {
        Intent mIntent = new Intent(getActivity(), Act_AddEva.class);
        // The key and the JSON form must match what Act_AddEva.initView reads.
        mIntent.putExtra("ORDER2COM_ORDELIST_EVAL", JSON.toJSONString(model_eva));
        startActivity(mIntent);
    }


    /**
     * 接收广播
     */
    class EvalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each matching broadcast restarts from page 1, so the list is rebuilt from the
            // server's first page.
            if (!StringUtil.isEmpty(action) && "BRAOD_ADDEVAL_OK".equals(action)) {
                mPage = 1;
                comMyEva();
            }
        }
    }
}
