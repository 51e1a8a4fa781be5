/*
 * Shows one forum's articles as a fixed list. The forum arrives as a JSON string in the intent and
 * is parsed into mModel_lt, which supplies the header title and icon and the source name on each
 * article. Two hardcoded articles fill mList, which the adapter displays. Tapping one sends it as
 * JSON to Act_ArticleDetail. onCreate must parse the intent before setView and initView, because
 * both read mModel_lt.
 */
package com.misavia.ddjz.com.homefrag.comhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.model.Model_LT;
import com.misavia.ddjz.com.model.Model_ZC;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.IntentStr;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Both refresh listeners are registered in initView, but the gestures are disabled there and the
 * callbacks do nothing.
 */
public class Act_Forum extends BaseAct implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    @ViewInject(R.id.listview)
    private ListView mListView;
    @ViewInject(R.id.tv_title_name)
    private TextView tv_title_name;
    @ViewInject(R.id.img_head)
    private ImageView img_head;
    @ViewInject(R.id.refresh_view)
    private PullToRefreshView mPullView;
    private Context mContext;
    private Ada_NewZc mAda;

    @ViewInject(R.id.lay_empty_list)
    private LinearLayout mEmptyView = null;
    @ViewInject(R.id.tv_empty_list)
    private TextView mEmptyTv = null;

    /**
     * The adapter and the click listener share this list. The click listener looks items up by
     * position, so the two must stay in step.
     */
    private List<Model_ZC> mList = new ArrayList<>();
    private Model_LT mModel_lt = null;
    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // No header views are added in this class, so the tapped position is the index into
            // mList.
            Model_ZC md=mList.get(position);
            Intent intent = new Intent(mContext, Act_ArticleDetail.class);
            intent.putExtra(IntentStr.ARTICALDETAIL_KEY, IntentStr.ARTICALDETAIL_VALUE_JRQZ);
            // The whole item travels as a JSON string rather than as an id.
            intent.putExtra(IntentStr.ARTICALCONTENT_KEY, JSON.toJSONString(md));
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_ltdetail, this);
        mContext = this ;
        // If the extra is missing, mModel_lt stays null, the title keeps its layout default, and
        // article sources become "".
        initItentValue();
        setView();
        initView();
    }

    private void initView() {
        initData();
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);
        // Both pull directions are switched off, matching the empty callbacks below.
        mPullView.setEnablePullTorefresh(false);
        mPullView.setEnablePullLoadMoreDataStatus(false);
        mAda = new Ada_NewZc(this, mList);
        mListView.setAdapter(mAda);
        // The empty view shows only when mList has no items, so it stays hidden while initData
        // adds its two articles.
        mListView.setEmptyView(mEmptyView);
        mListView.setOnItemClickListener(itemOcl);
        mAda.notifyDataSetChanged();
        mEmptyTv.setText("还没有金融圈子哦~");
    }

    /***
     * 设置title 数据
     */
    private void setView() {
        if(mModel_lt != null){
            tv_title_name.setText(mModel_lt.getTitle());
            img_head.setImageResource(mModel_lt.getImgId());
        }
    }

    /***
     * 获取intent 参数
     */
    private void initItentValue() {
        Intent intent=getIntent() ;
        if(null != intent ){
            String fourumStr=intent.getStringExtra(IntentStr.FORUM_INFO);
            // An absent or empty extra skips parsing and leaves mModel_lt null.
            if(!ComUtils.isEmptyOrNull(fourumStr)){
                mModel_lt = JSON.parseObject(fourumStr,Model_LT.class);
            }
        }
    }


    @Override
    public void onHeaderRefresh(PullToRefreshView view) {

    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {

    }

    /***
     * 论坛文章：固定的几条（没有论坛接口），来源为所在论坛
     */
    private void initData() {
        String forum = mModel_lt == null ? "" : mModel_lt.getTitle();
        // Clearing first means a repeated call rebuilds the two items instead of appending
        // duplicates.
        mList.clear();
        mList.add(FragZc.newZc("企业如何做好现金流管理", "收支计划、账期管理与备用资金，三步稳住现金流。", forum, "2016-12-18", R.mipmap.icon_hot,
                "编制月度收支计划，及时跟踪应收账款。", "与供应商协商合理账期，预留备用资金。"));
        mList.add(FragZc.newZc("初创企业记账报税常见问题", "零申报、发票领用、账簿设置，一文说清。", forum, "2016-12-10", R.mipmap.icon_new,
                "没有收入也要按期申报，长期零申报需如实反映经营情况。"));
    }
}
