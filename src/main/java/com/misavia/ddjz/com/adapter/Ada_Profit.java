/*
 * Fills a grid of financial-statement items from Pair elements: the name becomes the label and the
 * addition becomes the amount in yuan. Each cell is inflated from item_profit_grid only when no
 * recycled view is offered, using an inflater fetched from the stored context. Both texts are set
 * again on every call.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.util.ComUtils;

import java.util.List;

/**
 * 资产负债、利润表格：每格一项，name 为项目名，addition 为金额
 */
public class Ada_Profit extends BaseAdapter {
	private Context mContext = null;
	private List<Pair> mList = null;

	public Ada_Profit(Context mContext, List<Pair> mList) {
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_profit_grid, null);
		}
		// An empty or null addition shows as "0元"; "3500" shows as "3500元".
		Pair pair = mList.get(position);
		((TextView) convertView.findViewById(R.id.tv_profit_name)).setText(pair.getName());
		((TextView) convertView.findViewById(R.id.tv_profit_value)).setText(
				(ComUtils.isEmptyOrNull(pair.getAddition()) ? "0" : pair.getAddition()) + "元");
		return convertView;
	}
}
