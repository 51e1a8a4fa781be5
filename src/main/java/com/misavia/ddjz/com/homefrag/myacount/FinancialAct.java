/*
 * Lists the current user's balance sheets from the server. onCreate wires the list, its adapter
 * and the empty-state view, and sends the request with the saved user's id. block receives the
 * reply, checks it with NetStrs.checkResp and copies its rows into mList, the same list the
 * adapter reads, before notifying it. WHAT_1 tags the request so block can tell which reply
 * arrived.
 */
package com.misavia.ddjz.com.homefrag.myacount;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.FinancialAda;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomListView;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.Model_Liabilities;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @类描述：资产负债表
 */
public class FinancialAct extends BaseAct implements NetCommCallBack.NetResp {
	/**
	 * Tag for the balance sheet request; block acts only on this value and ignores any other.
	 */
	public static final int WHAT_1 = 1;
	private Context mContext;
	private CustomListView mListView = null;// 列表
	private FinancialAda mAda = null;// 适配器
	/**
	 * The adapter holds this same list, so changes are made to it in place and followed by
	 * notifyDataSetChanged.
	 */
	private List<Model_Liabilities> mList = new ArrayList<Model_Liabilities>();
	private LinearLayout mEmptyView = null;// 为空layout
	private TextView mEmptyTv = null;// 列表为空textview

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAct(R.layout.act_financial, this);
		mContext = this;
		initListView();
	}

	private void initListView() {
		mListView = (CustomListView) findViewById(R.id.listview);
		mEmptyView = (LinearLayout) findViewById(R.id.lay_empty_list);
		mEmptyTv = (TextView) findViewById(R.id.tv_empty_list);
		mAda = new FinancialAda(this, mList);
		mListView.setAdapter(mAda);
		mListView.setEmptyView(mEmptyView);
		mAda.notifyDataSetChanged();
		// Sets the text shown in the empty layout while the list has no rows.
		mEmptyTv.setText("还没有资产负债表哦~");
		getLiabilitiesList();
	}

	private void initData() {
		for (int i = 0; i < 8; i++) {
			Model_Liabilities financialBean = new Model_Liabilities();
			financialBean.setUpdate_time("2016-11-28");
			financialBean.setAcc_receivable("8888888");
			financialBean.setAcc_payable("77668");
			financialBean.setCash_stock("77668");
			financialBean.setBanks_exist("77668");
			financialBean.setStock("77668");
			mList.add(financialBean);
		}
	}

	/**
	 * 我的数据 资产负债列表
	 */
	private void getLiabilitiesList() {
		ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
		// No saved company info means no user_id, so the request is skipped and only the empty
		// view shows.
		if (StringUtil.isNul(comInfo)) {
			return;
		}
		List<PostParam> postParams = new ArrayList<PostParam>();
		postParams.add(new PostParam("user_id", comInfo.getUser_id()));
		NetStrs.NetConst.getLiabilitiesList(this, WHAT_1, postParams);
	}

	@Override
	public void block(int what, String respStr) {
		switch (what) {
		case WHAT_1:
			// An empty reply, or one that checkResp rejects, leaves the rows already shown
			// unchanged.
			if (!StringUtil.isEmpty(respStr)) {
				Result<Model_Liabilities> rsp = JSON.parseObject(respStr, new TypeReference<Result<Model_Liabilities>>() {
				});
				if (NetStrs.checkResp(mContext, rsp)) {
					mList.clear();
					mList.addAll(rsp.getList());
					mAda.notifyDataSetChanged();
				}
			}
			break;
		default:
			break;
		}
	}

}
