/*
 * Screen for adding either a friend or a permission user, chosen once from an intent flag that
 * sets the title, the adapter mode and the dialog text. It owns the list behind Ada_FriSearch and
 * implements that adapter's AddFri callback. Each row's add button therefore calls back into
 * add(), which shows a one-button confirmation dialog.
 */
package com.misavia.ddjz.com.homefrag.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.util.DialUtil;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_AddFri extends BaseAct implements Ada_FriSearch.AddFri{
	
	private Context mContext;
	@ViewInject(R.id.addfri_input)
	private EditText mSearchEd;
	@ViewInject(R.id.addfri_addbtn) 
	private Button mAddBtn;
	@ViewInject(R.id.addfri_listview)
	private  ListView mListView;
	@ViewInject(R.id.tv_title)
	private TextView tv_title;
	
	/**
	 * Set by initData before initTitle and init read it; it stays false unless the flag equals the
	 * permission value.
	 */
	private boolean isAddPro;
	
	private List<String> mList = new ArrayList<String>();
	private Ada_FriSearch mAdapter = null;
	
	private DialUtil mDialUtil = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAct(R.layout.la_addfri,this);
		this.mContext = this;
		
		initData();
		
		initTitle();
		
		init();
	}
	
	private void initData(){
		Intent intent = getIntent();
		if(intent!=null){
			String flg = intent.getStringExtra(IntentStr.ADDFRIORPRO_KEY);
			
			// A missing flag leaves isAddPro at false, which is the friend mode.
			if(flg!=null){
				if(IntentStr.ADDFRIORPRO_VALUE_PRO.equals(flg)){
					isAddPro = true;
				}else{
					isAddPro = false;
				}
			}
		}
	}
	
	private void initTitle(){
		if(isAddPro){
			tv_title.setText("添加权限用户");
		}else{
			tv_title.setText("添加好友");
		}
	}
	
	private void init(){
		// The adapter holds this same list object, so adding to mList and calling
		// notifyDataSetChanged is enough to show a new row.
		mAdapter = new Ada_FriSearch(this, mList,isAddPro);
		mListView.setAdapter(mAdapter);
		
		mAddBtn.setOnClickListener(new OnMultClickListener() {
			@Override
			public void onMultClick(View v) {
				// Each tap appends one more entry with the same fixed text.
				mList.add("aaaaa");
				mAdapter.notifyDataSetChanged();
			}
		});
	}
	
	@Override
	public void add() {
		if(isAddPro){
			showDialogAddFri(getString(R.string.dialog_add_pro));
		}else{
			showDialogAddFri(getString(R.string.dialog_add_friend));
		}
	}
	
	private void showDialogAddFri(String content){
		// Any dialog still open is dismissed first, so repeated add taps never stack dialogs.
		if (null != mDialUtil) {
			mDialUtil.dismiss();
			mDialUtil = null;
        }
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.ONEBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d);
		mDialUtil.setDia_content(content);
		mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_btn_str("确定");
		mDialUtil.setBtnClk(new OnMultClickListener() {
			@Override
			public void onMultClick(View v) {
				mDialUtil.dismiss();
			}
		});
		mDialUtil.show();
	}
	
	@Override
	protected void onDestroy() {
		// Closes any open dialog before the activity goes away, so no dialog stays open after the
		// screen is destroyed.
		if (null != mDialUtil) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		super.onDestroy();
	}
}
