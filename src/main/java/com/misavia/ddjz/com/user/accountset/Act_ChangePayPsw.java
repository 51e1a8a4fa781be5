/*
 * Lets the user set or change the payment password, choosing the mode from the stored company
 * info's pay_set flag when the screen opens. The confirm button runs local checks on the three
 * fields, then commitChange posts user_id, oldpsw and newpsw under request code WHAT_1. The
 * response comes back through block. On success, block marks pay_set as "1" in the stored user
 * info, sends an update broadcast and shows a dialog whose button closes the screen. Eye icons
 * reveal a field's text only while they are held down.
 */
package com.misavia.ddjz.com.user.accountset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * 支付密码设置/修改 Act
 */
public class Act_ChangePayPsw extends BaseAct implements NetCommCallBack.NetResp {

    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    /**
     * Row holding the old-password input; initView hides it when no payment password has been set
     * yet.
     */
    @ViewInject(R.id.lay_paypsw_old)
    private LinearLayout lay_paypsw_old;

    /**
     * Request code passed with the reset call and matched in block, so the response is routed to
     * the right branch.
     */
    public static final int WHAT_1 = 1;

    private Context mContext;
    @ViewInject(R.id.orderitem_ordercancel)
    private Button orderitem_ordercancel;//确定按钮
    /**
     * Copied from the company info in initView. It stays null when no company info is stored; then
     * the old password is not checked and the success message uses the set wording.
     */
    private String mPay_set;//1已设置密码，0未设置密码
    @ViewInject(R.id.paypsw_old)
    private EditText paypsw_old;//旧密码
    @ViewInject(R.id.paypsw_new)
    private EditText paypsw_new;//新密码
    @ViewInject(R.id.paypsw_new_again)
    private EditText paypsw_new_again;//再次输入密码
    @ViewInject(R.id.chan_psw_old_show_pay)
    private ImageView chan_psw_old_show_pay;//查看原密码
    @ViewInject(R.id.chan_psw_new_show_pay)
    private ImageView chan_psw_new_show_pay;//查看新密码
    @ViewInject(R.id.chan_psw_conf_show_pay)
    private ImageView chan_psw_conf_show_pay;//查看新密码


    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so commitChange is
     * reached only when every check passes.
     */
    private OnMultClickListener ocl = new OnMultClickListener() {
        @Override
        public void onMultClick(View v) {
            super.onMultClick(v);
            switch (v.getId()) {
                case R.id.orderitem_ordercancel:
                    // Values are trimmed, so surrounding spaces are neither validated nor sent;
                    // commitChange trims the same fields again.
                    String oldPsw = paypsw_old.getText().toString().trim();
                    String newPsw = paypsw_new.getText().toString().trim();
                    String conPsw = paypsw_new_again.getText().toString().trim();
                    // The old password is checked only in change mode ("1"). In set mode its row
                    // is hidden and its text is skipped here.
                    if ("1".equals(mPay_set)) {
                        if (ComUtils.isEmptyOrNull(oldPsw)) {
                            MisaviaToast.show("密码不能为空");
                            return;
                        }
                        // Format check whose failure toast asks for a six-digit, digits-only old
                        // password.
                        if (!ComUtils.checkPayPwd(oldPsw)) {
                            MisaviaToast.show("请输入6位纯数字的旧密码");
                            return;
                        }
                    }
                    if (ComUtils.isEmptyOrNull(newPsw)) {
                        MisaviaToast.show("新密码不能为空");
                        return;
                    }
                    // The same format check applied to the new password.
                    if (!ComUtils.checkPayPwd(newPsw)) {
                        MisaviaToast.show("请输入6位纯数字的新密码");
                        return;
                    }
                    if (ComUtils.isEmptyOrNull(conPsw)) {
                        MisaviaToast.show(getString(R.string.confirm_pwd_is_null));
                        return;
                    }
                    // The confirmation must equal the trimmed new password exactly; for example
                    // "123456" against "123457" stops here.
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
        // initView uses the injected view fields, so it is called only after initAct has set up
        // the layout.
        initAct(R.layout.la_changepaypsw, this);
        mContext = this;

        initView();

    }

    private void initView() {
        orderitem_ordercancel.setOnClickListener(ocl);

        // Returning true consumes ACTION_DOWN, so the icon keeps receiving the later UP or CANCEL.
        // The text is plain only while the finger is down and is masked again on release or
        // cancel.
        chan_psw_old_show_pay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        paypsw_old.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        paypsw_old.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        chan_psw_new_show_pay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        paypsw_new.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        paypsw_new.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        chan_psw_conf_show_pay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        paypsw_new_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        paypsw_new_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // pay_set "0" means no password exists yet, so the screen shows the set title and hides
        // the old-password row. Any other value shows change mode with the row visible.
        ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
        if (!StringUtil.isNul(comInfo)) {
            mPay_set = comInfo.getPay_set();
            if ("0".equals(mPay_set)) {//未设置密码
                //设置密码
                tv_title.setText("支付密码设置");
                lay_paypsw_old.setVisibility(View.GONE);
            } else {
                //修改密码
                tv_title.setText("支付密码修改");
                lay_paypsw_old.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * 修改提交
     */
    private void commitChange() {

        // The user id is taken only for user type "02" that has company info. For any other type
        // userId stays empty and the method returns without sending a request.
        UserInfos userInfos = SdfStrUtil.getUserInfo();
        if (StringUtil.isNul(userInfos)) {
            return;
        }

        String userType = userInfos.getUser_type();
        String userId = "";
        if ("02".equals(userType)) {
            ComInfoBean comInfo = userInfos.getCom_info();
            if (StringUtil.isNul(comInfo)) {
                return;
            }
            userId = comInfo.getUser_id();
        }
        if (StringUtil.isEmpty(userId)) {
            return;
        }

        // In set mode the hidden old-password field is still read and sent as oldpsw.
        String oldPsw = paypsw_old.getText().toString().trim();
        String newPsw = paypsw_new.getText().toString().trim();

        List<PostParam> postParams = new ArrayList<>();
        postParams.add(new PostParam("user_id", userId));
        postParams.add(new PostParam("oldpsw", oldPsw));
        postParams.add(new PostParam("newpsw", newPsw));

        // The result is delivered to block with what equal to WHAT_1.
        NetStrs.NetConst.resetPayPsw(this, WHAT_1, postParams);

    }

    @Override
    public void block(int what, String respStr) {
        switch (what) {
            case WHAT_1:
                // An empty response body is dropped without any message.
                if (StringUtil.isEmpty(respStr)) {
                    return;
                }

                // The TypeReference keeps the String type argument that erasure would lose, so
                // fastjson builds a Result<String>.
                Result<String> rsp = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
                });
                // checkResp decides success; none of the steps below run when it returns false.
                boolean flag = NetStrs.checkResp(this, rsp);
                if (flag) {

                    Jutil.updatePassword();

                    Intent intent = new Intent();
                    intent.setAction("BRAOD_USERINFO_UPDATE");
                    sendBroadcast(intent);

                    // Sets pay_set to "1" and saves the user info as JSON under SP_USERINFO, so
                    // the stored copy records that a payment password now exists.
                    UserInfos userInfos = SdfStrUtil.getUserInfo();
                    ComInfoBean comInfoBean = userInfos.getCom_info();
                    comInfoBean.setPay_set("1");
                    userInfos.setCom_info(comInfoBean);
                    SPUtil.put("SP_USERINFO", JSON.toJSONString(userInfos));

                    String content = "";
                    // mPay_set still holds the mode read when the screen opened, so this choice is
                    // not affected by the update just above.
                    if ("1".equals(mPay_set)) {
                        content = "支付密码修改成功，请妥善保管";
                    } else {
                        content = "支付密码设置成功，请妥善保管";
                    }

                    // The dialog button dismisses the dialog and finishes the activity, so the
                    // screen closes only after the user acknowledges.
                    DiaOp.showDialogLoginPwd(mContext, content, new OnMultClickListener() {
                        @Override
                        public void onMultClick(View v) {
                            super.onMultClick(v);
                            DiaOp.dismissDia();
                            finish();
                        }
                    });


                }

                break;
        }

    }

}
