/*
 * Lists the local chat conversations by display name and opens SendMsgAct for the one tapped. Each
 * time the screen resumes, onResume reloads the conversations from Jutil. It rebuilds two parallel
 * lists: mList with the LastMsg records and mNames with the shown text.
 */
package com.misavia.ddjz.com.homefrag.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.jmsg.Jutil;
import com.misavia.ddjz.com.model.LastMsg;
import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 联系人：本机会话中的聊天对象，点击进入聊天
 */
public class Act_Contacts extends BaseAct {

	@ViewInject(R.id.listview)
	private ListView mListView;
	@ViewInject(R.id.tv_empty_list)
	private TextView mEmptyTv;

	/**
	 * mList and mNames share indexes. The click handler reads mList at the row index shown from
	 * mNames.
	 */
	private List<LastMsg> mList = new ArrayList<LastMsg>();
	private List<String> mNames = new ArrayList<String>();
	private ArrayAdapter<String> mAda = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAct(R.layout.act_contacts, this);
		// The adapter holds mNames itself, so clearing and refilling that list and then calling
		// notifyDataSetChanged redraws the rows.
		mAda = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mNames);
		mListView.setAdapter(mAda);
		mListView.setEmptyView(mEmptyTv);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				LastMsg lastMsg = mList.get(i);
				Intent intent = new Intent(Act_Contacts.this, SendMsgAct.class);
				intent.putExtra("JPUSH_USERNAME", lastMsg.getUserName());
				intent.putExtra("JPUSH_NICKNAME", lastMsg.getNickName());
				intent.putExtra("JPUSH_HEADIMG", lastMsg.getHeadImg());
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mList.clear();
		mNames.clear();
		mList.addAll(Jutil.getLocalConversionList());
		for (LastMsg lastMsg : mList) {
			// An empty nickname falls back to the user name. For example, nickname "" with user
			// "u1" shows "u1".
			mNames.add(StringUtil.isEmpty(lastMsg.getNickName()) ? lastMsg.getUserName() : lastMsg.getNickName());
		}
		mAda.notifyDataSetChanged();
	}
}
