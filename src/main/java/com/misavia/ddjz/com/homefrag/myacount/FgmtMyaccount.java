/*
 * Drives an account dashboard screen: it shows a logged-out or logged-in state and fills sections
 * for account details, financial statements, taxes, income alerts, recent questions and progress
 * reminders from server replies. Each request goes out through NetStrs.NetConst with this fragment
 * as the callback and a WHAT_ code, and block routes each reply by that code. Data loads as a
 * chain: finance info first, then an auth call that yields mBookId, then the income warning and
 * settle period requests, and the selected period then triggers the balance sheet and profit
 * requests. A separate chain pays a pending order after a password check.
 */
package com.misavia.ddjz.com.homefrag.myacount;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_ProMind;
import com.misavia.ddjz.com.adapter.Ada_Profit;
import com.misavia.ddjz.com.adapter.NewQuesAda;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.CustomGridView;
import com.misavia.ddjz.com.customview.CustomListView;
import com.misavia.ddjz.com.customview.MyReDrawLineChartView;
import com.misavia.ddjz.com.customview.RoundProgressView;
import com.misavia.ddjz.com.homefrag.findacc.KjDetailAct;
import com.misavia.ddjz.com.homefrag.home.Act_PayTax;
import com.misavia.ddjz.com.homefrag.home.VIPWebView;
import com.misavia.ddjz.com.homefrag.msg.Act_SysMsgDetail;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.Fina_PlanInfo;
import com.misavia.ddjz.com.model.IncomWarning;
import com.misavia.ddjz.com.model.Model_Ques;
import com.misavia.ddjz.com.model.ProMindBean;
import com.misavia.ddjz.com.model.TaxSituationInfo;
import com.misavia.ddjz.com.model.WBAsset;
import com.misavia.ddjz.com.model.WBAssetDebt;
import com.misavia.ddjz.com.model.WBPeroid;
import com.misavia.ddjz.com.model.WBProfit;
import com.misavia.ddjz.com.model.WBSettlePeroid;
import com.misavia.ddjz.com.model.WBauth;
import com.misavia.ddjz.com.model.WBsearchProfit;
import com.misavia.ddjz.com.model.WaitConfOrder;
import com.misavia.ddjz.com.model.fina.FinaInfo;
import com.misavia.ddjz.com.model.fina.Fina_AccInfo;
import com.misavia.ddjz.com.model.fina.Fina_CashInfo;
import com.misavia.ddjz.com.model.fina.Fina_OrderInfo;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.user.Act_Login;
import com.misavia.ddjz.com.user.accountset.Act_ChangePayPsw;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.DialogUtils;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Class desc: 我的账户
 */
