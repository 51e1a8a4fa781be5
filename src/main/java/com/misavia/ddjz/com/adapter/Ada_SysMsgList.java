/*
 * Lists system messages with title, date and body from SysMsgBean elements. The count and getItem
 * go through AdapterUtil, while getView reads the list directly. Each row is inflated from
 * item_sysmsg when no recycled view is offered, and all three texts and the title color are set on
 * every call.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.SysMsgBean;
import com.misavia.ddjz.com.util.AdapterUtil;

import java.util.List;

/**
 * 系统消息列表：标题、日期、内容；未读的标题深色，已读的灰色
 */
public class Ada_SysMsgList extends BaseAdapter {
	private Context mContext = null;
	private List<SysMsgBean> mList = null;

	public Ada_SysMsgList(Context mContext, List<SysMsgBean> mList) {
		this.mContext = mContext;
		this.mList = mList;
	}

	@Override
	public int getCount() {
		return AdapterUtil.getCount(mList);
	}

	@Override
	public Object getItem(int position) {
		return AdapterUtil.getItem(mList, position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sysmsg, null);
		}
		SysMsgBean bean = mList.get(position);
		TextView title = (TextView) convertView.findViewById(R.id.tv_sysmsg_title);
		title.setText(bean.getTitle());
		// The title gets color tewli when getUnread_num is exactly "0" and msg_text otherwise,
		// including when it is null; writing it on each call keeps a recycled row from showing the
		// previous message's color.
		title.setTextColor(mContext.getResources().getColor("0".equals(bean.getUnread_num()) ? R.color.tewli : R.color.msg_text));
		((TextView) convertView.findViewById(R.id.tv_sysmsg_date)).setText(bean.getDate());
		((TextView) convertView.findViewById(R.id.tv_sysmsg_content)).setText(bean.getContent());
		return convertView;
	}
}
