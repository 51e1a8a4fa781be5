/*
 * Lists cash-flow records from Model_Cashflow elements in the item_cashflow_list row, which also
 * carries stock and three tax views. Only five text views are used: time, income subtotal, expense
 * subtotal, net cash flow and bank deposits, each amount given a label and a yuan suffix. New rows
 * hide the four unused views once when inflated; recycled rows come from this adapter, so they
 * stay hidden.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.Model_Cashflow;

import java.util.List;

/**
 * 现金流量表列表（行布局与纳税情况共用 item_cashflow_list）
 */
public class CaseFlowAda extends BaseAdapter {
	private Context mContext = null;
	private List<Model_Cashflow> mList = null;

	public CaseFlowAda(Context mContext, List<Model_Cashflow> mList) {
		this.mContext = mContext;
		this.mList = mList;
	}

	@Override
	public int getCount() {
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cashflow_list, null);
			// 只用前五行
			convertView.findViewById(R.id.tv_cashflow_stock).setVisibility(View.GONE);
			convertView.findViewById(R.id.tv_paytax_person).setVisibility(View.GONE);
			convertView.findViewById(R.id.tv_paytax_edu).setVisibility(View.GONE);
			convertView.findViewById(R.id.tv_paytax_disable).setVisibility(View.GONE);
		}
		// Amounts are joined as returned, so an income subtotal of "200" shows as the income label
		// followed by "200元".
		Model_Cashflow bean = mList.get(position);
		((TextView) convertView.findViewById(R.id.tv_cashflow_time)).setText(bean.getUpdate_time());
		((TextView) convertView.findViewById(R.id.tv_cashflow_incomtotal)).setText("收入小计：" + bean.getIn_subtotal() + "元");
		((TextView) convertView.findViewById(R.id.tv_cashflow_outtotal)).setText("支出小计：" + bean.getOut_subtotal() + "元");
		((TextView) convertView.findViewById(R.id.tv_cashflow_necount)).setText("现金流量：" + bean.getCash_flow() + "元");
		((TextView) convertView.findViewById(R.id.tv_cashflow_bank)).setText("银行存款：" + bean.getBanks_exist() + "元");
		return convertView;
	}
}
