/*
 * Checkout screen that pays an order, passed as JSON in the launching intent, by Alipay, WeChat or
 * account balance; the fragment picks the method through next(). Alipay runs on a worker thread
 * and hands its result to mHandler on the main thread. That result is uploaded (WHAT_2), and on
 * success the order status is queried (WHAT_3). Balance payment either confirms the order after a
 * minimum-balance check (WHAT_4) or asks for a pay password and posts it (WHAT_1); every network
 * reply returns through block, which dispatches on its WHAT tag. A receiver registered in onCreate
 * and unregistered in onDestroy closes the screen when the charge broadcast arrives.
 */
package com.misavia.ddjz.com.pay;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.Ada4ViewPage;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.WechatOrderInfo;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.OrderPay;
import com.misavia.ddjz.com.model.rsp.model.asynmodel.PayResult;
import com.misavia.ddjz.com.user.accountset.Act_ChangePayPsw;
import com.misavia.ddjz.com.user.order.Act_MyOrder;
import com.misavia.ddjz.com.user.wallet.Act_Charge;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.DialUtil;
import com.misavia.ddjz.com.util.DialogUtils;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_Checkout extends BaseAct implements FragCheckA.CheckA, FragCheckB.CheckB, DialogUtils.ReturnData
        , NetCommCallBack.NetResp {
    /**
     * Request tags handed to each NetStrs call and echoed back to block(), which picks its branch
     * by them, so the four values must stay distinct.
     */
    public static final int WHAT_1 = 0x01;
    private static final int WHAT_2 = 0x02;
    private static final int WHAT_3 = 0x03;
    private static final int WHAT_4 = 0x04;
    @ViewInject(R.id.toolbar)
    private Toolbar mToolbar;
    @ViewInject(R.id.switch_viewpager)
    private ViewPager mViewPager;
    /**
     * Message code for the Alipay result that the worker thread posts to mHandler.
     */
    private static final int PAY_SDK_FLAG = 0x000B;
    /**
     * Default minimum balance of 500. It is overwritten by the order's min_balance when that is
     * present, and the new value then stays for the life of the activity.
     */
    private float MONEY_BALANCE_MIN = 500;
    private Ada4ViewPage mFragPagerAda = null;
    private List<BaseFrag> mFrags = new ArrayList<>();
    private FragCheckA mFrag_A = null;
    private FragCheckB mFrag_B = null;
    /**
     * Current pager page. The toolbar arrow returns to page 0 before it leaves the screen.
     */
    private int mPoi = 0;
    private DialUtil mDialUtil = null;
    private Context mContext;
    private OrderPay mOrderPay = null;
    private DialogUtils mDialogUtils = null;

    /**
     * 微信支付信息
     */
    private IWXAPI mApiWechat;
    private PayReq mReqWechat;
    /**
     * Buy type "01" takes the minimum-balance-then-confirm route in next(); any other value takes
     * the pay-password route. Both defaults can be replaced by intent extras.
     */
    private String mBuyType = "01";
    private String mPayType = "3";
    private UpActReceiver upActReceiver = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.la_checkout);
        mContext = this;
        IdcsUtil.inject(this);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPoi == 0) {
                    Act_Checkout.this.onBackPressed();
                } else {
                    mPoi = 0;
                    mViewPager.setCurrentItem(0);
                }
            }
        });
        // getIntentValue must run before initView, because initView reads mOrderPay, mBuyType and
        // mPayType. regToWechat builds the PayReq that getWechatPayReq fills later.
        getIntentValue();
        initView();
        initBroadCase();
        regToWechat();
    }

    /***
     * 注册广播
     */
    private void initBroadCase() {
        IntentFilter intentFilter = new IntentFilter();
        // The action string must match the one UpActReceiver compares against, or the screen will
        // not close on the broadcast.
        intentFilter.addAction("BRAOD_ACT_CHARGE_UP");
        upActReceiver = new UpActReceiver();
        registerReceiver(upActReceiver, intentFilter);
    }

    /**
     * 将该app注册到微信
     */
    private void regToWechat() {
        // The app is registered with the WeChat API before any sendReq; doWXPay relies on
        // mApiWechat being set here.
        mApiWechat = WXAPIFactory.createWXAPI(Act_Checkout.this, "YOUR_WECHAT_APP_ID", false);
        mApiWechat.registerApp("YOUR_WECHAT_APP_ID");
        mReqWechat = new PayReq();
    }

    /**
     * 获取传递值
     */
    private void getIntentValue() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing ORDERSTR extra leaves mOrderPay null. The Alipay, WeChat and password
            // paths then do nothing.
            String orderStr = intent.getStringExtra("ORDERSTR");
            if (orderStr != null) {
                mOrderPay = JSON.parseObject(orderStr, OrderPay.class);
            }
            String buyTypeStr = intent.getStringExtra("buy_type");
            // Null or empty extras keep the defaults "01" and "3".
            if (!ComUtils.isEmptyOrNull(buyTypeStr)) {
                mBuyType = intent.getStringExtra("buy_type");
            }
            String payTypeStr = intent.getStringExtra("pay_type");
            if (!ComUtils.isEmptyOrNull(payTypeStr)) {
                mPayType = intent.getStringExtra("pay_type");
            }
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mFrag_A = new FragCheckA();
        // Without an order, fragment A is initialised through the one-argument overload.
        if (mOrderPay != null) {
            mFrag_A.inii(this, mOrderPay);
        } else {
            mFrag_A.inii(this);
        }
        mFrag_A.setmBuyType(mBuyType);
        mFrag_A.setmPayType(mPayType);
        mFrag_B = new FragCheckB();
        mFrag_B.inii(this);
        mFrags.add(mFrag_A);

        mFragPagerAda = new Ada4ViewPage(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(mFragPagerAda);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void next(int mPayFlg) {
        if (mPayFlg == 0) {              /** 支付宝支付 */
            payByAlipay();
        } else if (0x01 == mPayFlg) {      /** 微信支付 */
            getWechatPayReq();
        } else if (0x02 == mPayFlg) {    /** 余额支付 */
            // Example: balance "300" with order min_balance "200" gives a minimum of 200, 300 >=
            // 200, so confOrder runs. Balance "100" with no order keeps the minimum at 500, 100 <
            // 500, so the charge dialog opens.
            if ("01".equals(mBuyType)) {
                ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
                // With no stored account info, nothing happens on this path.
                if (!StringUtil.isNul(comInfo)) {
                    // Float.parseFloat throws on a null or non-numeric money_balance. Without an
                    // order from the intent the current minimum is kept.
                    float money_balance = Float.parseFloat(comInfo.getMoney_balance());
                    if (mOrderPay != null && !ComUtils.isEmptyOrNull(mOrderPay.getMin_balance())) {
                        MONEY_BALANCE_MIN = Float.parseFloat(mOrderPay.getMin_balance());
                    }
                    if (money_balance < MONEY_BALANCE_MIN) {
                        DiaOp.showChargeDialog(mContext, "余额不足" + MONEY_BALANCE_MIN + "元，请充值", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DiaOp.dismissDia();
                                startActivity(new Intent(mContext, Act_Charge.class));
                            }
                        });
                    } else {
                        confOrder();
                    }
                }
            } else {
                ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
                if (!StringUtil.isNul(comInfo)) {
                    String mPay_set = comInfo.getPay_set();
                    // pay_set "0" sends the user to set a pay password instead of showing the
                    // password dialog.
                    if ("0".equals(mPay_set)) {
                        startActivity(new Intent(mContext, Act_ChangePayPsw.class));
                    } else if (mOrderPay != null) {
                        // The password entered in this dialog comes back through reData, which
                        // triggers payByBalance.
                        mDialogUtils = new DialogUtils(mContext, "showpaypws");
                        // Appending "" turns the order money into the string the dialog displays.
                        String moneyStr = mOrderPay.getOrder_money() + "";
                        mDialogUtils.showPayPwdDialog("支付金额", moneyStr, "1");
                    }
                }
            }
        }
    }

    @Override
    public void commit() {
        DiaOp.showDialogB(mContext, new OnMultClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                DiaOp.dismissDia();
                finish();
            }
        });
    }

    @Override
    public void reData(String payPwd) {
        mDialogUtils.dismissDialog();
        payByBalance(payPwd);
    }

    /**
     * 余额支付
     *
     * @param payPsw
     */
    private void payByBalance(String payPsw) {
        // mOrderPay is non-null here, because the password dialog is only shown when an order
        // exists. The request goes out only when account info is stored, and the reply arrives in
        // block under WHAT_1.
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfo)) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
            postParams.add(new PostParam("order_no", mOrderPay.getOrder_no()));
            postParams.add(new PostParam("pay_psw", payPsw));
            postParams.add(new PostParam("buy_type", mBuyType));
            NetStrs.NetConst.payByBalance(this, WHAT_1, postParams);
        }
    }

    /**
     * 调用支付宝接口支付
     */
    private void payByAlipay() {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. The raw
        // result string is passed back through mHandler rather than handled off the main thread.
        if (!StringUtil.isNul(mOrderPay)) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(Act_Checkout.this);
                    // 调用支付接口，获取支付结果
                    String result = alipay.pay(mOrderPay.getAlipay_order_str(), true);

                    Message msg = new Message();
                    msg.what = PAY_SDK_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * 获取微信支付信息
     */
    private void getWechatPayReq() {
        // The prepaid order's fields are copied into the shared PayReq, with the timestamp
        // converted to a string. If the order or its WeChat info is missing, no request is sent.
        if (mOrderPay != null) {
            WechatOrderInfo wxPayInfo = mOrderPay.getWechat_order_info();
            if (wxPayInfo != null) {
                mReqWechat.appId = wxPayInfo.getAppid();
                mReqWechat.partnerId = wxPayInfo.getPartnerid();
                mReqWechat.prepayId = wxPayInfo.getPrepayid();
                mReqWechat.packageValue = wxPayInfo.getPack();
                mReqWechat.nonceStr = wxPayInfo.getNoncestr();
                mReqWechat.timeStamp = wxPayInfo.getTimestamp() + "";
                mReqWechat.sign = wxPayInfo.getSign();
                doWXPay();
            }
        }
    }

    private void doWXPay() {
        mApiWechat.sendReq(mReqWechat);
    }

    /**
     * 接收支付宝支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (StringUtil.isNul(msg)) {
                return;
            }
            switch (msg.what) {
                case PAY_SDK_FLAG:
                    handleAlipayResult((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 处理支付宝返回结果
     *
     * @param resultStr
     */
    private void handleAlipayResult(String resultStr) {
        // Status "8000" is shown as still being confirmed, and any other status apart from "9000"
        // as failure.
        PayResult payResult = new PayResult(resultStr);
        // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
        payResult.getResult();// 同步返回需要验证的信息
        // 判断resultStatus 为“9000”则代表支付成功
        if (payResult != null) {
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                MisaviaToast.show("支付成功");
            } else if (TextUtils.equals(resultStatus, "8000")) {
                MisaviaToast.show("支付结果确认中");
            } else {
                MisaviaToast.show("支付失败");
            }
            // The result is uploaded for every status, including failure; only the server's later
            // status answer decides the final dialog.
            ulAysn(payResult);
        }
    }

    /**
     * 上传支付信息
     */
    private void ulAysn(PayResult payResult) {
        // The whole PayResult is serialised with fastjson into the payresult field. The reply
        // arrives in block under WHAT_2.
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("order_no", mOrderPay.getOrder_no()));
        postParams.add(new PostParam("payresult", JSON.toJSONString(payResult)));
        NetStrs.NetConst.ulAliAsynInfo(this, WHAT_2, postParams);
    }

    /**
     * 查询订单状态
     */
    private void getOrderStatus() {
        // Asks the server for the order's payment state. The reply arrives in block under WHAT_3.
        if (!StringUtil.isNul(mOrderPay)) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("order_no", mOrderPay.getOrder_no()));
            NetStrs.NetConst.getPayResult(this, WHAT_3, postParams);
        }
    }

    /**
     * 生成订单
     */
    private void confOrder() {
        // user_id and order_no are each added only when available, but the request is sent even if
        // both are missing. The reply arrives in block under WHAT_4.
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfo)) {
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
        }
        if (!StringUtil.isNul(mOrderPay)) {
            postParams.add(new PostParam("order_no", mOrderPay.getOrder_no()));
        }
        NetStrs.NetConst.confOrder(this, WHAT_4, postParams);
    }

    @Override
    public void block(int what, String respStr) {
        Result<String> rsp_1;
        Result<String> rsp_2;
        Result<String> rsp_3;
        Result<String> rsp_4;
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(respStr)) {
                    rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_1)) {
                        DiaOp.showDialogB(mContext, new OnMultClickListener() {
                            @Override
                            public void onClick(View v) {
                                super.onClick(v);
                                DiaOp.dismissDia();
                                finish();
                            }
                        });
                    } else {
                        // When the balance payment is not accepted, only rspCode "14" gets a
                        // follow-up: a dialog that leads to the charge screen.
                        if ("14".equals(rsp_1.getRspCode())) {
                            DiaOp.showDialogA(mContext, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DiaOp.dismissDia();
                                    startActivity(new Intent(mContext, Act_Charge.class));
                                }
                            });
                        }
                    }
                }
                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(respStr)) {
                    rsp_2 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_2)) {
                        // A successful upload chains straight into the order-status query, so the
                        // final dialog depends on both requests.
                        getOrderStatus();
                    }
                }
                break;
            case WHAT_3:
                if (!StringUtil.isEmpty(respStr)) {
                    rsp_3 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_3)) {
                        String result = rsp_3.getResult();
                        // Only result "1" counts as paid; any other value, including null, shows
                        // the failure dialog. Both dialogs close the screen when clicked.
                        if ("1".equals(result)) {
                            DiaOp.chargeDia(mContext, "支付成功！", new OnMultClickListener() {
                                @Override
                                public void onMultClick(View v) {
                                    super.onMultClick(v);
                                    DiaOp.dismissDia();
                                    finish();
                                }
                            });
                        } else {
                            DiaOp.chargeDia(mContext, "支付失败！", new OnMultClickListener() {
                                @Override
                                public void onMultClick(View v) {
                                    super.onMultClick(v);
                                    DiaOp.dismissDia();
                                    finish();
                                }
                            });
                        }
                    }
                }
                break;
            case WHAT_4:    /** 生成订单 */
                if (!StringUtil.isEmpty(respStr)) {
                    rsp_4 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_4)) {
                        // Once the order is created, clicking opens the order list and closes
                        // checkout.
                        DiaOp.showOrderPayOkDialog(mContext, "恭喜您的订单已生成！", new OnMultClickListener() {
                            @Override
                            public void onClick(View v) {
                                super.onClick(v);
                                DiaOp.dismissDia();
                                startActivity(new Intent(mContext, Act_MyOrder.class));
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

    @Override
    public void onBackPressed() {
        // Back closes the screen directly without confirmation, including when the toolbar arrow
        // is on page 0.
        finish();
    }

    private void cancelPay() {
        // Reuses the DialogUtils made for the password dialog when one exists; otherwise it builds
        // one. Only the confirm button closes the screen.
        if (mDialogUtils == null) {
            mDialogUtils = new DialogUtils(mContext);
        }
        mDialogUtils.showCancelOkDialog("提示", "确定取消支付吗？", "继续支付", "取消支付", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogUtils.dismissDialog();
                finish();
            }
        });
    }

    /**
     * 收到充值广播后关闭页面
     */
    class UpActReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes the screen only for the charge action; other or empty actions are ignored.
            String actionStr = intent.getAction();
            if (!StringUtil.isEmpty(actionStr)) {
                if ("BRAOD_ACT_CHARGE_UP".equals(actionStr)) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver registered in initBroadCase is unregistered here, so it does not outlive
        // the activity.
        if (upActReceiver != null) {
            unregisterReceiver(upActReceiver);
        }
    }
}
