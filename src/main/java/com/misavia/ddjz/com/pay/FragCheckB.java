/*
 * Shows two payment rows and tells the host activity through CheckB.commit when either one is
 * tapped. Both rows make the same call, so the host gets no indication of which was chosen. inii
 * must run before any tap, and the host must implement CheckB or the cast fails.
 */
package com.misavia.ddjz.com.pay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.idcsollib.view.OnMultClickListener;

public class FragCheckB extends BaseFrag {

    private View mRootView = null;
    private CheckB mCheckB = null;
    private LinearLayout mPay_BalL = null;
    private LinearLayout mPay_AliL = null;

    public void inii(AppCompatActivity context) {
        mCheckB = (CheckB) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused, while initView re-attaches both listeners on each
        // onCreateView.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_checkoutb, null);
        }
        initView();
        return mRootView;
    }

    private void initView(){
        mPay_BalL = (LinearLayout) mRootView.findViewById(R.id.check_pay_a);
        mPay_AliL = (LinearLayout) mRootView.findViewById(R.id.check_pay_b);

        mPay_BalL.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                mCheckB.commit();
            }
        });
        mPay_AliL.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                mCheckB.commit();
            }
        });
    }

    //提交回调接口
    interface CheckB {
        void commit();
    }
}
