/*
 * Shows one page of the user's orders in a pull-to-refresh ListView, loading them page by page
 * with the stored user id and the tag as the order type. Header pulls and onResume reload page 1,
 * and footer pulls fetch the next page. MyOrderAda calls back into the OrderOp methods, where
 * cancel, delete and refund first ask for confirmation in a dialog and then post a request. Every
 * reply comes back through block, with WHAT_1 to WHAT_5 telling the requests apart; mPage and
 * mOpOrderNo carry state from a request to its reply.
 */
package com.misavia.ddjz.com.user.order;

import android.content.Context;
import android.content.Intent;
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
import com.misavia.ddjz.com.homefrag.msg.SendMsgAct;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.AccIB;
import com.misavia.ddjz.com.model.rsp.model.Order2Com;
import com.misavia.ddjz.com.model.rsp.model.OrderBase;
import com.misavia.ddjz.com.user.eva.Act_AddEva;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.DialUtil;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

public class FragOrder extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp, MyOrderAda.OrderOp {
    private Context mContext;
    private View mRootView = null;

    /**
     * Order type for this page, set through setTag before the view is created. It is handed to the
     * adapter and sent with each list request, and defaults to "0".
     */
    private String mTag = "0";

    public void setTag(String tag) {
        mTag = tag;
    }

    private PullToRefreshView mPullView = null;
    private ListView mListView = null;

    /**
     * The page last requested, starting at 1. A header pull resets it, a footer pull increments it
     * before the request, and block steps it back when a later page fails.
     */
    private int mPage = 1;
    public static final int WHAT_1 = 1;
    /**
     * The adapter is given this same list, and every change here is followed by
     * notifyDataSetChanged.
     */
    private List<Order2Com> mOrder2ComList = new ArrayList<>();
    private MyOrderAda mOrderAda = null;

    /**
     * "-1" means no order is pending. cancel and del set it when their confirm dialog is accepted, and
     * opOrderList reads it once the server confirms.
     */
    private String mOpOrderNo = "-1";

    private LinearLayout mEmptyView = null;
    private TextView mEmptyTv = null;