public class FgmtMyaccount extends BaseFrag implements
        NetCommCallBack.NetResp, DialogUtils.ReturnData {
    /**
     * Request codes passed with each NetStrs.NetConst call and matched again in block to choose
     * the parser and handler for the reply. block dispatches on the number alone, so the codes
     * must stay distinct from one another.
     */
    public static final int WHAT_1 = 1;
    public static final int WHAT_2 = 2;
    public static final int WHAT_3 = 3;
    public static final int WHAT_4 = 4;
    public static final int WHAT_5 = 5;
    public static final int WHAT_6 = 6;
    public static final int WHAT_7 = 7;
    public static final int WHAT_8 = 8;
    public static final int WHAT_9 = 9;
    public static final int WHAT_10 = 10;
    /**
     * Reassigned to the host activity on every onCreateView call. It is also the context used to
     * register the receiver and later to unregister it, so both calls go through whatever context
     * it held at that moment.
     */
    private Context mContext;
    /**
     * Kept across view recreation: onCreateView inflates and runs initView only while this is
     * null, so every view field below is looked up once and then reused.
     */
    private View mRootView = null;
    /**
     * VIEW 账户信息
     */
    private ImageView img_head_img;
    /**
     * Contact icons. initShowViewNo swaps them to the logged-out images and turns their
     * clickability off, and initShowViewYes restores both the images and clickability.
     */
    private ImageView img_send_msg;
    private ImageView img_send_tel;
    /**
     * Opens KjDetailAct with mUnitNo when clicked; it is set INVISIBLE rather than GONE while
     * logged out, so it keeps its space in the layout.
     */
    private TextView img_personalmsg;

    private TextView tv_name;

    private TextView tv_startdata;
    private TextView tv_enddata;

    /**
     * Logged-out hints, shown only in the logged-out state, where the name and both service date
     * rows are GONE.
     */
    private TextView tv_mark_unlogin_a;
    private TextView tv_mark_unlogin_b;

    private LinearLayout lay_starttime;
    private LinearLayout lay_endtime;

    /**
     * FOR 财务状况
     */
    private LinearLayout lay_zcfz;
    private LinearLayout lay_profit;
    private LinearLayout lay_cashflow;

    /**
     * Tab selectors shared by two tab groups. In setFinancialShow, ONE, TWO and THREE select the
     * balance sheet, profit and cash flow layouts; in setProRemindShow they select the tv_regist,
     * tv_tax and tv_bank_verify tabs.
     */
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    private TextView tv_financial_time;
    private TextView tv_financial_more;
    private TextView tv_financial_zzfz;
    private TextView tv_financial_lr;
    private TextView tv_financial_xjll;
    /**
     * Currently selected financial tab. It starts at TWO, so the profit layout is the one shown
     * before any tap; it also decides where tv_financial_more leads.
     */
    private int mFinancialFlag = TWO;

    // 资产负债
    private TextView tv_acount_receive;
    private TextView tv_acount_pay;
    private TextView tv_cash_stock;
    private TextView tv_cash_bank;
    private TextView tv_acount_save;

    // 现金流量
    private TextView tv_cashflow_push;
    private TextView tv_cashflow_out;
    private TextView tv_cashflow_net;
    private TextView tv_cashflow_bank;

    // 利润
    private TextView tv_profit_sale;
    private TextView tv_profit_return;

    /**
     * chart
     */
    private MyReDrawLineChartView mLineCharView;
    /**
     * Twelve chart points per series. Only initShowViewNo(false) writes them, zeroing all twelve
     * slots in both arrays before handing them to the chart.
     */
    private float[] firstPoints = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private float[] secondPoints = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * 存储资金状况
     */
    private List<Pair> mList_zcfz = new ArrayList<>();
    /**
     * Built in initViewLia over mList_zcfz and null until then, so setViewLia and initShowViewNo
     * depend on initView having run first.
     */
    private Ada_Profit mAda_zcfz = null;
    private CustomGridView gv_zcfz;

    /**
     * Profit grid rows, rebuilt by setViewProfit. Like mList_zcfz it is only cleared and refilled
     * in place, never reassigned, and every change is followed by notifyDataSetChanged on its
     * adapter.
     */
    private List<Pair> mList_lr = new ArrayList<>();
    private Ada_Profit mAda_lr = null;
    private CustomGridView gv_lr;

    /**
     * 纳税情况
     */
    private TextView tv_paytax_time;
    private TextView tv_paytax_add;
    private TextView tv_paytax_citybuild;
    private TextView tv_paytax_com;
    private TextView tv_paytax_person;
    private TextView tv_paytax_print;
    private TextView tv_paytax_edu;
    private TextView tv_paytax_labour;
    private TextView tv_paytax_disable;
    private TextView tv_paytax_more;
    /**
     * 营业收入
     */
    private RoundProgressView roundprogress;
    /**
     * Over-limit marker. It and roundprogress are toggled as a pair, so one is VISIBLE while the
     * other is GONE.
     */
    private LinearLayout lay_overlimit_mark;
    private TextView tv_month_alert;
    private TextView tv_hasincom_alert;
    private TextView tv_limit_alert;
    private TextView tv_canincom_alert;

    /**
     * 最新问题
     */
    private TextView tv_newques_time;
    private TextView tv_newques_more;
    private CustomListView mListView_Ques = null;
    private NewQuesAda mAda_Ques = null;
    /**
     * Recent questions from the finance info reply, replaced wholesale on each reply; the list's
     * item clicks index into it by position.
     */
    private ArrayList<Model_Ques> mList_Ques = new ArrayList<>();

    /**
     * 进度提醒
     */
    private LinearLayout lay_promind;
    private TextView tv_time_promind;
    private TextView tv_regist;
    private TextView tv_tax;
    private TextView tv_bank_verify;
    private CustomGridView gv_promind;
    /**
     * Selected reminder tab; only the three tab clicks in ocl change it after construction.
     */
    private int mProRemindFlag = ONE;
    /**
     * The list the reminder grid adapter was built with. setProRemindShow copies one of the three
     * source lists below into it, so a click by position reaches the bean of the tab now shown.
     */
    private List<ProMindBean> mList_promind = new ArrayList<>();
    /**
     * Source lists for the three reminder tabs, each filled from its own part of plan_warn_info in
     * setFinaView.
     */
    private List<ProMindBean> mList_promind_a = new ArrayList<>();
    private List<ProMindBean> mList_promind_b = new ArrayList<>();
    private List<ProMindBean> mList_promind_c = new ArrayList<>();
    private Ada_ProMind mAda_promind = null;
    /**
     * Copied from the account info in setFinaView; mPhoneNum is later sent as telphone by
     * authlogin.
     */
    private String mPhoneNum = "";
    private String mHeadImg = "";
    private String mNickName = "";


    private Button commit_btn;// 底部支付

    /**
     * Taken from the account info and passed to KjDetailAct; it stays empty until a finance reply
     * carries account info.
     */
    private String mUnitNo = ""; // 公司编号
    private String mOrderNo = "";//服务包编号


    /**
     * Set from the WHAT_3 reply when wait_flg is "1" and read again by the WHAT_5 handler, which
     * submits it once the password checks out, so it has to hold the same order between those two
     * replies.
     */
    private String mWaiteOrderNo = ""; //未完成待支付订单编号


    /**
     * Last finance info passed to setFinaView; it stays null until the first non-null WHAT_1
     * result arrives.
     */
    private FinaInfo mFinaInfo = null;
    /**
     * Created anew each time the pay password dialog opens; reData uses it to dismiss that dialog
     * before checking the password.
     */
    private DialogUtils mDialogUtilsPSW = null; // 支付密码dialog


    /**
     * 用户信息变化广播处理
     */
    private UpUserInfoReceiver upUserInfoReceiver = null;

    /**
     * 进度提醒点击事件
     */
    private AdapterView.OnItemClickListener itemOclProMind = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes mList_promind, the list the grid currently shows, not any of the
            // three source lists.
            ProMindBean bean = mList_promind.get(position);
            if (bean != null) {
                Intent intent = new Intent(mContext, Act_ProMindDetail.class);
                // The bean travels as a fastjson string, so the detail activity has to parse it
                // back into the same model.
                intent.putExtra(IntentStr.ACT_PROMIND_DETAIL_KEY, JSON.toJSONString(bean));
                startActivity(intent);
            }

        }
    };

    /**
     * bOOK_ID
     */
    private String mBookId = "";

    /**
     * 资产负债最新日期
     */
    private String mDateZcfz = "";
    /**
     * 现金流量最新日期
     */
    private String mDateXjll = "";

    /**
     * onclick listener
     */
    private View.OnClickListener ocl = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Read on every click, so each branch sees the login state at the moment of the tap;
            // null means no stored company info.
            ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
            switch (v.getId()) {
                case R.id.commit_btn:// 底部去支付
                    // Starts the payment chain: WHAT_3 looks up a pending order, then a confirm
                    // dialog, the password dialog, the WHAT_5 check and the WHAT_4 submit follow
                    // in that order.
                    getWaitConfOrderNo();
                    break;
                case R.id.img_send_msg:// 发送信息
                    if (comInfoBean == null) {
                        startActivity(new Intent(mContext, Act_Login.class));
                    } else {
                        MisaviaToast.show("\u6b63\u5728\u5f00\u53d1\u8005\uff0c\u5c3d\u8bf7\u671f\u5f85");
                    }
                    break;
                case R.id.img_send_tel:// 拨打电话
                    if (comInfoBean == null) {
                        startActivity(new Intent(mContext, Act_Login.class));
                    } else {
                        ComUtils.toDial("0000-0000000", mContext);
                    }
                    break;
                case R.id.img_personalmsg://记账详情

                    // mUnitNo can still be an empty string here if no account info has arrived
                    // yet.
                    Intent intentDetail = new Intent(mContext, KjDetailAct.class);

                    intentDetail.putExtra(IntentStr.ACC_UNIT_NO_KEY, mUnitNo);
                    startActivity(intentDetail);

                    break;
                case R.id.tv_financial_more:
                    // Tabs ONE and TWO open the web view, tab THREE opens the cash flow screen
                    // instead, and any other flag value does nothing.
                    if (mFinancialFlag == ONE || mFinancialFlag == TWO) {
                        // 访问外部链接
                        Intent intentVip = new Intent(mContext, VIPWebView.class);
                        intentVip.putExtra(IntentStr.VIPWEBVIEW_TITLE_KEY
                                , "\u5fae\u5b9d");
                        intentVip.putExtra(IntentStr.VIPWEBVIEW_KEY
                                , "http://www.partner-site.example/");
                        startActivity(intentVip);
                    } else if (mFinancialFlag == THREE) {
                        startActivity(new Intent(mContext, CashFlowAct.class));
                    }
                    break;
                case R.id.tv_financial_zzfz:

                    // Each tab click stores the flag before redrawing, so a later tap on
                    // tv_financial_more acts on the tab now shown.
                    mFinancialFlag = ONE;
                    setFinancialShow(mFinancialFlag);
                    break;
                case R.id.tv_financial_lr:
                    mFinancialFlag = TWO;
                    setFinancialShow(mFinancialFlag);
                    break;
                case R.id.tv_financial_xjll:
                    mFinancialFlag = THREE;
                    setFinancialShow(mFinancialFlag);
                    break;
                case R.id.tv_newques_more:
                    startActivity(new Intent(mContext, NewQuesListAct.class));
                    break;
                case R.id.tv_paytax_more:

                    startActivity(new Intent(mContext, Act_PayTax.class));
                    break;
                case R.id.tv_regist:
                    // These three clicks are the only writers of mProRemindFlag; setProRemindShow
                    // then copies the matching source list into the displayed one.
                    mProRemindFlag = ONE;
                    setProRemindShow(mProRemindFlag);
                    break;
                case R.id.tv_tax:
                    mProRemindFlag = TWO;
                    setProRemindShow(mProRemindFlag);
                    break;
                case R.id.tv_bank_verify:
                    mProRemindFlag = THREE;
                    setProRemindShow(mProRemindFlag);
                    break;
                default:
                    break;
            }
        }
    };


        private void initBroadCase() {
            // Only this action passes the filter, and onReceive switches on the same literal, so
            // both places have to change together.
            IntentFilter filter = new IntentFilter();
            filter.addAction("BRAOD_USERINFO_UPDATE");
            upUserInfoReceiver = new UpUserInfoReceiver();
            // Registered on the activity context, so it outlives view recreation; onDestroy
            // unregisters it again through mContext.
            mContext.registerReceiver(upUserInfoReceiver, filter);
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Refreshed on every call because the fragment can be attached to a new activity;
            // helpers, adapters and intents created later read this field.
            mContext = this.getActivity();
            if (mRootView == null) {
                // Inflated with a null parent, so layout params from the container are not
                // applied; later calls skip this and return the cached view.
                mRootView = inflater.inflate(R.layout.fgmt_myaccount, null);
                initView(mRootView);
            }
            // The receiver is registered once per fragment, so the one onDestroy unregisters is the
            // only one.
            if (upUserInfoReceiver == null) {
                initBroadCase();
            }
            return mRootView;
        }

        /**
         * init view
         */
        private void initView(View v) {

            // Every init step runs before setUnLoginView, because initShowViewNo touches views and
            // adapters from all of them, such as commit_btn, gv_promind and the three adapters.
            initAccMsgView();
            initFinancialView();
            initLineCharView();
            initPayTaxView();
            initIncomAlertView();
            initNewQuesView();
            initNewQuesListView();
            progressRemindView();
            initViewLia();
            initViewProfit();
            // The pay button goes through ocl, whose commit_btn case calls getWaitConfOrderNo.
            commit_btn = (Button) mRootView.findViewById(R.id.commit_btn);
            commit_btn.setOnClickListener(ocl);
            // Chooses the first displayed state and, when logged in, starts the data request
            // chain.
            setUnLoginView();

        }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 账户信息 init
     */
    private void initAccMsgView() {
        img_head_img = (ImageView) mRootView.findViewById(R.id.img_head_img);
        img_send_msg = (ImageView) mRootView.findViewById(R.id.img_send_msg);
        img_send_tel = (ImageView) mRootView.findViewById(R.id.img_send_tel);
        img_personalmsg = (TextView) mRootView.findViewById(R.id.img_personalmsg);

        tv_name = (TextView) mRootView.findViewById(R.id.tv_name);

        tv_startdata = (TextView) mRootView.findViewById(R.id.tv_startdata);
        tv_enddata = (TextView) mRootView.findViewById(R.id.tv_enddata);

        tv_mark_unlogin_a = (TextView) mRootView.findViewById(R.id.tv_mark_unlogin_a);
        tv_mark_unlogin_b = (TextView) mRootView.findViewById(R.id.tv_mark_unlogin_b);

        lay_starttime = (LinearLayout) mRootView.findViewById(R.id.lay_starttime);
        lay_endtime = (LinearLayout) mRootView.findViewById(R.id.lay_endtime);

        img_send_msg.setOnClickListener(ocl);
        img_send_tel.setOnClickListener(ocl);
        img_personalmsg.setOnClickListener(ocl);
    }


    /**
     * 根据登录状态显示view
     */
    private void setUnLoginView() {

        // Login state is judged only by whether SdfStrUtil returns a ComInfoBean.
        ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
        if (comInfoBean == null) {
            initShowViewNo(false);
        } else {
            // Sends the WHAT_1 request; its reply reaches setFinaView through block.
            getFinanceInfo();
            // The income warning is requested once a WHAT_6 reply has set mBookId. fiscalPeriod
            // always goes out as null.
            if (mFinaInfo == null || mFinaInfo.getAcc_info() == null) {
                initShowViewNo(true);
            }
        }
    }

    /**
     * flag true is the logged-in case without account info: it resets the header and hides the pay
     * and reminder sections but shows the three more links and leaves section data untouched. flag
     * false also hides those links and zeroes every amount, chart point and list.
     */
    private void initShowViewNo(boolean flag) {
        IdcsUtil.loadImg(img_head_img, "default",
                ComUtils.initHeadImgOption());

        lay_starttime.setVisibility(View.GONE);
        lay_endtime.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);

        tv_mark_unlogin_a.setVisibility(View.VISIBLE);
        tv_mark_unlogin_b.setVisibility(View.VISIBLE);

        img_send_msg.setImageResource(R.mipmap.icon_msg_unlogin);
        img_send_tel.setImageResource(R.mipmap.icon_tel_unlogin);
        img_send_msg.setClickable(false);
        img_send_tel.setClickable(false);
        img_personalmsg.setVisibility(View.INVISIBLE);

        // 底部支付按钮
        commit_btn.setVisibility(View.GONE);
        // 进度提醒
        gv_promind.setVisibility(View.GONE);
        lay_promind.setVisibility(View.GONE);

        if (flag) {
            tv_financial_more.setVisibility(View.VISIBLE);
            tv_newques_more.setVisibility(View.VISIBLE);
            tv_paytax_more.setVisibility(View.VISIBLE);
        } else {
            tv_financial_more.setVisibility(View.INVISIBLE);
            tv_newques_more.setVisibility(View.INVISIBLE);
            tv_paytax_more.setVisibility(View.INVISIBLE);

            // 设置资金状况
            tv_acount_receive.setText("0元");
            tv_acount_pay.setText("0元");
            tv_cash_stock.setText("0元");
            tv_cash_bank.setText("0元");
            tv_acount_save.setText("0元");

            // Writes into the existing arrays rather than replacing them, then passes both to the
            // chart with a null third argument.
            for (int i = 0; i < 12; i++) {
                firstPoints[i] = 0;
                secondPoints[i] = 0;
            }
            mLineCharView.setData(firstPoints, secondPoints, null);

            tv_profit_sale.setText("0元");
            tv_profit_return.setText("0元");

            // Overwrites any period date from an earlier logged-in session with the ComUtils
            // fallback date, and shows it at once on the shared date label.
            mDateZcfz = ComUtils.convert2YMStr(ComUtils.getLastDateYM());
            tv_financial_time.setText(mDateZcfz);

            // Lists are emptied in place and each adapter notified, so both grids and the question
            // list show no rows.
            mList_zcfz.clear();
            mAda_zcfz.notifyDataSetChanged();
            mList_lr.clear();
            mAda_lr.notifyDataSetChanged();
            mList_Ques.clear();
            mAda_Ques.notifyDataSetChanged();
            // Resets the tax date label to the fallback date, matching the zeroed tax amounts set
            // below.
            setPayTaxView();

            //-.现金流量
            tv_cashflow_push.setText("0元");
            tv_cashflow_out.setText("0元");
            tv_cashflow_net.setText("0元");
            tv_cashflow_bank.setText("0元");

            /**
             * 纳税情况
             */
            tv_paytax_add.setText("0元");
            tv_paytax_citybuild.setText("0元");
            tv_paytax_com.setText("0元");
            tv_paytax_person.setText("0元");
            tv_paytax_print.setText("0元");
            tv_paytax_edu.setText("0元");
            tv_paytax_labour.setText("0元");
            tv_paytax_disable.setText("0元");

            /**
             * 营业收入
             */
            tv_month_alert.setText("0个月共收入");
            tv_limit_alert.setText("0");
            tv_hasincom_alert.setText("0");
            tv_canincom_alert.setText("0");

            // Progress returns to 0 of the 100 maximum set in initIncomAlertView, and the ring
            // replaces any over-limit marker.
            roundprogress.setProgress(Float.parseFloat("0"));
            lay_overlimit_mark.setVisibility(View.GONE);
            roundprogress.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reverses the header part of initShowViewNo: dates, name, contact icons, the more links and
     * the pay and reminder sections come back. Section values are left for the reply handlers to
     * fill.
     */
    private void initShowViewYes() {
        lay_starttime.setVisibility(View.VISIBLE);
        lay_endtime.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);

        tv_mark_unlogin_a.setVisibility(View.GONE);
        tv_mark_unlogin_b.setVisibility(View.GONE);

        img_send_msg.setImageResource(R.mipmap.icon_msg);
        img_send_tel.setImageResource(R.mipmap.icon_tel);
        img_send_msg.setClickable(true);
        img_send_tel.setClickable(true);
        img_personalmsg.setVisibility(View.VISIBLE);

        tv_financial_more.setVisibility(View.VISIBLE);
        tv_newques_more.setVisibility(View.VISIBLE);
        tv_paytax_more.setVisibility(View.VISIBLE);
        // 底部支付按钮
        commit_btn.setVisibility(View.VISIBLE);
        // 进度提醒
        gv_promind.setVisibility(View.VISIBLE);
        lay_promind.setVisibility(View.VISIBLE);
    }

    /**
     * 显示基本财务信息
     */
    private void setFinaView(FinaInfo finaInfo) {
        // A null result changes nothing at all, and the auth request is not sent either.
        if (finaInfo != null) {
            // Stored before any view work so setUnLoginView can later tell whether account info
            // has arrived.
            mFinaInfo = finaInfo;
            // Missing acc_info yields the logged-in-without-account state; the remaining sections
            // still fill from whatever the reply holds.
            if (finaInfo.getAcc_info() == null) {
                initShowViewNo(true);
            } else {
                initShowViewYes();
            }
            // 账户信息
            Fina_AccInfo accInfo = finaInfo.getAcc_info();
            // The fields below keep their previous values when acc_info is absent, so the phone
            // later sent by authlogin can be stale or still the initial empty string.
            if (accInfo != null) {
                IdcsUtil.loadImg(img_head_img,
                        ComUtils.getPicPath(accInfo.getHead_img()),
                        ComUtils.initHeadImgOption());
                tv_name.setText(accInfo.getUser_name());
                mPhoneNum = accInfo.getPhonenum();
                mUnitNo = accInfo.getUnit_no();

                mHeadImg = accInfo.getHead_img();
                mNickName = accInfo.getUser_name();
            }
            // I++++++++++++++++++++++++++++++++++++++++++++++++++ 订单信息

            Fina_OrderInfo orderInfo = finaInfo.getOrder_info();
            if (orderInfo != null) {
                tv_startdata.setText(orderInfo.getOrder_start());
                tv_enddata.setText(orderInfo.getOrder_end());
                mOrderNo = orderInfo.getOrder_no();
            }

            // <-_--_--_--_--_--_--_--_--_--_--_--_--_--_--_--_--_ 现金流量

            Fina_CashInfo model_cashflow = finaInfo.getCashf_info();
            if (model_cashflow != null) {
                // Converted with convert2YMStr for the shared date label, which shows it when
                // setFinancialShow gets THREE.
                mDateXjll = ComUtils.convert2YMStr(model_cashflow.getUpdate_time());
                // Every amount gets the unit suffix, and an empty or null value shows as zero: for
                // example "1200.5" becomes "1200.5元" and null becomes "0元".
                tv_cashflow_push
                        .setText(ComUtils.isEmptyOrNull(model_cashflow.getIn_subtotal()) ? ("0元")
                                : (model_cashflow.getIn_subtotal() + "元"));
                tv_cashflow_out
                        .setText(ComUtils.isEmptyOrNull(model_cashflow.getOut_subtotal()) ? ("0元")
                                : (model_cashflow.getOut_subtotal() + "元"));
                tv_cashflow_net
                        .setText(ComUtils.isEmptyOrNull(model_cashflow.getCash_flow()) ? ("0元")
                                : (model_cashflow.getCash_flow() + "元"));
                tv_cashflow_bank
                        .setText(ComUtils.isEmptyOrNull(model_cashflow.getBanks_exist()) ? ("0元")
                                : (model_cashflow.getBanks_exist() + "元"));

            }
            // <-_--_--_--_--_--_--_--_--_--_--_--_--_--_--_--_--_ 纳税情况

            TaxSituationInfo paytext = finaInfo.getTax_info();
            if (paytext != null) {
                // Unlike the cash flow date, a present update_time is shown exactly as received,
                // without convert2YMStr; only the empty case uses the ComUtils fallback date.
                if (ComUtils.isEmptyOrNull(paytext.getUpdate_time())) {
                    tv_paytax_time.setText(ComUtils.convert2YMStr(ComUtils.getLastDateYM()));
                } else {
                    tv_paytax_time.setText(paytext.getUpdate_time());
                }
                tv_paytax_add.setText(
                        ComUtils.isEmptyOrNull(paytext.getVat()) ? ("0元")
                                : (paytext.getVat() + "元"));
                tv_paytax_citybuild.setText(
                        ComUtils.isEmptyOrNull(paytext.getConstruction_tax()) ? ("0元")
                                : (paytext.getConstruction_tax() + "元"));
                tv_paytax_com.setText(
                        ComUtils.isEmptyOrNull(paytext.getCor_income_tax()) ? ("0元")
                                : (paytext.getCor_income_tax() + "元"));
                tv_paytax_person.setText(
                        ComUtils.isEmptyOrNull(paytext.getPer_income_tax()) ? ("0元")
                                : (paytext.getPer_income_tax() + "元"));
                tv_paytax_print.setText(
                        ComUtils.isEmptyOrNull(paytext.getStamp_duty()) ? ("0元")
                                : (paytext.getStamp_duty() + "元"));
                tv_paytax_edu.setText(
                        ComUtils.isEmptyOrNull(paytext.getEdu_surcharge()) ? ("0元")
                                : (paytext.getEdu_surcharge() + "元"));
                tv_paytax_labour.setText(
                        ComUtils.isEmptyOrNull(paytext.getGui_funding()) ? ("0元")
                                : (paytext.getGui_funding() + "元"));
                tv_paytax_disable.setText(
                        ComUtils.isEmptyOrNull(paytext.getSec_disabled()) ? ("0元")
                                : (paytext.getSec_disabled() + "元"));
            }

            // <-_--_--_--_--_--_--_--_--_--_--_--_--_--_--_--_--_ 最新问题

            if (finaInfo.getQuestion_info() != null) {
                mList_Ques.clear();
                mList_Ques.addAll(finaInfo.getQuestion_info());
                mAda_Ques.notifyDataSetChanged();
            }
            //<--^_--^_--^_--^_--^_--^_--^_--^_--^_--^_--^_--^_--^_--^_--^_ 任务提醒

            Fina_PlanInfo planInfo = finaInfo.getPlan_warn_info();
            // Each reminder source list is replaced only when its own part of the reply is
            // non-null, so a missing part keeps that tab's earlier items.
            if (planInfo != null) {
                if (planInfo.getRegist_list() != null) {
                    mList_promind_a.clear();
                    mList_promind_a.addAll(planInfo.getRegist_list());
                    mAda_promind.notifyDataSetChanged();
                }
                if (planInfo.getTax_list() != null) {
                    mList_promind_b.clear();
                    mList_promind_b.addAll(planInfo.getTax_list());
                    mAda_promind.notifyDataSetChanged();
                }
                if (planInfo.getExam_list() != null) {
                    mList_promind_c.clear();
                    mList_promind_c.addAll(planInfo.getExam_list());
                    mAda_promind.notifyDataSetChanged();
                }
                // Switches the grid to the first tab's list so the new data shows, whatever tab
                // was selected before.
                setProRemindShow(ONE);
            }
            // Sent after any non-null result, even one without account info; its WHAT_6 reply
            // continues the chain toward the balance sheet and profit requests.
            authlogin(mPhoneNum);
        }
    }

    /**
     * 资金状况_lia
     */
    private void setViewLia(List<WBAsset> list) {
        // Label order fixes the grid order: label i gets the code string i, and the final sort
        // orders cells by that code, so 货币资金 is code 0 and 负债和所有者权益 is code 12.
        String[] lrArr = {"货币资金", "流动资产合计", "应收账款", "流动负债合计", "应付账款",
                "其他应付款", "应交税费", "未分配利润", "存货", "所有者权益合计", "负债合计", "资产合计",
                "负债和所有者权益"};
        List<Pair> pairView = new ArrayList<>();
        for (int i = 0; i < lrArr.length; i++) {
            Pair pair = new Pair();
            pair.setCode("" + i);
            pair.setName(lrArr[i]);
            pairView.add(pair);
        }
        //------------------------------------------------
        //将网络数据解析
        List<Pair> pairNet = new ArrayList<>();
        // Each server row carries two columns, name0 with closePeroidCount0 and name1 with
        // closePeroidCount1, so n rows give 2n pairs; a null or empty name becomes an empty
        // string, while counts are copied as they are, null included.
        for (int i = 0; i < list.size(); i++) {
            WBAsset wbasset = list.get(i);
            String name0 = "";
            String name1 = "";
            String closePeroidCount0 = "";
            String closePeroidCount1 = "";
            if (!ComUtils.isEmptyOrNull(wbasset.getName0())) {
                name0 = wbasset.getName0();
            }
            closePeroidCount0 = wbasset.getClosePeroidCount0();
            if (!ComUtils.isEmptyOrNull(wbasset.getName1())) {
                name1 = wbasset.getName1();
            }
            closePeroidCount1 = wbasset.getClosePeroidCount1();

            Pair pair0 = new Pair();
            pair0.setName(name0);
            pair0.setAddition(closePeroidCount0);
            pairNet.add(pair0);

            Pair pair1 = new Pair();
            pair1.setName(name1);
            pair1.setAddition(closePeroidCount1);
            pairNet.add(pair1);
        }
        //-------------------------------------------------
        //将非去掉

        for (int i = 0; i < pairNet.size(); i++) {
            Pair pairN = pairNet.get(i);
            String nameN = "";
            if (!ComUtils.isEmptyOrNull(pairN.getName())) {
                nameN = pairN.getName();
            }
            if (nameN.contains("非")) {
                pairNet.remove(i);
                i--;
            }
        }

        //-------------------------------------------------
        mList_zcfz.clear();
        // An empty name contains no label and produces no cell, and names matching no label are
        // dropped too, so the grid holds only recognized rows; two server rows matching the same
        // label both appear.
        for (int i = 0; i < pairNet.size(); i++) {
            Pair pairN = pairNet.get(i);
            String nameN = "";
            if (!ComUtils.isEmptyOrNull(pairN.getName())) {
                nameN = pairN.getName();
            }
            String closePeroidCount = pairN.getAddition();

            // Matching is by containment and stops at the first hit, so one server row fills one
            // cell. "流动负债合计" contains "负债合计" (code 10) too, but "流动负债合计" (code 3) comes first.
            for (int j = 0; j < pairView.size(); j++) {
                String nameV = pairView.get(j).getName();
                if (nameN.contains(nameV)) {
                    Pair pairZ = new Pair();
                    pairZ.setCode(pairView.get(j).getCode());
                    pairZ.setName(pairView.get(j).getName());
                    pairZ.setAddition(closePeroidCount);
                    mList_zcfz.add(pairZ);
                    break;
                }
            }
        }

        // Sorts by the numeric code taken from lrArr, returning -1, 0 or 1: codes "10" and "3"
        // compare as 10 above 3, so code 3 comes first, where a plain string comparison would put
        // "10" first. Equal codes keep their arrival order.
        Collections.sort(mList_zcfz, new Comparator<Pair>() {
            @Override
            public int compare(Pair lhs, Pair rhs) {
                int code1 = Integer.parseInt(lhs.getCode());
                int code2 = Integer.parseInt(rhs.getCode());
                return code1 > code2 ? 1 : ((code1 == code2) ? 0 : -1);
            }
        });

        mAda_zcfz.notifyDataSetChanged();


    }

    /**
     * 利润_lia
     */
    private void setViewProfit(List<WBProfit> list) {
        // Refreshes the tab and date label first; the WHAT_7 handler writes mDateZcfz before it
        // sends the profit request, so this reply's label shows that period.
        setFinancialShow(mFinancialFlag);
        // Same scheme as setViewLia: each label's index becomes its code, and the sort below
        // follows that code.
        String[] lrArr = {"营业收入", "营业利润", "减：营业成本", "利润总额", "营业税金及附加",
                "减：所得税", "管理费用", "净利润"};
        List<Pair> pairView = new ArrayList<>();
        for (int i = 0; i < lrArr.length; i++) {
            Pair pair = new Pair();
            pair.setCode(i + "");
            pair.setName(lrArr[i]);
            pairView.add(pair);
        }
        mList_lr.clear();
        for (int i = 0; i < list.size(); i++) {
            WBProfit wbProfit = list.get(i);
            String name = "";
            if (!ComUtils.isEmptyOrNull(wbProfit.getName())) {
                name = wbProfit.getName();
            }
            // The value shown is periodTotalBalance, copied as given, null included.
            String periodTotalBalance = wbProfit.getPeriodTotalBalance();

            // No break here, unlike setViewLia: a row whose name contains several labels yields
            // one cell per label, and no 非 filtering happens first.
            for (int j = 0; j < pairView.size(); j++) {
                if (name.contains(pairView.get(j).getName())) {
                    Pair pair = new Pair();
                    pair.setCode(pairView.get(j).getCode());
                    pair.setName(pairView.get(j).getName());
                    pair.setAddition(periodTotalBalance);
                    mList_lr.add(pair);
                }
            }
        }

        Collections.sort(mList_lr, new Comparator<Pair>() {
            @Override
            public int compare(Pair lhs, Pair rhs) {
                int code1 = Integer.parseInt(lhs.getCode());
                int code2 = Integer.parseInt(rhs.getCode());
                return code1 > code2 ? 1 : ((code1 == code2) ? 0 : -1);
            }
        });
        mAda_lr.notifyDataSetChanged();
    }

    /*****************************************************************_lia<>lay_zcfz*/

    private void initFinancialView() {
        // Must run before setFinancialShow at the end of this method, which toggles these three
        // layouts.
        lay_zcfz = (LinearLayout) mRootView.findViewById(R.id.lay_zcfz);
        lay_profit = (LinearLayout) mRootView.findViewById(R.id.lay_profit);
        lay_cashflow = (LinearLayout) mRootView.findViewById(R.id.lay_cashflow);

        tv_financial_time = (TextView) mRootView.findViewById(R.id.tv_financial_time);
        tv_financial_more = (TextView) mRootView.findViewById(R.id.tv_financial_more);
        tv_financial_zzfz = (TextView) mRootView.findViewById(R.id.tv_financial_zzfz);
        tv_financial_lr = (TextView) mRootView.findViewById(R.id.tv_financial_lr);
        tv_financial_xjll = (TextView) mRootView.findViewById(R.id.tv_financial_xjll);

        tv_acount_receive = (TextView) mRootView.findViewById(R.id.tv_acount_receive);
        tv_acount_pay = (TextView) mRootView.findViewById(R.id.tv_acount_pay);
        tv_cash_stock = (TextView) mRootView.findViewById(R.id.tv_cash_stock);
        tv_cash_bank = (TextView) mRootView.findViewById(R.id.tv_cash_bank);
        tv_acount_save = (TextView) mRootView.findViewById(R.id.tv_acount_save);

        tv_cashflow_push = (TextView) mRootView.findViewById(R.id.tv_cashflow_push);
        tv_cashflow_out = (TextView) mRootView.findViewById(R.id.tv_cashflow_out);
        tv_cashflow_net = (TextView) mRootView.findViewById(R.id.tv_cashflow_net);
        tv_cashflow_bank = (TextView) mRootView.findViewById(R.id.tv_cashflow_bank);

        tv_profit_sale = (TextView) mRootView.findViewById(R.id.tv_profit_sale);
        tv_profit_return = (TextView) mRootView.findViewById(R.id.tv_profit_return);

        tv_financial_more.setOnClickListener(ocl);
        tv_financial_zzfz.setOnClickListener(ocl);
        tv_financial_lr.setOnClickListener(ocl);
        tv_financial_xjll.setOnClickListener(ocl);
        // Applies the starting flag, TWO, so the profit tab is selected before any data arrives.
        setFinancialShow(mFinancialFlag);
    }

    /**
     * 设置资产负债、利润、现金流量选中
     *
     * @param flag
     */
    private void setFinancialShow(int flag) {
        // Each case marks one tab view selected, shows its layout, hides the other two and sets
        // the shared date label, falling back to the ComUtils date when the stored one is empty.
        // Profit shares mDateZcfz with the balance sheet, cash flow uses mDateXjll, and any other
        // flag behaves like ONE.
        switch (flag) {
            case ONE:
                tv_financial_zzfz.setSelected(true);
                tv_financial_lr.setSelected(false);
                tv_financial_xjll.setSelected(false);

                lay_zcfz.setVisibility(View.VISIBLE);
                lay_profit.setVisibility(View.GONE);
                lay_cashflow.setVisibility(View.GONE);

                if (ComUtils.isEmptyOrNull(mDateZcfz)) {
                    tv_financial_time.setText(ComUtils.convert2YMStr(ComUtils.getLastDateYM()));
                } else {
                    tv_financial_time.setText(mDateZcfz);
                }
                break;
            case TWO:
                tv_financial_zzfz.setSelected(false);
                tv_financial_lr.setSelected(true);
                tv_financial_xjll.setSelected(false);

                lay_zcfz.setVisibility(View.GONE);
                lay_profit.setVisibility(View.VISIBLE);
                lay_cashflow.setVisibility(View.GONE);

                if (ComUtils.isEmptyOrNull(mDateZcfz)) {
                    tv_financial_time.setText(ComUtils.convert2YMStr(ComUtils.getLastDateYM()));
                } else {
                    tv_financial_time.setText(mDateZcfz);
                }
                break;
            case THREE:
                tv_financial_zzfz.setSelected(false);
                tv_financial_lr.setSelected(false);
                tv_financial_xjll.setSelected(true);

                lay_zcfz.setVisibility(View.GONE);
                lay_profit.setVisibility(View.GONE);
                lay_cashflow.setVisibility(View.VISIBLE);

                if (ComUtils.isEmptyOrNull(mDateXjll)) {
                    tv_financial_time.setText(ComUtils.convert2YMStr(ComUtils.getLastDateYM()));
                } else {
                    tv_financial_time.setText(mDateXjll);
                }
                break;
            default:
                tv_financial_zzfz.setSelected(true);
                tv_financial_lr.setSelected(false);
                tv_financial_xjll.setSelected(false);

                lay_zcfz.setVisibility(View.VISIBLE);
                lay_profit.setVisibility(View.GONE);
                lay_cashflow.setVisibility(View.GONE);

                if (ComUtils.isEmptyOrNull(mDateZcfz)) {
                    tv_financial_time.setText(ComUtils.convert2YMStr(ComUtils.getLastDateYM()));
                } else {
                    tv_financial_time.setText(mDateZcfz);
                }
                break;
        }
    }

    /**
     * 资金状况
     */
    private void initViewLia() {

        // The adapter gets the shared mList_zcfz, which is empty here; rows appear only after
        // setViewLia fills it.
        gv_zcfz = (CustomGridView) mRootView.findViewById(R.id.gv_zcfz);
        mAda_zcfz = new Ada_Profit(mContext, mList_zcfz);
        gv_zcfz.setAdapter(mAda_zcfz);
        mAda_zcfz.notifyDataSetChanged();

    }

    /**
     * 利润
     */
    private void initViewProfit() {
        gv_lr = (CustomGridView) mRootView.findViewById(R.id.gv_lr);
        mAda_lr = new Ada_Profit(mContext, mList_lr);
        gv_lr.setAdapter(mAda_lr);
        mAda_lr.notifyDataSetChanged();
    }

    /**
     * 折线图——lin
     */
    private void initLineCharView() {
        mLineCharView = (MyReDrawLineChartView) mRootView
                .findViewById(R.id.linechar);
    }

    /***************************************************************纳税情况*/
    private void initPayTaxView() {
        tv_paytax_time = (TextView) mRootView.findViewById(R.id.tv_paytax_time);
        tv_paytax_add = (TextView) mRootView.findViewById(R.id.tv_paytax_add);
        tv_paytax_citybuild = (TextView) mRootView.findViewById(R.id.tv_paytax_citybuild);
        tv_paytax_com = (TextView) mRootView.findViewById(R.id.tv_paytax_com);
        tv_paytax_person = (TextView) mRootView.findViewById(R.id.tv_paytax_person);
        tv_paytax_print = (TextView) mRootView.findViewById(R.id.tv_paytax_print);
        tv_paytax_edu = (TextView) mRootView.findViewById(R.id.tv_paytax_edu);
        tv_paytax_labour = (TextView) mRootView.findViewById(R.id.tv_paytax_labour);
        tv_paytax_disable = (TextView) mRootView.findViewById(R.id.tv_paytax_disable);
        tv_paytax_more = (TextView) mRootView.findViewById(R.id.tv_paytax_more);

        tv_paytax_more.setOnClickListener(ocl);
        setPayTaxView();
    }

    /**
     * Only sets the date label; the tax amounts come from setFinaView.
     */
    private void setPayTaxView() {
        tv_paytax_time.setText(ComUtils.convert2YMStr(ComUtils.getLastDateYM()));
    }

    /*************************************************************营业收入*/
    private void initIncomAlertView() {
        roundprogress = (RoundProgressView) mRootView.findViewById(R.id.roundprogress);
        // pro_rate values are drawn against this maximum of 100, so a pro_rate of "45" fills 45 of
        // 100.
        roundprogress.setMax(100f);
        roundprogress.setProgress(0f);
        lay_overlimit_mark = (LinearLayout) mRootView.findViewById(R.id.lay_overlimit_mark);
        tv_month_alert = (TextView) mRootView.findViewById(R.id.tv_month_alert);
        tv_hasincom_alert = (TextView) mRootView.findViewById(R.id.tv_hasincom_alert);
        tv_limit_alert = (TextView) mRootView.findViewById(R.id.tv_limit_alert);
        tv_canincom_alert = (TextView) mRootView.findViewById(R.id.tv_canincom_alert);
    }

    private void setIncomAlertView(IncomWarning warningInfo) {
        // A null warning leaves all four labels and the ring untouched.
        if (warningInfo != null) {
            tv_month_alert.setText(
                    (ComUtils.isEmptyOrNull(warningInfo.getAll_month()) ? "0"
                            : warningInfo.getAll_month()) + "个月共收入");
            tv_limit_alert.setText(warningInfo.getUp_income());
            tv_hasincom_alert.setText(ComUtils.isEmptyOrNull(warningInfo.getIncome()) ? "0.0"
                    : warningInfo.getIncome());
            tv_canincom_alert.setText(ComUtils.isEmptyOrNull(warningInfo.getNew_income()) ? "0.0"
                    : warningInfo.getNew_income());

            // Progress changes only for a non-empty pro_rate, which has to parse as a float or
            // Float.parseFloat throws NumberFormatException; it also brings the ring back in place
            // of the over-limit marker.
            if (!ComUtils.isEmptyOrNull(warningInfo.getPro_rate())) {
                roundprogress.setProgress(
                        Float.parseFloat(warningInfo.getPro_rate()));
                lay_overlimit_mark.setVisibility(View.GONE);
                roundprogress.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the over-limit marker in place of the ring. The code 33 branch calls it after
     * setIncomAlertView, so its visibility change is not undone.
     */
    private void setLimitImg() {
        lay_overlimit_mark.setVisibility(View.VISIBLE);
        roundprogress.setVisibility(View.GONE);
    }

    /**********************************************************最新问题*/

    private void initNewQuesView() {
        tv_newques_time = (TextView) mRootView.findViewById(R.id.tv_newques_time);
        tv_newques_more = (TextView) mRootView.findViewById(R.id.tv_newques_more);

        tv_newques_more.setOnClickListener(ocl);
        setNewQuesView();
    }

    private void setNewQuesView() {
        // Dates this section from ComUtils.getCurrDate(), while the financial and tax labels use
        // getLastDateYM().
        tv_newques_time.setText(ComUtils.convert2YMStr(ComUtils.getCurrDate()));

    }

    private void initNewQuesListView() {
        mListView_Ques = (CustomListView) mRootView.findViewById(R.id.listview);
        // The adapter is given the fragment itself rather than mContext.
        mAda_Ques = new NewQuesAda(FgmtMyaccount.this, mList_Ques);
        mListView_Ques.setAdapter(mAda_Ques);
        mListView_Ques.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map straight into mList_Ques; the question travels as a fastjson
                // string alongside IntentStr.SYSMSGETAIL_VALUE_NEWQUE under SYSMSGETAIL_KEY.
                Model_Ques model_ques = mList_Ques.get(position);
                if (model_ques != null) {
                    Intent intent = new Intent(mContext, Act_SysMsgDetail.class);
                    intent.putExtra(IntentStr.SYSMSGETAIL_KEY
                            , IntentStr.SYSMSGETAIL_VALUE_NEWQUE);
                    intent.putExtra(IntentStr.NWEQUNSTION_INFO, JSON.toJSONString(model_ques));
                    startActivity(intent);
                }
            }
        });
        mAda_Ques.notifyDataSetChanged();
    }
    /*************************************************************进度提醒*/

    private void progressRemindView() {
        lay_promind = (LinearLayout) mRootView.findViewById(R.id.lay_promind);
        tv_time_promind = (TextView) mRootView.findViewById(R.id.tv_time_promind);
        tv_regist = (TextView) mRootView.findViewById(R.id.tv_regist);
        tv_tax = (TextView) mRootView.findViewById(R.id.tv_tax);
        tv_bank_verify = (TextView) mRootView.findViewById(R.id.tv_bank_verify);
        gv_promind = (CustomGridView) mRootView.findViewById(R.id.gv_promind);

        // The adapter is bound to mList_promind, which setProRemindShow refills; the source lists
        // are never handed to it directly.
        mAda_promind = new Ada_ProMind(mContext, mList_promind);

        gv_promind.setAdapter(mAda_promind);
        mAda_promind.notifyDataSetChanged();
        gv_promind.setOnItemClickListener(itemOclProMind);

        tv_regist.setOnClickListener(ocl);
        tv_tax.setOnClickListener(ocl);
        tv_bank_verify.setOnClickListener(ocl);
        // The source lists are still empty at this point, so the grid starts empty on tab ONE.
        setProRemindShow(mProRemindFlag);
        setProRView();
    }

    private void setProRView() {
        tv_time_promind.setText(ComUtils.convert2YMStr(ComUtils.getCurrDate()));
    }

    /**
     * 设置进度提醒显示
     *
     * @param flag
     */
    private void setProRemindShow(int flag) {
        // Each case selects one tab view, then clears mList_promind and copies the matching source
        // list into it; TWO, for example, shows mList_promind_b. Any other value behaves like ONE.
        switch (flag) {
            case ONE:
                tv_regist.setSelected(true);
                tv_tax.setSelected(false);
                tv_bank_verify.setSelected(false);
                mList_promind.clear();
                mList_promind.addAll(mList_promind_a);
                mAda_promind.notifyDataSetChanged();
                break;
            case TWO:
                tv_regist.setSelected(false);
                tv_tax.setSelected(true);
                tv_bank_verify.setSelected(false);
                mList_promind.clear();
                mList_promind.addAll(mList_promind_b);
                mAda_promind.notifyDataSetChanged();
                break;
            case THREE:
                tv_regist.setSelected(false);
                tv_tax.setSelected(false);
                tv_bank_verify.setSelected(true);
                mList_promind.clear();
                mList_promind.addAll(mList_promind_c);
                mAda_promind.notifyDataSetChanged();
                break;
            default:
                tv_regist.setSelected(true);
                tv_tax.setSelected(false);
                tv_bank_verify.setSelected(false);
                mList_promind.clear();
                mList_promind.addAll(mList_promind_a);
                mAda_promind.notifyDataSetChanged();
                break;

        }
    }

    /**
     * 基本财务信息
     */
    private void getFinanceInfo() {
        // Nothing is sent when StringUtil.isNul reports the bean or its user_id as missing;
        // order_type is fixed at "0".
        ComInfoBean bean = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(bean)) {
            if (!StringUtil.isNul(bean.getUser_id())) {
                List<PostParam> postParams = new ArrayList<>();
                postParams.add(new PostParam("user_id", bean.getUser_id()));
                postParams.add(new PostParam("order_type", "0"));

                NetStrs.NetConst.getFinanceInfo(this, WHAT_1, postParams);
            }
        }

    }

    /**
     * 营业收入
     */
    private void revenueWarning(String bookId, String fiscalPeriod) {
        ComInfoBean bean = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(bean)) {
            // Needs a unit_no on the stored info; book_id and fiscalPeriod go out as given, null
            // included.
            if (!StringUtil.isNul(bean.getUnit_no())) {
                List<PostParam> postParams = new ArrayList<>();
                postParams.add(new PostParam("com_no", bean.getUnit_no()));
                postParams.add(new PostParam("book_id", bookId));
                postParams.add(new PostParam("fiscalPeriod", fiscalPeriod));
                NetStrs.NetConst.revenueWarning(this, WHAT_2, postParams);
            }
        }
    }


    /**
     * 获取待支付订单信息
     */
    private void getWaitConfOrderNo() {
        // Unlike getFinanceInfo and revenueWarning, this request is sent even without stored info,
        // then with an empty parameter list.
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean bean = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(bean)) {
            postParams.add(new PostParam("user_id", bean.getUser_id()));
            postParams.add(new PostParam("unit_no", bean.getUnit_no()));
        }
        NetStrs.NetConst.getWaitConfOrderNo(this, WHAT_3, postParams);
    }

    /**
     * 提交待支付订单
     */
    private void cmtWaitConfOrder(String order_no) {
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean bean = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(bean)) {
            postParams.add(new PostParam("user_id", bean.getUser_id()));
        }
        // order_no is always added, user_id only when stored login info exists.
        postParams.add(new PostParam("order_no", order_no));
        NetStrs.NetConst.cmtWaitConfOrder(this, WHAT_4, postParams);
    }

    /**
     * 校验支付密码
     **/
    private void checkPayPsw(String password) {
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfoBean)) {
            postParams.add(new PostParam("user_id", comInfoBean.getUser_id()));
        }
        // The password entered in the pay dialog is posted unchanged under pay_psw.
        postParams.add(new PostParam("pay_psw", password));
        NetStrs.NetConst.checkPayPsw(this, WHAT_5, postParams);
    }


    /**
     * 登录验证，获取账套id
     *
     * @param accTelPhone
     */
    private void authlogin(String accTelPhone) {
        List<PostParam> postParams = new ArrayList<>();
        ComInfoBean bean = SdfStrUtil.getComInfoBean();
        // orgName and bookName both carry the stored user_name, while telphone is the account
        // phone saved by setFinaView.
        if (bean != null) {
            postParams.add(new PostParam("orgName", bean.getUser_name()));
            postParams.add(new PostParam("telphone", accTelPhone));
            postParams.add(new PostParam("bookName", bean.getUser_name()));
            NetStrs.NetConst.authlogin(this, WHAT_6, postParams);
        }
    }

    /**
     * 会计期间
     *
     * @param bookId
     */
    private void getSettlePeroid(String bookId) {
        List<PostParam> postParams = new ArrayList<>();
        // The WHAT_7 reply picks the selected period and fans out to the balance sheet and profit
        // requests.
        postParams.add(new PostParam("bookId", bookId));
        NetStrs.NetConst.getSettlePeroid(this, WHAT_7, postParams);
    }

    /**
     * 获取月资产负债表
     *
     * @param bookId
     * @param fiscalPeriod
     */
    private void searchAssetDebt(String bookId, String fiscalPeriod) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("bookId", bookId));
        postParams.add(new PostParam("fiscalPeriod", fiscalPeriod));
        // The WHAT_8 reply feeds setViewLia.
        NetStrs.NetConst.searchAssetDebt(this, WHAT_8, postParams);
    }

    /**
     * 获取季期间
     *
     * @param bookId 会计id
     */
    private void getQuarter(String bookId) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("bookId", bookId));
        NetStrs.NetConst.getQuarter(this, WHAT_9, postParams);
    }


    /**
     * 获取利润表
     *
     * @param bookId
     */
    private void searchProfit(String bookId, String date) {
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("bookId", bookId));
        postParams.add(new PostParam("fiscalPeriod", date));
        // type is fixed at "0"; the WHAT_10 reply feeds setViewProfit.
        postParams.add(new PostParam("type", "0"));
        NetStrs.NetConst.searchProfit(this, WHAT_10, postParams);
    }


    @Override
    public void block(int what, String respStr) {
        // Every branch ignores an empty reply, parses it with a fastjson TypeReference so the
        // generic Result type is kept, and acts only once NetStrs.checkResp accepts the result.
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(respStr)) {

                    // 基本信息
                    Result<FinaInfo> finaResult = JSON
                            .parseObject(
                                    respStr,
                                    new TypeReference<Result<FinaInfo>>() {
                                    });
                    if (NetStrs.checkResp(mContext, finaResult)) {
                        FinaInfo finaInfo = finaResult.getResult();
                        setFinaView(finaInfo);
                    }
                }
                break;
            case WHAT_2:
                if (!StringUtil.isEmpty(respStr)) {

                    // 营业收入
                    Result<IncomWarning> incomResult = JSON
                            .parseObject(
                                    respStr,
                                    new TypeReference<Result<IncomWarning>>() {
                                    });
                    if (NetStrs.checkResp(mContext, incomResult)) {
                        IncomWarning warningInfo = incomResult.getResult();
                        setIncomAlertView(warningInfo);
                    } else if ("33".equals(incomResult.getRspCode())) {
                        IncomWarning warningInfo = incomResult.getResult();
                        setIncomAlertView(warningInfo);
                        setLimitImg();
                    }
                }
                break;
            case WHAT_3:
                if (!StringUtil.isEmpty(respStr)) {

                    // 待支付订单信息
                    Result<WaitConfOrder> confResult = JSON
                            .parseObject(
                                    respStr,
                                    new TypeReference<Result<WaitConfOrder>>() {
                                    });
                    if (NetStrs.checkResp(mContext, confResult)) {
                        WaitConfOrder waitConfOrder = confResult.getResult();
                        if (waitConfOrder != null) {

                            final String mPay_flag = waitConfOrder.getWait_flg();
                            // Only wait_flg "1" counts as a pending order; its number is kept for
                            // the later WHAT_5 handler.
                            if ("1".equals(mPay_flag)) {
                                mWaiteOrderNo = waitConfOrder.getOrder_no();
                                final String mPay_money = waitConfOrder.getPay_amount();
                                DiaOp.showDialogCancelOk(mContext, "确定", "取消",
                                        "需支付金额：" + mPay_money,
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                DiaOp.dismissDia();
                                                // Login info is read again at tap time. pay_set "0"
                                                // opens the pay password screen instead of paying;
                                                // any other value opens the password dialog, whose
                                                // reData callback returns to this fragment.
                                                ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
                                                if (!StringUtil.isNul(comInfoBean)) {
                                                    final String mPay_set = comInfoBean.getPay_set();
                                                    if ("0".equals(mPay_set)) {
                                                        startActivity(new Intent(mContext, Act_ChangePayPsw.class));
                                                    } else {
                                                        mDialogUtilsPSW = new DialogUtils(mContext, FgmtMyaccount.this);
                                                        mDialogUtilsPSW.showPayPwdDialog("支付金额", mPay_money, "1");
                                                    }
                                                }
                                            }
                                        });
                            } else {
                                MisaviaToast.show("暂无待确认订单");
                            }

                        }
                    }
                }
                break;
            case WHAT_4:
                if (!StringUtil.isEmpty(respStr)) {

                    // 支付
                    Result<String> payResult = JSON
                            .parseObject(
                                    respStr,
                                    new TypeReference<Result<String>>() {
                                    });
                    if (NetStrs.checkResp(mContext, payResult)) {
                        MisaviaToast.show("支付成功");
                    }
                }
                break;
            case WHAT_5:
                if (!StringUtil.isEmpty(respStr)) {

                    // 校验支付密码
                    Result<String> pswResult = JSON
                            .parseObject(
                                    respStr,
                                    new TypeReference<Result<String>>() {
                                    });
                    if (NetStrs.checkResp(mContext, pswResult)) {
                        String result = pswResult.getResult();
                        // Only a result of "1" submits the order stored from WHAT_3; any other
                        // result is reported as a wrong password.
                        if ("1".equals(result)) {
                            cmtWaitConfOrder(mWaiteOrderNo);
                        } else {
                            MisaviaToast.show("支付密码输入错误！");
                        }
                    }
                }
                break;

            //登录验证返回值
            case WHAT_6:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<WBauth> authResult = JSON
                            .parseObject(respStr, new TypeReference<Result<WBauth>>() {
                            });
                    if (NetStrs.checkResp(mContext, authResult)) {
                        WBauth wBauth = authResult.getResult();
                        if (wBauth != null) {
                            // mBookId is stored before both follow-up requests; the WHAT_7 handler
                            // reads it again when it sends the balance sheet and profit requests.
                            if (true == wBauth.isSuccess()) {
                                mBookId = wBauth.getData();
                                revenueWarning(mBookId, null);
                                //结算期间
                                getSettlePeroid(mBookId);
                            } else {
                                MisaviaToast.show("企业信息不存在！");
                            }
                        }
                    }
                }
                break;
            case WHAT_7:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<WBSettlePeroid> peroidResult = JSON
                            .parseObject(respStr, new TypeReference<Result<WBSettlePeroid>>() {
                            });
                    if (NetStrs.checkResp(mContext, peroidResult)) {
                        WBSettlePeroid wbSettlePeroid = peroidResult.getResult();
                        if (wbSettlePeroid != null) {
                            List<WBPeroid> peroidList = wbSettlePeroid.getData();
                            if (peroidList != null) {
                                // Every period flagged selected sets mDateZcfz and sends both
                                // requests; if several are flagged, the last one's date stays in
                                // mDateZcfz and replies can come back for each of them.
                                for (int i = 0; i < peroidList.size(); i++) {
                                    WBPeroid wbPeroid = peroidList.get(i);
                                    if (true == wbPeroid.isSelected()) {
                                        // The raw value goes to the requests; only the label copy
                                        // passes through convert2YMStr.
                                        String valueDate = wbPeroid.getValue();
                                        mDateZcfz = ComUtils.convert2YMStr(wbPeroid.getValue());
                                        //月资产负债表
                                        searchAssetDebt(mBookId, valueDate);
                                        //利润
                                        searchProfit(mBookId, valueDate);
                                    }
                                }
                            }

                        }
                    }

                }
                break;
            //月资产负债表
            case WHAT_8:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<WBAssetDebt> assetResult = JSON
                            .parseObject(respStr, new TypeReference<Result<WBAssetDebt>>() {
                            });
                    if (NetStrs.checkResp(mContext, assetResult)) {
                        WBAssetDebt wbassetdebt = assetResult.getResult();
                        if (wbassetdebt != null) {
                            List<WBAsset> wbassetList = wbassetdebt.getData();
                            if (wbassetList != null) {
                                setViewLia(wbassetList);
                            }
                        }
                    }
                }
                break;
            //季期间
            case WHAT_9:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<WBSettlePeroid> quarterResult = JSON
                            .parseObject(respStr, new TypeReference<Result<WBSettlePeroid>>() {
                            });
                    if (NetStrs.checkResp(mContext, quarterResult)) {
                        WBSettlePeroid wbSettlePeroid = quarterResult.getResult();
                        if (wbSettlePeroid != null) {

                            List<WBPeroid> peroidList = wbSettlePeroid.getData();
                            if (peroidList != null) {
                                for (int i = 0; i < peroidList.size(); i++) {
                                    WBPeroid wbPeroid = peroidList.get(i);
                                    if (true == wbPeroid.isSelected()) {
                                        wbPeroid.getValue();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            //利润
            case WHAT_10:
                if (!StringUtil.isEmpty(respStr)) {
                    Result<WBsearchProfit> profitResult = JSON
                            .parseObject(respStr, new TypeReference<Result<WBsearchProfit>>() {
                            });
                    if (NetStrs.checkResp(mContext, profitResult)) {
                        WBsearchProfit wbsearchprofit = profitResult.getResult();
                        if (wbsearchprofit != null) {
                            List<WBProfit> wbprofitList = wbsearchprofit.getData();
                            if (wbprofitList != null) {
                                setViewProfit(wbprofitList);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 支付密码数据返回
     *
     * @param data
     */
    @Override
    public void reData(String data) {
        // dismiss dia
        mDialogUtilsPSW.dismissDialog();
        // 校验密码
        checkPayPsw(data);
    }

    /**
     * Unregisters the receiver from initBroadCase; upUserInfoReceiver is assigned only there, so a
     * non-null field means registration took place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (upUserInfoReceiver != null) {
            mContext.unregisterReceiver(upUserInfoReceiver);
        }
    }

    /**
     * Reacts to the user info broadcast by rerunning setUnLoginView, which either resets to the
     * logged-out view or requests the whole data chain again.
     */
    class UpUserInfoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStr = intent.getAction();
            // A null or empty action is skipped before the switch, since a switch on a null String
            // throws NullPointerException.
            if (!StringUtil.isEmpty(actionStr)) {
                switch (actionStr) {
                    case "BRAOD_USERINFO_UPDATE":
                        setUnLoginView();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
