/*
 * Builds and shows the app's pop-up prompts: success notices, network and payment messages, and
 * confirm-or-cancel questions about orders and deletions. They all go through one static DialUtil
 * held in mDialUtil. Each show method first dismisses and drops any earlier dialog, builds a new
 * DialUtil in one-button (ONEBTN) or two-button (TWOBTN) mode, sets background, texts, button
 * drawables and click listeners, and calls show last. isNoShowingDia and dismissDia read and close
 * whatever that shared field holds at the moment. verifyDialog, netDia and payDia go through init
 * and add a dismiss listener that clears the field; the other show methods leave the closed dialog
 * in the field until the next call replaces it.
 */
package com.misavia.ddjz.com.util;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.misavia.ddjz.com.R;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

/**
 * 对话框操作
 */
public class DiaOp {
	/**
	 * 对话框工具类的对象
	 */
	private static DialUtil mDialUtil;

	/**
	 * 判断是否正在显示dialog
	 *
	 * @return true:没有显示，false显示中
	 */
	public static boolean isNoShowingDia() {
		// Yields true in two cases: there is no dialog object, or the held one is not on screen.
		// For example, once the netDia dialog closes, its dismiss listener sets the field to null,
		// so this returns true through the first check. For a dialog from showDialog_Regist that
		// has been closed, the field still holds it, and the result comes from isShowing.
		return (StringUtil.isNul(mDialUtil) || !mDialUtil.isShowing()) ? true
				: false;
	}

	/**
	 * Closes the current dialog only while it is on screen and keeps the reference. The next show
	 * method dismisses it again and replaces it. netDia and payDia use this as the action of their
	 * single button.
	 */
	public static void dismissDia() {
		if (!StringUtil.isNul(mDialUtil) && mDialUtil.isShowing()) {
			mDialUtil.dismiss();
		}
	}

	/**
	 * 对话框初始化
	 *
	 * @param mContext  该对话框上下文
	 * @param dialModel 该对话框模式，一个按钮或者两个按钮
	 */
	private static void init(Context mContext, DialUtil.DIALOGMODEL dialModel) {
		// An earlier dialog still on screen is dismissed before the reference is dropped, as the
		// showDialog_* style methods below also do.
		if (!StringUtil.isNul(mDialUtil)) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		// dialModel picks the button layout. ONEBTN is filled through setDia_btndraw,
		// setDia_btn_str and setBtnClk; TWOBTN is filled through the left and right setters.
		mDialUtil = new DialUtil(mContext, dialModel);
	}

