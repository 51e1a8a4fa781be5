/*
 * Lists ProMindBean entries, each row showing a name and a status label whose text and colour are
 * chosen from a status code. Rows are recycled through a MyHolder in the view tag.
 */
package com.misavia.ddjz.com.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.ProMindBean;

import java.util.List;

public class Ada_ProMind extends BaseAdapter {
	private Context mContext = null;
	private List<?> mList = null;
	private LayoutInflater mInflater = null;

	public Ada_ProMind(Context context, List<?> beans) {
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
			mView = mInflater.inflate(R.layout.item_proremind_list, null);
			mHolder.tv_promind_name = (TextView) mView
					.findViewById(R.id.tv_promind_name);
			mHolder.tv_promind_statue = (TextView) mView
					.findViewById(R.id.tv_promind_statue);
			mView.setTag(mHolder);
		} else {
			mHolder = (MyHolder) mView.getTag();
		}
		// Each element is cast to ProMindBean, and a null element blanks both texts.
		ProMindBean bean = (ProMindBean) mList.get(position);
		if (bean == null) {
			mHolder.tv_promind_name.setText("");
			mHolder.tv_promind_statue.setText("");
		} else {
			mHolder.tv_promind_name.setText(bean.getName());
			String statusStr = bean.getStatus();
			// Codes map to labels: "01" to 进行中, "02" to 已完成 and "03" to 未开始; no other code sets a
			// label.
			if ("01".equals(statusStr)) {
				mHolder.tv_promind_statue.setText("进行中");
			} else if ("02".equals(statusStr)) {
				mHolder.tv_promind_statue.setText("已完成");
			} else if ("03".equals(statusStr)) {
				mHolder.tv_promind_statue.setText("未开始");
			}
			// The colour is chosen separately from the label: only "02" uses maincolor, and every
			// other code, including unknown ones, uses bluestoke.
			if (("02").equals(bean.getStatus())) {
				mHolder.tv_promind_statue.setTextColor(mContext.getResources()
						.getColor(R.color.maincolor));
			} else {
				mHolder.tv_promind_statue.setTextColor(mContext.getResources()
						.getColor(R.color.bluestoke));
			}
		}
		return mView;
	}

	class MyHolder {
		private TextView tv_promind_name;
		private TextView tv_promind_statue;
	}
}
