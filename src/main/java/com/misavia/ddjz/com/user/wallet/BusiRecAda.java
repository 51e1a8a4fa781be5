/*
 * Adapter that shows one row per BusnRecord: title, time, order number and up to three money
 * lines. It keeps the list instance it was given, so the owner changes that list and calls
 * notifyDataSetChanged to refresh. Rows are reused through convertView, and every field is
 * rewritten on each bind.
 */
package com.misavia.ddjz.com.user.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.BusnRecord;

import java.util.List;

/**
 * 交易/提现记录列表
 */
public class BusiRecAda extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied; FragBusiRec clears and appends to this same list.
     */
    private List<BusnRecord> mList;

    public BusiRecAda(Context context, List<BusnRecord> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list shows as empty; getItem and getView would still need a non-null list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only inflates when no recycled row is offered; views are looked up on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_busirec, parent, false);
        }
        BusnRecord record = mList.get(position);
        ((TextView) convertView.findViewById(R.id.busi_title)).setText(record.getTitle());
        ((TextView) convertView.findViewById(R.id.busi_time)).setText(record.getBusn_time());
        ((TextView) convertView.findViewById(R.id.busi_orderno)).setText("订单号：" + record.getOrder_no());
        // Each of the three money slots hides itself when its BusnMoney is null.
        setMoney((TextView) convertView.findViewById(R.id.busi_ma), record.getBusn_ma());
        setMoney((TextView) convertView.findViewById(R.id.busi_mb), record.getBusn_mb());
        setMoney((TextView) convertView.findViewById(R.id.busi_mc), record.getBusn_mc());
        return convertView;
    }

    /** 例："余额支付成功  -300.00"；没有这笔变动时不显示 */
    private void setMoney(TextView tv, BusnRecord.BusnMoney money) {
        if (money == null) {
            tv.setVisibility(View.GONE);
            return;
        }
        // Must be set back to VISIBLE because a recycled row may have been hidden for an earlier
        // record.
        tv.setVisibility(View.VISIBLE);
        // busn_pm "1" means credit (+) and any other value debit (-); status name "余额支付成功" with pm
        // "2" and money "300.00" gives "余额支付成功  -300.00".
        tv.setText(money.getBusn_statusName() + "  " + ("1".equals(money.getBusn_pm()) ? "+" : "-") + money.getBusn_money());
    }
}
