/*
 * Binds a list of orders to rows of the order list, filling each row's order number, title, start
 * date and amount. It chooses the status text and two action buttons from a single tag given at
 * construction, so every row shown by one adapter gets the same status. Both constructors cast the
 * given fragment to OrderOp. Button clicks read the short string tag stored on the clicked button
 * and call the matching OrderOp method with that row's order number or order object. A share icon
 * passes the order's ShareInfo to ComUtils.doUMShare.
 */
package com.misavia.ddjz.com.user.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.model.ShareInfo;
import com.misavia.ddjz.com.model.rsp.model.Order2Com;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

/**
 * 我的订单
 *
 */

public class MyOrderAda extends BaseAdapter {

    private Context mContext = null;
    private List<Order2Com> mList = null;
    /**
     * Callbacks for the row buttons; it is the same fragment passed in, cast to OrderOp, so a
     * fragment that does not implement OrderOp fails with a ClassCastException in the constructor.
     */
    private OrderOp mOrderOp = null;
    private LayoutInflater mInflater = null;
    /**
     * Status code shared by every row: "0" is pending, "1" is in service and any other value is
     * ended; it stays "0" when the two-argument constructor is used.
     */
    private String mTag = "0";

    public MyOrderAda(BaseFrag frag, List<Order2Com> list) {
        this.mContext = frag.getContext();
        this.mList = list;
        mOrderOp = (OrderOp) frag;
        mInflater = LayoutInflater.from(mContext);
    }

