/*
 * Lists the paragraphs of an article from ArtlContentBean elements, each row showing an optional
 * image above its text. Rows come from item_artl_content, with the image and text views cached in
 * a MyHolder tag. An empty or null image URL hides the image view; otherwise the view is shown and
 * loaded with the general image options.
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
import com.misavia.ddjz.com.model.ArtlContentBean;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.ArrayList;

/**
 * 文章段落：有图片时先显示图片，再显示文字
 */
public class ArContentAda extends BaseAdapter {
	private ArrayList<ArtlContentBean> mList = null;
	private LayoutInflater mInflater = null;

	public ArContentAda(Context context, ArrayList<ArtlContentBean> beans) {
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
			mView = mInflater.inflate(R.layout.item_artl_content, null);
			mHolder.img_artl = (ImageView) mView.findViewById(R.id.img_artl);
			mHolder.tv_artl_content = (TextView) mView.findViewById(R.id.tv_artl_content);
			mView.setTag(mHolder);
		} else {
			mHolder = (MyHolder) mView.getTag();
		}
		ArtlContentBean bean = mList.get(position);
		// Visibility is set both ways because a recycled row may come from a paragraph whose image
		// state differs, and without resetting it a text-only paragraph could show the old image.
		if (ComUtils.isEmptyOrNull(bean.getImgUrl())) {
			mHolder.img_artl.setVisibility(View.GONE);
		} else {
			mHolder.img_artl.setVisibility(View.VISIBLE);
			IdcsUtil.loadImg(mHolder.img_artl, ComUtils.getPicPath(bean.getImgUrl()),
					ComUtils.initImageOption());
		}
		mHolder.tv_artl_content.setText(bean.getContent());
		return mView;
	}

	class MyHolder {
		private ImageView img_artl;
		private TextView tv_artl_content;
	}
}
