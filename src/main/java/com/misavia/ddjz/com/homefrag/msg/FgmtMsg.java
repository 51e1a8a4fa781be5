/*
 * Shows the company user's chat conversations together with a system-message bar. Conversations
 * come from Jutil.getLocalConversionList into mLastMsgList, the list the adapter shares. That list
 * is rebuilt on resume, on message events from HomeActivity.JpushMsg, on refresh(), after a
 * long-click deletion and on the user-info broadcast. The bar is filled from the getMsgLatest
 * request, whose reply arrives in block under WHAT_1; it is fetched on resume and on the
 * last-message broadcast. onCreateView must run first, because it sets mContext, builds the views
 * and registers the receiver that onDestroy unregisters.
 */
package com.misavia.ddjz.com.homefrag.msg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.HomeActivity;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_Conversion;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.jmsg.Jutil;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.LastMsg;
import com.misavia.ddjz.com.model.SysMsgBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.ItemDialogUtils;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.PermissionUtil;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 会话列表的fragment
 */

public class FgmtMsg extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener, Ada_Conversion.ConvClick, HomeActivity.JpushMsg, NetCommCallBack.NetResp {
    /**
     * Request code given to getMsgLatest and matched in block, so the system-message reply is told
     * apart from any other response to this callback.
     */
    public static final int WHAT_1 = 1;
    private String TAG = "FgmtHome";

    /**
     * Filled by IdcsUtil.inject and then assigned again by findViewById in initView.
     */
    @ViewInject(R.id.refresh_view) private PullToRefreshView mRefreshView;
    @ViewInject(R.id.list_view) private ListView mListView;
    private LinearLayout mEmptyView = null;
    private TextView mEmptyTv = null;

