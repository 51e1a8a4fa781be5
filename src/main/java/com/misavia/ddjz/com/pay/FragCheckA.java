/*
 * Shows an order to confirm or pay and reports the chosen payment row to the host activity. The
 * host sets the buy type and pay type and passes the order through inii before the view is built,
 * because initView reads them on each onCreateView. Buy type "01" shows the order block with start
 * and end dates and hides the pay count; any other value does the reverse. Pay type "1" or "2"
 * shows the payment rows. Tapping a row records mPayFlg and swaps the check icons, and the confirm
 * button hands mPayFlg to the host through CheckA.next.
 */
package com.misavia.ddjz.com.pay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.model.rsp.model.OrderPay;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.view.OnMultClickListener;

public class FragCheckA extends BaseFrag {

    private View mRootView = null;

    /**
     * The host activity cast to CheckA; it is null until inii runs, and the confirm button calls
     * it.
     */
    private CheckA mRegA = null;
    private LinearLayout lay_wallet_balance;
    private ImageView img_wallet_balance;
    private LinearLayout lay_wallet_ali;
    private ImageView img_wallet_ali;
    private LinearLayout lay_wallet_wechat;
    private ImageView img_wallet_wechat;
    private LinearLayout lay_pay_type;
    /**
     * Set only by the two-argument inii; when null the order text views keep whatever the layout
     * holds.
     */
    private OrderPay mOrderPay = null;
    private TextView tv_order_title;
    private TextView tv_order_no;
    private TextView tv_order_start_time;
    private TextView tv_order_end_time;
    private TextView tv_order_money;
    private Button mConformPay;
    private LinearLayout lay_kj_order;
    private TextView tv_com_type;
    private TextView tv_com_scale;
    private TextView tv_email_address;
    private LinearLayout lay_start_time;
    private LinearLayout lay_end_time;
    private LinearLayout lay_paycount;
    /**
     * 2 for lay_wallet_balance, 0 for lay_wallet_ali and 1 for lay_wallet_wechat; it starts at 2,
     * so confirming without tapping a row sends 2.
     */
    private int mPayFlg = 2;
    /**
     * With these defaults the order block and dates are shown, and since "3" is neither "1" nor
     * "2" the payment rows are hidden.
     */
    private String mBuyType = "01";
    private String mPayType = "3";

    public String getmBuyType() {
        return mBuyType;
    }

    /**
     * Takes effect only if called before onCreateView, since initView reads the value there.
     */
    public void setmBuyType(String mBuyType) {
        this.mBuyType = mBuyType;
    }

    public String getmPayType() {
        return mPayType;
    }

    public void setmPayType(String mPayType) {
        this.mPayType = mPayType;
    }

    /**
     * The cast throws ClassCastException if the activity does not implement CheckA.
     */
    public void inii(AppCompatActivity context) {
        mRegA = (CheckA) context;
    }

