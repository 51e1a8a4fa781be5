/*
 * Withdraws balance. The stored balance is shown, and the latest withdrawal status is fetched with
 * tag WHAT_1. commit checks the typed amount against the stored balance. If no pay password is set
 * it opens the pay-password screen; otherwise it shows the pay-password dialog. The entered
 * password arrives in reData, which sends the request with tag WHAT_2. block parses both replies
 * as Result<Pair> and branches on the tag.
 */
package com.misavia.ddjz.com.user.wallet.reqcash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.user.accountset.Act_ChangePayPsw;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.DialogUtils;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 余额提现：显示余额和最近一次提现的状态，输入金额和支付密码后申请提现
 */
public class Act_ReqCash extends BaseAct implements NetCommCallBack.NetResp, DialogUtils.ReturnData {
    /**
     * Tags that let block tell the status reply from the withdrawal reply.
     */
    private final static int WHAT_1 = 1; // 提现状态
    private final static int WHAT_2 = 2; // 申请提现

    @ViewInject(R.id.tv_cash_balance) private TextView tv_cash_balance;
    @ViewInject(R.id.tv_cash_status) private TextView tv_cash_status;
    @ViewInject(R.id.et_cash_money) private EditText et_cash_money;
    @ViewInject(R.id.btn_cash_commit) private Button btn_cash_commit;

    private Context mContext;
    /**
     * Created in commit; reData dismisses it, so reData expects commit to have run first.
     */
    private DialogUtils mDialogUtils = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_reqcash, this);
        mContext = this;
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            // Shows the locally stored balance; nothing in this class refreshes it.
            tv_cash_balance.setText("可提现余额：" + comInfo.getMoney_balance() + "元");
        }
        btn_cash_commit.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                commit();
            }
        });
        // Its reply fills tv_cash_status through block.
        getCashStatus();
    }

    private void getCashStatus() {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
            NetStrs.NetConst.getCashStatus(this, WHAT_1, postParams);
        }
    }

    private void commit() {
        String money = et_cash_money.getText().toString().trim();
        // Stays 0 when parsing fails, so empty or malformed input takes the "请输入提现金额" branch.
        float cash = 0;
        try {
            cash = Float.parseFloat(money);
        } catch (NumberFormatException e) {
            // 空或只有小数点：当作没有输入
        }
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (cash <= 0) {
            MisaviaToast.show("请输入提现金额");
        } else if (comInfo != null) {
            // A float comparison against the stored balance; with a balance of "300.00", an entry
            // of 300.5 is refused.
            if (cash > Float.parseFloat(comInfo.getMoney_balance())) {
                MisaviaToast.show("提现金额不能大于余额");
            } else if ("0".equals(comInfo.getPay_set())) {
                startActivity(new Intent(mContext, Act_ChangePayPsw.class));
            } else {
                mDialogUtils = new DialogUtils(mContext, "showpaypws");
                // The raw typed text is shown as the amount; the activity implements
                // DialogUtils.ReturnData, whose reData handles the entered password.
                mDialogUtils.showPayPwdDialog("提现金额", money);
            }
        }
    }

    /** 支付密码输入完成 */
    @Override
    public void reData(String payPwd) {
        mDialogUtils.dismissDialog();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
            // The amount is read again from the field when the request is built.
            postParams.add(new PostParam("cash_money", et_cash_money.getText().toString().trim()));
            postParams.add(new PostParam("pay_psw", payPwd));
            NetStrs.NetConst.cashRequest(this, WHAT_2, postParams);
        }
    }

    @Override
    public void block(int what, String respStr) {
        // Empty replies are ignored for both tags.
        if (StringUtil.isEmpty(respStr)) {
            return;
        }
        Result<Pair> rsp = JSON.parseObject(respStr, new TypeReference<Result<Pair>>() {
        });
        if (!NetStrs.checkResp(mContext, rsp)) {
            return;
        }
        // The reply's Pair: for WHAT_1 the latest withdrawal, where addition is the amount and
        // name is the state.
        Pair status = rsp.getResult();
        if (what == WHAT_1) {
            // code "01" 提现处理中，"02" 提现完成；没有提现时没有 result
            if (status != null) {
                // With addition "200.00" and name "提现处理中" this shows "最近一次提现200.00元：提现处理中".
                tv_cash_status.setText("最近一次提现" + status.getAddition() + "元：" + status.getName());
            }
        } else if (what == WHAT_2) {
            // The status name completes the message; confirming sends the user-info broadcast and
            // then closes the screen.
            DiaOp.chargeDia(mContext, "提现申请已提交，" + status.getName(), new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    super.onMultClick(v);
                    DiaOp.dismissDia();
                    sendBroadcast(new Intent("BRAOD_USERINFO_UPDATE"));
                    finish();
                }
            });
        }
    }
}
