/*
 * Shows Model_Profit rows in a ListView, reusing the cash-flow row layout. getView hides the rows
 * that layout holds for other data and fills the time, sales and net profit lines.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.Model_Profit;

import java.util.List;

/**
 * 利润表列表（行布局与纳税情况共用 item_cashflow_list）
 */
public class ProfitAda extends BaseAdapter {
	private Context mContext = null;
	private List<Model_Profit> mList = null;

	public ProfitAda(Context mContext, List<Model_Profit> mList) {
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
			// The six extra rows are hidden only when a row is first inflated. Recycled rows
			// arrive with them already GONE, so later binds need not hide them again.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cashflow_list, null);
			// 只用前三行
			int[] unused = {R.id.tv_cashflow_necount, R.id.tv_cashflow_bank, R.id.tv_cashflow_stock,
					R.id.tv_paytax_person, R.id.tv_paytax_edu, R.id.tv_paytax_disable};
			for (int id : unused) {
				convertView.findViewById(id).setVisibility(View.GONE);
			}
		}
		Model_Profit bean = mList.get(position);
		((TextView) convertView.findViewById(R.id.tv_cashflow_time)).setText(bean.getUpdate_time());
		((TextView) convertView.findViewById(R.id.tv_cashflow_incomtotal)).setText("销售收入：" + bean.getSales() + "元");
		((TextView) convertView.findViewById(R.id.tv_cashflow_outtotal)).setText("净利润：" + bean.getNet_profit() + "元");
		return convertView;
	}
}