    public void inii(AppCompatActivity context, OrderPay orderPay){
        mRegA = (CheckA) context;
        mOrderPay = orderPay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused, but initView runs on every call, re-finding views
        // and reapplying visibility, text and listeners from the current field values.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_checkouta, null);
        }
        initView();
        return mRootView;
    }

    private void initView(){
        tv_order_title = (TextView) mRootView.findViewById(R.id.tv_order_title);
        tv_order_no = (TextView) mRootView.findViewById(R.id.tv_order_no);
        tv_order_start_time = (TextView) mRootView.findViewById(R.id.tv_order_start_time);
        tv_order_end_time = (TextView) mRootView.findViewById(R.id.tv_order_end_time);
        lay_start_time = (LinearLayout) mRootView.findViewById(R.id.lay_start_time);
        lay_end_time = (LinearLayout) mRootView.findViewById(R.id.lay_end_time);

        lay_paycount = (LinearLayout) mRootView.findViewById(R.id.lay_paycount);

        tv_order_money = (TextView) mRootView.findViewById(R.id.tv_order_money);
        mConformPay = (Button) mRootView.findViewById(R.id.conform_pay);

        lay_kj_order = (LinearLayout) mRootView.findViewById(R.id.lay_kj_order);
        tv_com_type = (TextView) mRootView.findViewById(R.id.tv_com_type);
        tv_com_scale = (TextView) mRootView.findViewById(R.id.tv_com_scale);
        tv_email_address = (TextView) mRootView.findViewById(R.id.tv_email_address);

        //设置价格默认保留几位小数
        ComUtils.setPricePoint(tv_order_money);

        if("01".equals(mBuyType)){
            lay_kj_order.setVisibility(View.VISIBLE);
            lay_start_time.setVisibility(View.VISIBLE);
            lay_end_time.setVisibility(View.VISIBLE);
            lay_paycount.setVisibility(View.GONE);
            mConformPay.setText("确认订单");

        }else{
            lay_kj_order.setVisibility(View.GONE);
            lay_start_time.setVisibility(View.GONE);
            lay_end_time.setVisibility(View.GONE);
            lay_paycount.setVisibility(View.VISIBLE);
            mConformPay.setText("确认支付");
        }

        if( mOrderPay != null){
            tv_order_title.setText(mOrderPay.getOrder_title());
            tv_order_no.setText(mOrderPay.getOrder_no());
            tv_order_start_time.setText(mOrderPay.getStart_date());
            tv_order_end_time.setText(mOrderPay.getEnd_date());
            tv_order_money.setText(mOrderPay.getOrder_money());
            tv_com_type.setText(mOrderPay.getCom_type_name());
            tv_com_scale.setText(mOrderPay.getCom_scale_name());
            tv_email_address.setText(mOrderPay.getEmail_address());
        }

        mConformPay.setOnClickListener(ocl);

        lay_pay_type = (LinearLayout) mRootView.findViewById(R.id.lay_pay_type);
        lay_wallet_balance = (LinearLayout) mRootView.findViewById(R.id.lay_wallet_balance);
        img_wallet_balance = (ImageView) mRootView.findViewById(R.id.img_wallet_balance);

        lay_wallet_ali = (LinearLayout) mRootView.findViewById(R.id.lay_wallet_ali);
        img_wallet_ali = (ImageView) mRootView.findViewById(R.id.img_wallet_ali);

        lay_wallet_wechat = (LinearLayout) mRootView.findViewById(R.id.lay_wallet_wechat);
        img_wallet_wechat = (ImageView) mRootView.findViewById(R.id.img_wallet_wechat);
        lay_wallet_balance.setOnClickListener(ocl);
        lay_wallet_ali.setOnClickListener(ocl);
        lay_wallet_wechat.setOnClickListener(ocl);

        //支付类型为1或2时才显示支付方式
        if("1".equals(mPayType) || "2".equals(mPayType)){
            lay_pay_type.setVisibility(View.VISIBLE);
        }else{
            lay_pay_type.setVisibility(View.GONE);
        }
    }

    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            // Each row marks itself and clears the other two icons, so after any tap exactly one
            // row shows as chosen.
            switch (v.getId()) {
                case R.id.lay_wallet_balance:
                    mPayFlg = 2;
                    img_wallet_ali.setImageResource(R.mipmap.icon_pay_no);
                    img_wallet_wechat.setImageResource(R.mipmap.icon_pay_no);
                    img_wallet_balance.setImageResource(R.mipmap.icon_pay_yes);
                    break;
                case R.id.lay_wallet_ali:
                    mPayFlg = 0;
                    img_wallet_ali.setImageResource(R.mipmap.icon_pay_yes);
                    img_wallet_wechat.setImageResource(R.mipmap.icon_pay_no);
                    img_wallet_balance.setImageResource(R.mipmap.icon_pay_no);
                    break;
                case R.id.lay_wallet_wechat:
                    mPayFlg = 1;
                    img_wallet_ali.setImageResource(R.mipmap.icon_pay_no);
                    img_wallet_wechat.setImageResource(R.mipmap.icon_pay_yes);
                    img_wallet_balance.setImageResource(R.mipmap.icon_pay_no);
                    break;
                case R.id.conform_pay:
                    // inii must have been called first, or mRegA is still null here.
                    mRegA.next(mPayFlg);
                    break;
            }
        }
    };

    //确认支付回调接口
    interface CheckA {
        void next(int payFlg);
    }
}
