/*
 * Shows search results as rows of avatar and name taken from ComInfoBean elements. The list is
 * typed as List<?>, but getView casts each element to ComInfoBean, so the list must hold only that
 * type. The count comes from AdapterUtil.getCount, while getItem does its own null check. A new
 * row is inflated from item_com with its two views cached in a MyHolder tag; recycled rows read
 * the holder back and both the image and the name are set again.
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
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.util.AdapterUtil;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

/**
 * 企业搜索结果：头像和企业名称（ComInfoBean）
 */
public class Ada_Com extends BaseAdapter {
	private List<?> mList = null;
	private LayoutInflater mInflater = null;

	public Ada_Com(Context context, List<?> list) {
		this.mList = list;
		this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return AdapterUtil.getCount(mList);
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
			mView = mInflater.inflate(R.layout.item_com, null);
			mHolder.img_com_head = (ImageView) mView.findViewById(R.id.img_com_head);
			mHolder.tv_com_name = (TextView) mView.findViewById(R.id.tv_com_name);
			mView.setTag(mHolder);
		} else {
			mHolder = (MyHolder) mView.getTag();
		}
		// Any element that is not a ComInfoBean throws ClassCastException here.
		ComInfoBean bean = (ComInfoBean) mList.get(position);
		IdcsUtil.loadImg(mHolder.img_com_head, ComUtils.getPicPath(bean.getHead_img()),
				ComUtils.initHeadImgOption());
		mHolder.tv_com_name.setText(bean.getUser_name());
		return mView;
	}

	class MyHolder {
		private ImageView img_com_head;
		private TextView tv_com_name;
	}
}
