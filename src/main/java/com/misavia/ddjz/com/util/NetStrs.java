package com.misavia.ddjz.com.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.NetUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NetStrs {
	public static final String APPID = "ddjz-1.0";
	public static final String TAG = "NETSTRINGREQ";
	private static String HTTPOS = "http://";
	public static final String BASE = HTTPOS + "api.example/ddjz";
	public static final String BASEURL = BASE + "/mobileAp/";// 请求访问路径
	public static final String IMGBASEURL = "" + BASE;// 图片路径
	public static final String HREFBASEURL = BASE + "/";// H5请求路径

	public static final String DOWNLOADAPKURL = BASE + "/upload/android/com_client.apk";// apk下载路径

	public static SSLSocketFactory sslSocketFactory = null;

	public static class NetConst {
		// 请求发出前的统一处理，目前原样返回
		private static NetSetting comOperation(NetSetting netSetting, int... params) {
			return netSetting;
		}

		private static NetSetting buildNetSetting(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = new NetSetting().initParams();
			netSetting.setInst(inst);
			netSetting.setMsgWhat(msgWhat);
			for (PostParam nv : postParams) {
				netSetting.addParam(nv);
			}
			return netSetting;
		}

		private static NetSetting buildUlNetSetting(Object inst, int msgWhat, List<PostParam> postParams,
				List<FileParam> fileParams) {
			NetSetting netSetting = new NetSetting().initParams();
			netSetting.setInst(inst);
			netSetting.setMsgWhat(msgWhat);
			for (PostParam nv : postParams) {
				netSetting.addParam(nv);
			}
			for (FileParam bfp : fileParams) {
				netSetting.addParam(bfp);
			}
			return netSetting;
		}

		/**
		 * 用户登录
		 * 
		 * @param inst
		 *            执行结果处理的对象
		 * @param msgWhat
		 *            当前请求的唯一标志
		 * @param postParams
		 *            请求参数
		 */
		public static void userLogin(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setLoadtextStr("登录中");
			netSetting.setDebugStr(RESP.userLogin);
			netSetting.setUrl(REQ.USERLOGIN);
			doRequest(comOperation(netSetting));
		}
		public static void userLoginC(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setLoadtextStr("登录中");
			netSetting.setDebugStr("{\"result\":{\"com_info\":{\"address\":\"示例省示例市示例路1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"测试用户\",\"con_tel\":\"13800000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"测试用户\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.USERLOGIN);
			doRequest(comOperation(netSetting));
		}

		/*
		 * 用户注册
		 */
		public static void userRegister(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr(RESP.userRegister);
			netSetting.setUrl(REQ.USERREGISTER);
			doRequest(comOperation(netSetting));
		}
		/*
		 * 用户注册
		 */
		public static void userRegisterC(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"result\":{\"com_info\":{\"address\":\"示例省示例市示例路1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"测试用户\",\"con_tel\":\"13800000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"测试用户\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.USERREGISTER);
			doRequest(comOperation(netSetting));
		}

		/**
		 * 获取短信验证码
		 * 
		 * @param inst
		 * @param msgWhat
		 * @param postParams
		 *            请求参数
		 */
		public static void getCode(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETCODE);
			doRequest(comOperation(netSetting));
		}

		/**
		 * 找回密码操作
		 * 
		 * @param inst
		 * @param msgWhat
		 * @param postParams
		 *            请求参数
		 */
		public static void findPswBack(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.FINDPSWBACK);
			doRequest(comOperation(netSetting));
		}

		/**
		 * 地址坐标信息上传
		 * 
		 * @param inst
		 * @param msgWhat
		 * @param postParams
		 *            请求参数
		 */
		public static void ulLocInfo(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.ULLOCINFO);
			doRequest(comOperation(netSetting));
		}

		/**
		 * 获取主数据
		 * @param inst
		 * @param msgWhat
		 * @param postParams
		 */
		public static void getMasterDate(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"result\":{\"acc_level\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"级别0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"级别1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"级别2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"级别3\"}],\"acc_rate\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"职称0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"职称1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"职称2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"职称3\"}],\"business_scale\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"规模0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"规模1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"规模2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"规模3\"},{\"addition\":\"\",\"code\":\"04\",\"name\":\"规模4\"}],\"gender\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"性别0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"性别1\"}],\"pay_way\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"支付方式0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"支付方式1\"}],\"price_area\":[{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"00\",\"name\":\"价格区间0\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"01\",\"name\":\"价格区间1\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"02\",\"name\":\"价格区间2\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"03\",\"name\":\"价格区间3\"}],\"work_status\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"工作状态0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"工作状态1\"}],\"skill_y\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"擅长领域0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"擅长领域1\"}],\"acc_type\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],\"province\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"省份0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"省份1\"}],\"distance\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"附近0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"附近1\"}],\"order_by\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"智能排序0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"智能排序1\"}]},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETMASTERDATE);
			doRequest(comOperation(netSetting));
		}

		/**
		 * 用户登出
		 * @param inst
		 * @param msgWhat
		 * @param postParams
		 */
		public static void userLogout(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.USERLOGOUT);
			doRequest(comOperation(netSetting));
		}

		/**
		 * 获取版本号
		 * @param inst
		 * @param msgWhat
		 * @param postParams
		 */
		public static void getVersionInfo(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"result\":{\"version_code\":\"12\",\"version_describe\":\"新建\",\"version_name\":\"1.0.2\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETVERSIONINFO);
			doRequest(comOperation(netSetting));
		}

		/**
		 * 上下班状态切换
		 * 
		 * @param inst
		 * @param msgWhat
		 * @param postParams
		 */
		public static void switchStatus(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.SWITCHSTATUS);
			doRequest(comOperation(netSetting));
		}
		
		/**
		 * 更改会计信息
		 * @param inst
		 * @param msgWhat
		 * @param postParams
		 * @param fileParams
		 */
		public static void mgrAccInfo(Object inst, int msgWhat, List<PostParam> postParams, List<FileParam> fileParams) {
			NetSetting netSetting = buildUlNetSetting(inst, msgWhat, postParams, fileParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.MGRACCINFO);
			ulRequest(comOperation(netSetting));
		}
		
		/**
		 * 资质认证信息上传
		 * @param inst
		 * @param msgWhat
		 * @param postParams
		 * @param fileParams
		 */
		public static void ulAccCerInfo(Object inst, int msgWhat, List<PostParam> postParams, List<FileParam> fileParams) {
			NetSetting netSetting = buildUlNetSetting(inst, msgWhat, postParams, fileParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.ULACCCERINFO);
			ulRequest(comOperation(netSetting));
		}
	}

	/**
	 * 通过 doRequest(NetSetting, int) 发出的请求的结果回调
	 */
	public static FragNetCallback fragNetCallback;

	public interface FragNetCallback {
		public abstract void success(int key, String result);
	}

	public static void init(Fragment fragment) {
		fragNetCallback = (FragNetCallback) fragment;
	}

	/**
	 * 通用网络请求
	 * 
	 * @param netSetting
	 */
	public static void doRequest(final NetSetting netSetting) {
		String className = netSetting.getInst().getClass().getSuperclass().getName();
		if (!StringUtil.isEmpty(className)) {
			if ("com.misavia.ddjz.acc.base.BaseFrag".equals(className)) {
				Fragment fragment = (Fragment) netSetting.getInst();
				Context context = fragment.getActivity();
				if (!NetStrs.isNetworkConnected(context)) {
					DiaOp.netDia(context);
				}
			}
		}

		LogUtil.v("*******************************request-begin*********************************************");
		LogUtil.v(netSetting.getUrl());
		netSetting.addParam(new PostParam("appid", APPID));
		for (PostParam nv : netSetting.getParams()) {
			LogUtil.v(nv.getKey() + " = " + nv.getValue());
			Log.e("TEST", nv.getKey() + " = " + nv.getValue());
		}
		LogUtil.v("*********************************request-end**********************************************");

		NetUtil.reqPost(netSetting);
	}
	
	public static void ulRequest(NetSetting netSetting) {
		String className = netSetting.getInst().getClass().getSuperclass().getName();
		if (!StringUtil.isEmpty(className)) {
			if ("com.misavia.ddjz.acc.base.BaseFrag".equals(className)) {
				Fragment fragment = (Fragment) netSetting.getInst();
				Context context = fragment.getActivity();
				if (!NetStrs.isNetworkConnected(context)) {
					DiaOp.netDia(context);
				}
			}
		}

		LogUtil.v("*******************************begin*********************************************");
		LogUtil.v(netSetting.getUrl());
		for (PostParam nv : netSetting.getParams()) {
			LogUtil.v(nv.getKey() + " = " + nv.getValue());
		}
		netSetting.addParam(new PostParam("appid", APPID));
		LogUtil.v("*********************************end**********************************************");

		NetUtil.uploadFile(netSetting);
	}
	/**
	 * 结果通过 fragNetCallback 返回
	 * @param netSetting
	 * @param key 用于区分不同的请求，原样传给回调
	 */
	public static void doRequest(final NetSetting netSetting, final int key) {
		LogUtil.v("NETSTRINGREQ*******************************begin*********************************************");
		LogUtil.v("NETSTRINGREQ" + netSetting.getUrl());
		RequestParams params = new RequestParams(netSetting.getUrl());
		netSetting.addParam(new PostParam("appid", APPID));

		for (PostParam pp : netSetting.getParams()) {
			LogUtil.v("NETSTRINGREQ" + pp.getKey() + "=" + pp.getValue());
			params.addBodyParameter(pp.getKey(), pp.getValue());
		}
		LogUtil.v("NETSTRINGREQ*********************************end**********************************************");
		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
			}

			@Override
			public void onFinished() {
			}

			@Override
			public void onSuccess(String result) {
				if (!StringUtil.isEmpty(result)) {
					fragNetCallback.success(key, result);
				}

			}
		});
	}
	/**
	 * 通用接口结果验证
	 * 
	 * @param result
	 * @return
	 */
	public static boolean checkResp(Context context, Result<?> result) {
		boolean resFlag = false;
		if (context == null) {
			context = x.app().getApplicationContext();
		}
		if (result != null) {
			if ("0".equals(result.getRspCode())) {
				resFlag = true;
			} else if ("99".equals(result.getRspCode())) {
				DiaOp.netDia(context);
			} else if ("97".equals(result.getRspCode())) {
				MisaviaToast.show(result.getRspMsg());
				if (DiaOp.isNoShowingDia()) {
					DiaOp.netDia(context);
				}
			}else if (StringUtil.isNotEmpty(result.getRspMsg())) {
				MisaviaToast.show(result.getRspMsg());
			}
		}

		return resFlag;
	}

	/** 判断网络状态 */
	public static boolean isNetworkConnected(Context context) {

		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();

			if (mNetworkInfo != null) {

				return mNetworkInfo.isAvailable();
			}

		}

		return false;
	}

}