    private View mRootView = null;
    private Ada_Conversion mAda_conversion = null;
    /**
     * The adapter holds this same instance, so refreshConversionList clears and refills it in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<LastMsg> mLastMsgList = new ArrayList<>();
    private ItemDialogUtils itemDialogUtils = null;
    /**
     * Stays non-null once registered, which is what onCreateView checks to avoid a second
     * registration.
     */
    private UpUserInfoReceiver upUserInfoReceiver = null;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * title:刷新聊天列表
     */
    @Override
    public void update(MessageEvent messageEvent) {
        // Text and voice messages only rebuild the list. Image messages first start thumbnail and
        // original downloads, whose callbacks do nothing, and then rebuild it. Any other content
        // type, or an image with null content, leaves the list untouched.
        Message msg = messageEvent.getMessage();
        switch (msg.getContentType()) {
            case text:
                refreshConversionList();
                break;
            case image:
                ImageContent imageContent = (ImageContent)msg.getContent();
                if(!StringUtil.isNul(imageContent)){
                    imageContent.downloadThumbnailImage(msg, new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int i, String s, File file) {
                        }
                    });
                    imageContent.downloadOriginImage(msg, new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int i, String s, File file) {
                        }
                    });
                    refreshConversionList();
                }
                break;
            case voice:
                refreshConversionList();
                break;
        }

    }

    @Override
    public void refresh() {
        refreshConversionList();
    }


    private void initBroadCase() {
        // Registered on the activity context rather than through LocalBroadcastManager, so senders
        // must use exactly these action strings as spelled.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BRAOD_LASTMSG_UPDATE");
        intentFilter.addAction("BRAOD_USERINFO_UPDATE");
        upUserInfoReceiver = new UpUserInfoReceiver();
        mContext.registerReceiver(upUserInfoReceiver, intentFilter);
    }

    /**
     * 根据登录状态显示系统消息栏并刷新会话列表
     */
    private void refreshMsgList() {
        // Shows the bar whenever saved company info exists; a later reply without a result can
        // still hide it through setSysMsgView.
        ComInfoBean comInfoBean=SdfStrUtil.getComInfoBean();
        if(StringUtil.notNull(comInfoBean)){
            lay_sys_msg.setVisibility(View.VISIBLE);
        }else{
            lay_sys_msg.setVisibility(View.GONE);
        }
        refreshConversionList();
    }

    /**
     * title:刷新会话列表
     */
    private void refreshConversionList() {
        // Clearing first means a user with no saved company info, or a null conversation list,
        // ends with an empty list, and the ListView then shows its empty view.
        mLastMsgList.clear();
        ComInfoBean comInfoBean=SdfStrUtil.getComInfoBean();
        if(StringUtil.notNull(comInfoBean) && null!=Jutil.getLocalConversionList()){
            mLastMsgList.addAll(Jutil.getLocalConversionList());
        }
        // The adapter is null until initView has run, for example when a message event arrives
        // before the view exists; the list is still updated and is shown once the adapter is
        // created.
        if (mAda_conversion != null) {
            mAda_conversion.notifyDataSetChanged();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext=getActivity();
        // The inflated root is kept in a field, so when the view is recreated the same view is
        // returned without inflating and injecting again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fgmt_msg, null);
            IdcsUtil.inject(mRootView);
            initView(mRootView);
        }
        // The receiver is registered once per fragment, so the one onDestroy unregisters is the
        // only one.
        if (upUserInfoReceiver == null) {
            initBroadCase();
        }
        PermissionUtil.checkPermissionMedia(this.getActivity());//检查SD卡写入权限
        Jutil.registJM(this.getActivity());
        return mRootView;
    }

    private LinearLayout lay_sys_msg;
    private TextView tv_msgname;
    private TextView tv_msgcontent;
    private TextView tv_msgdate;
    private TextView tv_unreadcount;
    /**
     * 初始化界面
     */
    private void initView(View v) {
        lay_sys_msg=(LinearLayout)v.findViewById(R.id.lay_sys_msg);
        tv_msgname=(TextView)v.findViewById(R.id.tv_msgname);
        tv_msgcontent=(TextView)v.findViewById(R.id.tv_msgcontent);
        tv_msgdate=(TextView)v.findViewById(R.id.tv_msgdate);
        tv_unreadcount=(TextView)v.findViewById(R.id.tv_unreadcount);
        lay_sys_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, Act_SysMsgList.class));
            }
        });

        mRefreshView = (PullToRefreshView) v.findViewById(R.id.refresh_view);
        mListView = (ListView) v.findViewById(R.id.list_view);
        mEmptyView = (LinearLayout) v.findViewById(R.id.lay_empty_list);
        mEmptyTv = (TextView) v.findViewById(R.id.tv_empty_list);
        mRefreshView.setOnHeaderRefreshListener(this);
        mRefreshView.setOnFooterRefreshListener(this);
        // Both pull gestures are turned off, so the empty header and footer callbacks are never
        // reached through the gesture.
        mRefreshView.setEnablePullTorefresh(false);
        mRefreshView.setEnablePullLoadMoreDataStatus(false);
        mAda_conversion = new Ada_Conversion(mLastMsgList,this);
        mListView.setAdapter(mAda_conversion);
        // Shows the "no chat messages" layout whenever the adapter reports zero items.
        mListView.setEmptyView(mEmptyView);
        mAda_conversion.notifyDataSetChanged();
        mEmptyTv.setText("还没有聊天消息哦~");
    }

    private void setSysMsgView(SysMsgBean sysmsgbean){
        // A null result hides the whole bar, including the unread badge.
        if (sysmsgbean==null){
            lay_sys_msg.setVisibility(View.GONE);
        }else{
            lay_sys_msg.setVisibility(View.VISIBLE);
            tv_msgname.setText(sysmsgbean.getTitle());
            tv_msgcontent.setText(sysmsgbean.getContent());
            tv_msgdate.setText(sysmsgbean.getDate());
            // Unread "3" shows a badge reading 3. "0", empty or null makes the badge INVISIBLE,
            // which keeps its space in the layout so the row does not shift.
            if (!ComUtils.isEmptyOrNull(sysmsgbean.getUnread_num())&&!("0".equals(sysmsgbean.getUnread_num()))){
                tv_unreadcount.setVisibility(View.VISIBLE);
                tv_unreadcount.setText(sysmsgbean.getUnread_num());
            }else{
                tv_unreadcount.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The conversations are read and the latest system message is fetched again every time
        // the fragment resumes, once its view is attached and shows or hides the empty view.
        refreshConversionList();
        getMsgLatest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on mContext set in onCreateView and on the receiver registered there.
        mContext.unregisterReceiver(upUserInfoReceiver);
        LocalBroadcastManager.getInstance(getActivity());
        Jutil.unRegistJM(this.getActivity());
    }

    // 上拉加载更多
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
    }

    // 下拉刷新
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
    }

    @Override
    public void longClk(final LastMsg lastMsg) {
        // Each long click builds a fresh dialog helper, replacing any earlier one.
        if (!StringUtil.isNul(itemDialogUtils)){
            itemDialogUtils = null;
        }
        itemDialogUtils = new ItemDialogUtils(getActivity());
        itemDialogUtils.showDialog(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                // The dialog is closed before deleting. With a blank user name nothing is deleted,
                // but the list is still rebuilt.
                itemDialogUtils.dismissDialog();
                if(!StringUtil.isNul(lastMsg)){
                    if(!StringUtil.isEmpty(lastMsg.getUserName())){
                        Jutil.delSingleConversion(lastMsg.getUserName());
                    }
                    refreshConversionList();
                }
            }
        });
    }

    @Override
    public void tikClk(LastMsg lastMsg, int position) {
        // Passes the tapped conversation's user name, nickname and avatar under these extra keys
        // to the chat screen.
        Intent intent = new Intent(mContext, SendMsgAct.class);
        intent.putExtra("JPUSH_USERNAME", lastMsg.getUserName());
        intent.putExtra("JPUSH_NICKNAME", lastMsg.getNickName());
        intent.putExtra("JPUSH_HEADIMG", lastMsg.getHeadImg());
        mContext.startActivity(intent);
    }

    /**
     * 获取公司最新消息（聊天列表中的消息）
     */
    private void getMsgLatest(){
        List<PostParam> postParams=new ArrayList<>();
        ComInfoBean comInfoBean=SdfStrUtil.getComInfoBean();
        // user_id is sent only when company info is saved, while clt_flag "com" is always sent, so
        // a logged-out request carries only the flag.
        if(!StringUtil.isNul(comInfoBean)){
            postParams.add(new PostParam("user_id",comInfoBean.getUser_id()));
        }
        postParams.add(new PostParam("clt_flag","com"));

        // The reply comes back through NetCommCallBack.NetResp into block with WHAT_1.
        NetStrs.NetConst.getMsgLatest(this,WHAT_1,postParams);
    }

    @Override
    public void block(int what, String respStr) {
        switch (what){
            case WHAT_1:
                // An empty reply returns early and leaves the bar as it was.
                if(StringUtil.isEmpty(respStr)){
                    return;
                }
                // The TypeReference keeps the generic argument, so getResult yields a SysMsgBean
                // rather than a raw JSON object.
                Result<SysMsgBean> result = JSON.parseObject(respStr, new TypeReference<Result<SysMsgBean>>() {
                });
                // Only a reply that checkResp accepts updates the bar; any other reply leaves the
                // bar unchanged.
                if(NetStrs.checkResp(mContext,result)){
                    SysMsgBean sysMsgBean=result.getResult();
                    setSysMsgView(sysMsgBean);
                }
                break;
        }
    }
    /**
     * 用户更新广播
     */
    class UpUserInfoReceiver extends BroadcastReceiver {
        /**
         * As a non-static inner class it can call the fragment's private refresh methods directly.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStr = intent.getAction();
            if (!StringUtil.isEmpty(actionStr)) {
                switch (actionStr) {
                    // A user-info change re-checks the saved company info and rebuilds the
                    // conversations, while a last-message change only fetches the system message
                    // again.
                    case "BRAOD_USERINFO_UPDATE":
                        refreshMsgList();
                        break;
                    case "BRAOD_LASTMSG_UPDATE":
                        getMsgLatest();
                        break;
                }
            }
        }
    }
}
