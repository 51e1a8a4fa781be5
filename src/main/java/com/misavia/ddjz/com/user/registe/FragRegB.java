/*
 * Collects the second step of sign-up or password reset: the SMS code, a password that is checked
 * locally, and an invite code that is shown only when registering. The result goes to the host
 * activity through RegB.commit, and the resend button calls RegB.reSend. inii must run before the
 * view is built, because initView reads isForgetPwdAct and the click handlers call mRegB. The host
 * may call reCount before the view exists; isCountAsked saves that request until initView can
 * start the 60-second timer.
 */
package com.misavia.ddjz.com.user.registe;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

/**
 * Second page of the register and forgot-password flow: the SMS code (with a resend countdown),
 * the password and, when registering, an invite code; handed to the host activity through RegB.
 */
public class FragRegB extends BaseFrag {

    /**
     * Total countdown length in milliseconds; reCount ticks once per 1000 ms, so the label steps
     * from 60 down to 1.
     */
    private static final long COUNT_MS = 60 * 1000;

    /**
     * Cached so that onCreateView inflates and wires the views only once; later calls return the
     * same tree with its listeners and typed text.
     */
    private View mRootView = null;
    private EditText mCodeE;
    private Button mResendBtn;
    private EditText mPswE;
    private ImageView mPswShow;
    private EditText mInviteE;
    private Button mCommitBtn;

    /**
     * Set by inii from the host activity; both click handlers call it, so it must be set before
     * the user can tap.
     */
    private RegB mRegB = null;
    /**
     * Read by initView to hide the invite field and relabel the commit button, so it must be set
     * before onCreateView.
     */
    private boolean isForgetPwdAct;//是否是忘记密码
    /**
     * At most one live timer: reCount cancels the previous one before starting a new one, and
     * onDestroy cancels the last.
     */
    private CountDownTimer mTimer = null;
    /**
     * Set when reCount runs while mResendBtn is still null; the end of initView checks it and
     * starts the countdown then.
     */
    private boolean isCountAsked;//页面建好前就要求了倒计时

    interface RegB {
        /**
         * 重新获取验证码
         */
        void reSend();

        /**
         * 提交：注册或重置密码
         */
        void commit(String vacode, String passWord, String invitCode);
    }

    /**
     * The cast throws ClassCastException unless the activity implements RegB.
     */
    public void inii(AppCompatActivity appCompatActivity, boolean isForgetPwdAct) {
        mRegB = (RegB) appCompatActivity;
        this.isForgetPwdAct = isForgetPwdAct;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation happens on the first call only, so initView never runs twice on the same
        // views.
        if (mRootView == null) {
            // With a null parent the root's layout_* attributes from the XML are not applied.
            mRootView = inflater.inflate(R.layout.frag_registe_b, null);
            initView();
        }
        return mRootView;
    }

    private void initView() {
        mCodeE = (EditText) mRootView.findViewById(R.id.regib_code);
        mResendBtn = (Button) mRootView.findViewById(R.id.regib_resend);
        mPswE = (EditText) mRootView.findViewById(R.id.regib_psw);
        mPswShow = (ImageView) mRootView.findViewById(R.id.regib_psw_show);
        mInviteE = (EditText) mRootView.findViewById(R.id.regib_invite);
        mCommitBtn = (Button) mRootView.findViewById(R.id.regib_commit);

        //找回密码不用邀请码
        mInviteE.setVisibility(isForgetPwdAct ? View.GONE : View.VISIBLE);
        mCommitBtn.setText(isForgetPwdAct ? "重置密码" : "注册");

        // Press-and-hold reveal: DOWN shows the password in plain text, and UP or CANCEL masks it
        // again.
        mPswShow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPswE.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mPswE.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                    default:
                        break;
                }
                // Returning true consumes DOWN, which is what makes the later UP or CANCEL reach
                // this listener and re-mask the field.
                return true;
            }
        });
        mResendBtn.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                mRegB.reSend();
            }
        });
        mCommitBtn.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                // Both values are trimmed, so leading and trailing spaces never reach checkPwd or
                // the host.
                String code = mCodeE.getText().toString().trim();
                String psw = mPswE.getText().toString().trim();
                // Checks run in order: missing code, missing password, then format, where checkPwd
                // wants 6 to 16 letters or digits; "abc12" fails on length.
                if (ComUtils.isEmptyOrNull(code)) {
                    MisaviaToast.show("请输入验证码");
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
                // The invite text is passed in both modes; in forgot-password mode the field is
                // GONE but still supplies its trimmed text.
                mRegB.commit(code, psw, mInviteE.getText().toString().trim());
            }
        });
        // Replays a countdown that was requested before the button existed.
        if (isCountAsked) {
            reCount();
        }
    }

    /**
     * 重新开始重发倒计时：倒计时中不能重发
     */
    public void reCount() {
        // Called before the view is built: record the request and let initView start it.
        if (mResendBtn == null) {
            isCountAsked = true;
            return;
        }
        // Stops an earlier timer so two timers do not write the same label.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Resend stays disabled until onFinish re-enables it.
        mResendBtn.setEnabled(false);
        mTimer = new CountDownTimer(COUNT_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,400 ms gives (59400+999)/1000 = 60, and 400 ms
                // gives 1, so the label never shows 0.
                mResendBtn.setText((millisUntilFinished + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                mResendBtn.setEnabled(true);
                mResendBtn.setText("重新发送");
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks once the fragment is destroyed so the timer no longer updates its button.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
