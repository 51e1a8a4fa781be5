/*
 * Runs a wallet top-up: the user picks Alipay or WeChat Pay, enters an amount, and confirms with a
 * payment password before any order exists. Each server call is tagged with a WHAT code, and its
 * reply comes back through block, which chains the steps: password check, then order creation,
 * then the payment SDK. For Alipay, the SDK result is uploaded and then the order status is
 * queried. The Alipay SDK runs on a worker thread and hands its result string to a main-thread
 * Handler. The chosen method in mPayFlg and the server order in mOrderInfo are shared by every
 * step after the amount is confirmed.
 */
package com.misavia.ddjz.com.user.wallet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.WechatOrderInfo;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.OrderPay;
import com.misavia.ddjz.com.model.rsp.model.asynmodel.PayResult;
import com.misavia.ddjz.com.user.accountset.Act_ChangePayPsw;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.DialogUtils;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.EditFilter;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Implements NetResp so that block receives replies to the requests started here, and ReturnData
 * so that the password dialog can hand the entered password back through reData.
 */
public class Act_Charge extends BaseAct implements NetCommCallBack.NetResp,DialogUtils.ReturnData {

    /**
     * Request codes passed with each NetStrs call and matched again in block, so each one must
     * stay distinct from the others.
     */
    private final static int WHAT_1 = 1; // 获取支付订单信息
    private final static int WHAT_2 = 2; // 上传阿里支付异步消息状态
    private final static int WHAT_3 = 3; // 获取支付订单 支付状态
    private final static int WHAT_4 = 4; // 校验支付密码

    @ViewInject(R.id.toolbar) private Toolbar mToolbar;
    @ViewInject(R.id.lay_wallet_wechat) private LinearLayout lay_wallet_wechat;
    @ViewInject(R.id.lay_wallet_ali) private LinearLayout lay_wallet_ali;
    @ViewInject(R.id.img_wallet_wechat) private ImageView img_wallet_wechat;
    @ViewInject(R.id.img_wallet_ali) private ImageView img_wallet_ali;
    @ViewInject(R.id.et_addmoney_count) private EditText et_addmoney_count; // 充值金额
    @ViewInject(R.id.btn_charge_commit) private Button btn_charge_commit;


    private Context mContext = null;
    /**
     * Message.what used by the Alipay worker thread; it goes through mHandler, not through block.
     */
    private static final int PAY_SDK_FLAG = 11;
    /**
     * Starts at 0, so Alipay is used unless the WeChat row is tapped. It is read only when the
     * order reply arrives, so a change made while the password check is in flight decides which
     * SDK is launched.
     */
    private int mPayFlg = 0; // 0支付宝支付， 1微信支付。
    /**
     * Null until a WHAT_1 reply passes checkResp; the Alipay, WeChat, upload, status and cancel
     * methods all read the order from it.
     */
    private OrderPay mOrderInfo = null; // 订单信息
    /**
     * A new instance is created for each password dialog; cancelPay reuses whatever instance
     * exists and creates one only when none does.
     */
    private DialogUtils mDialogUtils = null;
    private UpActReceiver upActReceiver = null; // 退出页面广播

    /**
     * Created and registered once in onCreate; mReqWechat is the single PayReq refilled before
     * each WeChat launch.
     */
    private IWXAPI mApiWechat;
    private PayReq mReqWechat;

    /**
     * The toolbar's back arrow goes through the same cancel confirmation as the system back key.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_charge, this);
        mContext = Act_Charge.this;
        mToolbar.setTitle("");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelPay();
            }
        });
        initView();
        initBroadCase(); // 支付完成 关闭页面
        regToWechat(); // 注册微信支付
    }

    /** 注册广播 */
    private void initBroadCase() {
        // Registers for one custom action. The receiver stays registered until onDestroy, so any
        // sender of this action closes the page while it exists.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BRAOD_ACT_CHARGE_UP");
        upActReceiver = new UpActReceiver();
        registerReceiver(upActReceiver, intentFilter);
    }

