/*
 * Signs a user in with phone and password: doLogin checks the fields and sends a login request
 * tagged WHAT_1, and block handles the reply. On success, block saves the returned user info,
 * saves or clears the remembered credentials depending on the checkbox, broadcasts
 * BRAOD_USERINFO_UPDATE and calls ComApp.clsAllLR. onCreate lists the screen through
 * ComApp.add2LR. The tip line at the top changes with the page that opened the screen.
 */
package com.misavia.ddjz.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.ComApp;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.model.PswRemember;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.UserInfos;
import com.misavia.ddjz.com.user.registe.Act_Register;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.SPUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 登录：手机号和密码，可记住密码；成功后保存用户信息，通知各页面刷新，关闭登录注册页面
 */
public class Act_Login extends BaseAct implements NetCommCallBack.NetResp {

    /**
     * Request tag passed to userLoginC and checked again in block; a reply carrying any other tag
     * is ignored.
     */
    public static final int WHAT_1 = 1;//登录

    @ViewInject(R.id.login_tip)
    private TextView login_tip;//从注册、找回密码过来时的提示
    @ViewInject(R.id.login_phone)
    private EditText login_phone;
    @ViewInject(R.id.login_delphone)
    private ImageView login_delphone;
    @ViewInject(R.id.login_psw)
    private EditText login_psw;
    @ViewInject(R.id.login_psw_show)
    private ImageView login_psw_show;//按住显示密码
    @ViewInject(R.id.login_remember)
    private CheckBox login_remember;//记住密码
    @ViewInject(R.id.login_btn)
    private Button login_btn;
    @ViewInject(R.id.login_regist)
    private TextView login_regist;
    @ViewInject(R.id.login_forget)
    private TextView login_forget;

    /**
     * One click listener serves every button and routes by view id. Register and forgot-password
     * both open Act_Register and differ only in the LOGIN_KEY extra.
     */
    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.login_btn:
                    doLogin();
                    break;
                case R.id.login_delphone:
                    login_phone.setText("");
                    break;
                case R.id.login_regist:
                    toRegister(IntentStr.LOGIN_VAL_REGIST);
                    break;
                case R.id.login_forget:
                    toRegister(IntentStr.LOGIN_VAL_FORGETPWD);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @ViewInject fields are used only after this call, by initView and setValue, so both
        // must run after it.
        initAct(R.layout.la_login, this);
        // This pairs with the ComApp.clsAllLR call that block makes after a successful login; the
        // screen calls no finish() of its own.
        ComApp.add2LR(this);
        initView();
        setValue();
    }

    private void initView() {
        login_btn.setOnClickListener(ocl);
        login_delphone.setOnClickListener(ocl);
        login_regist.setOnClickListener(ocl);
        login_forget.setOnClickListener(ocl);
        // The clear button is visible only while the phone field holds text; for example, deleting
        // the last digit leaves length 0 and the button becomes invisible.
        login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                login_delphone.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // The password shows in plain text only while the icon is pressed. ACTION_CANCEL is
        // handled as well, so the password is hidden again if the gesture is taken away. Returning
        // true consumes the DOWN event, which is what lets the matching UP arrive here.
        login_psw_show.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        login_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        login_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    /**
     * 记住的手机号和密码；从注册、找回密码过来时提示登录
     */
    private void setValue() {
        // The button is hidden before the saved phone is filled in, so that the text watcher shows
        // it again whenever a remembered phone is set; with no saved data it stays hidden.
        login_delphone.setVisibility(View.INVISIBLE);
        // A null result means no credentials are stored, so the fields stay empty and the remember
        // box keeps its default state.
        PswRemember psw = SdfStrUtil.getPswInfo();
        if (psw != null) {
            login_phone.setText(psw.getPhone());
            login_psw.setText(psw.getPassword());
            login_remember.setChecked(true);
        }
        String from = getIntent().getStringExtra(IntentStr.FINDPWDTOLOGIN_KEY);
        // The constant is placed first, so a missing extra (null) matches neither case and the tip
        // is hidden.
        if (IntentStr.FINDPWDTOLOGIN_VALUSE_REGIST.equals(from)) {
            login_tip.setText("注册成功，请登录");
        } else if (IntentStr.FINDPWDTOLOGIN_VALUSE_FINDPWD.equals(from)) {
            login_tip.setText("密码已重置，请用新密码登录");
        } else {
            login_tip.setVisibility(View.GONE);
        }
    }

    private void toRegister(String flag) {
        Intent intent = new Intent(this, Act_Register.class);
        intent.putExtra(IntentStr.LOGIN_KEY, flag);
        startActivity(intent);
    }

    private void doLogin() {
        // Checks run in order: empty phone, phone format, empty password, password format. The
        // first failure shows a toast and returns, so no request is sent. Both values are trimmed,
        // so a password typed with surrounding spaces is sent without them.
        String phone = login_phone.getText().toString().trim();
        String psw = login_psw.getText().toString().trim();
        if (ComUtils.isEmptyOrNull(phone)) {
            MisaviaToast.show(getString(R.string.phone_is_null));
            return;
        }
        if (!ComUtils.checkPhone(phone)) {
            MisaviaToast.show(getString(R.string.phone_is_error));
            return;
        }
        if (ComUtils.isEmptyOrNull(psw)) {
            MisaviaToast.show(getString(R.string.pwd_is_null));
            return;
        }
        if (!ComUtils.checkPwd(psw)) {
            MisaviaToast.show(getString(R.string.pwd_is_error));
            return;
        }
        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("phonenum", phone));
        postParams.add(new PostParam("password", psw));
        // user_type is a fixed value sent with every login from this screen.
        postParams.add(new PostParam("user_type", "02"));
        NetStrs.NetConst.userLoginC(this, WHAT_1, postParams);
    }

    @Override
    public void block(int what, String respStr) {
        // Replies with another tag or an empty body are dropped without a message.
        if (what != WHAT_1 || StringUtil.isEmpty(respStr)) {
            return;
        }
        Result<UserInfos> rsp = JSON.parseObject(respStr, new TypeReference<Result<UserInfos>>() {
        });
        // Stop when NetStrs.checkResp rejects the reply or when it carries no user info, so
        // nothing is stored in either case.
        if (!NetStrs.checkResp(this, rsp) || StringUtil.isNul(rsp.getResult())) {
            return;
        }
        // The whole UserInfos result is stored as JSON under SP_USERINFO.
        SPUtil.put(SdfStrUtil.SPKEY.SP_USERINFO, JSON.toJSONString(rsp.getResult()));
        // The checkbox and fields are read when the reply arrives, not when the request was sent,
        // so edits made in between are what get remembered. Unchecking removes any earlier saved
        // password.
        if (login_remember.isChecked()) {
            PswRemember psw = new PswRemember();
            psw.setPhone(login_phone.getText().toString().trim());
            psw.setPassword(login_psw.getText().toString().trim());
            SPUtil.put(SdfStrUtil.SPKEY.SP_PSW, JSON.toJSONString(psw));
        } else {
            SPUtil.remove(SdfStrUtil.SPKEY.SP_PSW);
        }
        Intent intent = new Intent();
        // Screens listening for this action refresh their user data; Act_Accset sends the same
        // action after logout.
        intent.setAction("BRAOD_USERINFO_UPDATE");
        sendBroadcast(intent);
        MisaviaToast.show("登录成功");
        ComApp.clsAllLR();
    }
}
