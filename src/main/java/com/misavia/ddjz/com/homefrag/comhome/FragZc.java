/*
 * Shows a fixed set of policy entries in a list inside a pull-to-refresh container and opens an
 * article detail screen when one is tapped. onCreateView inflates the root view once and then
 * calls initView, which rebuilds the entries through initData before binding the adapter. The
 * adapter and the click listener share the list, so a tapped position reads the matching entry.
 * Each entry goes to the detail screen as a fastjson string.
 */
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
import com.misavia.ddjz.com.model.ArtlContentBean;
import com.misavia.ddjz.com.model.Model_ZC;
import com.misavia.ddjz.com.util.IntentStr;

import java.util.ArrayList;
import java.util.List;

public class FragZc extends BaseFrag implements PullToRefreshView.OnFooterRefreshListener,PullToRefreshView.OnHeaderRefreshListener {

	/**
	 * Cached across view recreations, so later onCreateView calls reuse the same view tree instead
	 * of inflating again.
	 */
	private View mRootView = null;
	private PullToRefreshView mPullView;
	private ListView mListView;
	private Ada_NewZc mAda;
	private LinearLayout mEmptyView = null;
	private TextView mEmptyTv = null;
	/**
	 * The list is cleared and refilled in place rather than replaced, so the adapter and the click
	 * listener always see the same list object.
	 */
	private List<Model_ZC> mList = new ArrayList<>();
	private Context mContext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fgmt_comhome_zc, null);
		}
		mContext = getActivity();
		initView();
		return mRootView;
	}

	private void initView() {
		// Runs before the adapter is built, so the adapter starts with the three entries already
		// present.
		initData();
		mPullView = (PullToRefreshView) mRootView.findViewById(R.id.refresh_view);
		mPullView.setOnHeaderRefreshListener(this);
		mPullView.setOnFooterRefreshListener(this);
		mPullView.setEnablePullTorefresh(false);
		mPullView.setEnablePullLoadMoreDataStatus(false);

		mListView = (ListView) mRootView.findViewById(R.id.listview);
		mEmptyView = (LinearLayout) mRootView.findViewById(R.id.lay_empty_list);
		mEmptyTv = (TextView) mRootView.findViewById(R.id.tv_empty_list);
		mAda = new Ada_NewZc(getActivity(), mList);
		mListView.setAdapter(mAda);
		// ListView shows this view only when the adapter reports zero items, so the fixed entries
		// keep it hidden.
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
			// position indexes mList directly because the adapter was built on this same list.
			Model_ZC zcModel = mList.get(position);
			Intent it = new Intent(mContext,Act_ArticleDetail.class);
			// This marker tells the detail screen what kind of article the JSON holds.
			it.putExtra(IntentStr.ARTICALDETAIL_KEY,IntentStr.ARTICALDETAIL_VALUE_ZC);
			it.putExtra(IntentStr.ARTICALCONTENT_KEY, JSON.toJSONString(zcModel));
			FragZc.this.startActivity(it);
		}
	};

	/**
	 * 最新政策：固定的几条（没有政策接口），与 FragQyLt.initData2 一样先清空，onCreateView 每次都会调用
	 */
	private void initData() {
		mList.clear();
		mList.add(newZc("小规模纳税人增值税减免政策说明", "月销售额未超过规定标准的小规模纳税人，可享受增值税减免。", "税务局", "2016-12-20", R.mipmap.icon_new,
				"适用对象：增值税小规模纳税人。", "申报时在申报表相应栏次填写免税销售额即可，无需另行备案。"));
		mList.add(newZc("小微企业所得税优惠政策解读", "符合条件的小型微利企业，所得减按规定比例计入应纳税所得额。", "税务局", "2016-12-12", R.mipmap.icon_hot,
				"符合条件的小型微利企业预缴和汇算清缴时均可享受。", "企业应留存从业人数、资产总额等资料备查。"));
		mList.add(newZc("企业年度报告公示提醒", "企业应按时通过信用信息公示系统报送上一年度报告。", "市场监督管理局", "2016-12-01", R.mipmap.icon_new,
				"年度报告内容包括企业通信地址、从业人数、经营状况等。"));
	}

	/**
	 * Each vararg paragraph becomes its own ArtlContentBean, in order. For example, two strings
	 * give a two-item artlList, and no paragraphs give an empty list rather than null.
	 */
	static Model_ZC newZc(String title, String content, String publishCom, String time, int imgId, String... paragraphs) {
		Model_ZC zc = new Model_ZC();
		zc.setTitle(title);
		zc.setContent(content);
		zc.setPublishCom(publishCom);
		zc.setTime(time);
		zc.setImgId(imgId);
		List<ArtlContentBean> artlList = new ArrayList<>();
		for (String paragraph : paragraphs) {
			ArtlContentBean bean = new ArtlContentBean();
			bean.setContent(paragraph);
			artlList.add(bean);
		}
		zc.setArtlList(artlList);
		return zc;
	}
}
