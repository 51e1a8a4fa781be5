/*
 * One paged list of wallet records: tag "1" loads trade records and any other tag loads withdrawal
 * records. The first page is requested when the view is first built. A pull on the header reloads
 * page 1, and a pull on the footer asks for the next page. block stops the matching refresh
 * indicator and replaces or appends rows in the list it shares with BusiRecAda. If a later page
 * fails or comes back empty, mPage is stepped back so the next footer pull asks for the same page
 * again.
 */
package com.misavia.ddjz.com.user.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.model.BusnRecord;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录的一页：tag "1" 交易记录（getBusnRecords），"2" 提现记录（getCashRecords），分页加载
 */
public class FragBusiRec extends BaseFrag implements PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnFooterRefreshListener, NetCommCallBack.NetResp {
    public static final int WHAT_1 = 1;
    /**
     * Must be set through setTag before onCreateView, which uses it for the empty text and the
     * first request; "1" is the default.
     */
    private String mTag = "1";
    private View mRootView = null;
    private PullToRefreshView mPullView = null;
    /**
     * 1-based page of the request in flight; block uses it to choose header or footer completion
     * and replace or append.
     */
    private int mPage = 1;
    /**
     * The same instance is handed to the adapter, so it is changed in place and never reassigned.
     */
    private List<BusnRecord> mRecords = new ArrayList<>();
    private BusiRecAda mAda = null;

    public void setTag(String tag) {
        mTag = tag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built once; a later onCreateView returns the cached view and does not reload.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_busirec, container, false);
            mPullView = (PullToRefreshView) mRootView.findViewById(R.id.pull_refresh_view);
            mPullView.setOnHeaderRefreshListener(this);
            mPullView.setOnFooterRefreshListener(this);
            ListView listView = (ListView) mRootView.findViewById(R.id.busirec_listview);
            mAda = new BusiRecAda(getContext(), mRecords);
            listView.setAdapter(mAda);
            listView.setEmptyView(mRootView.findViewById(R.id.lay_empty_list));
            ((TextView) mRootView.findViewById(R.id.tv_empty_list)).setText("1".equals(mTag) ? "还没有交易记录哦~" : "还没有提现记录哦~");
            getRecords();
        }
        return mRootView;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Page 1 makes block clear the list before adding the reply.
        mPage = 1;
        getRecords();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Advanced before the request; block undoes it when the page fails or is empty.
        mPage++;
        getRecords();
    }

    private void getRecords() {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
            // The server receives the page number as text.
            postParams.add(new PostParam("page", mPage + ""));
            if ("1".equals(mTag)) {
                NetStrs.NetConst.getBusnRecords(this, WHAT_1, postParams);
            } else {
                NetStrs.NetConst.getCashRecords(this, WHAT_1, postParams);
            }
        }
    }

    @Override
    public void block(int what, String respStr) {
        if (what != WHAT_1) {
            return;
        }
        // The first load also counts as page 1, so it completes the header indicator.
        if (mPage == 1) {
            mPullView.onHeaderRefreshComplete();
        } else {
            mPullView.onFooterRefreshComplete();
        }
        if (!StringUtil.isEmpty(respStr)) {
            Result<BusnRecord> rsp = JSON.parseObject(respStr, new TypeReference<Result<BusnRecord>>() {
            });
            if (NetStrs.checkResp(getContext(), rsp)) {
                // A missing list counts as an empty page.
                List<BusnRecord> list = rsp.getList() == null ? new ArrayList<BusnRecord>() : rsp.getList();
                if (mPage == 1) {
                    mRecords.clear();
                } else if (list.isEmpty()) {
                    mPage--;
                    MisaviaToast.show(getString(R.string.toa_load_end));
                }
                mRecords.addAll(list);
                mAda.notifyDataSetChanged();
            } else if (mPage > 1) {
                mPage--;
            }
        } else if (mPage > 1) {
            mPage--;
        }
    }
}
