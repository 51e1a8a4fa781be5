/*
 * Shows the detail screen for one article. The article arrives in the launching Intent as a JSON
 * string, is parsed into a Model_ZC, and fills the header texts and a list of content blocks. A
 * second list shows evaluations through MyEvaAddAda and falls back to an empty view when it has no
 * rows. An input row made of evitem_feedback and img_send_eval starts hidden and is toggled by
 * tv_add_feedback, with isOpen tracking its state. The adapter's Op callbacks can open the
 * evaluation dialog or force the row closed.
 */
package com.misavia.ddjz.com.homefrag.comhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.ArContentAda;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.CustomListView;
import com.misavia.ddjz.com.model.ArtlContentBean;
import com.misavia.ddjz.com.model.Model_ZC;
import com.misavia.ddjz.com.user.eva.EvaModel;
import com.misavia.ddjz.com.user.eva.MyEvaAddAda;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;

/**
 * Implements MyEvaAddAda.Op so the evaluation adapter built in initEvalView can call toEva and
 * toCloseDetail on this activity.
 */
public class Act_ArticleDetail extends BaseAct implements MyEvaAddAda.Op {
    @ViewInject(R.id.tv_title)
    private TextView tv_title;

    @ViewInject(R.id.tv_arlt_title)
    private TextView tv_arlt_title;
    @ViewInject(R.id.tv_publiccom)
    private TextView tv_publiccom;
    @ViewInject(R.id.tv_time)
    private TextView tv_time;

    //文章列表
    @ViewInject(R.id.listview_content)
    private CustomListView mListView_content = null;
    private ArContentAda mAda_content = null;
    private ArrayList<ArtlContentBean> mList_content = new ArrayList<>();

    //热门评论
    @ViewInject(R.id.listview_hot_eval)
    private CustomListView mListView_eval = null;
    private MyEvaAddAda mAda_eval = null;
    private ArrayList<EvaModel> mList_eval = new ArrayList<>();
    @ViewInject(R.id.lay_empty_list)
    private LinearLayout mEmptyView = null;
    @ViewInject(R.id.tv_empty_list)
    private TextView mEmptyTv = null;
    //评价
    @ViewInject(R.id.evitem_feedback)
    private EditText evitem_feedback;
    @ViewInject(R.id.tv_add_feedback)
    private TextView tv_add_feedback;

    @ViewInject(R.id.img_send_eval)
    private ImageView img_send_eval;

    /**
     * True while the input row is shown. It starts false to match the hidden views set in
     * intiBackEval, and only setOpenView changes it, together with the views.
     */
    private boolean isOpen = false;
    /**
     * Set only when the key extra equals ARTICALDETAIL_VALUE_ZC. It chooses which of the two
     * titles onCreate writes into tv_title.
     */
    private boolean isFromZC = false;//是否来自政策

    private Model_ZC mModel_zc;

