/*
 * Lists products of one category with pull-down refresh and pull-up paging, and opens
 * Act_ProDetail for a tapped item. A string extra selects the category, which sets mActFlg, the
 * title, the empty-list text and the pro_type code sent with each page request. Header pulls reset
 * mPage to 1 and footer pulls advance it; block ends the matching refresh animation, replaces or
 * extends mList and adjusts mPage. The flag and the tapped bean go to Act_ProDetail, which reads
 * them with the same intent keys.
 */
package com.misavia.ddjz.com.homefrag.home;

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
import com.misavia.ddjz.com.adapter.Ada_Pro;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ProBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.util.ComUtils;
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
 * FileName:Act_ProList
 *
 * 描述.开公司集中显示的列表
 */
public class Act_ProList extends BaseAct implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener,
        NetCommCallBack.NetResp {
    @ViewInject(R.id.tv_title_name)
    private TextView tv_title_name;
    @ViewInject(R.id.refresh_view)
    private PullToRefreshView mPullView;
    @ViewInject(R.id.listview)
    private ListView mListView;

    private Ada_Pro mAda;
    private Context mContext = null;
    @ViewInject(R.id.lay_empty_list)
    private LinearLayout mEmptyView = null;
    @ViewInject(R.id.tv_empty_list)
    private TextView mEmptyTv = null;
    private List<ProBean> mList = new ArrayList<>();
    /**
     * Page number of the most recent request; 1 means a full reload, higher values mean appending.
     */
    private int mPage = 1;
    public static final int WHAT_1 = 1;
    /**
     * Category flag 0 to 4 derived from the string extra; an unknown or missing string leaves 0
     * and keeps the layout's title.
     */
    private int mActFlg = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        initAct(R.layout.act_pro_list, this);
        initItentValue();
        initView();
    }

    private void initItentValue() {
        Intent intent = this.getIntent();
        if (intent != null) {
            String actFlg = intent.getStringExtra(IntentStr.ACT_PROLIST_KEY);
            if (!ComUtils.isEmptyOrNull(actFlg)) {
                if (IntentStr.ACT_PROLIST_VALUE_GSZC.equals(actFlg)) {
                    mActFlg = 0;
                    tv_title_name.setText("开公司");
                } else if (IntentStr.ACT_PROLIST_VALUE_ZSCQ.equals(actFlg)) {
                    mActFlg = 1;
                    tv_title_name.setText("办资质");
                } else if (IntentStr.ACT_PROLIST_VALUE_XZSP.equals(actFlg)) {
                    mActFlg = 2;
                    tv_title_name.setText("注商标");
                } else if (IntentStr.ACT_PROLIST_VALUE_SGJ.equals(actFlg)) {
                    mActFlg = 3;
                    tv_title_name.setText("大套餐");
                } else if (IntentStr.ACT_PROLIST_VALUE_DLJZ.equals(actFlg)) {
                    mActFlg = 4;
                    tv_title_name.setText("代记账");
                }
            }
        }
    }

    private void initData() {
        for (int i = 0; i < 8; i++) {
            ProBean proBean = new ProBean();
            proBean.setId("" + i);
            proBean.setTitle("股份公司注册" + i);
            proBean.setContent("公司规模扩大" + i);
            proBean.setCount_order("6666元起" + i);
            mList.add(proBean);
        }
    }

    private void initView() {
        mPullView.setOnHeaderRefreshListener(this);
        mPullView.setOnFooterRefreshListener(this);
        mPullView.setEnablePullTorefresh(true);
        mPullView.setEnablePullLoadMoreDataStatus(true);
        mAda = new Ada_Pro(this, mList);
        mListView.setAdapter(mAda);
        // The empty view is shown by the ListView whenever mList is empty, including before the
        // first answer.
        mListView.setEmptyView(mEmptyView);
        mListView.setOnItemClickListener(itemOcl);
        mAda.notifyDataSetChanged();

        switch (mActFlg) {
            case 0:
                mEmptyTv.setText("还没有工商注册哦~");
                break;
            case 1:
                mEmptyTv.setText("还没有知识产权哦~");
                break;
            case 2:
                mEmptyTv.setText("还没有行政审批哦~");
                break;
            case 3:
                mEmptyTv.setText("还没有税管家哦~");
                break;
            case 4:
                mEmptyTv.setText("还没有代记账哦~");
                break;
        }

        // The first load runs with mPage 1, so block clears the list and ends the header
        // animation.
        getProList();
    }

    private AdapterView.OnItemClickListener itemOcl = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position indexes mList directly, the list the adapter was built on.
            ProBean proBean = mList.get(position);
            if (proBean != null) {
                //传递过去
                Intent actItnt = new Intent(mContext, Act_ProDetail.class);
                //跳转到页面
                actItnt.putExtra(IntentStr.ACT_PRODETAIL_KEY, mActFlg);

                actItnt.putExtra(IntentStr.ACT_PRO_INFO_KEY, JSON.toJSONString(proBean));
                startActivity(actItnt);
            }
        }
    };

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The page is advanced before the request; block rolls it back if the load fails.
        mPage++;
        getProList();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        mPage = 1;
        getProList();
    }

    private void getProList() {
        List<PostParam> params = new ArrayList<>();
        //非必传参数
        ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfoBean)) {
            params.add(new PostParam("user_id", comInfoBean.getUser_id()));
        }
        // Mapping matches Act_ProDetail: flag 0 to 4 becomes "01" to "05"; other values keep "01".
        String pro_type = "01";
        switch (mActFlg) {
            case 0:
                pro_type = "01";
                break;
            case 1:
                pro_type = "02";
                break;
            case 2:
                pro_type = "03";
                break;
            case 3:
                pro_type = "04";
                break;
            case 4:
                pro_type = "05";
                break;
        }
        params.add(new PostParam("pro_type", pro_type));
        params.add(new PostParam("page", mPage + ""));
        NetStrs.NetConst.getProList(this, WHAT_1, params);
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                if (null != mPullView) {
                    // mPage tells which pull started the request, so the matching refresh
                    // animation is ended.
                    if (mPage == 1) {
                        mPullView.onHeaderRefreshComplete();
                    } else {
                        mPullView.onFooterRefreshComplete();
                    }
                }
                boolean loaded = false;
                if (!StringUtil.isEmpty(respStr)) {
                    Result<ProBean> bean = JSON.parseObject(respStr, new TypeReference<Result<ProBean>>() {
                    });
                    if (NetStrs.checkResp(mContext, bean)) {
                        loaded = true;
                        List<ProBean> tempList = bean.getList();
                        // Page 1 replaces the list; a later page appends, and an empty later page
                        // only shows the end-of-data toast.
                        if (mPage == 1) {
                            mList.clear();
                        } else {
                            if (tempList.size() == 0) {
                                MisaviaToast.show(getString(R.string.toa_load_end));
                            }
                        }
                        mList.addAll(tempList);
                        mAda.notifyDataSetChanged();
                    }
                }
                // A failed load on a later page undoes the increment, e.g. mPage 3 fails and
                // returns to 2, so the next footer pull asks for page 3 again.
                if (!loaded && mPage > 1) {
                    mPage--;
                }
                break;
        }
    }
}
