/*
 * Lists companies offered for transfer, each row showing avatar, company name, registered capital
 * with currency, update date and view count. Rows come from item_com_turn, with five child views
 * cached in a MyHolder tag so recycled rows skip lookups. Every text and the avatar are rewritten
 * from the ComTurnBean at that position. The context is kept only to build the inflater.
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
import com.misavia.ddjz.com.model.ComTurnBean;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

/**
 * 转让公司列表
 */
public class Ada_ComTurn extends BaseAdapter {
	private Context mContext = null;
	private List<ComTurnBean> mList = null;
	private LayoutInflater mInflater = null;

	public Ada_ComTurn(Context context, List<ComTurnBean> beans) {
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
	public View getView(int position, View mView, ViewGroup parent) {
		MyHolder mHolder;
		if (mView == null) {
			mHolder = new MyHolder();
			mView = mInflater.inflate(R.layout.item_com_turn, null);
			mHolder.img_com_head = (ImageView) mView.findViewById(R.id.img_com_head);
			mHolder.tv_com_name = (TextView) mView.findViewById(R.id.tv_com_name);
			mHolder.tv_cap_regist = (TextView) mView.findViewById(R.id.tv_cap_regist);
			mHolder.tv_update = (TextView) mView.findViewById(R.id.tv_update);
			mHolder.tv_scan_num = (TextView) mView.findViewById(R.id.tv_scan_num);
			mView.setTag(mHolder);
		} else {
			mHolder = (MyHolder) mView.getTag();
		}
		ComTurnBean bean = mList.get(position);
		IdcsUtil.loadImg(mHolder.img_com_head, ComUtils.getPicPath(bean.getCom_headimg()), ComUtils.initHeadImgOption());
		mHolder.tv_com_name.setText(bean.getCom_name());
		// The currency name is appended only when a currency object is present. Capital "100" with
		// no currency prints the label followed by "100"; with a currency, its name follows
		// directly with no space.
		mHolder.tv_cap_regist.setText("注册资本：" + bean.getRegist_capital()
				+ (bean.getCurrency_type_regist() == null ? "" : bean.getCurrency_type_regist().getName()));
		mHolder.tv_update.setText(bean.getUp_date());
		// The view count follows a fixed label and a space, so 35 shows as the label and "35".
		mHolder.tv_scan_num.setText("浏览 " + bean.getScan_num());
		return mView;
	}

	class MyHolder {
		private ImageView img_com_head;
		private TextView tv_com_name;
		private TextView tv_cap_regist;
		private TextView tv_update;
		private TextView tv_scan_num;
	}
}
