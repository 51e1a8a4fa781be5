/*
 * Hosts a two-page flow that either registers a new account or resets a forgotten password, chosen
 * by an intent extra read before the pages are built. Page one (FragRegA) calls next with a phone
 * number, which requests a verification code. On a successful reply the activity moves to page two
 * (FragRegB) and restarts its countdown. Page two calls commit, which sends either the
 * registration or the reset request, both using the stored phone number, so next must run first.
 * All three requests report back through block, told apart by the WHAT_ codes. A successful
 * registration or reset ends in a dialog that opens the login screen and finishes this activity.
 */
package com.misavia.ddjz.com.user.registe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.ComApp;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.Ada4ViewPage;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.NoScrollViewPager;
import com.misavia.ddjz.com.jmsg.Jutil;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.UserInfos;
import com.misavia.ddjz.com.user.Act_Login;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.DialUtil;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.SPUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;

public class Act_Register extends BaseAct implements FragRegA.RegA, FragRegB.RegB, NetCommCallBack.NetResp {

    @ViewInject(R.id.toolbar)
    private Toolbar mToolbar;

    @ViewInject(R.id.tv_title)
    private TextView tv_title;

    @ViewInject(R.id.switch_viewpager)
    private NoScrollViewPager mViewPager;


    private Ada4ViewPage mFragPagerAda = null;
    private List<BaseFrag> mFrags = new ArrayList<>();
    private FragRegA mFrag_A = null;
    private FragRegB mFrag_B = null;
    /**
     * Index of the page shown, kept in step with the pager by hand because the toolbar arrow reads
     * it to choose between leaving and returning to page one.
     */
    private int mPoi = 0;
    /**
     * Phone number from the last next call, reused by reSend, doRegist, findPswBack and
     * doRegisterJM; it stays empty until page one has been submitted.
     */
    private String mPhoneNum = "";

    /**
     * Set only in initData and false when no extra is present, which selects registration mode.
     */
    private boolean isForgetPwdAct;//是否是忘记密码的



    /**
     * Request codes passed with each network call and handed back to block to choose the parser
     * and the follow-up step.
     */
    public static final int WHAT_1 = 1;//执行注册接口
    public static final int WHAT_2 = 2;//获取验证码接口
    public static final int WHAT_3 = 3;//忘记密码

