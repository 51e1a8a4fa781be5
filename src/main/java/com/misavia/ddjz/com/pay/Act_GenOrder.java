/*
 * Lets the user buy a number of months for an account passed in as JSON, pick a start date, and
 * submit an order. The count lives in months. The -/+ buttons change it, and it is echoed into
 * tv_num_buy, whose text watcher enables or disables those buttons. Each count or start-date
 * change reruns reFreshEndDate, which reads the count back from tv_num_buy and recomputes both the
 * end date and totalMoney. Commit posts the account, start date, count and totalMoney. The reply
 * arrives in block under WHAT_1 and, if accepted, leads to checkout.
 */
package com.misavia.ddjz.com.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.AccID;
import com.misavia.ddjz.com.model.rsp.model.OrderPay;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DialogPickDate;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class Act_GenOrder extends BaseAct implements DialogPickDate.OnDateChanged,NetCommCallBack.NetResp {

    private Context mContext = null;

    @ViewInject(R.id.tv_num_buy)
    private TextView tv_num_buy;
    @ViewInject(R.id.tv_start_time)
    private TextView tv_start_time;
    @ViewInject(R.id.tv_end_time)
    private TextView tv_end_time;
    @ViewInject(R.id.orderitem_orderinfo)
    private TextView orderitem_orderinfo;
    @ViewInject(R.id.orderitem_ordertel)
    private TextView orderitem_ordertel;
    @ViewInject(R.id.commit_btn)
    private Button mCommitBtn;
    @ViewInject(R.id.orderitem_ordermoney)
    private TextView orderitem_ordermoney;
    @ViewInject(R.id.btn_num_sub)
    private Button btn_num_sub;
    @ViewInject(R.id.btn_num_add)
    private Button btn_num_add;
    @ViewInject(R.id.tv_total_money)
    private TextView tv_total_money;
    @ViewInject(R.id.tv_month_num)
    private TextView tv_month_num;

    public static final int WHAT_1 = 1;
    /**
     * Parsed from the launching intent; reFreshEndDate reads its price again on every recompute.
     */
    private AccID mAccID = null;
    /**
     * Created lazily on the first tap of the start date and set back to null in dismissLis.
     */
    private DialogPickDate mDialogU = null;

    private String mCom_no ;
    private String mAcc_no ;
    private String mPrice ;
    /**
     * Order total as the text of a float; it stays empty until a price is read and is what gets
     * posted as order_money, so it must be current before commit.
     */
    private String totalMoney = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_genorder,this);
        mContext = this;
        // Intent values are applied before initView; setViewValue uses months' initial value of 1,
        // so the first total shown equals one unit price.
        getIntentValue();
        initView();
    }

    //获取传入的AccID
    private void getIntentValue() {
        Intent intent = getIntent();
        // The extra is a JSON AccID; if it is absent nothing is filled and mAcc_no and mPrice stay
        // null.
        String  str = intent.getStringExtra("ACCID_KJDETAIL_KJORDER");
        if(str != null){
            mAccID = JSON.parseObject(str, AccID.class);
            if(mAccID != null ){
                setViewValue(mAccID);
            }
        }
    }

    //按AccID设置显示
    private void setViewValue(AccID accID) {
        ComUtils.setPricePoint(orderitem_ordermoney);
        ComUtils.setPricePoint(tv_total_money);
        if( !StringUtil.isNul( accID ) ) {
            mAcc_no = accID.getUnit_no();
            orderitem_orderinfo.setText(accID.getUser_name());
            orderitem_ordertel.setText(accID.getPhone_num());
            mPrice = accID.getPrice();
            orderitem_ordermoney.setText(mPrice);
            // The price is scaled by 10, multiplied by months, then scaled back; e.g. price "12.5"
            // with 3 months gives 125 * 3 / 10 = 37.5, shown as "37.5". A non-numeric price makes
            // parseFloat throw NumberFormatException.
            Float siglePrice = Float.parseFloat(mPrice);
            float siglePri = siglePrice * 10;
            totalMoney = ((months * siglePri) / 10)+"";
            tv_total_money.setText(totalMoney);
        }
    }

    //初始化view
    private void initView() {
        // The listeners set further down replace ocl on the -/+ buttons, so ocl ends up handling
        // only the start date and commit.
        btn_num_sub.setOnClickListener(ocl);
        btn_num_add.setOnClickListener(ocl);
        tv_start_time.setOnClickListener(ocl);
        mCommitBtn.setOnClickListener(ocl);

        // The start date defaults to today; the end date is months ahead of the raw date, and both
        // are shown in converted display form.
        String default_date = ComUtils.getCurrDate();
        tv_start_time.setText( ComUtils.convert2DateStr(default_date) );
        tv_end_time.setText( ComUtils.convert2DateStr(ComUtils.getDatetilMonths(default_date, months)) );

        tv_month_num.setText("X " + months);

        //监听tv_num_buy的改变
        tv_num_buy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                setStatus();
            }
        });
        // Writes the initial count without refreshing dates; only the watcher fires, so with
        // months = 1 the minus button starts disabled.
        setYearText(false);
        btn_num_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No bound check here; the 1..60 range holds only because setStatus disables each
                // button at its limit.
                months--;
                setYearText(true);
            }
        });
        btn_num_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                months++;
                setYearText(true);
            }
        });
    }

    //设置显示
    private void setYearText(boolean isCallBack) {
        // With isCallBack true the end date and total are recomputed as well; with false only the
        // text is set.
        String monthsStr = months + "";
        tv_num_buy.setText("" + monthsStr);
        if (isCallBack) {
            countChanged(monthsStr);
        }
    }

    //取得当前月数的值
    public String getCount() {
        // Matches tv_num_buy, since setYearText writes months there after every change.
        return String.valueOf(months);
    }

    //对年月 -/+ 按键的控制
    private int MONTHS_MIN = 1;
    private int MONTHS_MAX = 60;
    /**
     * Must stay within MONTHS_MIN..MONTHS_MAX; e.g. at 60 setStatus disables plus, and at 1 it
     * disables minus.
     */
    private int months = 1;

    private void setStatus() {
        if (months <= MONTHS_MIN) {
            btn_num_sub.setEnabled(false);
        } else {
            btn_num_sub.setEnabled(true);
        }
        if (months >= MONTHS_MAX) {
            btn_num_add.setEnabled(false);
        } else {
            btn_num_add.setEnabled(true);
        }
    }

    /**
     * The refresh relies on tv_num_buy already holding the new count, which setYearText writes
     * before calling this.
     */
    private void countChanged(String num) {
        //刷新结束时间
        reFreshEndDate();
    }

    //点击监听
    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                // The dialog is created with today's date and shown with the currently displayed
                // start date; after dismissLis the next tap builds a new one.
                case R.id.tv_start_time:
                    String strDate = tv_start_time.getText().toString();
                    if (StringUtil.isNul(mDialogU)) {
                        mDialogU = new DialogPickDate(mContext,ComUtils.getCurrDate());
                    }
                    mDialogU.showPickDateDialog(strDate);
                    break;
                case R.id.commit_btn:
                    doGnrtAccountOrder();
                    break;
            }
        }
    };

    //时间选择
    @Override
    public void dateChangedLis(String date) {
        // Keeps the picked date in display form; reFreshEndDate converts it back before doing date
        // arithmetic.
        tv_start_time.setText( ComUtils.convert2DateStr(date) );
        //刷新结束时间
        reFreshEndDate();
    }

    @Override
    public void dismissLis() {
        mDialogU = null;
    }

    //刷新结束时间
    private void reFreshEndDate(){
        String oStartDate = tv_start_time.getText().toString();
        if( !StringUtil.isEmpty(oStartDate) ){
            // The count comes from tv_num_buy text rather than months; the two agree because
            // setYearText writes months there first.
            int mYears = Integer.parseInt( tv_num_buy.getText().toString() );
            String nStartDate = ComUtils.convertString2DateStr(oStartDate);
            tv_end_time.setText( ComUtils.convert2DateStr(ComUtils.getDatetilMonths(nStartDate, mYears)  ));
            // If the account price is empty, totalMoney keeps its previous value while the end
            // date and multiplier label still update.
            if(!ComUtils.isEmptyOrNull(mAccID.getPrice())){
                Float siglePrice = Float.parseFloat(mAccID.getPrice());
                float siglePri = siglePrice * 10;
                totalMoney = (( (mYears) * siglePri) / 10) +"";
            }
            tv_month_num.setText("X "+ (mYears));
            tv_total_money.setText(totalMoney);
        }
    }

    //获取跟据公司码和科技码生成订单
    private void doGnrtAccountOrder() {
        // Nothing is sent without stored company info. start_date is converted back from display
        // form, last_count is the shown month count and order_money is the last computed
        // totalMoney.
        ComInfoBean mUserInfo = SdfStrUtil.getComInfoBean();
        if( !StringUtil.isNul(mUserInfo ) ){
            mCom_no = mUserInfo.getUnit_no();
            String yearCount = tv_num_buy.getText().toString();
            String dateStart = tv_start_time.getText().toString();
            String dateStartNint = ComUtils.convertString2DateStr(dateStart);
            List<PostParam> postParams = new ArrayList< PostParam>();
            postParams.add(new PostParam("com_no",mCom_no));
            postParams.add(new PostParam("acc_no",mAcc_no));
            postParams.add(new PostParam("start_date",dateStartNint));
            postParams.add(new PostParam("last_count",yearCount));
            postParams.add(new PostParam("order_money",totalMoney));
            // This activity is passed as the NetResp callback, so the reply comes back to block
            // with WHAT_1.
            NetStrs.NetConst.gnrtAccountOrder(this,WHAT_1,postParams);
        }
    }

    //回调方法
    @Override
    public void block(int what, String allStr) {
        switch (what) {
            case WHAT_1:
                if (!StringUtil.isEmpty(allStr)) {
                    // Empty replies are ignored, and if checkResp rejects the result nothing
                    // further happens here.
                    Result<OrderPay> rlt = JSON.parseObject(allStr, new TypeReference<Result<OrderPay>>() {});
                    if (NetStrs.checkResp(mContext, rlt)) {
                        OrderPay bean = rlt.getResult();
                        //跳转
                        ComUtils.toCheckOut(mContext,bean,"01",true,"3");
                    }
                }
                break;
        }
    }

    //跳转科技订单结算页面
    private void toCheckOut(OrderPay bean) {
        // Serializes the order to JSON for Act_Checkout, tags it OT_ACC, and finishes this
        // activity so back navigation skips it; a null bean does nothing.
        if(!StringUtil.isNul( bean )){
            String orderStr = JSON.toJSONString( bean );
            Intent mIntent = new Intent(mContext, Act_Checkout.class);
            mIntent.putExtra("ORDERSTR",orderStr);
            mIntent.putExtra("ORDERTYPE", "OT_ACC");
            startActivity(mIntent);
            this.finish();
        }
    }
}
