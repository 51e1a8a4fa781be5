/*
 * Paged list of the user's service orders, with pull-to-refresh and per-row delete and share
 * actions that adapter rows call through the ServerOp interface. Request code WHAT_1 loads a page
 * of orders, and WHAT_2 deletes one. To delete, doDel records the order number in mOpOrderNo and
 * asks for confirmation; on confirm, delServerOrder posts the request. A successful WHAT_2 reply
 * makes opOrderList remove the matching row locally instead of reloading. Sharing passes the row's
 * ShareInfo to ComUtils.doUMShare, and onActivityResult forwards results to UMShareAPI so the
 * share or authorisation flow can finish.
 */
package com.misavia.ddjz.com.homefrag.mycenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_MyServer;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.MyServerBean;
import com.misavia.ddjz.com.model.ShareInfo;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_MyServer extends BaseAct implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp, Ada_MyServer.ServerOp {

    /**
     * Request codes that block uses to tell a page-load reply (WHAT_1) from a delete reply
     * (WHAT_2).
     */
    public static final int WHAT_1 = 1;
    public static final int WHAT_2 = 2;
    private Context mContext = null;
    @ViewInject(R.id.pull_refresh_view)
    private PullToRefreshView mPullView = null;
    @ViewInject(R.id.listview_server)
    private ListView mListView = null;
    @ViewInject(R.id.lay_empty_list)
    private LinearLayout mEmptyView = null;
    @ViewInject(R.id.tv_empty_list)
    private TextView mEmptyTv = null;
    /**
     * One-based number of the page most recently requested; a header pull resets it to 1 and a
     * footer pull adds 1.
     */
    private int mPage = 1;
    private List<MyServerBean> mList = new ArrayList<>();
    private Ada_MyServer mAda = null;
    /**
     * "-1" means no order has been picked yet. Only doDel assigns it, so afterwards it keeps the
     * last order picked for deletion.
     */
    private String mOpOrderNo = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initAct(R.layout.act_my_server, this);
        initView();
    }

    private void initView() {
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);
        mPullView.setEnablePullTorefresh(true);
        mPullView.setEnablePullLoadMoreDataStatus(true);
        mAda = new Ada_MyServer(mContext, mList);
        mListView.setAdapter(mAda);
        mListView.setEmptyView(mEmptyView);
        mAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有服务订单哦~");
        getServerList();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        mPage += 1;
        getServerList();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        mPage = 1;
        getServerList();
    }

    /**
     * Finds the first row whose order_no equals mOpOrderNo and removes it; null rows are skipped.
     * For example, with rows A, B, C and mOpOrderNo equal to B's number, pos becomes 1, B is
     * removed and the adapter is notified. With no match the list is left untouched.
     */
    private void opOrderList(boolean del) {
        if ("-1".equals(mOpOrderNo)) {
            return;
        }
        int size = mList.size();
        int pos = -1;
        MyServerBean tmpb = null;
        for (int i = 0; i < size; i++) {
            tmpb = mList.get(i);
            if (!StringUtil.isNul(tmpb)) {
                if (mOpOrderNo.equals(tmpb.getOrder_no())) {
                    pos = i;
                    break;
                }
            }
        }
        if (pos != -1) {
            mList.remove(pos);
            mAda.notifyDataSetChanged();
        }
    }

    @Override
    public void doDel(final String orderId) {
        // The order number is stored before the dialog opens, so the delete reply can later find
        // the row to remove.
        mOpOrderNo = orderId;
        DiaOp.showDialogDelOrder(mContext, new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                super.onMultClick(v);
                // The dialog is closed before the request is sent, and the row stays until the
                // server confirms.
                DiaOp.dismissDia();
                delServerOrder(orderId);
            }
        });
    }

    @Override
    public void doShare(String orderId, MyServerBean myServerBean) {
        // A null row is ignored; its ShareInfo is passed on as it is.
        if (myServerBean != null) {
            ShareInfo shareInfo = myServerBean.getShareInfo();
            ComUtils.doUMShare(mContext, shareInfo);
        }
    }

    /**
     * 分享或者授权回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void getServerList() {
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean cib = SdfStrUtil.getComInfoBean();
        if (cib != null) {
            postParams.add(new PostParam("user_id", cib.getUser_id()));
        }
        // The page goes out as a decimal string, for example "2" for the second page.
        postParams.add(new PostParam("page", "" + mPage));
        NetStrs.NetConst.getServerList(this, WHAT_1, postParams);
    }

    private void delServerOrder(String orderId) {
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean cib = SdfStrUtil.getComInfoBean();
        if (cib != null) {
            postParams.add(new PostParam("user_id", cib.getUser_id()));
        }
        // The order number is sent as order_no together with the optional user_id.
        postParams.add(new PostParam("order_no", orderId));
        NetStrs.NetConst.delServerOrder(this, WHAT_2, postParams);
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                if (mPullView != null) {
                    // Page 1 at reply time means a first load or a header pull, so the header
                    // animation is stopped; otherwise the footer one is.
                    if (mPage == 1) {
                        mPullView.onHeaderRefreshComplete();
                    } else {
                        mPullView.onFooterRefreshComplete();
                    }
                }
                // This becomes true once checkResp accepts the reply, even if the list inside is
                // null, so only rejected or empty replies roll the page back.
                boolean loaded = false;
                if (!StringUtil.isEmpty(respStr)) {
                    Result<MyServerBean> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<MyServerBean>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_1)) {
                        loaded = true;
                        List<MyServerBean> list = rsp_1.getList();
                        if (list != null) {
                            // Page 1 replaces all rows. A later empty page shows the load-end
                            // toast and appends nothing, while mPage stays advanced.
                            if (mPage == 1) {
                                mList.clear();
                            } else {
                                if (list.size() == 0) {
                                    MisaviaToast.show(getString(R.string.toa_load_end));
                                }
                            }
                            mList.addAll(list);
                            mAda.notifyDataSetChanged();
                        }
                    }
                }
                // A failed later page is requested again on the next footer pull.
                if (!loaded && mPage > 1) {
                    mPage -= 1;
                }
                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp_2 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    // The local row is removed only after a successful delete reply; on failure
                    // the list stays as it was.
                    if (NetStrs.checkResp(mContext, rsp_2)) {
                        opOrderList(true);
                    }
                }
                break;
        }
    }
}
