/*
 * Shows invitation records as rows with a head image, a name and a date, reading InvitCodeBean
 * items from a list typed as List<?>. Rows are reused through a MyHolder kept in the view tag, and
 * each bind either fills or clears all three views.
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
import com.misavia.ddjz.com.model.InvitCodeBean;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.util.IdcsUtil;

import java.util.List;

public class Ada_InvitCode extends BaseAdapter {
	private Context mContext = null;
	/**
	 * Elements are cast to InvitCodeBean in getView, so any other element type throws
	 * ClassCastException when its row is drawn.
	 */
	private List<?> mList = null;
	private LayoutInflater mInflater = null;

	public Ada_InvitCode(Context context, List<?> beans) {
		this.mContext = context;
		this.mList = beans;
		this.mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so no row is requested from it.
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
			mView = mInflater.inflate(R.layout.item_invitcode, null);
			mHolder.img_head_invit = (ImageView) mView
					.findViewById(R.id.img_head_invit);
			mHolder.tv_name_invit = (TextView) mView
					.findViewById(R.id.tv_name_invit);
			mHolder.tv_date_invit = (TextView) mView
					.findViewById(R.id.tv_date_invit);
			mView.setTag(mHolder);
		} else {
			mHolder = (MyHolder) mView.getTag();
		}
		InvitCodeBean bean = (InvitCodeBean) mList.get(position);
		// A null element clears the image and both texts so a recycled row does not keep the
		// previous record's content.
		if (bean == null) {
			mHolder.img_head_invit.setImageDrawable(null);
			mHolder.tv_name_invit.setText("");
			mHolder.tv_date_invit.setText("");
		} else {
			IdcsUtil.loadImg(mHolder.img_head_invit,
					ComUtils.getPicPath(bean.getHead_img()),
					ComUtils.initHeadImgOption());
			mHolder.tv_name_invit.setText(bean.getName());
			mHolder.tv_date_invit.setText(bean.getDate());
		}
		return mView;
	}

	class MyHolder {
		private ImageView img_head_invit;
		private TextView tv_name_invit;
		private TextView tv_date_invit;
	}
}
