/*
 * Shows a list of image paths with one ImageView per row, loading each path through IdcsUtil after
 * passing it through ComUtils.getPicPath. Rows are recycled through a MyHolder in the view tag.
 */
package com.misavia.ddjz.com.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

public class Ada_ProImg extends BaseAdapter {
	private Context mContext = null;
	/**
	 * Elements are cast to String in getView, so the list must hold path strings; any other type
	 * throws ClassCastException.
	 */
	private List<?> mList = null;
	private LayoutInflater mInflater = null;

	public Ada_ProImg(Context context, List<?> beans) {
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
		// Inflation and the single findViewById happen only for a new row; reused rows take their
		// holder from the tag.
		if (mView == null) {
			mHolder = new MyHolder();
			mView = mInflater.inflate(R.layout.item_pro_img, null);
			mHolder.img_pro_detail = (ImageView) mView
					.findViewById(R.id.img_pro_detail);
			mView.setTag(mHolder);
		} else {
			mHolder = (MyHolder) mView.getTag();
		}
		String bean = (String) mList.get(position);
		// Nothing is loaded for an empty or null path, so the row's image is cleared instead.
		if (!ComUtils.isEmptyOrNull(bean)) {
			IdcsUtil.loadImg(mHolder.img_pro_detail,
					ComUtils.getPicPath(bean),
					ComUtils.initImageOption());
		} else {
			mHolder.img_pro_detail.setImageDrawable(null);
		}
		return mView;
	}

	class MyHolder {
		private ImageView img_pro_detail;
	}
}
