/*
 * Lists the current user's cash flow statements fetched from the server. onCreate binds the list,
 * its adapter and the empty-state view, then sends the request. The reply comes back through
 * block, which replaces the rows in mList, the list the adapter was built on, and refreshes the
 * adapter. The request is tagged WHAT_1 so block can match the reply to it.
 */
package com.misavia.ddjz.com.homefrag.myacount;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.CaseFlowAda;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomListView;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.Model_Cashflow;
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
 * @类描述：现金流量表
 */
public class CashFlowAct extends BaseAct implements NetCommCallBack.NetResp {
	/**
	 * Request code sent with the cash flow request and matched in block.
	 */
	public static final int WHAT_1 = 1;
	private Context mContext;
	private CustomListView mListView = null;// 列表
	private CaseFlowAda mAda = null;// 适配器
	/**
	 * Shared with the adapter, so it is changed in place and then notified rather than replaced.
	 */
	private List<Model_Cashflow> mList = new ArrayList<Model_Cashflow>();
	private LinearLayout mEmptyView = null;// 为空layout
	private TextView mEmptyTv = null;// 列表为空textview

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAct(R.layout.act_cash_flow, this);
		mContext = this;
		initListView();
	}

	private void initListView() {
		mListView = (CustomListView) findViewById(R.id.listview);
		mEmptyView = (LinearLayout) findViewById(R.id.lay_empty_list);
		mEmptyTv = (TextView) findViewById(R.id.tv_empty_list);
		mAda = new CaseFlowAda(this, mList);
		mListView.setAdapter(mAda);
		// The empty layout shows while mList has no rows, which covers the wait before the reply
		// and a reply with no rows.
		mListView.setEmptyView(mEmptyView);
		mAda.notifyDataSetChanged();
		mEmptyTv.setText("还没有现金流量表哦~");
		getCashflowList();
	}

	private void initData() {
		for (int i = 0; i < 8; i++) {
			Model_Cashflow cashFlowBean = new Model_Cashflow();
			cashFlowBean.setUpdate_time("2016-11-28");
			cashFlowBean.setIn_subtotal("8888888");
			cashFlowBean.setOut_subtotal("77668");
			cashFlowBean.setCash_flow("8877666");
			cashFlowBean.setBanks_exist("88990");
			mList.add(cashFlowBean);
		}
	}

	/**
	 * 我的数据 现金流量表列表
	 */
	private void getCashflowList() {
		ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
		// Without saved company info there is no user_id to send, so no request is made and the
		// list stays empty.
		if (StringUtil.isNul(comInfo)) {
			return;
		}
		List<PostParam> postParams = new ArrayList<PostParam>();
		postParams.add(new PostParam("user_id", comInfo.getUser_id()));
		NetStrs.NetConst.getCashflowList(this, WHAT_1, postParams);
	}

	@Override
	public void block(int what, String respStr) {
		switch (what) {
		case WHAT_1:
			if (!StringUtil.isEmpty(respStr)) {
				Result<Model_Cashflow> rsp = JSON.parseObject(respStr, new TypeReference<Result<Model_Cashflow>>() {
				});
				if (NetStrs.checkResp(mContext, rsp)) {
					// Clears before adding so a reply replaces the rows instead of appending a
					// second copy.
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
