/*
 * Lists questions from Model_Ques elements, each row showing the update time and the question
 * description. The count and getItem fall back to 0 and null for a null list, and row ids are
 * positions. Rows are inflated from item_new_ques only when no recycled view is offered, and both
 * texts are set again on every call. NewQuesAda extends this adapter to accept a fragment.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.Model_Ques;

import java.util.List;

/**
 * 新增问题列表：日期与问题描述
 */
public class NewQuesListAda extends BaseAdapter {
	private Context mContext = null;
	private List<Model_Ques> mList = null;

	public NewQuesListAda(Context mContext, List<Model_Ques> mList) {
		this.mContext = mContext;
		this.mList = mList;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_ques, null);
		}
		Model_Ques bean = mList.get(position);
		((TextView) convertView.findViewById(R.id.tv_ques_time)).setText(bean.getUpdate_time());
		((TextView) convertView.findViewById(R.id.tv_ques_desc)).setText(bean.getQ_desciption());
		return convertView;
	}
}