    private DialUtil mDialUtil = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated only once and reused on later calls. initView still runs every
        // time, though: it looks up the child views again, installs a new adapter over the same
        // list and starts a fetch.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_order, null);
        }
        mContext = getContext();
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
        mEmptyView = (LinearLayout)mRootView.findViewById(R.id.lay_empty_list);
        mEmptyTv = (TextView) mRootView.findViewById(R.id.tv_empty_list);
        mOrderAda = new MyOrderAda(this, mOrder2ComList, mTag);
        mListView.setAdapter(mOrderAda);
        // The ListView shows mEmptyView in place of rows whenever the adapter is empty; its text
        // is set below.
        mListView.setEmptyView(mEmptyView);
        mOrderAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有订单哦~");

        // onResume also fetches, from page 1.
        doGetHisOrderList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Going back to page 1 reloads from the top on every return here. A page-1 reply clears
        // the list before adding, so repeated page-1 loads replace rows instead of duplicating
        // them.
        mPage = 1;
        doGetHisOrderList();
    }

    /**
     * Fills the list with 20 local sample orders whose status equals the tag, numbered "10000"
     * plus the index, from "100000" up to "1000019". A tag other than "0", "1" or "2" leaves the
     * list untouched.
     */
    private void initData() {
        if ("0".equals(mTag)) {
            mOrder2ComList.clear();
            for (int i = 0; i < 20; i++) {
                Order2Com order2Com = new Order2Com();
                order2Com.setOrder_no("10000" + i);
                order2Com.setOrder_status("0");
                mOrder2ComList.add(order2Com);
            }
        } else if ("1".equals(mTag)) {
            mOrder2ComList.clear();
            for (int i = 0; i < 20; i++) {
                Order2Com order2Com = new Order2Com();
                order2Com.setOrder_no("10000" + i);
                order2Com.setOrder_status("1");
                mOrder2ComList.add(order2Com);
            }
        } else if ("2".equals(mTag)) {
            mOrder2ComList.clear();
            for (int i = 0; i < 20; i++) {
                Order2Com order2Com = new Order2Com();
                order2Com.setOrder_no("10000" + i);
                order2Com.setOrder_status("2");
                mOrder2ComList.add(order2Com);
            }
        }
    }

    /**
     * Refetches with mPage as it stands: on page 1 the reply replaces the list, and on a later
     * page it is appended.
     */
    public void upHisOrderList() {
        doGetHisOrderList();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // For example, with mPage at 2 a pull sends page 3. If that reply is empty or rejected,
        // block sets mPage back to 2, so the next pull asks for page 3 again.
        mPage++;
        doGetHisOrderList();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        mPage = 1;
        doGetHisOrderList();
    }

    private void doGetHisOrderList() {
        // When no company info is stored, no request is sent and block() is called with no body.
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
            postParams.add(new PostParam("order_type", mTag));
            postParams.add(new PostParam("page", mPage + ""));
            NetStrs.NetConst.getHisOrderList(this, WHAT_1, postParams);
        } else {
            block(WHAT_1, null);
        }
    }

    public static final int WHAT_2 = 2;

    /**
     * Without stored company info nothing is sent and block is not called, so the row stays and
     * mOpOrderNo keeps the number set by the dialog.
     */
    private void doCancelOrder(String order_no) {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
            postParams.add(new PostParam("order_no", order_no));
            NetStrs.NetConst.cancelOrder(this, WHAT_2, postParams);
        }
    }

    public static final int WHAT_3 = 3;

    /**
     * Same flow as doCancelOrder, under its own request code WHAT_3.
     */
    private void doDeleteOrder(String order_no) {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
            postParams.add(new PostParam("order_no", order_no));
            NetStrs.NetConst.deleteOrder(this, WHAT_3, postParams);
        }
    }

    public static final int WHAT_4 = 4;

    /**
     * Refund never sets mOpOrderNo, so a successful reply leaves the row in the list.
     */
    private void doApplyRefund(String order_no) {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
            postParams.add(new PostParam("order_no", order_no));
            NetStrs.NetConst.applyRefund(this, WHAT_4, postParams);
        }
    }

    // Removes the order currently being operated on from the list
    private void opOrderList(boolean isChange) {
        // Nothing happens while no order is pending. Otherwise the first row whose order_no equals
        // mOpOrderNo is removed, skipping rows for which StringUtil.isNul holds. With no match the
        // list stays as it is, and mOpOrderNo is not reset here.
        if (!"-1".equals(mOpOrderNo)) {
            int size = mOrder2ComList.size();
            int position = -1;
            for (int i = 0; i < size; i++) {
                Order2Com evaCom2Acc = mOrder2ComList.get(i);
                if (StringUtil.isNul(evaCom2Acc)) {
                    continue;
                }
                if (mOpOrderNo.equals(evaCom2Acc.getOrder_no())) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                mOrder2ComList.remove(position);
                mOrderAda.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void cancel(final String orderid) {
        // Stored on confirm so the success response can find the row. The request itself
        // uses orderid captured by the click handler.
        DiaOp.showDialogCancelOrder(mContext, new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                super.onMultClick(v);
                DiaOp.dismissDia();
                mOpOrderNo = orderid;
                doCancelOrder(orderid);
            }
        });
    }

    @Override
    public void del(final String orderid) {
        DiaOp.showDialogDelOrder(mContext, new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                super.onMultClick(v);
                DiaOp.dismissDia();
                mOpOrderNo = orderid;
                doDeleteOrder(orderid);
            }
        });
    }

    @Override
    public void toEva(String orderStr, Order2Com order2Com) {
        Intent intent = new Intent(mContext, Act_AddEva.class);
        intent.putExtra("ORDER2COM_ORDELIST_EVAL", JSON.toJSONString(order2Com));
        mContext.startActivity(intent);
    }

    @Override
    public void toRefund(final String orderId) {
        DiaOp.showDialogRefundOrder(mContext, new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                super.onMultClick(v);
                DiaOp.dismissDia();
                doApplyRefund(orderId);
            }
        });
    }

    @Override
    public void toContactAcc(Order2Com order2Com) {
        // The name and head image are stored before the lookup because the WHAT_5 reply reads them
        // to open the chat. A second tap before that reply overwrites them.
        AccIB accIB = order2Com.getAcc_info();
        mNickName = accIB.getUser_name();
        mHeadImg = accIB.getHead_img();
        getRegistPhoneByNo(accIB.getUnit_no());
    }

    private String mNickName = "";
    private String mHeadImg = "";

    public static final int WHAT_5 = 5;

    private void getRegistPhoneByNo(String unit_no) {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("unit_no", unit_no));
            postParams.add(new PostParam("type", "1"));
            NetStrs.NetConst.getRegistPhoneByNo(this, WHAT_5, postParams);
        }
    }

    @Override
    public void block(int what, String respStr) {
        // This also runs for the direct null call made when no company info exists. An empty body
        // is ignored for every code except WHAT_1, where it still ends the refresh and rolls the
        // page back.
        switch (what) {
            case WHAT_1:
                if (mPullView != null) {
                    // mPage tells which pull started the load: page 1 ends the header refresh, and
                    // any later page ends the footer one.
                    if (mPage == 1) {
                        mPullView.onHeaderRefreshComplete();
                    } else {
                        mPullView.onFooterRefreshComplete();
                    }
                }
                if (!StringUtil.isEmpty(respStr)) {
                    Result<Order2Com> rspOrders = JSON.parseObject(respStr, new TypeReference<Result<Order2Com>>() {
                    });
                    if (NetStrs.checkResp(getContext(), rspOrders)) {
                        List<Order2Com> order2Coms = rspOrders.getList();
                        if (mPage == 1) {
                            mOrder2ComList.clear();
                        } else {
                            // An accepted but empty later page only shows the end-of-list toast,
                            // and mPage stays on that page.
                            if (order2Coms.size() == 0) {
                                MisaviaToast.show(getString(R.string.toa_load_end));
                            }
                        }
                        mOrder2ComList.addAll(order2Coms);
                        mOrderAda.notifyDataSetChanged();
                        // Leaving the switch here skips the rollback, so mPage is stepped back
                        // only when the body is empty or checkResp rejects it.
                        break;
                    }
                }
                if (mPage > 1) {
                    mPage--;
                }
                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rspCancel = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(getContext(), rspCancel)) {
                        // The row leaves the list only after the server accepts; a rejected reply
                        // keeps it. Delete below works the same way.
                        opOrderList(true);
                    }
                }
                break;
            case WHAT_3:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rspDelete = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(getContext(), rspDelete)) {
                        opOrderList(true);
                    }
                }
                break;
            case WHAT_4:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<OrderBase> rspRefund = JSON.parseObject(respStr, new TypeReference<Result<OrderBase>>() {
                    });
                    if (NetStrs.checkResp(getActivity(), rspRefund)) {
                        // A refund that succeeds only shows a confirmation dialog; the list is not
                        // reloaded.
                        DiaOp.showDialogRefundOKOrder(mContext);
                    }
                }
                break;
            case WHAT_5:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rspPhone = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(getActivity(), rspPhone)) {
                        // The result string goes to the chat screen as JPUSH_USERNAME, together
                        // with the name and head image saved in toContactAcc.
                        String regisPnone = rspPhone.getResult();
                        Intent intentChat = new Intent(mContext, SendMsgAct.class);
                        intentChat.putExtra("JPUSH_USERNAME", regisPnone);
                        intentChat.putExtra("JPUSH_NICKNAME", mNickName);
                        intentChat.putExtra("JPUSH_HEADIMG", mHeadImg);
                        mContext.startActivity(intentChat);
                    }
                }
                break;
        }
    }
}
