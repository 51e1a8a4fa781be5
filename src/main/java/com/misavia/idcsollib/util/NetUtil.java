/*
 * Sends a NetSetting as a POST with xUtils, either as a plain form or as multipart. post copies
 * each parameter into RequestParams, may show a ProgressDialog on the activity behind inst, and
 * then lets xUtils call onSuccess or onError followed by onFinished. onFinished closes the dialog
 * and hands the stored body to inst; body is still null after an error or a cancel.
 */
package com.misavia.idcsollib.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

import javax.net.ssl.HttpsURLConnection;

/**
 * 发送 NetSetting 描述的 POST 请求，结果（失败时为 null）在 UI 线程上交给
 * ((NetCommCallBack.NetResp) inst).block(msgWhat, body)
 */
public class NetUtil {
	private static final String DEFAULT_LOADTEXT = "加载中...";

	/** 表单请求 */
	public static void reqPost(NetSetting netSetting) {
		post(netSetting, false);
	}

	/** 上传文件：multipart，FileParam 作为文件部分 */
	public static void uploadFile(NetSetting netSetting) {
		post(netSetting, true);
	}

	private static void post(final NetSetting netSetting, boolean multipart) {
		RequestParams params = new RequestParams(netSetting.getUrl());
		// The platform's default SSL socket factory is set on each request.
		params.setSslSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory()); // the platform's certificate checks, not xUtils' trust-all default
		params.setMultipart(multipart);
		// getParams() is null unless initParams() was called, so that call is needed even for a
		// request with no parameters.
		for (PostParam pp : netSetting.getParams()) {
			if (pp instanceof FileParam) {
				// A FileParam's value is a path, added as a File part instead of a text value.
				params.addBodyParameter(pp.getKey(), new File(pp.getValue()));
			} else {
				params.addBodyParameter(pp.getKey(), pp.getValue());
			}
		}
		// Null when no dialog was asked for or no live Activity could be found; onFinished checks
		// for that.
		final ProgressDialog dialog = netSetting.isShowDlg() ? showLoading(netSetting) : null;
		x.http().post(params, new Callback.CommonCallback<String>() {
			private String body;

			@Override
			public void onSuccess(String result) {
				// Only stored; delivery waits for onFinished so that success and error both close
				// the dialog before the callback runs.
				body = result;
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// Errors are only logged; the caller learns of the failure through the null body
				// in onFinished.
				LogUtil.e(netSetting.getUrl(), ex);
			}

			@Override
			public void onCancelled(CancelledException cex) {
			}

			@Override
			public void onFinished() {
				// The isShowing check skips a dialog that is already gone.
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				((NetCommCallBack.NetResp) netSetting.getInst()).block(netSetting.getMsgWhat(), body);
			}
		});
	}

	private static ProgressDialog showLoading(NetSetting netSetting) {
		// The host comes from inst: an Activity itself, or a support Fragment's activity, which is
		// null once the fragment is detached.
		Object inst = netSetting.getInst();
		Activity activity = null;
		if (inst instanceof Activity) {
			activity = (Activity) inst;
		} else if (inst instanceof Fragment) {
			activity = ((Fragment) inst).getActivity();
		}
		// Other inst types and a finishing activity get no dialog, since a dialog needs a live
		// activity window; the request still runs.
		if (activity == null || activity.isFinishing()) {
			return null;
		}
		// Falls back to the default text when no loading text is set.
		String text = StringUtil.isEmpty(netSetting.getLoadtextStr()) ? DEFAULT_LOADTEXT : netSetting.getLoadtextStr();
		return ProgressDialog.show(activity, null, text);
	}
}
