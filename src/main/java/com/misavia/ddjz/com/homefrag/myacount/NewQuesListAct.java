/*
 * Shows the user's new questions fetched from the server inside a pull-to-refresh container, and
 * opens a detail screen for a tapped row. onCreate sets up the views and sends the first request.
 * The header and footer refresh callbacks set mPage and send again. block reads mPage to decide
 * whether to close the header or the footer spinner, and whether to replace or append the rows.
 * Rows live in mList, which both the adapter and the click listener read.
 */
package com.misavia.ddjz.com.homefrag.myacount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.NewQuesListAda;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.homefrag.msg.Act_SysMsgDetail;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.Model_Ques;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 
 * @类描述：新增问题
 */
public class NewQuesListAct extends BaseAct implements PullToRefreshView.OnFooterRefreshListener,
		PullToRefreshView.OnHeaderRefreshListener, NetCommCallBack.NetResp {
	public static final int WHAT_1 = 1;
	private Context mContext = null;
	private PullToRefreshView mPullView = null;// 下拉刷新 上拉加载控件
	private ListView mListView = null;// 列表
	@ViewInject(R.id.lay_empty_list)
	private LinearLayout mEmptyView = null;// 为空layout
	@ViewInject(R.id.tv_empty_list)
	private TextView mEmptyTv = null;// 列表为空textview
	/**
	 * Page counter starting at 1: a header refresh resets it, a footer refresh adds one, and block
	 * takes that one back when a later page fails.
	 */
	private int mPage = 1;
	private List<Model_Ques> mList = new ArrayList<Model_Ques>();
	private NewQuesListAda mAda = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAct(R.layout.act_new_ques_list, this);
		mContext = this;
		initView();
	}

	/**
	 * 初始化
	 */
	private void initView() {
		mPullView = (PullToRefreshView) findViewById(R.id.pull_refresh_view);
		mPullView.setOnHeaderRefreshListener(this);
		mPullView.setOnFooterRefreshListener(this);
		// Both pull actions are passed false at start-up, though the listeners above are still
		// registered.
		mPullView.setEnablePullTorefresh(false);
		mPullView.setEnablePullLoadMoreDataStatus(false);
		mListView = (ListView) findViewById(R.id.listview);
		mAda = new NewQuesListAda(this, mList);
		mListView.setAdapter(mAda);
		mListView.setEmptyView(mEmptyView);
		mListView.setOnItemClickListener(oclItem);
		mAda.notifyDataSetChanged();
		mEmptyTv.setText("还没有新增问题哦~");
		getQuestionList();
	}

	private void initData() {
		for (int i = 0; i < 30; i++) {
			Model_Ques newQuesBean = new Model_Ques();
			newQuesBean.setUpdate_time("2016-11-28");
			newQuesBean
					.setQ_desciption("增值税申报请于本月底之前完成并上网提交完成，否则推迟到下个月才能办理。为了不影响您，请提前安排时间进行办理。");
			mList.add(newQuesBean);
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		mPage++;
		getQuestionList();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		mPage = 1;
		getQuestionList();
	}

	/**
	 * 新增问题列表
	 */
	private void getQuestionList() {
		ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
		if (StringUtil.isNul(comInfo)) {
			return;
		}
		List<PostParam> postParams = new ArrayList<PostParam>();
		postParams.add(new PostParam("user_id", comInfo.getUser_id()));
		NetStrs.NetConst.getQuestionList(this, WHAT_1, postParams);
	}

	@Override
	public void block(int what, String respStr) {
		switch (what) {
		case WHAT_1:
			// The spinner is closed before mPage can be rolled back below, so a failed page 2
			// still closes the footer rather than the header.
			if (mPullView != null) {
				if (mPage == 1) {
					mPullView.onHeaderRefreshComplete();
				} else {
					mPullView.onFooterRefreshComplete();
				}
			}
			if (!StringUtil.isEmpty(respStr)) {
				Result<Model_Ques> rsp = JSON.parseObject(respStr, new TypeReference<Result<Model_Ques>>() {
				});
				if (NetStrs.checkResp(mContext, rsp)) {
					List<Model_Ques> list = rsp.getList();
					if (list != null) {
						// Page 1 replaces the rows. A later page appends, and an empty later page
						// shows the end-of-list toast and adds nothing.
						if (mPage == 1) {
							mList.clear();
						} else if (list.size() == 0) {
							MisaviaToast.show(getString(R.string.toa_load_end));
						}
						mList.addAll(list);
						mAda.notifyDataSetChanged();
					}
				} else if (mPage > 1) {
					// Rolls back the page on a rejected or empty reply. A failed footer load from
					// 1 to 2 returns mPage to 1, so the next footer refresh asks for page 2 again.
					mPage--;
				}
			} else if (mPage > 1) {
				mPage--;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 列表监听器
	 */
	private AdapterView.OnItemClickListener oclItem = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// position indexes mList directly because the adapter was built on that same list. The
			// bean is passed to Act_SysMsgDetail as JSON, along with SYSMSGETAIL_VALUE_NEWQUE
			// under SYSMSGETAIL_KEY.
			Model_Ques bean = mList.get(position);
			if (bean != null) {
				Intent it = new Intent(mContext, Act_SysMsgDetail.class);
				it.putExtra(IntentStr.SYSMSGETAIL_KEY, IntentStr.SYSMSGETAIL_VALUE_NEWQUE);
				it.putExtra(IntentStr.NWEQUNSTION_INFO, JSON.toJSONString(bean));
				startActivity(it);
			}
		}
	};
}
