/*
 * Lists balance-sheet records from Model_Liabilities elements in the item_cashflow_list layout.
 * The cash-flow views are relabeled: the income view shows receivables, the expense view payables,
 * the net view cash tied up, and the bank and stock views show deposits and inventory. Only the
 * three tax views are hidden, once at inflation, so the stock view stays visible. Each amount gets
 * a label and a yuan suffix.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.Model_Liabilities;

import java.util.List;

/**
 * 资产负债表列表（行布局与纳税情况共用 item_cashflow_list）
 */
public class FinancialAda extends BaseAdapter {
	private Context mContext = null;
	private List<Model_Liabilities> mList = null;

	public FinancialAda(Context mContext, List<Model_Liabilities> mList) {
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
			convertView.findViewById(R.id.tv_paytax_person).setVisibility(View.GONE);
			convertView.findViewById(R.id.tv_paytax_edu).setVisibility(View.GONE);
			convertView.findViewById(R.id.tv_paytax_disable).setVisibility(View.GONE);
		}
		Model_Liabilities bean = mList.get(position);
		((TextView) convertView.findViewById(R.id.tv_cashflow_time)).setText(bean.getUpdate_time());
		((TextView) convertView.findViewById(R.id.tv_cashflow_incomtotal)).setText("应收账款：" + bean.getAcc_receivable() + "元");
		((TextView) convertView.findViewById(R.id.tv_cashflow_outtotal)).setText("应付账款：" + bean.getAcc_payable() + "元");
		((TextView) convertView.findViewById(R.id.tv_cashflow_necount)).setText("资金占用：" + bean.getCash_stock() + "元");
		((TextView) convertView.findViewById(R.id.tv_cashflow_bank)).setText("银行存款：" + bean.getBanks_exist() + "元");
		((TextView) convertView.findViewById(R.id.tv_cashflow_stock)).setText("存货：" + bean.getStock() + "元");
		return convertView;
	}
}
