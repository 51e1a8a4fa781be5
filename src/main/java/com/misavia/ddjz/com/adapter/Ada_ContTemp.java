/*
 * A grid of contract templates whose element type depends on mode. In mode 0 each element is a
 * ContTempBean that supplies both the image path and a visible title. In any other mode each
 * element is a String path and the title is hidden. Rows are inflated from item_cont_temp with the
 * image and title cached in a MyHolder tag.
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
import com.misavia.ddjz.com.model.ContTempBean;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

/**
 * 合同模板网格。mode 0: ContTempBean（封面和名称）；mode 1: 图片路径（String）
 */
public class Ada_ContTemp extends BaseAdapter {
	private Context mContext = null;
	private List<?> mList = null;
	private LayoutInflater mInflater = null;
	private int mMode = 0;

	public Ada_ContTemp(Context context, List<?> beans, int mode) {
		this.mContext = context;
		this.mList = beans;
		this.mMode = mode;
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
			mView = mInflater.inflate(R.layout.item_cont_temp, null);
			mHolder.img_cont_temp = (ImageView) mView.findViewById(R.id.img_cont_temp);
			mHolder.tv_cont_temp = (TextView) mView.findViewById(R.id.tv_cont_temp);
			mView.setTag(mHolder);
		} else {
			mHolder = (MyHolder) mView.getTag();
		}
		String path;
		// Visibility is set in both branches because a recycled row keeps whatever visibility it
		// was last given. A mode-0 adapter handed String elements, or another mode handed beans,
		// fails the cast.
		if (mMode == 0) {
			ContTempBean bean = (ContTempBean) mList.get(position);
			path = bean.getPath_img();
			mHolder.tv_cont_temp.setText(bean.getName());
			mHolder.tv_cont_temp.setVisibility(View.VISIBLE);
		} else {
			path = (String) mList.get(position);
			mHolder.tv_cont_temp.setVisibility(View.GONE);
		}
		// Both modes load the resolved path with the general image options rather than the
		// head-image ones.
		IdcsUtil.loadImg(mHolder.img_cont_temp, ComUtils.getPicPath(path), ComUtils.initImageOption());
		return mView;
	}

	class MyHolder {
		private ImageView img_cont_temp;
		private TextView tv_cont_temp;
	}
}