    private Context mContext = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.act_articaldetail, this);

        mContext = this;

        // initValue must run before the title choice and initContentView, because both read the
        // isFromZC and mModel_zc values it sets.
        initValue();
        if (isFromZC) {
            tv_title.setText("最新政策");
        } else {
            tv_title.setText("金融圈子");
        }
        initContentView();
        intiBackEval();
        initEvalView();
    }

    private void initValue() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing or different flag leaves isFromZC false, so the second title is shown.
            String flg = intent.getStringExtra(IntentStr.ARTICALDETAIL_KEY);

            if (flg != null) {
                if (IntentStr.ARTICALDETAIL_VALUE_ZC.equals(flg)) {
                    isFromZC = true;
                }
            }

            String contentList = intent.getStringExtra(IntentStr.ARTICALCONTENT_KEY);
            if (contentList != null) {
                // fastjson turns the extra into a Model_ZC. When the extra is absent, mModel_zc
                // stays null and initContentView leaves the header texts untouched.
                mModel_zc = JSON.parseObject(contentList,Model_ZC.class);
            }
        }
    }

    private void initContentView() {
        if (mModel_zc != null){
            tv_arlt_title.setText(mModel_zc.getTitle());
            tv_publiccom.setText("来源：" + mModel_zc.getPublishCom());
            // The stored time string is reformatted by ComUtils for display before it reaches
            // tv_time.
            tv_time.setText(ComUtils.convertString2DateStr(mModel_zc.getTime()));

            // A null block list adds nothing, so the adapter below is still created and bound,
            // just with an empty list.
            if (mModel_zc.getArtlList() != null){
                mList_content.addAll(mModel_zc.getArtlList());
            }
        }

        // The adapter is given mList_content itself, so the blocks added above are what the list
        // shows.
        mAda_content = new ArContentAda(this, mList_content);
        mListView_content.setAdapter(mAda_content);
        mAda_content.notifyDataSetChanged();
    }

    private void iniContentData() {
        for (int i = 0; i < 6; i++) {
            ArtlContentBean artlContentBean = new ArtlContentBean();
            artlContentBean.setImgUrl("");
            artlContentBean.setContent("啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦了啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦啦");
            mList_content.add(artlContentBean);
        }
    }

    private void intiBackEval() {
        evitem_feedback.setVisibility(View.GONE);
        img_send_eval.setVisibility(View.GONE);

        // The label toggles the input row through a plain listener, while the send icon uses an
        // OnMultClickListener.
        tv_add_feedback.setOnClickListener(oclClick);
        img_send_eval.setOnClickListener(ocl);
    }

    /**
     * flg is the current open state, and the method inverts it. For example, with isOpen false, a
     * tap on tv_add_feedback calls setOpenView(false), which shows both views and sets isOpen to
     * true; the next tap hides them again.
     */
    private void setOpenView(boolean flg) {
        if (flg) {
            evitem_feedback.setVisibility(View.GONE);
            img_send_eval.setVisibility(View.GONE);
            isOpen = false;
        } else {
            evitem_feedback.setVisibility(View.VISIBLE);
            img_send_eval.setVisibility(View.VISIBLE);
            isOpen = true;
        }
    }

    private void initEvalView() {
        mAda_eval = new MyEvaAddAda(this, mList_eval, true);
        mListView_eval.setAdapter(mAda_eval);

        // When the evaluation adapter reports no rows, the ListView shows mEmptyView, whose text
        // is set just below.
        mListView_eval.setEmptyView(mEmptyView);
        mAda_eval.notifyDataSetChanged();
        mEmptyTv.setText("还没有热门评价哦~");
    }

    private void initEvalDate() {
        for (int i = 0; i < 10; i++) {
            EvaModel evaModel = new EvaModel();
            evaModel.setEvaOpen(false);

            mList_eval.add(evaModel);
        }
    }

    private View.OnClickListener oclClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_add_feedback:
                    // Passing the current isOpen flips the row. Every evaluation is then marked
                    // closed and the adapter refreshed, so the rows redraw collapsed.
                    setOpenView(isOpen);
                    for (int i = 0; i < mList_eval.size(); i++) {
                        mList_eval.get(i).setEvaOpen(false);
                        mAda_eval.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);

            switch (v.getId()) {
                case R.id.img_send_eval:
                    // Sending opens the evaluation dialog, and a click inside it only dismisses
                    // the dialog through DiaOp.
                    DiaOp.ShowDiaEval(mContext, new OnMultClickListener() {
                        @Override
                        public void onMultClick(View v) {
                            super.onMultClick(v);
                            DiaOp.dismissDia();
                        }
                    });
                    break;
            }
        }
    };

    @Override
    public void toEva() {
        // Same dialog as the send icon: it opens the evaluation dialog, and a click inside only
        // dismisses it.
        DiaOp.ShowDiaEval(mContext, new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                super.onMultClick(v);
                DiaOp.dismissDia();
            }
        });
    }

    @Override
    public void toCloseDetail() {
        // Passing true always takes the hide branch, so the input row closes and isOpen becomes
        // false whatever its earlier state.
        setOpenView(true);
    }
}
