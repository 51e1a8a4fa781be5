/*
 * Settings menu: each row opens its own settings screen, and the logout button asks for
 * confirmation before doLogout sends a logout request tagged WHAT_1. block then clears the local
 * login, logs out of Jutil, broadcasts BRAOD_USERINFO_UPDATE and closes the screen. onResume
 * relabels the pay password row from the stored company info every time the screen returns to the
 * foreground.
 */
package com.misavia.ddjz.com.user.accountset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.jmsg.Jutil;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 设置：企业信息、登录密码、支付密码、权限用户、用户协议，退出登录
 */
public class Act_Accset extends BaseAct implements NetCommCallBack.NetResp {

    /**
     * Tag for the logout request; block acts only on replies that carry it.
     */
    public static final int WHAT_1 = 1;//退出登录

    @ViewInject(R.id.accset_info)
    private TextView accset_info;
    @ViewInject(R.id.accset_psw)
    private TextView accset_psw;
    @ViewInject(R.id.accset_paypsw)
    private TextView accset_paypsw;
    @ViewInject(R.id.accset_pro)
    private TextView accset_pro;
    @ViewInject(R.id.accset_agent)
    private TextView accset_agent;
    @ViewInject(R.id.accset_logout)
    private Button accset_logout;

    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.accset_info:
                    startActivity(new Intent(Act_Accset.this, Act_InfoSet.class));
                    break;
                case R.id.accset_psw:
                    startActivity(new Intent(Act_Accset.this, Act_ChangePsw.class));
                    break;
                case R.id.accset_paypsw:
                    startActivity(new Intent(Act_Accset.this, Act_ChangePayPsw.class));
                    break;
                case R.id.accset_pro:
                    startActivity(new Intent(Act_Accset.this, Act_ProSet.class));
                    break;
                case R.id.accset_agent:
                    startActivity(new Intent(Act_Accset.this, Act_UserAgent.class));
                    break;
                case R.id.accset_logout:
                    // Logout is two steps: the dialog's confirm button first dismisses the dialog
                    // and then calls doLogout; cancelling sends nothing.
                    DiaOp.showDialog_Logout(Act_Accset.this, new OnMultClickListener() {
                        @Override
                        public void onMultClick(View v) {
                            super.onMultClick(v);
                            DiaOp.dismissDia();
                            doLogout();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_accset, this);
        accset_info.setOnClickListener(ocl);
        accset_psw.setOnClickListener(ocl);
        accset_paypsw.setOnClickListener(ocl);
        accset_pro.setOnClickListener(ocl);
        accset_agent.setOnClickListener(ocl);
        accset_logout.setOnClickListener(ocl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the label updates after the user returns from setting a
        // pay password. When no company info is stored, comInfo is null and the label reads as
        // modify.
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        // 未设置支付密码时为设置，否则为修改
        accset_paypsw.setText(comInfo != null && "0".equals(comInfo.getPay_set()) ? "设置支付密码" : "修改支付密码");
    }

    private void doLogout() {
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        // With no stored company info the screen simply closes: no request is sent and the local
        // login state is left untouched.
        if (StringUtil.isNul(comInfo)) {
            finish();
            return;
        }
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        NetStrs.NetConst.userLogout(this, WHAT_1, postParams);
    }

    /**
     * 服务端的回复不论成败，本地都退出登录
     */
    @Override
    public void block(int what, String respStr) {
        // The reply body is never read here; only the tag decides.
        if (what != WHAT_1) {
            return;
        }
        // Local data is cleared and Jutil is logged out before the broadcast, so listeners that
        // refresh on it already see the logged-out state.
        SdfStrUtil.loginOut();
        Jutil.logout();
        Intent intent = new Intent();
        intent.setAction("BRAOD_USERINFO_UPDATE");
        sendBroadcast(intent);
        finish();
    }
}