    private DialUtil mDialUtil = null;

    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.la_register);
        IdcsUtil.inject(this);
        IdcsUtil.addAcStack(this);
        ComApp.add2LR(this);
        mContext = this;
        // Swiping is turned off, so pages change only through the toolbar arrow and block.
        mViewPager.setNoScroll(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断当前是否是第一个fragment
                if (mPoi == 0) {
                    onBackPressed();
                } else {
                    mPoi = 0;
                    mViewPager.setCurrentItem(0);
                }
            }
        });

        // initData must run before initView, because the fragments receive isForgetPwdAct when
        // they are created.
        initData();
        initView();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String actToFlg = intent.getStringExtra(IntentStr.LOGIN_KEY);//是否是忘记密码跳转过来
            // A missing extra leaves the flag false, and any value other than the forgot-password
            // one also selects registration.
            if (actToFlg != null) {
                if (IntentStr.LOGIN_VAL_FORGETPWD.equals(actToFlg)) {//是忘记密码跳转
                    isForgetPwdAct = true;
                } else {
                    isForgetPwdAct = false;
                }
            }
        }

        if (isForgetPwdAct) {
            tv_title.setText("忘记密码");
        } else {
            tv_title.setText("注册");
        }

    }

    /**
     * 初始化view
     */
    private void initView() {
        mFrag_A = new FragRegA();
        // Both fragments get this activity as their callback and the mode flag before they are
        // handed to the pager.
        mFrag_A.inii(this, isForgetPwdAct);
        mFrag_B = new FragRegB();
        mFrag_B.inii(this, isForgetPwdAct);
        mFrags.add(mFrag_A);
        mFrags.add(mFrag_B);

        mFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(mFragPagerAda);
        mViewPager.setCurrentItem(0);
    }


    @Override
    public void next(String phoneNum) {
        mPhoneNum = phoneNum;
        doGetVacode(phoneNum);
    }

    private void judgeInfo(UserInfos userInfos) {
        if (!StringUtil.isNul(userInfos)) {
            // The user record is saved as a JSON string under SP_USERINFO before the type check,
            // so it is stored even when the type is not "02".
            SPUtil.put("SP_USERINFO", JSON.toJSONString(userInfos));
            String userType = userInfos.getUser_type();
            doRegisterJM();
            // "02" is the user type this activity sends with both requests. Only that type
            // broadcasts the update and shows the success dialog; any other type only logs a
            // warning.
            if ("02".equals(userType)) {
                Intent intent = new Intent();
                intent.setAction("BRAOD_USERINFO_UPDATE");
                sendBroadcast(intent);
                DiaOp.showDialog_Regist(mContext, new OnMultClickListener() {
                    @Override
                    public void onMultClick(View v) {
                        super.onMultClick(v);
                        DiaOp.dismissDia();
                        Intent intent = new Intent(mContext, Act_Login.class);
                        intent.putExtra(IntentStr.FINDPWDTOLOGIN_KEY, IntentStr.FINDPWDTOLOGIN_VALUSE_REGIST);
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                LogUtil.w("接口返回用户类型错误");
            }
        }
    }

    /**
     * 用手机号注册极光消息
     */
    private void doRegisterJM() {
        Jutil.register(mPhoneNum);
    }

    @Override
    public void reSend() {
        // Sends again to the stored number, so exist_flag still follows the current mode.
        doGetVacode(mPhoneNum);
    }

    @Override
    public void commit(String vacode, String passWord, String invitCode) {
        if (isForgetPwdAct) { //忘记密码
            findPswBack(vacode, passWord);
        } else {
            doRegist(vacode, passWord, invitCode);
        }
    }

    /**
     * 注册接口
     */
    private void doRegist(String vacode, String passWord, String invitCode) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("phonenum", mPhoneNum));
        postParams.add(new PostParam("password", passWord));
        postParams.add(new PostParam("user_type", "02"));
        postParams.add(new PostParam("vacode", vacode));
        postParams.add(new PostParam("invite_code", invitCode));
        NetStrs.NetConst.userRegisterC(this, WHAT_1, postParams);
    }

    /**
     * 获取验证码
     */
    private void doGetVacode(String phoneNum) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("phonenum", phoneNum));
        // exist_flag is "1" in forgot-password mode and "0" when registering.
        if (isForgetPwdAct) {
            postParams.add(new PostParam("exist_flag", "1"));
        } else {
            postParams.add(new PostParam("exist_flag", "0"));
        }
        NetStrs.NetConst.getCode(this, WHAT_2, postParams);
    }

    /**
     * 忘记密码
     */
    private void findPswBack(String vacode, String passWord) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("phonenum", mPhoneNum));
        postParams.add(new PostParam("password", passWord));
        postParams.add(new PostParam("vacode", vacode));
        postParams.add(new PostParam("user_type", "02"));
        NetStrs.NetConst.findPswBack(this, WHAT_3, postParams);
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                // A non-empty reply is parsed into a typed Result, and the user record is passed
                // on only when NetStrs.checkResp accepts it; an empty reply does nothing.
                if (!StringUtil.isEmpty(respStr)) {
                    Result<UserInfos> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<UserInfos>>() {
                    });
                    if (NetStrs.checkResp(this, rsp_1)) {
                        UserInfos userInfos = rsp_1.getResult();
                        judgeInfo(userInfos);

                    }
                }
                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp_2 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    // On success page two is shown and its countdown restarted. Otherwise the
                    // pager returns to page one, which also happens when a resend from page two
                    // fails.
                    if (NetStrs.checkResp(this, rsp_2)) {
                        mPoi = 1;
                        mViewPager.setCurrentItem(1);
                        mFrag_B.reCount();
                    } else {
                        mPoi = 0;
                        mViewPager.setCurrentItem(0);
                    }
                }
                break;
            case WHAT_3:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp_3 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(this, rsp_3)) {
                        // After a successful reset, the dialog button opens login with the
                        // find-password marker and finishes this activity.
                        DiaOp.findPwdBackDia(this, new OnMultClickListener() {
                            @Override
                            public void onClick(View v) {
                                super.onClick(v);
                                DiaOp.dismissDia();
                                Intent intent = new Intent(mContext, Act_Login.class);
                                intent.putExtra(IntentStr.FINDPWDTOLOGIN_KEY, IntentStr.FINDPWDTOLOGIN_VALUSE_FINDPWD);
                                startActivity(intent);
                                finish();
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }
}
