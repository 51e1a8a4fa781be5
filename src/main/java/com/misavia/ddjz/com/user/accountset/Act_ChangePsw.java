/*
 * Lets the user change the login password. The confirm button validates the current, new and
 * confirmation fields in order. commitChange then posts user_id, oldpsw and newpsw to the
 * change-password call under request code WHAT_1. block handles the response: on success it calls
 * Jutil.updatePassword and shows a dialog whose button closes the screen. The confirm button's
 * enabled state follows whether the new-password field has any text, and eye icons reveal a
 * field's text only while held.
 */
package com.misavia.ddjz.com.user.accountset;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.jmsg.Jutil;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.UserInfos;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.DialUtil;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 修改登录密码 Act
 */
public class Act_ChangePsw extends BaseAct implements NetCommCallBack.NetResp {
    /**
     * Request code sent with the change call and matched in block.
     */
    public static final int WHAT_1 = 1;

    private Context mContext;
    private DialUtil mDialUtil = null;

    @ViewInject(R.id.chan_psw_old_show)
    private ImageView chan_psw_old_show;//查看原密码
    @ViewInject(R.id.chan_psw_new_show)
    private ImageView chan_psw_new_show;//查看新密码
    @ViewInject(R.id.chan_psw_conf_show)
    private ImageView chan_psw_conf_show;//查看新密码

    @ViewInject(R.id.chanpsw_oldpsw)
    private EditText oldPswEd;//当前密码
    @ViewInject(R.id.chanpsw_newpsw)
    private EditText newPswEd;//新密码
    @ViewInject(R.id.chanpsw_newconfpsw)
    private EditText newConPswEd;//确认密码
    @ViewInject(R.id.chanpsw_conform)
    private Button mConformBtn;//确认修改

    /**
     * Checks stop at the first failure with a toast, so only a form that passes every check
     * reaches commitChange.
     */
    private OnMultClickListener clkListener = new OnMultClickListener() {


        @Override
        public void onMultClick(View v) {

            switch (v.getId()){
                case R.id.chanpsw_conform://确定按钮点击
                    // Trimmed values are validated here, and commitChange trims the same fields
                    // again before sending.
                    String oldPsw = oldPswEd.getText().toString().trim();
                    String newPsw = newPswEd.getText().toString().trim();
                    String conPsw = newConPswEd.getText().toString().trim();

                    if (ComUtils.isEmptyOrNull(oldPsw)) {
                        MisaviaToast.show(getString(R.string.pwd_is_null));
                        return;
                    }
                    // checkPwd is applied to both the current and the new password; each failure
                    // shows its own message string.
                    if (!ComUtils.checkPwd(oldPsw)) {
                        MisaviaToast.show(getString(R.string.pwd_is_error));
                        return;
                    }
                    if (ComUtils.isEmptyOrNull(newPsw)) {
                        MisaviaToast.show(getString(R.string.pwd_is_null));
                        return;
                    }
                    // A new password failing the format check gets a separate message from a
                    // failing current password.
                    if (!ComUtils.checkPwd(newPsw)) {
                        MisaviaToast.show(getString(R.string.pwd_is_error_newpsw));
                        return;
                    }
                    if (ComUtils.isEmptyOrNull(conPsw)) {
                        MisaviaToast.show(getString(R.string.confirm_pwd_is_null));
                        return;
                    }
                    // The confirmation must match the trimmed new password exactly; any difference
                    // stops with confirm_pwd_is_error.
                    if (!conPsw.equals(newPsw)) {
                        MisaviaToast.show(getString(R.string.confirm_pwd_is_error));
                        return;
                    }

                    commitChange();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences the injected view fields, so it runs only after initAct has set up
        // the layout.
        initAct(R.layout.la_changepsw, this);

        mContext = this;
        initView();
    }


    private void initView() {
        mConformBtn.setOnClickListener(clkListener);

        // Returning true consumes ACTION_DOWN so the matching UP or CANCEL arrives. The field is
        // shown in plain text while pressed and masked again on release or cancel.
        chan_psw_old_show.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        oldPswEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        oldPswEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        chan_psw_new_show.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        newPswEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        newPswEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        chan_psw_conf_show.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        newConPswEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        newConPswEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                    default:
                        break;
                }
                return true;
            }
        });


        // Only afterTextChanged does anything; the other two callbacks are required by the
        // interface and left empty.
        newPswEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length is taken untrimmed. A single space enables the button, but the
                // trimmed check in the click handler then stops with pwd_is_null. Clearing the
                // field disables the button again.
                String newPsw = newPswEd.getText().toString();
                if (newPsw.length() <= 0) {
                    mConformBtn.setEnabled(false);
                } else {
                    mConformBtn.setEnabled(true);
                }
            }
        });

    }


    private void commitChange() {
        // A user id is produced only for user type "02" with company info. Any other case leaves
        // userId empty and returns without a request.
        UserInfos userinfo = SdfStrUtil.getUserInfo();
        if (StringUtil.isNul(userinfo)) {
            return;
        }

        String userType = userinfo.getUser_type();
        String userId = "";
        if ("02".equals(userType)) {
            ComInfoBean comInfo = userinfo.getCom_info();
            if (StringUtil.isNul(comInfo)) {
                return;
            }
            userId = comInfo.getUser_id();
        }
        if (StringUtil.isEmpty(userId)) {
            return;
        }

        String oldPsw = oldPswEd.getText().toString().trim();
        String newPsw = newPswEd.getText().toString().trim();

        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("user_id", userId));
        postParams.add(new PostParam("oldpsw", oldPsw));
        postParams.add(new PostParam("newpsw", newPsw));

        // The result is delivered to block with what equal to WHAT_1.
        NetStrs.NetConst.changePassword(this, WHAT_1, postParams);
    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                // An empty response body is ignored without feedback.
                if (StringUtil.isEmpty(respStr)) {
                    return;
                }

                // The TypeReference preserves the generic String argument so fastjson builds a
                // Result<String>.
                Result<String> rsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                });
                // Nothing below runs unless checkResp reports success.
                boolean flag = NetStrs.checkResp(this, rsp);
                if (flag) {

                    // On success this screen makes no change to stored user info and sends no
                    // broadcast. Only this call and the dialog follow.
                    Jutil.updatePassword();

                    // The dialog's button dismisses it and finishes the activity, so the screen
                    // stays open until the user acknowledges the success message.
                    DiaOp.showDialogLoginPwd(mContext, mContext.getString(R.string.dialog_set_userpwd_ok), new OnMultClickListener() {
                        @Override
                        public void onMultClick(View v) {
                            super.onMultClick(v);
                            DiaOp.dismissDia();
                            finish();
                        }
                    });


                }

                break;
            default:
                break;
        }
    }


}
