/*
 * Builds custom-layout AlertDialogs for confirm prompts, a version-update prompt, a permission
 * prompt and pay-password entry, and tracks the one most recently shown in mAlertDialog. Every
 * show method first dismisses whatever mAlertDialog holds. It then inflates a layout, wires the
 * buttons, shows the dialog, stores it, and registers a dismiss listener that clears the field
 * only if it still points at that dialog. dismissDialog is the shared way to close it, used by the
 * cancel buttons and by the permission and update callbacks. The pay-password dialogs pass the
 * entered password to mReturnData, which only the second and third constructors set.
 */
package com.misavia.ddjz.com.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.customview.PayPwdView;
import com.misavia.ddjz.com.model.rsp.model.VersionInfo;
import com.misavia.idcsollib.view.OnMultClickListener;

/**
 * 自定义弹出框工具类
 *
 */

public class DialogUtils {

    /**
     * The dialog this instance currently tracks. It is null when nothing is showing, after
     * dismissDialog, or once the tracked dialog's own dismiss callback has run.
     */
    private AlertDialog mAlertDialog = null;

    /**
     * Used to build every dialog and inflate its layout. Only showCancelOkDialog, showTwoBtnDialog
     * and showCancelOkDialogGetVersion check it for null before use.
     */
    private Context mContext = null;

    /**
     * Receives the pay password from the input-complete callbacks. It stays null when the
     * one-argument constructor is used.
     */
    private ReturnData mReturnData = null;

    /**
     * Leaves mReturnData null, so an instance built this way suits the prompt dialogs but not the
     * pay-password ones.
     */
    public DialogUtils(Context context) {
        this.mContext = context;
    }

    /**
     * The context must implement ReturnData or this cast throws ClassCastException. Only this
     * constructor and the next set mReturnData, so the pay-password dialogs need one of them.
     */
    public DialogUtils(Context context, String showPayPsw) {
        this.mContext = context;
        mReturnData = (ReturnData) context;
    }

    /** For a pay-password dialog whose password goes to returnData rather than to the context. */
    public DialogUtils(Context context, ReturnData returnData) {
        this.mContext = context;
        mReturnData = returnData;
    }

