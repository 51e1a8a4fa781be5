/*
 * Shows a paged list of invitation records for the saved user, fetched from the server and
 * displayed through Ada_InvitCode. onCreateView sets up pull-to-refresh and loads page 1. A header
 * pull resets mPage to 1 and a footer pull advances it, and both call getInviteCodeList. The
 * server reply arrives in block, which stops the matching refresh indicator, then replaces or
 * extends mList and rolls mPage back when a later page brings nothing. mTag chooses which side of
 * the invitation is listed, so it should be set before the view is created.
 */
package com.misavia.ddjz.com.homefrag.mycenter;

import android.content.Context;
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
import com.misavia.ddjz.com.adapter.Ada_InvitCode;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.InvitCodeBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.ArrayList;
import java.util.List;

public class FragInvitCode extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView
        .OnHeaderRefreshListener, NetCommCallBack.NetResp {

    /**
     * Request code sent with the list request; block matches it to route the reply.
     */
    public static final int WHAT_1 = 1;

    private Context mContext = null;
    private View mRootView = null;
    private PullToRefreshView mPullView = null;
    private ListView mListView = null;
    /**
     * Page last requested. It starts at 1, the refresh listeners move it, and block rolls it back
     * when a later page is empty or fails.
     */
    private int mPage = 1;
    private List<InvitCodeBean> mList = new ArrayList<>();
    private Ada_InvitCode mAda = null;
    private LinearLayout mEmptyView = null;
    private TextView mEmptyTv = null;
    /**
     * Sent as invite_flg. "01" also picks the empty-list text for people who invited the user, and
     * any other value picks the text for people the user invited.
     */
    private String mTag = "01";

    public void setTag(String tag) {
        mTag = tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and kept, so a recreated view reuses it. initView still
        // runs on every call and reloads page 1.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_eva, null);
        }
        mContext = getActivity();
        initView();
        return mRootView;
    }

    private void initView() {
        mPullView = (PullToRefreshView) mRootView.findViewById(R.id.pull_refresh_view);
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);
        mPullView.setEnablePullTorefresh(true);
        mPullView.setEnablePullLoadMoreDataStatus(true);
        mListView = (ListView) mRootView.findViewById(R.id.orderlistview);
        mEmptyView = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
        mEmptyTv = (TextView) mRootView.findViewById(R.id.tv_empty_list);
        mAda = new Ada_InvitCode(mContext, mList);
        mListView.setAdapter(mAda);
        // The empty view shows whenever the adapter has no rows, including before the first reply
        // arrives.
        mListView.setEmptyView(mEmptyView);
        mAda.notifyDataSetChanged();
        if ("01".equals(mTag)) {
            mEmptyTv.setText("还没有邀请我的人哦~");
        } else {
            mEmptyTv.setText("还没有我邀请的人哦~");
        }
        mPage = 1;
        getInviteCodeList();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The page is advanced before the request so that the reply in block sees the page it
        // belongs to.
        mPage++;
        getInviteCodeList();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        mPage = 1;
        getInviteCodeList();
    }

    /**
     * Builds the post parameters from the saved user, mTag and mPage. user_id is left out when no
     * company info is saved.
     */
    private void getInviteCodeList() {
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        }
        postParams.add(new PostParam("invite_flg", mTag));
        postParams.add(new PostParam("page", mPage + ""));
        NetStrs.NetConst.getInviteCodeList(this, WHAT_1, postParams);
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                if (mPullView != null) {
                    // mPage tells which pull started the request: page 1 stops the header
                    // indicator and any later page stops the footer one.
                    if (mPage == 1) {
                        mPullView.onHeaderRefreshComplete();
                    } else {
                        mPullView.onFooterRefreshComplete();
                    }
                }
                boolean loaded = false;
                if (!StringUtil.isEmpty(respStr)) {
                    Result<InvitCodeBean> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<InvitCodeBean>>() {
                    });
                    if (NetStrs.checkResp(getContext(), rsp_1)) {
                        List<InvitCodeBean> list = rsp_1.getList();
                        // Page 1 replaces the list so a header refresh drops old rows; later pages
                        // append.
                        if (mPage == 1) {
                            mList.clear();
                        } else {
                            if (list.size() == 0) {
                                MisaviaToast.show(getString(R.string.toa_load_end));
                            }
                        }
                        mList.addAll(list);
                        mAda.notifyDataSetChanged();
                        loaded = list.size() > 0;
                    }
                }
                // A later page that failed or came back empty is given back. For example, if page
                // 3 is empty mPage returns to 2, so the next footer pull asks for page 3 again.
                if (!loaded && mPage > 1) {
                    mPage--;
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