	/**
	 * 商品核销之后进行对话框的提示
	 *
	 * @param mContext
	 * @param btnClkListener
	 */
	public static void verifyDialog(Context mContext,
									View.OnClickListener btnClkListener) {
		init(mContext, DialUtil.DIALOGMODEL.ONEBTN);
		// init always assigns a new DialUtil, so this branch runs unless that construction throws.
		if (!StringUtil.isNul(mDialUtil)) {
			// The dialog built here is captured so its listener can check whether the field still
			// points at it. If this dialog's dismissal is reported after a later call has already
			// stored a newer dialog, the identity check leaves the newer one in place.
			final DialUtil shown = mDialUtil;
			mDialUtil
					.setOnDismissListener(new DialogInterface.OnDismissListener() {

						@Override
						public void onDismiss(DialogInterface dialog) {
							if (mDialUtil == shown)
								mDialUtil = null;
						}
					});
			// All setters run before show, so the dialog appears with its final background, texts
			// and listener.
			mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d); // 背景框
			mDialUtil
					.setDia_title(mContext
							.getString(R.string.dialog_res_commit_ok_title));
			mDialUtil
					.setDia_content(mContext
							.getString(R.string.dialog_res_commit_ok_content));
			mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);
			mDialUtil.setDia_btn_str("确定");
			// Nothing in this method dismisses the dialog. What happens on tap is left to
			// btnClkListener and DialUtil.
			mDialUtil.setBtnClk(btnClkListener);
			mDialUtil.show();
		}
	}

	/**
	 * 网络异常的时候进行对话框的创建
	 *
	 * @param mContext
	 */
	public static void netDia(final Context mContext) {
		init(mContext, DialUtil.DIALOGMODEL.ONEBTN);
		// The isShowing test here looks at the dialog init has just built, which has not been
		// shown yet. So in practice the content is filled and show is called.
		if (!StringUtil.isNul(mDialUtil) && !mDialUtil.isShowing()) {
			final DialUtil shown = mDialUtil;
			mDialUtil
					.setOnDismissListener(new DialogInterface.OnDismissListener() {

						@Override
						public void onDismiss(DialogInterface dialog) {
							if (mDialUtil == shown)
								mDialUtil = null;
						}
					});
			mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_e); // 背景框
			// The message and button texts are literals here rather than string resources, unlike
			// verifyDialog.
			mDialUtil.setDia_content("您当前网络不稳定，请稍后再试");
			mDialUtil.setDia_btn_str("返回");
			mDialUtil.setDia_btndraw(R.drawable.dia_orige_nor);
			// The single button closes the dialog through dismissDia. That fires the dismiss
			// listener above, which nulls the field because it still holds this same dialog.
			mDialUtil.setBtnClk(new OnMultClickListener() {

				@Override
				public void onMultClick(View v) {
					DiaOp.dismissDia();
				}
			});
			mDialUtil.show();
		}
	}

	/**
	 * 注册成功后进行对话框提示
	 *
	 * @param mContext
	 */
	public static void showDialog_Regist(Context mContext,
										 android.view.View.OnClickListener btnClkListener) {
		// Does the same work as init inline but registers no dismiss listener. After this dialog
		// closes, the field keeps pointing at it until another show method replaces it.
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.ONEBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d); // 背景框
		mDialUtil
				.setDia_title(mContext.getString(R.string.dialog_regist_ok_title));
		mDialUtil.setDia_content(mContext
				.getString(R.string.dialog_regist_ok_content));
		mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_btn_str("确定");
		mDialUtil.setBtnClk(btnClkListener);
		mDialUtil.show();
	}

	/**
	 * 退出登录时进行对话框的提示
	 *
	 * @param mContext
	 */
	public static void showDialog_Logout(Context mContext,
										 android.view.View.OnClickListener btnClkListener) {
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		// In TWOBTN mode the left button gets its drawable and text here but no listener. Only the
		// right button, the confirm button, runs the caller's listener.
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.TWOBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_add_fri_back); // 背景框
		mDialUtil.setDia_content("确定退出吗？");
		mDialUtil.setDia_leftDraw(R.drawable.dia_cancel_nor);
		mDialUtil.setDia_rightDraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_left_str("取消");
		mDialUtil.setDia_right_str("确定");
		mDialUtil.setRightClk(btnClkListener);
		mDialUtil.show();
	}

	/**
	 * 支付时进行对话框的提示
	 *
	 * @param mContext
	 */
	public static void payDia(final Context mContext, String contentStr) {
		// Built like netDia, with the same one-button, dismiss-on-tap setup. The message comes
		// from contentStr and the background is bg_c.
		init(mContext, DialUtil.DIALOGMODEL.ONEBTN);
		if (!StringUtil.isNul(mDialUtil)) {
			final DialUtil shown = mDialUtil;
			mDialUtil
					.setOnDismissListener(new DialogInterface.OnDismissListener() {

						@Override
						public void onDismiss(DialogInterface dialog) {
							if (mDialUtil == shown)
								mDialUtil = null;
						}
					});
			mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_c); // 背景框
			mDialUtil.setDia_content(contentStr);
			mDialUtil.setDia_btn_str("确定");
			mDialUtil.setDia_btndraw(R.drawable.dia_orige_nor);
			mDialUtil.setBtnClk(new OnMultClickListener() {

				@Override
				public void onMultClick(View v) {
					DiaOp.dismissDia();
				}
			});
			mDialUtil.show();
		}
	}

	/**
	 * 钱包充值成功后弹出的成功对话框
	 *
	 * @param mContext
	 * @param btnClkListener
	 */
	public static void chargeDia(Context mContext,
								 android.view.View.OnClickListener btnClkListener) {
		// First of two chargeDia overloads; it takes its message from the dialog_recharge_ok
		// resource. The overload below takes the message from its content argument, and everything
		// else is identical.
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.ONEBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_c); // 背景框
		mDialUtil.setDia_content(mContext
				.getString(R.string.dialog_recharge_ok));
		mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_btn_str("确定");
		mDialUtil.setBtnClk(btnClkListener);
		mDialUtil.show();
	}

	/**
	 * 充值成功后对话框进行提示
	 *
	 * @param mContext
	 * @param btnClkListener
	 * @param content
	 */
	public static void chargeDia(Context mContext, String content,
								 android.view.View.OnClickListener btnClkListener) {
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.ONEBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_c); // 背景框
		mDialUtil.setDia_content(content);
		mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_btn_str("确定");
		mDialUtil.setBtnClk(btnClkListener);
		mDialUtil.show();

	}

	/**
	 * 余额不足 进行对话框的提示
	 *
	 * @param mContext
	 */
	public static void showDialogA(Context mContext,
								   android.view.View.OnClickListener onRightClickListener) {
		// Two-button prompt. The left button, "返回", only closes the dialog. The right button,
		// "充值", runs the caller's listener, which the caller must dismiss itself if it wants the
		// dialog gone.
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.TWOBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_a); // 背景框
		mDialUtil.setDia_content(mContext
				.getString(R.string.dialog_pay_nomoney));
		mDialUtil.setDia_leftDraw(R.drawable.dia_cancel_nor);
		mDialUtil.setDia_rightDraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_left_str("返回");
		mDialUtil.setDia_right_str("充值");
		// The listener reads the static field at tap time, not a captured reference. So it
		// dismisses whatever dialog mDialUtil holds when the button is pressed.
		mDialUtil.setLeftClk(new OnMultClickListener() {

			@Override
			public void onMultClick(View v) {
				mDialUtil.dismiss();
			}
		});
		mDialUtil.setRightClk(onRightClickListener);
		mDialUtil.show();
	}

	/**
	 * 余额不足后进行提示
	 *
	 * @param mContext
	 * @param onRightClickListener
	 */
	public static void showChargeDialog(Context mContext, String content,
										android.view.View.OnClickListener onRightClickListener) {
		// Same layout and buttons as showDialogA. The only difference is that the message comes
		// from the content argument instead of the dialog_pay_nomoney resource.
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.TWOBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_a); // 背景框
		mDialUtil.setDia_content(content);
		mDialUtil.setDia_leftDraw(R.drawable.dia_cancel_nor);
		mDialUtil.setDia_rightDraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_left_str("返回");
		mDialUtil.setDia_right_str("充值");
		mDialUtil.setLeftClk(new OnMultClickListener() {

			@Override
			public void onMultClick(View v) {
				mDialUtil.dismiss();
			}
		});
		mDialUtil.setRightClk(onRightClickListener);
		mDialUtil.show();
	}

	/**
	 * 支付成功后进行对话框提示
	 *
	 * @param mContext
	 */
	public static void showDialogB(Context mContext,
								   android.view.View.OnClickListener onRightClickListener) {
		// One-button success notice. Despite the parameter name, the listener goes on the single
		// button through setBtnClk.
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.ONEBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_c); // 背景框
		mDialUtil.setDia_content(mContext.getString(R.string.dialog_pay_ok));
		mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_btn_str("确定");
		mDialUtil.setBtnClk(onRightClickListener);
		mDialUtil.show();
	}

	/**
	 * 商品购买成功后进行对话框的提示
	 *
	 * @param mContext
	 * @param onRightClickListener
	 * @param content
	 */
	public static void showOrderPayOkDialog(Context mContext, String content,
											android.view.View.OnClickListener onRightClickListener) {
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.ONEBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_c); // 背景框
		mDialUtil.setDia_content(content);
		mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_btn_str("确定");
		mDialUtil.setBtnClk(onRightClickListener);
		mDialUtil.show();
	}

	/**
	 * 找回密码成功后进行对话框的提示
	 *
	 * @param mContext
	 */
	public static void findPwdBackDia(Context mContext,
									  android.view.View.OnClickListener onClickListener) {
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.ONEBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d); // 背景框
		// Title and content here are literal strings rather than string resources.
		mDialUtil.setDia_title("找回密码成功");
		mDialUtil.setDia_content("请返回登录页面进行登录");
		mDialUtil.setDia_btn_str("确定");
		mDialUtil.setDia_btndraw(R.drawable.dia_orige_nor);
		mDialUtil.setBtnClk(onClickListener);
		mDialUtil.show();
	}

	/**
	 * 订單取消
	 *
	 * @param mContext
	 * @param btnLeftClkListener
	 */
	public static void showDialogCancelOrder(Context mContext,
											 android.view.View.OnClickListener btnLeftClkListener) {
		// The button roles are the reverse of showDialogA. The left button, "确定", runs the
		// caller's listener, and the red right button, "取消", only dismisses.
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}

		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.TWOBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_b); // 背景框
		mDialUtil.setDia_content(mContext
				.getString(R.string.dialog_order_cancel));

		mDialUtil.setDia_leftDraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_rightDraw(R.drawable.dia_cancel_nor_red);
		mDialUtil.setDia_left_str("确定");
		mDialUtil.setDia_right_str("取消");

		mDialUtil.setLeftClk(btnLeftClkListener);
		mDialUtil.setRightClk(new OnMultClickListener() {

			@Override
			public void onMultClick(View v) {
				mDialUtil.dismiss();
			}
		});
		mDialUtil.show();
	}

	/**
	 * 删除订单
	 *
	 * @param mContext
	 * @param btnLeftClkListener
	 */
	public static void showDialogDelOrder(Context mContext,
										  android.view.View.OnClickListener btnLeftClkListener) {
		// Same confirm-left, cancel-right layout as showDialogCancelOrder. The text comes from the
		// dialog_order_del resource.
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.TWOBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_b); // 背景框
		mDialUtil.setDia_content(mContext.getString(R.string.dialog_order_del));

		mDialUtil.setDia_leftDraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_rightDraw(R.drawable.dia_cancel_nor_red);
		mDialUtil.setDia_left_str("确定");
		mDialUtil.setDia_right_str("取消");

		mDialUtil.setLeftClk(btnLeftClkListener);
		mDialUtil.setRightClk(new OnMultClickListener() {
			@Override
			public void onMultClick(View v) {
				mDialUtil.dismiss();
			}
		});
		mDialUtil.show();
	}

	/**
	 * 删除确认对话框
	 *
	 * @param mContext
	 * @param content
	 * @param btnLeftClkListener
	 */
	public static void showDialogDel(Context mContext, String content,
									 android.view.View.OnClickListener btnLeftClkListener) {
		// Generic form of the delete confirmation, with the message supplied by the caller.
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.TWOBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_b); // 背景框

		mDialUtil.setDia_content(content);

		mDialUtil.setDia_leftDraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_rightDraw(R.drawable.dia_cancel_nor_red);
		mDialUtil.setDia_left_str("确定");
		mDialUtil.setDia_right_str("取消");

		mDialUtil.setLeftClk(btnLeftClkListener);
		mDialUtil.setRightClk(new OnMultClickListener() {

			@Override
			public void onMultClick(View v) {
				mDialUtil.dismiss();
			}
		});
		mDialUtil.show();
	}

	/**
	 * 订单退款确认对话框
	 *
	 * @param mContext
	 * @param btnLeftClkListener
	 */
	public static void showDialogRefundOrder(Context mContext,
											 android.view.View.OnClickListener btnLeftClkListener) {
		// Refund confirmation with the same button roles. The left button runs the caller's
		// listener, which usually leads to showDialogRefundOKOrder after the refund succeeds.
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.TWOBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_b); // 背景框

		mDialUtil.setDia_content(mContext
				.getString(R.string.dialog_order_refund));

		mDialUtil.setDia_leftDraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_rightDraw(R.drawable.dia_cancel_nor_red);
		mDialUtil.setDia_left_str("确定");
		mDialUtil.setDia_right_str("取消");

		mDialUtil.setLeftClk(btnLeftClkListener);
		mDialUtil.setRightClk(new OnMultClickListener() {
			@Override
			public void onMultClick(View v) {
				mDialUtil.dismiss();
			}
		});
		mDialUtil.show();
	}

	/**
	 * 订单退款成功后进行对话框提示
	 *
	 * @param mContext
	 */
	public static void showDialogRefundOKOrder(Context mContext) {
		// Takes no listener, so the single button can do nothing but close this notice.
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.ONEBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d); // 背景框
		mDialUtil.setDia_content(mContext
				.getString(R.string.dialog_order_refund_ok));

		mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);

		mDialUtil.setDia_btn_str("确定");
		mDialUtil.setBtnClk(new OnMultClickListener() {
			@Override
			public void onMultClick(View v) {
				// The base OnMultClickListener handling runs before the dismiss.
				super.onMultClick(v);
				mDialUtil.dismiss();
			}
		});
		mDialUtil.show();
	}

	/**
	 * 评价成功后，对话框提示
	 *
	 * @param mContext
	 * @param onClickListener
	 */
	public static void ShowDiaEval(Context mContext,
								   android.view.View.OnClickListener onClickListener) {
		// One-button notice with its text from the dialog_eval_ok resource. The caller's listener
		// goes on the button.
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.ONEBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d); // 背景框
		mDialUtil.setDia_content(mContext.getString(R.string.dialog_eval_ok));

		mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_btn_str("确定");
		mDialUtil.setBtnClk(onClickListener);
		mDialUtil.show();
	}

	/**
	 * 修改登录密码后进行对话框提示
	 *
	 * @param mContext
	 * @param btnClkListener
	 */
	public static void showDialogLoginPwd(Context mContext, String content,
										  android.view.View.OnClickListener btnClkListener) {
		// Same one-button layout as ShowDiaEval, with the message passed in by the caller.
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.ONEBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d); // 背景框

		mDialUtil.setDia_content(content);

		mDialUtil.setDia_btndraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_btn_str("确定");
		mDialUtil.setBtnClk(btnClkListener);
		mDialUtil.show();
	}

	/**
	 * Two-button confirmation whose text is the dialog_order_del resource, so it shows the same
	 * text as showDialogDelOrder. Left confirms through the caller's listener; right dismisses.
	 */
	public static void showDialogCancelOk(Context mContext,
										  android.view.View.OnClickListener btnLeftClkListener) {
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.TWOBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_b); // 背景框
		mDialUtil.setDia_content(mContext.getString(R.string.dialog_order_del));

		mDialUtil.setDia_leftDraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_rightDraw(R.drawable.dia_cancel_nor_red);
		mDialUtil.setDia_left_str("确定");
		mDialUtil.setDia_right_str("取消");

		mDialUtil.setLeftClk(btnLeftClkListener);
		mDialUtil.setRightClk(new OnMultClickListener() {
			@Override
			public void onMultClick(View v) {
				mDialUtil.dismiss();
			}
		});
		mDialUtil.show();
	}

	/**
	 * Overload that also takes both button labels and the message from the caller, with background
	 * bg_d. The button drawables stay fixed, and so do the roles: left runs the listener, right
	 * closes.
	 */
	public static void showDialogCancelOk(Context mContext, String leftStr,
										  String rightStr, String content,
										  android.view.View.OnClickListener btnLeftClkListener) {
		if (mDialUtil != null) {
			mDialUtil.dismiss();
			mDialUtil = null;
		}
		mDialUtil = new DialUtil(mContext, DialUtil.DIALOGMODEL.TWOBTN);
		mDialUtil.setDia_backDraw(R.drawable.dia_draw_bg_d); // 背景框
		mDialUtil.setDia_content(content);

		mDialUtil.setDia_leftDraw(R.drawable.dia_ok_nor);
		mDialUtil.setDia_rightDraw(R.drawable.dia_cancel_nor_red);
		mDialUtil.setDia_left_str(leftStr);
		mDialUtil.setDia_right_str(rightStr);

		mDialUtil.setLeftClk(btnLeftClkListener);
		mDialUtil.setRightClk(new OnMultClickListener() {
			@Override
			public void onMultClick(View v) {
				mDialUtil.dismiss();
			}
		});
		mDialUtil.show();
	}

}