    /**
     * 隐藏dialog
     */
    public void dismissDialog() {
        // The null check makes repeated calls harmless. Nulling the field here means the dismissed
        // dialog's callback no longer matches the field, so it changes nothing.
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    /**
     * 提示框(取消、确认)
     *
     * @param title         标题
     * @param content       内容
     * @param cancelStr     取消按钮显示字符串
     * @param okStr         确认按钮显示字符串
     * @param okClickListener 点击监听
     * @return AlertDialog
     */
    public AlertDialog showCancelOkDialog(String title, String content, String cancelStr, String okStr, View.OnClickListener okClickListener) {
        // Closes a dialog left from an earlier call so that the field only ever refers to the new
        // one.
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }

        // Without a context nothing is built or shown, and the caller gets null.
        if (null != mContext) {

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

            View view = View.inflate(mContext, R.layout.dialog_okcancel, null);

            TextView titleT = (TextView) view.findViewById(R.id.dia_okcancel_title);
            TextView contentT = (TextView) view.findViewById(R.id.dia_okcancel_content);
            Button cancelBtn = (Button) view.findViewById(R.id.dia_okcancel_cancelbtn);
            Button okBtn = (Button) view.findViewById(R.id.dia_okcancel_okbtn);

            titleT.setText(title);
            contentT.setText(content);
            cancelBtn.setText(cancelStr);
            okBtn.setText(okStr);

            // Cancel closes the dialog through dismissDialog, so the field is cleared as well as
            // the window.
            cancelBtn.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    dismissDialog();
                }
            });

            // The caller's listener is attached unchanged. A button in a custom view does not
            // close the dialog by itself, so the listener must call dismissDialog if the dialog
            // should close, as showPermissDialog's does.
            okBtn.setOnClickListener(okClickListener);

            builder.setView(view);
            // builder.show() creates and displays the dialog in one step, so the dismiss listener
            // is attached only after it is already visible.
            mAlertDialog = builder.show();

            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    // A newer show call may have replaced the field before this callback runs. For
                    // example, dialog A is showing and a second call dismisses A and stores B;
                    // when A's callback fires, the field holds B, not A, so B stays tracked.
                    if (mAlertDialog == dialog) {
                        mAlertDialog = null;
                    }
                }
            });

            return mAlertDialog;
        } else {
            return null;
        }
    }

    /**
     * 提示框(取消、确认)
     *
     * @param title         标题
     * @param content       内容
     * @param cancelStr     取消按钮显示字符串
     * @param okStr         确认按钮显示字符串
     * @param okClickListener 点击监听
     * @return AlertDialog
     */
    public AlertDialog showTwoBtnDialog(String title, String content, String cancelStr, String okStr, View.OnClickListener okClickListener) {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        if (null != mContext) {
            // This variant uses the custom_dialog style, the dialog_two layout and create() in
            // place of show(). The view and the dismiss listener are therefore both attached
            // before the dialog appears.
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.custom_dialog);
            mAlertDialog = builder.create();
            View view = View.inflate(mContext, R.layout.dialog_two, null);
            TextView titleT = (TextView) view.findViewById(R.id.dia_okcancel_title);
            TextView contentT = (TextView) view.findViewById(R.id.dia_okcancel_content);
            Button cancelBtn = (Button) view.findViewById(R.id.dia_okcancel_cancelbtn);
            Button okBtn = (Button) view.findViewById(R.id.dia_okcancel_okbtn);
            titleT.setText(title);
            contentT.setText(content);
            cancelBtn.setText(cancelStr);
            okBtn.setText(okStr);

            cancelBtn.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    dismissDialog();
                }
            });

            okBtn.setOnClickListener(okClickListener);

            // The view is set on the created dialog before the show call below, which is when its
            // content is laid out.
            mAlertDialog.setView(view);

            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mAlertDialog == dialog) {
                        mAlertDialog = null;
                    }
                }
            });
            mAlertDialog.show();
            return mAlertDialog;
        } else {
            return null;
        }
    }

    /**
     * 提示框(取消、确认)
     *
     * @param title         标题
     * @param content       内容
     * @param cancelStr     取消按钮显示字符串
     * @param okStr         确认按钮显示字符串
     * @param okClickListener 点击监听
     * @return AlertDialog
     */
    public AlertDialog showCancelOkDialogGetVersion(String title, String content, String cancelStr, String okStr, View.OnClickListener okClickListener) {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }

        if (null != mContext) {

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

            View view = View.inflate(mContext, R.layout.dialog_okcancel, null);

            TextView titleT = (TextView) view.findViewById(R.id.dia_okcancel_title);
            TextView contentT = (TextView) view.findViewById(R.id.dia_okcancel_content);
            Button cancelBtn = (Button) view.findViewById(R.id.dia_okcancel_cancelbtn);
            Button okBtn = (Button) view.findViewById(R.id.dia_okcancel_okbtn);

            // Version descriptions can be long. Five lines are visible, the text is left-aligned,
            // and ScrollingMovementMethod lets the user scroll to the rest.
            contentT.setMaxLines(5);
            contentT.setGravity(Gravity.LEFT);
            contentT.setMovementMethod(ScrollingMovementMethod.getInstance());
            titleT.setText(title);
            contentT.setText(content);
            cancelBtn.setText(cancelStr);
            okBtn.setText(okStr);

            cancelBtn.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    dismissDialog();
                }
            });

            okBtn.setOnClickListener(okClickListener);

            builder.setView(view);
            mAlertDialog = builder.show();

            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mAlertDialog == dialog) {
                        mAlertDialog = null;
                    }
                }
            });

            return mAlertDialog;
        } else {
            return null;
        }
    }

    /**
     * 提示框(确认)
     *
     * @param title         标题
     * @param content       内容
     * @param cancelStr     按钮显示字符串
     * @param okClickListener 点击监听
     * @return AlertDialog
     */
    public AlertDialog showConformDialog(String title, String content, String cancelStr, View.OnClickListener okClickListener) {
        // Unlike the two-button methods, this one has no null-context branch and always builds a
        // dialog from mContext.
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        View view = View.inflate(mContext, R.layout.dialog_ok, null);

        TextView titleT = (TextView) view.findViewById(R.id.dia_ok_title);
        TextView contentT = (TextView) view.findViewById(R.id.dia_ok_content);
        Button cancelBtn = (Button) view.findViewById(R.id.dia_ok_cancelbtn);

        titleT.setText(title);
        contentT.setText(content);
        cancelBtn.setText(cancelStr);

        // With no listener, the single button only closes the dialog. With a listener, that
        // listener replaces the close action and must call dismissDialog itself if the dialog
        // should close.
        if (okClickListener == null) {
            cancelBtn.setOnClickListener(new OnMultClickListener() {
                @Override
                public void onMultClick(View v) {
                    dismissDialog();
                }
            });
        } else {
            cancelBtn.setOnClickListener(okClickListener);
        }

        builder.setView(view);
        mAlertDialog = builder.show();

        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mAlertDialog == dialog) {
                    mAlertDialog = null;
                }
            }
        });

        return mAlertDialog;
    }

    /**
     * 展示支付密码对话框
     *
     * @param payInfo   支付信息
     * @param payAmount 支付金额
     * @return AlertDialog
     */
    public AlertDialog showPayPwdDialog(String payInfo, String payAmount) {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        View view = View.inflate(mContext, R.layout.dia_pay_pwd, null);

        TextView tv_payinfo = (TextView) view.findViewById(R.id.tv_payinfo);
        TextView tv_payamount = (TextView) view.findViewById(R.id.tv_payamount);

        // The PayPwdView is final so the completion callback and the delayed Runnable below can
        // both reach it.
        final PayPwdView payPwdView = (PayPwdView) view.findViewById(R.id.act_zhifubao_IPLayout);

        tv_payinfo.setText(payInfo);
        tv_payamount.setText(payAmount);

        // On completion, the callback passes the value from getStrPassword to mReturnData and
        // toggles the soft keyboard. After 2 * 1000 = 2000 ms it calls clearResult. The dialog
        // itself is not dismissed here; the receiver of reData decides what happens next.
        payPwdView.setInputCompleteListener(new PayPwdView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // mReturnData must have been set by the second or third constructor; with the
                // one-argument constructor it is null here.
                mReturnData.reData(payPwdView.getStrPassword());
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's current state rather than plainly hiding
                // it. HIDE_NOT_ALWAYS applies only to the hide direction.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // postDelayed on the view runs clearResult on the UI thread two seconds later,
                // after reData has already received the password.
                payPwdView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        payPwdView.clearResult();
                    }
                }, 2 * 1000);
            }
        });

        builder.setView(view);
        mAlertDialog = builder.show();

        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mAlertDialog == dialog) {
                    mAlertDialog = null;
                }
            }
        });

        return mAlertDialog;
    }

    /**
     * Same as the two-argument overload, except that onePoint equal to "1" applies
     * ComUtils.setPricePoint to the amount view. Any other value, including null, skips that step.
     */
    public AlertDialog showPayPwdDialog(String payInfo, String payAmount, String onePoint) {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dia_pay_pwd, null);
        TextView tv_payinfo = (TextView) view.findViewById(R.id.tv_payinfo);
        TextView tv_payamount = (TextView) view.findViewById(R.id.tv_payamount);

        final PayPwdView payPwdView = (PayPwdView) view.findViewById(R.id.act_zhifubao_IPLayout);
        // Comparing the literal "1" against onePoint is null-safe, so a null onePoint simply skips
        // the price-point step.
        if ("1".equals(onePoint)) {
            ComUtils.setPricePoint(tv_payamount);
        }

        tv_payinfo.setText(payInfo);
        tv_payamount.setText(payAmount);

        payPwdView.setInputCompleteListener(new PayPwdView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                mReturnData.reData(payPwdView.getStrPassword());
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                payPwdView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        payPwdView.clearResult();
                    }
                }, 2 * 1000);
            }
        });

        builder.setView(view);
        mAlertDialog = builder.show();

        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mAlertDialog == dialog) {
                    mAlertDialog = null;
                }
            }
        });

        return mAlertDialog;
    }


    /**
     * 权限弹出框
     *
     * @param text 内容
     */
    public void showPermissDialog(String text) {
        // Reuses the two-button confirm dialog with fixed title and button texts. Its OK listener
        // closes the dialog and then opens the app detail screen through
        // PermissionUtil.toAppDetail.
        showCancelOkDialog("权限申请", text, "取消", "前往设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means the prompt is not still showing when the user comes back
                // from the settings screen.
                dismissDialog();
                PermissionUtil.toAppDetail(mContext);
            }
        });

    }

    /**
     * 更新弹出框
     *
     * @param versionInfo 版本信息
     */
    public void showGetVersionDialog(VersionInfo versionInfo) {

        // versionInfo is read without a null check. Its version name is appended to the fixed
        // title prefix, and its description becomes the scrollable content.
        String title = "发现最新版本：" + versionInfo.getVersion_name();
        String content = versionInfo.getVersion_describe();

        showCancelOkDialogGetVersion(title, content, "取消",
                "前往更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        // Opens NetStrs.DOWNLOADAPKURL with a plain VIEW intent started from
                        // mContext, after the dialog has been dismissed.
                        mContext.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(NetStrs.DOWNLOADAPKURL)));
                    }
                });
    }

    /**
     * Callback for the pay-password dialogs. reData receives the password string each time input
     * completes. The second constructor requires the context itself to implement it.
     */
    public interface ReturnData {
        void reData(String reDatas);
    }

}
