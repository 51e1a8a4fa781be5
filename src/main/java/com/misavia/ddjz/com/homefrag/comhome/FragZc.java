package com.misavia.ddjz.com.homefrag.comhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.model.Model_ZC;
import com.misavia.ddjz.com.util.IntentStr;

import java.util.ArrayList;
import java.util.List;

public class FragZc extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener,PullToRefreshView.OnHeaderRefreshListener {

	private View mRootView = null;
	private PullToRefreshView mPullView;
	private ListView mListView;
	private Ada_NewZc mAda;
	private LinearLayout mEmptyView = null;
	private TextView mEmptyTv = null;
	private List<Model_ZC> mList = new ArrayList<>();
	private Context mContext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The root view is inflated only once and kept, so a recreated view reuses the same
		// hierarchy, while initView still runs each time.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fgmt_comhome_zc, null);
		}
		mContext = getActivity();
		initView();
		return mRootView;
	}

	private void initView() {
		initData();
		mPullView = (PullToRefreshView) mRootView.findViewById(R.id.refresh_view);
		mPullView.setOnHeaderRefreshListener(this);
		mPullView.setOnFooterRefreshListener(this);
		// Pull-down refresh and pull-up load-more are both turned off, which is why the two
		// refresh callbacks are empty.
		mPullView.setEnablePullTorefresh(false);
		mPullView.setEnablePullLoadMoreDataStatus(false);

		mListView = (ListView) mRootView.findViewById(R.id.listview);
		mEmptyView = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
		mEmptyTv = (TextView) mRootView.findViewById(R.id.tv_empty_list);
		mAda = new Ada_NewZc(getActivity(), mList);
		mListView.setAdapter(mAda);
		// The ListView shows this layout instead whenever the adapter has no items.
		mListView.setEmptyView(mEmptyView);
		mListView.setOnItemClickListener(itemOcl);

		mAda.notifyDataSetChanged();

		mEmptyTv.setText("还没有最新政策哦~");
	}


	@Override
	public void onFooterRefresh(PullToRefreshView view) {

	}


	@Override
	public void onHeaderRefresh(PullToRefreshView view) {

	}

	// Opens the article detail page for the tapped policy item
	private AdapterView.OnItemClickListener itemOcl =new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// No header views are added, so position indexes mList directly.
			Model_ZC zcModel = mList.get(position);
			Intent it = new Intent(mContext,Act_ArticleDetail.class);
			it.putExtra(IntentStr.ARTICALDETAIL_KEY,IntentStr.ARTICALDETAIL_VALUE_ZC);
			// The tapped item is passed as a JSON string, and the detail extra marks it as a
			// policy article.
			it.putExtra(IntentStr.ARTICALCONTENT_KEY, JSON.toJSONString(zcModel));
			FragZc.this.startActivity(it);
		}
	};

}
