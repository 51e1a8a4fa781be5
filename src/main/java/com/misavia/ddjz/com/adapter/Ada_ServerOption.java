/*
 * Shows a list of Pair options as buttons and marks the button whose position matches the selected
 * index with the selected state and a highlight colour. The selected index is static, so
 * setSelection affects every instance of this adapter. Rows pick up a new value only when they are
 * next bound.
 */
package com.misavia.ddjz.com.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.rsp.model.Pair;

import java.util.List;

public class Ada_ServerOption extends BaseAdapter {
	private Context mContext = null;
	private List<?> mList = null;
	private LayoutInflater mInflater = null;
	/**
	 * -1 matches no position, so no option is highlighted until setSelection is called.
	 */
	private static int clickTemp = -1;

	public Ada_ServerOption(Context context, List<?> beans) {
		this.mContext = context;
		this.mList = beans;
		this.mInflater = LayoutInflater.from(mContext);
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
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public View getView(int position, View mView, ViewGroup parent) {
		MyHolder mHolder;
		if (mView == null) {
			mHolder = new MyHolder();
			mView = mInflater.inflate(R.layout.item_server_option, null);
			mHolder.tv_server_option = (Button) mView
					.findViewById(R.id.tv_server_option);
			mView.setTag(mHolder);
		} else {
			mHolder = (MyHolder) mView.getTag();
		}
		Pair bean = (Pair) mList.get(position);
		if (bean == null) {
			mHolder.tv_server_option.setText("");
			mHolder.tv_server_option.setSelected(false);
		} else {
			mHolder.tv_server_option.setText(bean.getName());
			// With clickTemp set to 2, the button at position 2 is selected and uses
			// tv_color_money, while every other button uses tv_color_zzs.
			if (clickTemp == position) {
				mHolder.tv_server_option.setSelected(true);
				mHolder.tv_server_option.setTextColor(mContext.getResources()
						.getColor(R.color.tv_color_money));
			} else {
				mHolder.tv_server_option.setSelected(false);
				mHolder.tv_server_option.setTextColor(mContext.getResources()
						.getColor(R.color.tv_color_zzs));
			}
		}
		return mView;
	}

	/**
	 * Only stores the index and does not call notifyDataSetChanged, so visible rows keep their old
	 * state until the caller refreshes the list.
	 */
	public static void setSelection(int position) {
		clickTemp = position;
	}

	class MyHolder {
		private Button tv_server_option;
	}
}
