/*
 * Turns a list of BrokerageBean into rows of avatar, name, amount and date. getView inflates
 * item_brokerage only for a new row, caches its four child views in a MyHolder set as the view's
 * tag, and reads that holder back when a row is recycled. Every field is then rewritten from the
 * bean at that position, so reused rows carry no stale data. The avatar path goes through
 * ComUtils.getPicPath and is loaded by IdcsUtil.loadImg with the head-image options.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.BrokerageBean;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

/**
 * 佣金记录：头像、名称、佣金、日期
 */
public class Ada_Brokerage extends BaseAdapter {
	private List<BrokerageBean> mList = null;
	private LayoutInflater mInflater = null;

	public Ada_Brokerage(Context context, List<BrokerageBean> beans) {
		this.mList = beans;
		this.mInflater = LayoutInflater.from(context);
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
	public View getView(int position, View mView, ViewGroup parent) {
		MyHolder mHolder;
		if (mView == null) {
			mHolder = new MyHolder();
			mView = mInflater.inflate(R.layout.item_brokerage, null);
			mHolder.img_head_brok = (ImageView) mView.findViewById(R.id.img_head_brok);
			mHolder.tv_name_brok = (TextView) mView.findViewById(R.id.tv_name_brok);
			mHolder.tv_money_brok = (TextView) mView.findViewById(R.id.tv_money_brok);
			mHolder.tv_date_brok = (TextView) mView.findViewById(R.id.tv_date_brok);
			mView.setTag(mHolder);
		} else {
			mHolder = (MyHolder) mView.getTag();
		}
		BrokerageBean bean = mList.get(position);
		IdcsUtil.loadImg(mHolder.img_head_brok, ComUtils.getPicPath(bean.getHead_img()),
				ComUtils.initHeadImgOption());
		mHolder.tv_name_brok.setText(bean.getName());
		// The amount is printed as getMoney returns it, after a yuan sign, so "12.5" shows as
		// "￥12.5".
		mHolder.tv_money_brok.setText("￥" + bean.getMoney());
		mHolder.tv_date_brok.setText(bean.getDate());
		return mView;
	}

	/**
	 * Holds the row's child views so recycled rows skip the findViewById lookups.
	 */
	class MyHolder {
		private ImageView img_head_brok;
		private TextView tv_name_brok;
		private TextView tv_money_brok;
		private TextView tv_date_brok;
	}
}
