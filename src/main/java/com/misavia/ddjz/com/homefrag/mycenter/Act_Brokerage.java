/*
 * Lists commission records page by page, with pull-to-refresh. A header pull reloads page 1, and a
 * footer pull asks for the next page. getBrokerageList posts the page number with request code
 * WHAT_1, adding user_id when company info is stored. The reply comes back through block, which
 * stops the refresh animation, parses the JSON into Result<BrokerageBean>, then replaces or
 * appends to mList and notifies the adapter. mPage is shared by request and reply: it changes
 * before the request and is stepped back when a later page fails.
 */
package com.misavia.ddjz.com.homefrag.mycenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_Brokerage;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.model.BrokerageBean;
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

import org.xutils.view.annotation.ViewInject;

public class Act_Brokerage extends BaseAct implements PullToRefreshView
        .OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener,
        NetCommCallBack.NetResp {

    /**
     * Request code that tags the list request so block can route its reply.
     */
    public static final int WHAT_1 = 1;
    private Context mContext = null;
    @ViewInject(R.id.lay_empty_list)
    private LinearLayout mEmptyView = null;
    @ViewInject(R.id.tv_empty_list)
    private TextView mEmptyTv = null;
    @ViewInject(R.id.refresh_view)
    private PullToRefreshView mPullView = null;
    @ViewInject(R.id.listview)
    private ListView mListView = null;
    /**
     * Backing list handed to the adapter by reference; it is changed in place and then announced
     * with notifyDataSetChanged.
     */
    private List<BrokerageBean> mList = new ArrayList<>();
    private Ada_Brokerage mAda = null;
    /**
     * One-based number of the page most recently requested.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initAct(R.layout.act_brokerage, this);
        initView();
    }

    private void initView() {
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);
        mPullView.setEnablePullTorefresh(true);
        mPullView.setEnablePullLoadMoreDataStatus(true);
        mAda = new Ada_Brokerage(this, mList);
        mListView.setAdapter(mAda);
        // The ListView shows this view while the adapter has no rows, for example before the first
        // reply arrives.
        mListView.setEmptyView(mEmptyView);
        mAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有佣金记录哦~");
        getBrokerageList();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The page advances before the request; if the reply fails, block steps it back so the
        // same page is asked for again.
        ++mPage;
        getBrokerageList();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // The list is not cleared here but in block on success, so old rows stay visible until the
        // new page 1 arrives.
        mPage = 1;
        getBrokerageList();
    }

    private void getBrokerageList() {
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean cib = SdfStrUtil.getComInfoBean();
        // With no stored company info, the request carries only the page parameter.
        if (!StringUtil.isNul(cib)) {
            postParams.add(new PostParam("user_id", cib.getUser_id()));
        }
        postParams.add(new PostParam("page", String.valueOf(mPage)));
        NetStrs.NetConst.getBrokerageList(this, WHAT_1, postParams);
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                if (mPullView != null) {
                    // The animation to stop is chosen from mPage at reply time; page 1 covers both
                    // the first load and a header pull.
                    if (mPage == 1) {
                        mPullView.onHeaderRefreshComplete();
                    } else {
                        mPullView.onFooterRefreshComplete();
                    }
                }
                if (!StringUtil.isEmpty(respStr)) {
                    Result<BrokerageBean> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<BrokerageBean>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_1)) {
                        List<BrokerageBean> list = rsp_1.getList();
                        if (list != null) {
                            // A successful page 1 replaces all rows. A later page that comes back
                            // empty shows the load-end toast and adds nothing, but mPage is left
                            // advanced.
                            if (mPage == 1) {
                                mList.clear();
                            } else if (list.size() == 0) {
                                MisaviaToast.show(getString(R.string.toa_load_end));
                            }
                            // For example, a page-2 reply with 10 rows is appended after the rows
                            // already shown from page 1.
                            mList.addAll(list);
                            mAda.notifyDataSetChanged();
                        }
                    } else if (mPage > 1) {
                        // Rollback on a rejected reply: if mPage is 3 and the reply fails, it goes
                        // back to 2, so the next footer pull asks for page 3 again.
                        --mPage;
                    }
                } else if (mPage > 1) {
                    --mPage;
                }
                break;
        }
    }
}