    public MyOrderAda(BaseFrag frag, List<Order2Com> list, String tag) {
        this.mContext = frag.getContext();
        this.mList = list;
        mOrderOp = (OrderOp) frag;
        mInflater = LayoutInflater.from(mContext);
        mTag = tag;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder mMyHolder = null;
        // Rows are recycled: a view is inflated and its children cached in a MyHolder only when
        // convertView is null, otherwise the holder stored as the view's tag is reused, so every
        // text, visibility and listener below is set again on each bind.
        if (convertView == null) {
            mMyHolder = new MyHolder();
            convertView = mInflater.inflate(R.layout.item_myorder, null);
            mMyHolder.orderitem_orderno = (TextView) convertView.findViewById(R.id.orderitem_orderno);
            mMyHolder.orderitem_orderinfo = (TextView) convertView.findViewById(R.id.orderitem_orderinfo);
            mMyHolder.orderitem_ordertime = (TextView) convertView.findViewById(R.id.orderitem_ordertime);
            mMyHolder.orderitem_ordermoney = (TextView) convertView.findViewById(R.id.orderitem_ordermoney);
            mMyHolder.orderitem_orderstatus = (TextView) convertView.findViewById(R.id.orderitem_orderstatus);
            mMyHolder.orderitem_orderconn = (Button) convertView.findViewById(R.id.orderitem_orderconn);
            mMyHolder.orderitem_ordercancel = (Button) convertView.findViewById(R.id.orderitem_ordercancel);
            mMyHolder.img_share = (ImageView) convertView.findViewById(R.id.img_share);
            convertView.setTag(mMyHolder);
        } else {
            mMyHolder = (MyHolder) convertView.getTag();
        }
        if (mList.size() == 0) {
            return null;
        }
        final Order2Com order2Com = mList.get(position);
        // A null entry returns the row as it is, without binding any order data to it.
        if (StringUtil.isNul(order2Com)) {
            return convertView;
        }
        final String order_no = order2Com.getOrder_no();
        String order_info = order2Com.getOrder_title();
        String order_time = order2Com.getDate_start();
        String order_money = order2Com.getOrder_money();
        mMyHolder.orderitem_orderno.setText("订单号：" + order_no);
        mMyHolder.orderitem_orderinfo.setText(order_info);
        mMyHolder.orderitem_ordertime.setText(order_time);
        mMyHolder.orderitem_ordermoney.setText(order_money);

        // The status comes from the adapter's tag, not from the order object.
        String orderStatus = mTag;

        String tag_btn = "";
        String cancel_btn = "";
        String tag_a = "";
        String tag_b = "";

        // The contact button starts hidden and only the "1" branch and the final else branch show
        // it again.
        mMyHolder.orderitem_orderconn.setVisibility(View.INVISIBLE);

        // Each branch picks a pair of button tags, tag_a ("01", "02" or "03") for the contact
        // button and tag_b ("11", "12" or "13") for the cancel button. For example, mTag "1" gives
        // "02" and "12", with the labels for contacting the accountant and applying for a refund.
        if ("0".equals(orderStatus)) {
            tag_a = "01";
            tag_b = "11";
            mMyHolder.orderitem_orderconn.setVisibility(View.INVISIBLE);
            orderStatus = "等待会计接单";
            tag_btn = "";
            cancel_btn = "取消订单";
        } else if ("1".equals(orderStatus)) {
            orderStatus = "会计开始服务";
            tag_a = "02";
            tag_b = "12";
            mMyHolder.orderitem_orderconn.setVisibility(View.VISIBLE);
            mMyHolder.orderitem_ordercancel.setVisibility(View.VISIBLE);
            tag_btn = "联系会计";
            cancel_btn = "申请退款";
        } else {
            orderStatus = "会计服务已结束";
            tag_a = "03";
            tag_b = "13";
            mMyHolder.orderitem_orderconn.setVisibility(View.VISIBLE);
            tag_btn = "去评价";
            cancel_btn = "删除订单";
        }
        mMyHolder.orderitem_orderstatus.setText(orderStatus);

        // The tags are stored on the buttons and the click handlers read them back from the
        // clicked view, so a recycled row acts on its latest bind.
        mMyHolder.orderitem_orderconn.setTag(tag_a);
        mMyHolder.orderitem_orderconn.setText(tag_btn);
        mMyHolder.orderitem_ordercancel.setTag(tag_b);
        mMyHolder.orderitem_ordercancel.setText(cancel_btn);
        // Tag "02" calls toContactAcc and "03" calls toEva; "01", used in the pending state where
        // this button is hidden, does nothing.
        mMyHolder.orderitem_orderconn.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                super.onMultClick(v);
                String tag = (String) v.getTag();
                if ("02".equals(tag)) {
                    mOrderOp.toContactAcc(order2Com);
                } else if ("03".equals(tag)) {
                    mOrderOp.toEva(order_no, order2Com);

                }
            }
        });

        // "11" cancels, "12" requests a refund and "13" deletes, each using the order number
        // captured for this row.
        mMyHolder.orderitem_ordercancel.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                super.onMultClick(v);
                String tag = (String) v.getTag();
                if ("11".equals(tag)) {
                    mOrderOp.cancel(order_no);

                } else if ("12".equals(tag)) {
                    mOrderOp.toRefund(order_no);

                } else if ("13".equals(tag)) {
                    mOrderOp.del(order_no);

                }

            }
        });
        // Captured as final so the share handler uses this row's info; each bind replaces the
        // previous listener.
        final ShareInfo shareInfo = order2Com.getShareInfo();
        mMyHolder.img_share.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                super.onMultClick(v);
                ComUtils.doUMShare(mContext, shareInfo);
            }
        });
        return convertView;
    }


    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    class MyHolder {
        private TextView orderitem_orderno;
        private TextView orderitem_orderinfo;
        private TextView orderitem_ordertime;
        private TextView orderitem_ordermoney;
        private TextView orderitem_orderstatus;
        private Button orderitem_orderconn;
        private Button orderitem_ordercancel;
        private ImageView img_share;
    }

    /**
     * Implemented by the fragment that creates the adapter; each method matches one button label
     * set in getView.
     */
    public interface OrderOp {
        /**
         * 联系会计
         */
        void toContactAcc(Order2Com order2Com);

        /**
         * 去评价
         */
        void toEva(String order_no, Order2Com order2Com);

        /**
         * 申请退款
         */
        void toRefund(String order_no);

        /**
         * 取消订单
         */
        void cancel(String order_no);

        /**
         * 删除订单
         */
        void del(String order_no);
    }
}
