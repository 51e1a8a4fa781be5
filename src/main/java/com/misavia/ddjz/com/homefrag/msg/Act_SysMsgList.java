/*
 * Lists system messages page by page, with pull-to-refresh and pull-up loading, and opens a detail
 * screen when a row is tapped. Two requests share this activity as their NetResp callback and are
 * told apart by their what codes: WHAT_1 loads a page of messages into mList, and WHAT_2 marks one
 * message as read. mPage is shared state: header refresh resets it to 1, footer refresh increments
 * it before the request, and block reads it to pick which refresh indicator to close and whether
 * to replace or append rows. A successful read update reloads page 1 and sends a broadcast so an
 * earlier screen can refresh.
 */
package com.misavia.ddjz.com.homefrag.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_SysMsgList;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.SysMsgBean;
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

public class Act_SysMsgList extends BaseAct implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp {

    @ViewInject(R.id.listview)
    private ListView mListView;
    @ViewInject(R.id.pull_refresh_view) //下拉刷新视图
    private PullToRefreshView mRefreshView;
    private Context mContext = null;
    @ViewInject(R.id.lay_empty_list) //空视图显示
    private LinearLayout mEmptyView = null;
    @ViewInject(R.id.tv_empty_list) //空视图提示语
    private TextView mEmptyTv = null;
    private Ada_SysMsgList mAda = null;

    /**
     * Backs the adapter directly; block changes it and then notifies the adapter.
     */
    private List<SysMsgBean> mList = new ArrayList<SysMsgBean>();
    /**
     * One-based page number of the latest list request.
     */
    private int mPage = 1;

    public static final int WHAT_1 = 1;
    public static final int WHAT_2 = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        initAct(R.layout.act_sysmsg_list, this);
        initView();
    }

    private void initView() {
        mRefreshView.setOnHeaderRefreshListener(this);
        mRefreshView.setOnFooterRefreshListener(this);
        mRefreshView.setEnablePullTorefresh(true);
        mRefreshView.setEnablePullLoadMoreDataStatus(true);

        mAda = new Ada_SysMsgList(this, mList);
        mListView.setAdapter(mAda);
        // The empty view shows whenever mList has no items, including before the first page
        // arrives.
        mListView.setEmptyView(mEmptyView);
        mAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有系统消息哦~");

        //Item点击事件处理
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SysMsgBean sysMsgBean = mList.get(i);

                // The status update is only sent here; the detail screen opens at once without
                // waiting for the response.
                upMsgStatus(sysMsgBean.getId()); //更新消息状态

                Intent intent = new Intent(mContext, Act_SysMsgDetail.class);
                intent.putExtra(IntentStr.SYSMSGETAIL_KEY, IntentStr.SYSMSGETAIL_VALUE_SYSMSG);
                // The detail screen gets the whole bean as JSON plus the system-message flag, so
                // it needs no request of its own.
                intent.putExtra(IntentStr.SYSM_BEAN_KEY, JSON.toJSONString(sysMsgBean));
                startActivity(intent);
            }
        });

        getMsgList();
    }

    //上拉加载
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        mPage++;
        getMsgList();
    }

    //下拉刷新
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        mPage = 1;
        getMsgList();
    }

    private void getMsgList() {
        List<PostParam> postParams = new ArrayList<PostParam>();
        ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
        // user_id is sent only when saved company info exists; clt_flag and page are always sent.
        if (!StringUtil.isNul(comInfoBean)) {
            postParams.add(new PostParam("user_id", comInfoBean.getUser_id()));
        }
        postParams.add(new PostParam("clt_flag", "com"));
        postParams.add(new PostParam("page", "" + mPage));

        NetStrs.NetConst.getMsgList(this, WHAT_1, postParams);
    }

    private void upMsgStatus(String msgId) {
        List<PostParam> postParams = new ArrayList<PostParam>();
        ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfoBean)) {
            postParams.add(new PostParam("user_id", comInfoBean.getUser_id()));
        }
        postParams.add(new PostParam("clt_flag", "com"));
        postParams.add(new PostParam("msg_id", msgId));

        NetStrs.NetConst.upMsgStatus(this, WHAT_2, postParams);
    }

    @Override
    public void block(int what, String str) {
        Result<?> result = null;
        boolean loaded = false;
        switch (what) {
            case WHAT_1:
                if (mRefreshView != null) {
                    // The indicator to close is chosen from mPage when the response arrives: page
                    // 1 closes the header refresh, any later page closes the footer.
                    if (mPage == 1)
                        mRefreshView.onHeaderRefreshComplete();
                    else
                        mRefreshView.onFooterRefreshComplete();
                }

                if (!StringUtil.isEmpty(str)) {
                    // The body is parsed as a Result of SysMsgBean, and NetStrs.checkResp decides
                    // whether it counts as a success.
                    result = JSON.parseObject(str, new TypeReference<Result<SysMsgBean>>() {});
                    if (NetStrs.checkResp(mContext, result)) {
                        List<SysMsgBean> list = (List<SysMsgBean>) result.getList();
                        if (list != null) {
                            loaded = true;
                            // Page 1 replaces the list and a later page appends to it; an empty
                            // later page also shows the end-of-list toast.
                            if (mPage == 1) {
                                mList.clear();
                            } else if (list.size() == 0) {
                                MisaviaToast.show(getString(R.string.toa_load_end));
                            }

                            mList.addAll(list);
                            mAda.notifyDataSetChanged();
                        }
                    }

                }

                // A failed or unparsable page rolls mPage back so the next pull-up asks for the
                // same page again. For example, if the request for page 3 fails, mPage goes back
                // to 2 and the next footer refresh requests page 3 again.
                if (!loaded && mPage > 1) {
                    mPage--;
                }
                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(str)) {
                    result = JSON.parseObject(str, new TypeReference<Result<String>>() {});
                    if (NetStrs.checkResp(mContext, result)) {
                        // A successful read-status update reloads the list from page 1.
                        mPage = 1;
                        getMsgList();
                        //发送广播通知前一页面更新最后一条消息内容
                        Intent intent = new Intent();
                        intent.setAction("BRAOD_LASTMSG_UPDATE");
                        sendBroadcast(intent);
                    }
                }
                break;
            default:
                break;
        }
    }
}
