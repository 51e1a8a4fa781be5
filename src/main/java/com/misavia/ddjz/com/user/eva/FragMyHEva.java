/*
 * Lists reviews the user has already written, fetched page by page with eva_type from mTag, which
 * defaults to "1". Paging and refresh follow the same pattern as the pending list: a header pull
 * reloads page 1, a footer pull asks for the next page, and block closes the matching indicator.
 * Each Model_MyEva in the reply is copied into an EvaModel with its open flag cleared before it is
 * added to mList. A "BRAOD_ADDEVAL_OK" broadcast reloads page 1 so a newly posted review appears.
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
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.DialogUtils;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论
 */
public class FragMyHEva extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp, MyEvaHAda.Op {
    public static final int WHAT_1 = 1;

    private Context mContext = null;
    private View mRootView = null;
    private String mTag = "1";

    private PullToRefreshView mPullView = null;// 下拉刷新布局
    private ListView mListView = null;// 订单列表
    private int mPage = 1;
    /**
     * Rows are EvaModel rather than Model_MyEva, so each row can carry the open flag that
     * MyEvaHAda receives.
     */
    private List<EvaModel> mList = new ArrayList<EvaModel>();// 订单列表数据源

    private MyEvaHAda mMyEvaAda = null;
    /**
     * "-1" means no order is selected.
     */
    private String mOpOrderNo = "-1";// 操作的订单号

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
        // Inflated once and reused; initView still runs on every view creation and reloads the
        // first page.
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

        // The adapter and the fragment share mList, so notifyDataSetChanged after changes is all
        // the adapter needs.
        mMyEvaAda = new MyEvaHAda(FragMyHEva.this, mList);
        mListView.setAdapter(mMyEvaAda);

        mListView.setEmptyView(mEmptyView);
        mMyEvaAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有已评价哦~");

        mPage = 1;
        comMyEva();
    }

    /**
     * 更新广播
     */
    private void initBroadCase() {
        // Prevents a second registration when onCreateView runs again.
        if (evalReceiver != null) {
            return;
        }
        IntentFilter mIntent = new IntentFilter();
        mIntent.addAction("BRAOD_ADDEVAL_OK");
        evalReceiver = new EvalReceiver();
        mContext.registerReceiver(evalReceiver, mIntent);
    }

    /**
     * 注销广播接收器
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that initBroadCase registered on the activity context.
        mContext.unregisterReceiver(evalReceiver);
    }

    /**
     * 填充测试数据
     */
    private void initDate() {
        // Adds ten empty rows with the open flag cleared.
        for (int i = 0; i < 10; i++) {
            EvaModel evaModel = new EvaModel();
            evaModel.setEvaOpen(false);
            mList.add(evaModel);
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The page is raised before sending; block lowers it again if the reply is empty or
        // rejected.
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
        // Nothing is sent without stored company info.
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
                    // Page 1 means the request came from a header pull or the first load; any
                    // higher page came from a footer pull.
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
                        // Page 1 clears the rows before setList appends, so a reload replaces the
                        // whole list, while later pages are appended. If a later page's reply list
                        // is null or empty, the end toast shows and setList adds nothing.
                        if (mPage == 1) {
                            mList.clear();
                        } else if (model_myEvas == null || model_myEvas.size() == 0) {
                            MisaviaToast.show(getString(R.string.toa_load_end));
                        }
                        setList(model_myEvas);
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
     * 设置数据源
     *
     * @param model_myEvas
     */
    private void setList(List<Model_MyEva> model_myEvas) {
        // A null list leaves mList and the adapter untouched.
        if (model_myEvas != null) {
            for (int i = 0; i < model_myEvas.size(); i++) {
                // Each row gets a new EvaModel with the flag closed and copies the account,
                // company info, dates, content, order number and score from the reply item.
                EvaModel evaModel = new EvaModel();
                evaModel.setEvaOpen(false);
                Model_MyEva model_myEva = model_myEvas.get(i);
                evaModel.setAcc_info(model_myEva.getAcc_info());
                evaModel.setComInfo(model_myEva.getComInfo());
                evaModel.setDate_tween(model_myEva.getDate_tween());
                evaModel.setEva_content(model_myEva.getEva_content());
                evaModel.setEva_datetime(model_myEva.getEva_datetime());
                evaModel.setOrder_no(model_myEva.getOrder_no());
                evaModel.setEva_score(model_myEva.getEva_score());
                mList.add(evaModel);
            }
            mMyEvaAda.notifyDataSetChanged();
        }
    }

    /**
     * 从列表中移除操作的订单
     */
    private void opOrderList(boolean isChange) {
        // Returns at once when no order is selected.
        if ("-1".equals(mOpOrderNo)) {
            return;
        }
        int cancelIndex = -1;
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            EvaModel orderInfoModels = mList.get(i);
            if (StringUtil.isNul(orderInfoModels)) {
                continue;
            }
        }
        if (cancelIndex != -1) {
            mList.remove(cancelIndex);
            mMyEvaAda.notifyDataSetChanged();
        }
    }

    /**
     * 评价
     */
    @Override
    public void toEva() {
        // Shows the same dialog that appears after posting a review; its button only dismisses it,
        // and no request is sent.
        DiaOp.ShowDiaEval(mContext, new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                super.onMultClick(v);
                DiaOp.dismissDia();
            }
        });
    }


    /**
     * 接收广播
     */
    class EvalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The reload runs whenever the action matches and replaces the list with the server's
            // first page.
            if (!StringUtil.isEmpty(action) && "BRAOD_ADDEVAL_OK".equals(action)) {
                mPage = 1;
                comMyEva();
            }
        }
    }
}
