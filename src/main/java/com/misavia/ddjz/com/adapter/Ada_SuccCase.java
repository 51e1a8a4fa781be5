/*
 * Feeds the home page's scrolling list of success cases from SucCaseBean elements, each row
 * showing an image, a title and body text. New rows are inflated from item_succ_case and their
 * three views cached in a MyHolder tag, so recycled rows reuse them. The image is loaded from the
 * path given by ComUtils.getPicPath with the general image options, and both texts are rewritten
 * every time, so reused rows show only the current case.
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
import com.misavia.ddjz.com.model.SucCaseBean;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

/**
 * 首页成功案例滚动列表
 */
public class Ada_SuccCase extends BaseAdapter {
	private Context mContext = null;
	private List<SucCaseBean> mList = null;
	private LayoutInflater mInflater = null;

	public Ada_SuccCase(Context context, List<SucCaseBean> beans) {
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
			mView = mInflater.inflate(R.layout.item_succ_case, null);
			mHolder.img_case = (ImageView) mView.findViewById(R.id.img_case);
			mHolder.tv_case_title = (TextView) mView.findViewById(R.id.tv_case_title);
			mHolder.tv_case_content = (TextView) mView.findViewById(R.id.tv_case_content);
			mView.setTag(mHolder);
		} else {
			mHolder = (MyHolder) mView.getTag();
		}
		SucCaseBean bean = mList.get(position);
		IdcsUtil.loadImg(mHolder.img_case, ComUtils.getPicPath(bean.getPath_img()), ComUtils.initImageOption());
		mHolder.tv_case_title.setText(bean.getTitle());
		mHolder.tv_case_content.setText(bean.getContent());
		return mView;
	}

	class MyHolder {
		private ImageView img_case;
		private TextView tv_case_title;
		private TextView tv_case_content;
	}
}
