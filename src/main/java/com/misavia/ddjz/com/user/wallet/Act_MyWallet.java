/*
 * Shows the wallet balance and links to the transaction record, cash withdrawal and top-up pages.
 * The balance is first taken from the locally stored company info. On each resume it is refreshed
 * by a user-info request whose reply, in block, is saved through SPUtil as JSON and written to the
 * balance view.
 */
package com.misavia.ddjz.com.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.UserInfos;
import com.misavia.ddjz.com.user.wallet.reqcash.Act_ReqCash;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.SPUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 我的钱包
 */
public class Act_MyWallet extends BaseAct implements NetCommCallBack.NetResp  {

    /**
     * Request code passed to NetStrs.getUserInfo and matched again in block.
     */
    public final static int WHAT_1 = 1; // 获取个人用户信息

    @ViewInject(R.id.wall_balance) private TextView mBalanceTx; // 余额
    @ViewInject(R.id.wall_charge) private Button mChargeBtn; // 充值
    @ViewInject(R.id.wall_cashreq) private Button mCashReqBtn; // 提现
    @ViewInject(R.id.wall_torecord) private LinearLayout toRecordL; // 交易记录

    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_mywallet, this);
        mContext = Act_MyWallet.this;
        initView();
    }

    private void initView() {
        // The listeners are attached only when stored company info exists; without it, the three
        // entries do nothing when tapped.
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            mBalanceTx.setText(comInfo.getMoney_balance());
            toRecordL.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View view) {
                    startActivity(new Intent(Act_MyWallet.this, Act_MyBusiRec.class));
                }
            });
            mCashReqBtn.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View view) {
                    startActivity(new Intent(Act_MyWallet.this, Act_ReqCash.class));
                }
            });
            mChargeBtn.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View view) {
                    // Opens the top-up page. When this page returns to the front, onResume
                    // requests a fresh balance whatever happened there.
                    startActivity(new Intent(Act_MyWallet.this, Act_Charge.class));
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request goes out first, but the cached balance is set right after, so the cached
        // value shows until a reply, if one comes, replaces it in block.
        getUserInfo(); // 获取最新个人信息
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (comInfo != null) {
            mBalanceTx.setText(comInfo.getMoney_balance());
        }
    }

    /** 获取个人用户信息 */
    private void getUserInfo() {
        // Without stored company info, no request is sent, so no WHAT_1 reply will follow.
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfo)) {
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
            NetStrs.NetConst.getUserInfo(this, WHAT_1, postParams);
        }
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1: // 获取个人用户信息
                if (!StringUtil.isEmpty(respStr)) {
                    // The parsed UserInfos is saved as JSON under SP_USERINFO before the view is
                    // touched, so the saved copy is updated even when the reply holds no com_info.
                    Result<UserInfos> rsp_4 = JSON.parseObject(respStr, new TypeReference<Result<UserInfos>>() {});
                    if (NetStrs.checkResp(mContext, rsp_4)) {
                        UserInfos userInfos = rsp_4.getResult();
                        SPUtil.put("SP_USERINFO", JSON.toJSONString(userInfos));
                        // 更新余额显示
                        ComInfoBean comInfo = userInfos.getCom_info();
                        if (comInfo != null) {
                            mBalanceTx.setText(comInfo.getMoney_balance());
                        }
                    }
                }
                break;
        }
    }
}
