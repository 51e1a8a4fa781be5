/*
 * Shows a list of ProBean products, each row with a small image, a title, content text and a
 * number from getCount_order placed in the price field. Rows are reused through a MyHolder in the
 * view tag, and every bind either fills or clears all four views.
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
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.ProBean;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

public class Ada_Pro extends BaseAdapter {
	private Context mContext = null;
	/**
	 * The list is untyped, and getView casts each element to ProBean, so any other element type
	 * throws ClassCastException.
	 */
	private List<?> mList = null;
	private LayoutInflater mInflater = null;

	public Ada_Pro(Context context, List<?> beans) {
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
			mView = mInflater.inflate(R.layout.item_pro_list, null);
			mHolder.img_pro = (ImageView) mView.findViewById(R.id.img_pro);
			mHolder.tv_title = (TextView) mView.findViewById(R.id.tv_title);
			mHolder.tv_content = (TextView) mView.findViewById(R.id.tv_content);
			mHolder.tv_price = (TextView) mView.findViewById(R.id.tv_price);
			mView.setTag(mHolder);
		} else {
			mHolder = (MyHolder) mView.getTag();
		}
		ProBean bean = (ProBean) mList.get(position);
		// A null element blanks the image and texts so a recycled row shows nothing from the item
		// it held before.
		if (bean == null) {
			mHolder.img_pro.setImageDrawable(null);
			mHolder.tv_title.setText("");
			mHolder.tv_content.setText("");
			mHolder.tv_price.setText("");
		} else {
			// The bean's small-image path goes through ComUtils.getPicPath before IdcsUtil loads
			// it with the shared image options from initImageOption.
			IdcsUtil.loadImg(mHolder.img_pro,
					ComUtils.getPicPath(bean.getPath_small_img()),
					ComUtils.initImageOption());
			mHolder.tv_title.setText(bean.getTitle());
			mHolder.tv_content.setText(bean.getContent());
			mHolder.tv_price.setText(bean.getCount_order());
		}
		return mView;
	}

	class MyHolder {
		private ImageView img_pro;
		private TextView tv_title;
		private TextView tv_content;
		private TextView tv_price;
	}
}
