/*
 * Shows a form for reviewing one order and posts the review to the server. onCreate reads the
 * order as JSON from the launching intent, fills the header views and wires the submit button.
 * commitEva checks the text and sends the user id, order number, content and score. block receives
 * the reply and, on success, broadcasts "BRAOD_ADDEVAL_OK" so the open list pages reload, then
 * shows a dialog whose button closes this screen.
 */
package com.misavia.ddjz.com.user.eva;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.Model_MyEva;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.OrderBase;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 添加评论
 */
public class Act_AddEva extends BaseAct implements NetCommCallBack.NetResp {

    /**
     * Request code passed with the submit call and matched in block to route the reply.
     */
    public static final int WHAT_1 = 1;

    private Context mContext;

    @ViewInject(R.id.img_head_e)
    private ImageView img_head_e;
    @ViewInject(R.id.orderitem_orderinfo)
    private TextView orderitem_orderinfo;
    @ViewInject(R.id.orderitem_ordertime)
    private TextView mEval_time;
    @ViewInject(R.id.edt_eval_content)
    private EditText mEval_content;
    @ViewInject(R.id.ratingBar)
    private RatingBar mEval_score;
    @ViewInject(R.id.orderitem_ordercancel)
    private Button mEvalComit;

    /**
     * Order parsed from the intent; it stays null when the extra is missing or empty, and then no
     * listeners are attached, so submit does nothing.
     */
    private Model_MyEva mMyEva = null;
    /**
     * Order number sent with the review; it stays empty unless the intent carried a parsed order.
     */
    private String mOrder_no = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_addeva, this);
        mContext = this;
        initView();
    }

    /**
     * 展示界面
     */
    private void initView() {
        Intent intent = getIntent();
        if (!StringUtil.isNul(intent)) {
            // The extra holds the JSON that FragMyEva.toEva writes from a Model_MyEva.
            String evaJson = intent.getStringExtra("ORDER2COM_ORDELIST_EVAL");
            if (!StringUtil.isEmpty(evaJson)) {
                mMyEva = JSON.parseObject(evaJson, Model_MyEva.class);
                if (!StringUtil.isNul(mMyEva)) {
                    mOrder_no = mMyEva.getOrder_no();
                    // Head image and user name are set only when the account info is present; the
                    // date text is set either way.
                    if (mMyEva.getAcc_info() != null) {
                        if (mMyEva.getAcc_info().getHead_img() != null) {
                            IdcsUtil.loadImg(img_head_e, ComUtils.getPicPath(mMyEva.getAcc_info().getHead_img()), ComUtils.roundImageOption());
                        }
                        orderitem_orderinfo.setText(mMyEva.getAcc_info().getUser_name());
                    }
                    mEval_time.setText(mMyEva.getDate_tween());
                    // The click listener is attached only after an order was parsed, so a screen
                    // opened without data cannot submit.
                    mEvalComit.setOnClickListener(ocl);
                    mEval_score.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                            mEval_score.setRating(rating);
                        }
                    });
                }
            }
        }
    }

    private View.OnClickListener ocl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            commitEva();
        }
    };

    /**
     * 提交评价
     */
    private void commitEva() {
        // Nothing is sent when no stored company info is available.
        ComInfoBean mInfoBean = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(mInfoBean)) {
            String content = mEval_content.getText().toString().trim();
            if (StringUtil.isEmpty(content)) {
                MisaviaToast.show("请输入评价内容");
                return;
            }
            // The cast truncates the bar's float rating, so 3.5 stars is sent as "3".
            String score = String.valueOf((int) mEval_score.getRating());

            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", mInfoBean.getUser_id()));
            postParams.add(new PostParam("order_no", mOrder_no));
            postParams.add(new PostParam("eva_content", content));
            postParams.add(new PostParam("eva_score", score));
            // The reply arrives later in block with WHAT_1.
            NetStrs.NetConst.addOrderEva(this, WHAT_1, postParams);
        }
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                // If the reply is empty, or NetStrs.checkResp rejects it, the screen stays open
                // and no broadcast is sent.
                if (!StringUtil.isEmpty(respStr)) {
                    Result<OrderBase> resp = JSON.parseObject(respStr, new TypeReference<Result<OrderBase>>() {
                    });
                    if (NetStrs.checkResp(mContext, resp)) {
                        Intent mIntent_ = new Intent();
                        // Both list fragments register for this action and reload their first page
                        // when it arrives.
                        mIntent_.setAction("BRAOD_ADDEVAL_OK");
                        sendBroadcast(mIntent_);
                        DiaOp.ShowDiaEval(mContext, new OnMultClickListener() {
                            @Override
                            public void onMultClick(View v) {
                                super.onMultClick(v);
                                // The dialog is dismissed first, then this activity finishes,
                                // returning the user to the list.
                                DiaOp.dismissDia();
                                Act_AddEva.this.finish();
                            }
                        });
                    }
                }
                break;
        }
    }
}