    /**
     * Finishes the activity when the BRAOD_ACT_CHARGE_UP action arrives; an empty or different
     * action is ignored.
     */
    class UpActReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStr = intent.getAction();
            if (!StringUtil.isEmpty(actionStr)) {
                if ("BRAOD_ACT_CHARGE_UP".equals(actionStr)) {
                    finish();
                }
            }
        }
    }

    /** 初始化页面控件 */
    private void initView() {
        // After EditFilter, a LengthFilter caps the field at 10 characters, whatever EditFilter
        // lets through.
        EditFilter eFilter = new EditFilter();
        et_addmoney_count.setFilters(new InputFilter[]{eFilter, new InputFilter.LengthFilter(10)});
        // All three clicks share ocl, which switches on the view id.
        lay_wallet_ali.setOnClickListener(ocl);
        lay_wallet_wechat.setOnClickListener(ocl);
        btn_charge_commit.setOnClickListener(ocl);
    }

    /** 注册微信支付 */
    private void regToWechat() {
        // The same id string creates the API object and registers the app, once, before any
        // doWXPay call.
        mApiWechat = WXAPIFactory.createWXAPI(Act_Charge.this, "WECHAT_APP_ID", false);
        mApiWechat.registerApp("WECHAT_APP_ID");
        mReqWechat = new PayReq();
    }

    /** 组合微信支付信息 */
    private void getWechatPayReq() {
        // Copies the seven fields of the server's WeChat order into the shared PayReq and launches
        // WeChat. If the order or its WeChat part is null, nothing happens and no message is
        // shown.
        if (mOrderInfo != null) {
            WechatOrderInfo wxPayInfo = mOrderInfo.getWechat_order_info();
            if (wxPayInfo != null) {
                mReqWechat.appId = wxPayInfo.getAppid();
                mReqWechat.partnerId = wxPayInfo.getPartnerid();
                mReqWechat.prepayId = wxPayInfo.getPrepayid();
                mReqWechat.packageValue = wxPayInfo.getPack();
                mReqWechat.nonceStr = wxPayInfo.getNoncestr();
                // PayReq.timeStamp is a String, so the value from getTimestamp is turned into its
                // string form by concatenation with "".
                mReqWechat.timeStamp = "" + wxPayInfo.getTimestamp();
                mReqWechat.sign = wxPayInfo.getSign();
                doWXPay();
            }
        }
    }

    /** 调用微信支付接口 */
    private void doWXPay() {
        // Only launches WeChat; nothing here waits for its result, so the page stays open until
        // the user leaves or the BRAOD_ACT_CHARGE_UP broadcast closes it.
        mApiWechat.sendReq(mReqWechat);
    }

    /**
     * The two payment rows only set mPayFlg and swap the tick icons. The commit button validates
     * the amount and opens either the password setup page or the password dialog; no server call
     * is made from here.
     */
    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.lay_wallet_ali:
                    mPayFlg = 0;
                    img_wallet_ali.setImageResource(R.mipmap.icon_pay_yes);
                    img_wallet_wechat.setImageResource(R.mipmap.icon_pay_no);
                    break;
                case R.id.lay_wallet_wechat:
                    mPayFlg = 1;
                    img_wallet_ali.setImageResource(R.mipmap.icon_pay_no);
                    img_wallet_wechat.setImageResource(R.mipmap.icon_pay_yes);
                    if (mApiWechat.getWXAppSupportAPI() >= 570425345) {
                    }
                    break;
                case R.id.btn_charge_commit:
                    // The text is trimmed, so an entry of only spaces counts as empty and gets the
                    // prompt.
                    String moneyCount = et_addmoney_count.getText().toString().trim();
                    if (StringUtil.isEmpty(moneyCount)) {
                        MisaviaToast.show("请输入充值金额");
                    } else {
                        float money;
                        try {
                            money = Float.parseFloat(moneyCount);
                        } catch (NumberFormatException e) { // 只有小数点：当作没有输入
                            MisaviaToast.show("请输入充值金额");
                            return;
                        }
                        // Both bounds are inclusive: 500 and 10000 pass, while 499.99 and 10000.01
                        // are rejected, each with its own message.
                        if (money < 500) {
                            MisaviaToast.show("单次充值不小于500元");
                            return;
                        } else if (money > 10000) {
                            MisaviaToast.show("充值金额不能大于10000元");
                            return;
                        }
                        // If no company info is stored, the click ends here with no message.
                        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
                        if (!StringUtil.isNul(comInfo)) {
                            String mPay_set = comInfo.getPay_set();
                            // A pay_set of "0" sends the user to set a payment password instead of
                            // paying. The amount is not passed in the Intent, so the user must
                            // commit again after returning.
                            if ("0".equals(mPay_set)) {
                                Intent it = new Intent(mContext, Act_ChangePayPsw.class);
                                startActivity(it);
                            } else {
                                mDialogUtils = new DialogUtils(mContext, "showpaypws");
                                // The dialog shows the text as typed, e.g. "500.00", not the
                                // parsed float 500.0.
                                String moneyStr = "" + moneyCount;
                                mDialogUtils.showPayPwdDialog("支付金额", moneyStr);
                            }
                        }
                    }
                    break;
            }
        }
    };

    /** 密码支付 密码确认后的回调 */
    @Override
    public void reData(String payPwd) {
        // The dialog is hidden before the network check, so a wrong password (a WHAT_4 result
        // other than "1") only shows a toast, and the user must commit again to re-enter it.
        mDialogUtils.dismissDialog();
        // 校验密码 （1、获取订单信息 2、密码支付）
        checkPayPsw(payPwd);
    }

    /**
     * 处理支付宝返回的数据结果
     */
    private void handleAlipayResult(String resultStr) {
        // Shows a toast for the SDK status: "9000" as success, "8000" as pending, and anything
        // else as failure. It then uploads the whole parsed result whatever the status; the
        // outcome the page acts on comes later from the WHAT_3 status query.
        PayResult payResult = new PayResult(resultStr);
        payResult.getResult();
        if (payResult != null) {
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                MisaviaToast.show("支付成功");
            } else if (TextUtils.equals(resultStatus, "8000")) {
                MisaviaToast.show("支付结果确认中");
            } else { // 失败
                MisaviaToast.show("支付失败");
            }
            // 上传到服务端校验
            ulAysn(payResult);
        }
    }

    /**
     * 支付宝支付业务
     */
    private void payByAlipay() {
        // Does nothing without an order. The SDK call runs on a new thread, and its result string
        // is posted to mHandler as a PAY_SDK_FLAG message, so it is handled back on the main
        // thread.
        if(!StringUtil.isNul(mOrderInfo)) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(Act_Charge.this);
                    // pay blocks the worker thread until the Alipay flow returns its result
                    // string; passing true asks the SDK to show its loading view.
                    String result = alipay.pay(mOrderInfo.getAlipay_order_str(), true);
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
     * Created as a field initializer, so it is bound to the main thread that builds the activity;
     * only PAY_SDK_FLAG messages are acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!StringUtil.isNul(msg)) {
                switch (msg.what) {
                    case PAY_SDK_FLAG:
                        String result = (String) msg.obj;
                        handleAlipayResult(result);
                        break;
                }
            }
        }
    };

    /** 上传阿里支付的返回结果 */
   private void ulAysn(String resultInfo) {
        // Does the same upload as the PayResult overload, but sends the given string unchanged as
        // payresult; the reply arrives under WHAT_2.
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("order_no", mOrderInfo.getOrder_no()));
        postParams.add(new PostParam("payresult", resultInfo));
        NetStrs.NetConst.ulAliAsynInfo(this, WHAT_2, postParams); // 上传阿里异步支付状态
    }

    /** 上传阿里支付的返回结果 */
    private void ulAysn(PayResult payResult) {
        // Serializes the parsed PayResult to JSON with fastjson. It reads mOrderInfo without a
        // check, which holds on the Alipay path because the order is stored before payByAlipay
        // runs.
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("order_no", mOrderInfo.getOrder_no()));
        postParams.add(new PostParam("payresult", JSON.toJSONString(payResult)));
        NetStrs.NetConst.ulAliAsynInfo(this, WHAT_2, postParams); // 上传阿里异步支付状态
    }

    /**  获取支付订单 支付状态 */
    private void getOrderStatus() {
        // Asks the server for the order's pay status; block treats a result of "1" as paid.
        if(!StringUtil.isNul(mOrderInfo)) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("order_no", mOrderInfo.getOrder_no()));
            NetStrs.NetConst.getPayResult(this, WHAT_3, postParams);
        }
    }

    /** 取消订单 */
    public void cancelOrder() {
        // Needs both an order and stored company info, otherwise nothing happens. It sends the
        // cancel request and finishes at once, without waiting for the reply.
        if(!StringUtil.isNul(mOrderInfo)) {
            ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
            if (!StringUtil.isNul(comInfo)) {
                List<PostParam> postParams = new ArrayList<>();
                postParams.add(new PostParam("user_id", comInfo.getUser_id()));
                postParams.add(new PostParam("order_no", mOrderInfo.getOrder_no()));
                NetStrs.NetConst.cancelOrder(this, 2, postParams);
                this.finish();
            }
        }
    }

    /** 获取支付订单信息 */
    private void getPayOrderInfo() {
        // The amount is read from the field again here rather than taken from the click, so the
        // order is created for whatever text the field holds now, sent as typed (e.g. "500.00").
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfo)) {
            String moneyCount = et_addmoney_count.getText().toString().trim();
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
            postParams.add(new PostParam("order_money", moneyCount));
            NetStrs.NetConst.gnrtChargeOrder(this, WHAT_1, postParams);
        }
    }

    /**
     * 校验用户 支付密码
     */
    private void checkPayPsw(String paypsw) {
        // The entered password is posted as pay_psw with the user id; when no company info is
        // stored, nothing is sent and the flow stops silently.
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfo)) {
            List<PostParam> postParams = new ArrayList<>();
            postParams.add(new PostParam("user_id", comInfo.getUser_id()));
            postParams.add(new PostParam("pay_psw", paypsw));
            NetStrs.NetConst.checkPayPsw(this, WHAT_4, postParams);
        }
    }

    @Override
    public void block(int what, String respStr) {
        // Each branch ignores an empty reply and continues only when NetStrs.checkResp accepts the
        // parsed Result; otherwise that step ends with no further request.
        switch (what) {
            case WHAT_1: // 获取订单信息
                if (!StringUtil.isEmpty(respStr)) {
                    Result<OrderPay> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<OrderPay>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_1)) {
                        // The order is stored before either SDK is launched, since the WeChat
                        // request, the upload and the status query all read it from this field.
                        mOrderInfo = rsp_1.getResult();
                        if (mPayFlg == 0) {
                            // 支付宝支付
                            payByAlipay();
                        } else {
                            // 微信支付
                            getWechatPayReq();
                        }
                    }
                }
                break;
            case WHAT_2: // 上传阿里支付异步消息状态
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp_2 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_2)) {
                        // The status query is sent only after the upload reply is accepted, so the
                        // SDK result reaches the server before the order state is asked for.
                        getOrderStatus(); // 获取支付结果状态
                    }
                }
                break;
            case WHAT_3: // 获取支付订单 支付状态
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp_3 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_3)) {
                        String result = rsp_3.getResult();
                        // Both dialogs close the page when their button is tapped; only the paid
                        // case also broadcasts BRAOD_USERINFO_UPDATE before finishing.
                        if ("1".equals(result)) { // 支付成功
                            DiaOp.chargeDia(mContext, new OnMultClickListener() {
                                @Override
                                public void onMultClick(View v) {
                                    super.onMultClick(v);
                                    DiaOp.dismissDia();
                                    Intent intent = new Intent();
                                    intent.setAction("BRAOD_USERINFO_UPDATE"); // 成功充值修改用户金额
                                    sendBroadcast(intent);
                                    finish(); // 关闭页面
                                }
                            });
                        } else {
                            // 支付失败
                            DiaOp.chargeDia(mContext, "充值失败！", new OnMultClickListener() {
                                @Override
                                public void onMultClick(View v) {
                                    super.onMultClick(v);
                                    DiaOp.dismissDia();
                                    finish(); // 关闭页面
                                }
                            });
                        }
                    }
                }
                break;
            case WHAT_4: // 校验支付密码
                if (!StringUtil.isEmpty(respStr)) {
                    Result<String> rsp_4 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                    });
                    if (NetStrs.checkResp(mContext, rsp_4)) {
                        String result = rsp_4.getResult();
                        // A result of "1" leads straight to order creation; any other result shows
                        // a toast, and no order is made.
                        if ("1".equals(result)) {
                            // 密码正确
                            getPayOrderInfo(); // 获取支付订单信息
                        } else {
                            MisaviaToast.show("支付密码输入错误，请重新输入！");
                        }
                    }
                }
                break;
        }
    }

    /**
     * The back key never closes the page directly; it always goes through the cancel confirmation.
     */
    @Override
    public void onBackPressed() {
        cancelPay();
    }

    /** 关闭支付 */
    private void cancelPay() {
        if (mDialogUtils == null) {
            mDialogUtils = new DialogUtils(mContext);
        }
        // The listener dismisses the dialog and finishes the page; which of the two labelled
        // buttons triggers it is decided inside DialogUtils.
        mDialogUtils.showCancelOkDialog("提示", "确定取消支付吗？", "继续支付", "取消支付",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialogUtils.dismissDialog();
                        finish();
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initBroadCase has run; the unregister matches
        // the register made in onCreate.
        if (upActReceiver != null) unregisterReceiver(upActReceiver);
    }
}
