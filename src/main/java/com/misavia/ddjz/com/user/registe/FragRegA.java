/*
 * First page of the registration and password-reset flow: it collects a phone number and, after
 * local checks, hands it to the activity through RegA.next. setEnable controls the get-code button
 * and runs on every text change and checkbox change. In registration mode the button needs a
 * non-empty number and a ticked agreement box; in forgot-password mode it needs only the number.
 * The hosting activity must call inii before the view is created, so that the callback and the
 * mode are set.
 */
package com.misavia.ddjz.com.user.registe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.user.accountset.Act_UserAgent;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

public class FragRegA extends BaseFrag {

    private View mRootView = null;
    private EditText mPhoneNumE;
    private ImageView delView;

    private Button mGetCodeBtn;
    private CheckBox mCheckBox;
    private TextView mUserAgent;
    private LinearLayout lay_useragree; //服务协议


    private Context mContext;

    /**
     * Set by inii by casting the activity; stays null if inii is never called.
     */
    private RegA mRegA = null;

    private boolean isForgetPwdAct;//是否是忘记密码

    interface RegA {

        /**
         * 获取验证码
         *
         * @param phoneNum
         */
        void next(String phoneNum);
    }

    /**
     * The one-argument form leaves isForgetPwdAct false, which is registration mode.
     */
    public void inii(AppCompatActivity appCompatActivity) {
        mRegA = (RegA) appCompatActivity;
    }

    public void inii(AppCompatActivity appCompatActivity, boolean isForgetPwdAct) {
        mRegA = (RegA) appCompatActivity;
        this.isForgetPwdAct = isForgetPwdAct;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept when the view is recreated, but initView still runs on every
        // call and looks up the children and sets the listeners again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_registe_a, null);
        }
        mContext = getActivity();
        initView();
        return mRootView;
    }


    private void initView() {
        mPhoneNumE = (EditText) mRootView.findViewById(R.id.regia_phone);
        delView = (ImageView) mRootView.findViewById(R.id.login_delphone);
        mGetCodeBtn = (Button) mRootView.findViewById(R.id.getcode_btn);
        mCheckBox = (CheckBox) mRootView.findViewById(R.id.regia_agree);
        mUserAgent = (TextView) mRootView.findViewById(R.id.useragree);
        mUserAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, Act_UserAgent.class));
            }
        });
        lay_useragree = (LinearLayout) mRootView.findViewById(R.id.lay_useragree);

        // The clear icon starts hidden, and setEnable shows it once the field has text.
        delView.setVisibility(View.INVISIBLE);
        if (isForgetPwdAct) {//是忘记密码不用显示用户协议
            lay_useragree.setVisibility(View.INVISIBLE);
        } else {
            lay_useragree.setVisibility(View.VISIBLE);
        }

        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setEnable();
            }
        });
        mPhoneNumE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setEnable();
            }
        });
        mGetCodeBtn.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                // Checks run in order: an empty number shows the phone_is_null toast, and a number
                // rejected by ComUtils.checkPhone shows phone_is_error. Only a number that passes
                // both checks reaches next.
                String phone = mPhoneNumE.getText().toString().trim();
                if (ComUtils.isEmptyOrNull(phone)) {
                    MisaviaToast.show(getString(R.string.phone_is_null));
                    return;
                }
                if (!ComUtils.checkPhone(phone)) {
                    MisaviaToast.show(getString(R.string.phone_is_error));
                    return;
                }
                String phoneNum = mPhoneNumE.getText().toString().trim();
                mRegA.next(phoneNum);
            }
        });
    }

    /**
     * Example in registration mode: typing "138" with the box unticked shows the clear icon but
     * keeps the button disabled, and ticking the box then enables it. Before the first text or
     * checkbox change, the button keeps the state set by the layout.
     */
    private void setEnable() {
        boolean agreed = mCheckBox.isChecked();
        String phone = mPhoneNumE.getText().toString().trim();
        if (phone.length() > 0) {
            delView.setVisibility(View.VISIBLE);
        } else {
            delView.setVisibility(View.INVISIBLE);
        }
        if (isForgetPwdAct) {//忘记密码
            if (phone.length() > 0) {
                mGetCodeBtn.setEnabled(true);
            } else {
                mGetCodeBtn.setEnabled(false);
            }
        } else {
            if (phone.length() > 0 && agreed) {
                mGetCodeBtn.setEnabled(true);
            } else {
                mGetCodeBtn.setEnabled(false);
            }
        }
    }
}
