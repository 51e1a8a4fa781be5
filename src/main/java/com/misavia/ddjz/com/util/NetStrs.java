/*
 * Sends POST and upload requests to one backend and keeps the endpoint URLs, parameter keys and
 * canned sample responses they use. Each NetConst entry method puts the caller's target object,
 * request id and parameters into a fresh NetSetting. It then sets a dialog flag, a sample response
 * and a REQ URL, and passes the setting through comOperation to doRequest (NetUtil.reqPost) or to
 * ulRequest (NetUtil.uploadFile). Both helpers add the appid parameter. For a direct BaseFrag
 * subclass with no usable network they open DiaOp.netDia and still send. The two-argument
 * doRequest posts on its own and hands non-empty bodies to the static fragNetCallback that init
 * sets, and checkResp judges a parsed Result by its rspCode.
 */
package com.misavia.ddjz.com.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;

import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.NetUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;

import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * [网络工具Strs系列]<br>
 * 功能：网络通信的抽象类,目的：值传递
 * Network constants: base URLs, sample JSON responses, request parameter names
 * and request endpoint paths.
 */
public class NetStrs {
	/**
	 * All three request helpers append this as the appid body parameter after the caller's own
	 * parameters, so every request carries it even when the caller's list is empty.
	 */
	public static final String APPID = "ddjz-1.0";
	/**
	 * The keyed doRequest spells this same text inline in its log calls instead of reading TAG, so
	 * editing TAG alone leaves those log lines unchanged.
	 */
	public static final String TAG = "NETSTRINGREQ";
	/**
	 * This field is private and not final, so BASE and every URL built from it are not
	 * compile-time constants. They are computed once when NetStrs is initialized, and other
	 * classes read them at run time instead of holding a copied literal. Changing the scheme
	 * therefore needs only this class rebuilt.
	 */
	private static String HTTPOS = "https://";
	/**
	 * BASEURL, IMGBASEURL, HREFBASEURL and DOWNLOADAPKURL derive from this, and so does every REQ
	 * path through BASEURL. Changing the host here moves all of them at once.
	 */
	public static final String BASE = HTTPOS + "api.example/ddjz";
	/**
	 * The trailing slash lets REQ entries append bare method names: REQ.GETCODE becomes BASE
	 * followed by /mobileAp/getCode. Without the slash each name would be glued directly onto
	 * mobileAp.
	 */
	public static final String BASEURL = BASE + "/mobileAp/";// 请求访问路径
	/**
	 * Concatenating the empty string leaves the text equal to BASE, with no trailing slash, so an
	 * image path appended to it has to bring its own leading slash.
	 */
	public static final String IMGBASEURL = "" + BASE;// 图片路径
	/**
	 * Unlike IMGBASEURL this ends in a slash, so a page path joined to it starts without one.
	 * HREFBASEURL plus a name gives BASE, one slash, then that name.
	 */
	public static final String HREFBASEURL = BASE + "/";// H5请求路径

	/**
	 * The file location sits directly under BASE rather than BASEURL, so it skips the /mobileAp/
	 * segment that every REQ endpoint carries.
	 */
	public static final String DOWNLOADAPKURL = BASE + "/upload/android/com_client.apk";// apk下载路径

	public static SSLSocketFactory sslSocketFactory = null;

	/**
	 * Holds one public static entry method per backend call. The helpers are private, so code
	 * outside NetStrs starts a request only through these methods, and each of them builds a fresh
	 * setting and sends it immediately.
	 */
	public static class NetConst {
		// 请求发出前的统一处理，目前原样返回
		private static NetSetting comOperation(NetSetting netSetting, int... params) {
			// Every caller in NetConst passes only the setting, so params arrives as an empty
			// array. Any step placed here would run for every entry method at once, upload ones
			// included, because all of them route through this call before sending.
			return netSetting;
		}

		/**
		 * Builds the setting shared by every non-upload entry method. A null postParams throws
		 * NullPointerException in the loop. An empty list yields a setting with no caller
		 * parameters, to which doRequest still adds appid.
		 */
		private static NetSetting buildNetSetting(Object inst, int msgWhat, List<PostParam> postParams) {
			// A new setting is created on every call, so the appid that doRequest appends is added
			// once per request instead of piling up on a reused object.
			NetSetting netSetting = new NetSetting().initParams();
			// doRequest and ulRequest later inspect this object: the name of its class's direct
			// superclass decides whether the offline dialog may appear. A null inst therefore
			// fails there with NullPointerException.
			netSetting.setInst(inst);
			// msgWhat is copied as given, with no range or uniqueness check, so two concurrent
			// calls with the same value cannot be told apart by it.
			netSetting.setMsgWhat(msgWhat);
			// Parameters go in list order. appid comes later, after all of them, when the request
			// helper adds it.
			for (PostParam nv : postParams) {
				netSetting.addParam(nv);
			}
			return netSetting;
		}

		/**
		 * Upload variant of buildNetSetting. Target and id are handled the same way, then text
		 * parameters are added followed by file parameters, each through its own addParam
		 * overload. Both lists must be non-null, and an empty fileParams gives a setting with no
		 * files.
		 */
		private static NetSetting buildUlNetSetting(Object inst, int msgWhat, List<PostParam> postParams,
				List<FileParam> fileParams) {
			NetSetting netSetting = new NetSetting().initParams();
			netSetting.setInst(inst);
			netSetting.setMsgWhat(msgWhat);
			for (PostParam nv : postParams) {
				netSetting.addParam(nv);
			}
			// Files are added only after every text parameter, and each list keeps its own order.
			// A null fileParams throws NullPointerException here, after the text parameters are
			// already in the setting.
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
			// The dialog flag is true, as for most calls the user waits on; background calls such
			// as ulLocInfo and getMasterDate pass false.
			netSetting.setShowDlg(true);
			// Only userLogin and userLoginC set a loading text. Every other entry method leaves it
			// at whatever initParams produced.
			netSetting.setLoadtextStr("登录中");
			// RESP.userLogin is initialized from the non-final RESP.USERINFO, so it is read from
			// RESP at run time rather than compiled into this class.
			netSetting.setDebugStr(RESP.userLogin);
			// userLogin and userLoginC share REQ.USERLOGIN, so the server receives the same URL
			// for both; only the caller's parameters and the stored sample differ.
			netSetting.setUrl(REQ.USERLOGIN);
			// comOperation is applied first, so what doRequest sends is whatever comOperation
			// returns; today that is the same object.
			doRequest(comOperation(netSetting));
		}
		/**
		 * Same request as userLogin but with a company-shaped sample. Its result carries com_info
		 * and user_type "02", where the USERINFO sample behind userLogin carries acc_info and
		 * user_type "01".
		 */
		public static void userLoginC(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setLoadtextStr("登录中");
			// The sample is written inline instead of being read from RESP.userLoginC, so editing
			// that constant leaves this method's sample unchanged.
			netSetting.setDebugStr("{\"result\":{\"com_info\":{\"address\":\"示例省示例市示例路1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"测试用户\",\"con_tel\":\"13800000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"测试用户\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.USERLOGIN);
			doRequest(comOperation(netSetting));
		}

		/*
		 * 用户注册
		 */
		public static void userRegister(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// Registration shows the dialog but sets no loading text, so the dialog uses whatever
			// default initParams leaves.
			netSetting.setShowDlg(true);
			// RESP.userRegister is a copy of RESP.USERINFO taken when RESP initializes, so later
			// assignments to USERINFO do not reach this sample.
			netSetting.setDebugStr(RESP.userRegister);
			// REQ.USERREGISTER is shared with userRegisterC, so both registration variants hit one
			// endpoint.
			netSetting.setUrl(REQ.USERREGISTER);
			doRequest(comOperation(netSetting));
		}
		/*
		 * 用户注册
		 */
		public static void userRegisterC(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			// This inline text is identical to the one in userLoginC, so the company-side register
			// and login calls carry the same sample. RESP.userRegisterC is not consulted.
			netSetting.setDebugStr("{\"result\":{\"com_info\":{\"address\":\"示例省示例市示例路1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"测试用户\",\"con_tel\":\"13800000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"测试用户\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.USERREGISTER);
			// Like every non-upload entry method, this ends in the one-argument doRequest, which
			// adds appid and logs before posting.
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
			// The dialog is shown while the code request runs, so the user cannot resend from the
			// same screen until the dialog clears.
			netSetting.setShowDlg(true);
			// This is the minimal body, with rspCode "0" and rspMsg "success" and neither result
			// nor list. Most action-style calls here use it because they return no data.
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
			// RESP.findPswBack holds identical text, but the method keeps its own literal, so the
			// two must be edited separately to stay alike.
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
			// The dialog flag is false because location upload runs quietly; when offline, only
			// the network dialog from doRequest can appear.
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			// REQ.ULLOCINFO is BASEURL plus ulLocInfo. The coordinates travel in postParams under
			// PARA keys such as lon_value and lan_value.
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
			// The master-data fetch shows no dialog, so it can run in the background without
			// blocking the screen that triggered it.
			netSetting.setShowDlg(false);
			// The sample holds lookup tables as arrays of code, name and addition entries. In
			// price_area the addition is itself JSON text, hence the triple escaping: the Java
			// source \\\"max\\\" becomes \"max\" in the JSON, which a parser then reads as
			// {"max":"3600","min":"0"}.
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
			// Logout shows no dialog. RESP.userLogout has the same minimal text, but this method
			// writes its own copy.
			netSetting.setShowDlg(false);
			// Only rspCode "0" in this body makes checkResp return true, so a caller finishing
			// logout on that check treats the sample as success.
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
			// The version check runs without a dialog, so it can be fired at start-up without
			// covering the screen.
			netSetting.setShowDlg(false);
			// version_code is the quoted string "12", not a JSON number, so a comparison with an
			// int version must parse it first. version_name is a separate dotted string.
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
			// Switching status shows no dialog; the new state travels in postParams, for instance
			// under PARA.PA_WORK_STATUS.
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			// REQ.SWITCHSTATUS ends in switchStatus; the method sends no files, so it uses
			// doRequest rather than ulRequest.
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
			// This upload entry method builds through buildUlNetSetting so both text and file
			// parameters are in one setting before sending.
			NetSetting netSetting = buildUlNetSetting(inst, msgWhat, postParams, fileParams);
			// A dialog is shown for this upload, as for ulAccCerInfo and the four-argument
			// mgrComInfo, while ulComCerInfo and ulHeadImg upload without one.
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.MGRACCINFO);
			// Routing to ulRequest instead of doRequest means NetUtil.uploadFile carries the
			// request; appid is still added inside ulRequest.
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
			// The certificate upload shows a dialog; its text and file lists are merged by
			// buildUlNetSetting in that order.
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.ULACCCERINFO);
			// The same comOperation pass-through precedes ulRequest here as precedes doRequest
			// elsewhere.
			ulRequest(comOperation(netSetting));
		}

    // 请求工具

        /****************************************************************************
         * ************************************* 获取客户列表
         ***************************************************************************/
        public static void getCustomerList(Object _instance, int _msgWhat, List<PostParam> _paramList) {
            // The underscore-prefixed local names are only a naming style; the build, configure
            // and send sequence is the same as in every other entry method.
            NetSetting _netSetting = buildNetSetting(_instance, _msgWhat, _paramList);
            // The customer list shows a dialog, so the list screen is covered until the reply is
            // handled.
            _netSetting.setShowDlg(true);
            // The sample lists three customers that differ only in com_scale.code ("00", "01",
            // "02"); every other field repeats, so only the scale code tells the rows apart.
            _netSetting.setDebugStr("{"
                    + "\"list\":["
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"00\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000001\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"123465\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000001\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"123465\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"02\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000001\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"123465\","
                    + "\"user_name\":\"示例商行\""
                    + "}"
                    + "],"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            // REQ.GETCUSTOMERLIST ends in getCustomerList. RESP.getCustomerList holds a separate
            // sample with different contact values that this method does not read.
            _netSetting.setUrl(REQ.GETCUSTOMERLIST);
            // The qualified NetStrs.doRequest and the plain doRequest used elsewhere resolve to
            // the same one-argument method of the enclosing class.
            NetStrs.doRequest(comOperation(_netSetting));
        }
        
        /****************************************************************************
         * ************************************* 商户获得客户订单列表
         ***************************************************************************/
        public static void accGetOrder(Object _instance, int _msgWhat, List<PostParam> _paramList) {
            NetSetting _netSetting = buildNetSetting(_instance, _msgWhat, _paramList);
            _netSetting.setShowDlg(true);
            // Five orders, each wrapping a com_info object. order_status is "2" for the first and
            // "1" for the other four, and unit_no runs 1234650 to 1234654, so one list exercises
            // both status values.
            _netSetting.setDebugStr("{"
                    + "\"list\":["
                    + "{"
                    + "\"com_info\":{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"00\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000002\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"1234650\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "\"date_create\":\"2015-05-04 12:00\","
                    + "\"date_last\":\"2\","
                    + "\"date_start\":\"2015-06-04\","
                    + "\"order_money\":\"12000\","
                    + "\"order_no\":\"123456\","
                    + "\"order_status\":\"2\""
                    + "},"
                    + "{"
                    + "\"com_info\":{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000002\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"1234651\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "\"date_create\":\"2015-05-04 12:00\","
                    + "\"date_last\":\"2\","
                    + "\"date_start\":\"2015-06-04\","
                    + "\"order_money\":\"12000\","
                    + "\"order_no\":\"123456\","
                    + "\"order_status\":\"1\""
                    + "},"
                    + "{"
                    + "\"com_info\":{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"02\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000002\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"1234652\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "\"date_create\":\"2015-05-04 12:00\","
                    + "\"date_last\":\"2\","
                    + "\"date_start\":\"2015-06-04\","
                    + "\"order_money\":\"12000\","
                    + "\"order_no\":\"123456\","
                    + "\"order_status\":\"1\""
                    + "},"
                    + "{"
                    + "\"com_info\":{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"03\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000002\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"1234653\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "\"date_create\":\"2015-05-04 12:00\","
                    + "\"date_last\":\"2\","
                    + "\"date_start\":\"2015-06-04\","
                    + "\"order_money\":\"12000\","
                    + "\"order_no\":\"123456\","
                    + "\"order_status\":\"1\""
                    + "},"
                    + "{"
                    + "\"com_info\":{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"04\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000002\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"1234654\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "\"date_create\":\"2015-05-04 12:00\","
                    + "\"date_last\":\"2\","
                    + "\"date_start\":\"2015-06-04\","
                    + "\"order_money\":\"12000\","
                    + "\"order_no\":\"123456\","
                    + "\"order_status\":\"1\""
                    + "}"
                    + "],"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            // REQ.ACCGETORDER ends in accGetOrder. The order filters travel in postParams, for
            // instance PARA.PA_PAGE as a text page number.
            _netSetting.setUrl(REQ.ACCGETORDER);
            NetStrs.doRequest(comOperation(_netSetting));
        }
        
        /****************************************************************************
         * ************************************* 商户获得客户订单详情
         ***************************************************************************/
        public static void accGetOrderInfo(Object _instance, int _msgWhat, List<PostParam> _paramList) {
            NetSetting _netSetting = buildNetSetting(_instance, _msgWhat, _paramList);
            _netSetting.setShowDlg(true);
            // A single order under result with an eva_list of four evaluations. Their eva_id runs
            // "1" to "4" and every score is "5", so any averaging over this sample gives 5.
            _netSetting.setDebugStr("{"
                    + "\"result\":{"
                    + "\"com_info\":{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000002\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"1234651\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "\"date_create\":\"2015-05-04 12:00\","
                    + "\"date_last\":\"2\","
                    + "\"date_start\":\"2015-06-04\","
                    + "\"eva_list\":["
                    + "{"
                    + "\"eva_content\":\"评价内容，评价内容。\","
                    + "\"eva_createdate\":\"2015-05-04 12:00\","
                    + "\"eva_id\":\"1\","
                    + "\"eva_month\":\"1月\","
                    + "\"eva_score\":\"5\""
                    + "},"
                    + "{"
                    + "\"eva_content\":\"评价内容，评价内容。\","
                    + "\"eva_createdate\":\"2015-05-04 12:00\","
                    + "\"eva_id\":\"2\","
                    + "\"eva_month\":\"2月\","
                    + "\"eva_score\":\"5\""
                    + "},"
                    + "{"
                    + "\"eva_content\":\"评价内容，评价内容。\","
                    + "\"eva_createdate\":\"2015-05-04 12:00\","
                    + "\"eva_id\":\"3\","
                    + "\"eva_month\":\"3月\","
                    + "\"eva_score\":\"5\""
                    + "},"
                    + "{"
                    + "\"eva_content\":\"评价内容，评价内容。\","
                    + "\"eva_createdate\":\"2015-05-04 12:00\","
                    + "\"eva_id\":\"4\","
                    + "\"eva_month\":\"4月\","
                    + "\"eva_score\":\"5\""
                    + "}"
                    + "],"
                    + "\"order_money\":\"12000\","
                    + "\"order_no\":\"123456\","
                    + "\"order_status\":\"1\""
                    + "},"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            // REQ.ACCGETORDERINFO ends in accGetOrderInfo; the order to fetch is named through
            // postParams, for instance under PARA.PA_ORDER_NO.
            _netSetting.setUrl(REQ.ACCGETORDERINFO);
            NetStrs.doRequest(comOperation(_netSetting));
        }
        
        /****************************************************************************
         * ************************************* 用户管理商户信息
         ***************************************************************************/
        public static void mgrComInfo(Object _instance, int _msgWhat, List<PostParam> _paramList) {
            // This three-argument mgrComInfo posts plain form fields. The four-argument overload
            // below sends the same REQ.MGRCOMINFO with files through ulRequest, so overload
            // resolution alone picks the transport.
            NetSetting _netSetting = buildNetSetting(_instance, _msgWhat, _paramList);
            _netSetting.setShowDlg(true);
            // The literal is split over three pieces that javac folds into the same text as the
            // one-line minimal bodies.
            _netSetting.setDebugStr("{"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            _netSetting.setUrl(REQ.MGRCOMINFO);
            NetStrs.doRequest(comOperation(_netSetting));
        }
        
        /****************************************************************************
         * ************************************* 用户管理商户信息（带文件上传）
         ***************************************************************************/
        public static void mgrComInfo(Object _instance, int _msgWhat, List<PostParam> _paramList, List<FileParam> _fileList) {
            // This file-carrying overload merges _paramList and _fileList through
            // buildUlNetSetting; a null _fileList throws NullPointerException there.
            NetSetting _netSetting = buildUlNetSetting(_instance, _msgWhat, _paramList, _fileList);
            _netSetting.setShowDlg(true);
            _netSetting.setDebugStr("{"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            _netSetting.setUrl(REQ.MGRCOMINFO);
            // It shares the URL with the text-only overload but reaches the server through
            // NetUtil.uploadFile.
            NetStrs.ulRequest(comOperation(_netSetting));
        }
        
        /****************************************************************************
         * ************************************* 用户管理商户信息 - 上传商户证书图片
         ***************************************************************************/
        public static void ulComCerInfo(Object _instance, int _msgWhat, List<PostParam> _paramList,
                List<FileParam> _fileList) {
            NetSetting _netSetting = buildUlNetSetting(_instance, _msgWhat, _paramList, _fileList);
            // This upload shows no dialog, unlike mgrAccInfo and ulAccCerInfo, so the certificate
            // images go up in the background.
            _netSetting.setShowDlg(false);
            _netSetting.setDebugStr("{"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            _netSetting.setUrl(REQ.ULCOMCERINFO);
            // REQ.ULCOMCERINFO ends in ulComCerInfo and, like every REQ entry, sits under BASEURL.
            NetStrs.ulRequest(comOperation(_netSetting));
        }
        
        
        /****************************************************************************
         * ************************************* 获取周边用户列表
         ***************************************************************************/
        public static void getAccList(Object _instance, int _msgWhat, List<PostParam> _paramList) {
            NetSetting _netSetting = buildNetSetting(_instance, _msgWhat, _paramList);
            // The list of nearby users loads without a dialog.
            _netSetting.setShowDlg(false);
            // Five entries whose distance rises by 100 from "1000" to "1400" and whose user_id
            // runs "1230" to "1234". All are quoted strings, so numeric sorting or distance
            // display needs parsing.
            _netSetting.setDebugStr("{"
                    + "\"list\":["
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"age\":\"32\","
                    + "\"count_eva\":\"30\","
                    + "\"count_order\":\"10\","
                    + "\"distance\":\"1000\","
                    + "\"gender\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"男\""
                    + "},"
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"level\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"A级\""
                    + "},"
                    + "\"phone_num\":\"13000000003\","
                    + "\"price\":\"3600\","
                    + "\"unit_no\":\"12340\","
                    + "\"user_id\":\"1230\","
                    + "\"user_name\":\"赵晓红\","
                    + "\"skill_y\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"建筑\""
                    + "},"
                    + "\"acc_type\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"个人\""
                    + "},"
                    + "\"person_price\":\"100\""
                    + "},"
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"age\":\"32\","
                    + "\"count_eva\":\"30\","
                    + "\"count_order\":\"10\","
                    + "\"distance\":\"1100\","
                    + "\"gender\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"男\""
                    + "},"
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"level\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"A级\""
                    + "},"
                    + "\"phone_num\":\"13000000003\","
                    + "\"price\":\"3600\","
                    + "\"unit_no\":\"12341\","
                    + "\"user_id\":\"1231\","
                    + "\"user_name\":\"赵晓红\","
                    + "\"skill_y\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"建筑\""
                    + "},"
                    + "\"acc_type\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"个人\""
                    + "},"
                    + "\"person_price\":\"100\""
                    + "},"
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"age\":\"32\","
                    + "\"count_eva\":\"30\","
                    + "\"count_order\":\"10\","
                    + "\"distance\":\"1200\","
                    + "\"gender\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"男\""
                    + "},"
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"level\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"A级\""
                    + "},"
                    + "\"phone_num\":\"13000000003\","
                    + "\"price\":\"3600\","
                    + "\"unit_no\":\"12342\","
                    + "\"user_id\":\"1232\","
                    + "\"user_name\":\"赵晓红\","
                    + "\"skill_y\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"建筑\""
                    + "},"
                    + "\"acc_type\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"个人\""
                    + "},"
                    + "\"person_price\":\"100\""
                    + "},"
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"age\":\"32\","
                    + "\"count_eva\":\"30\","
                    + "\"count_order\":\"10\","
                    + "\"distance\":\"1300\","
                    + "\"gender\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"男\""
                    + "},"
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"level\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"A级\""
                    + "},"
                    + "\"phone_num\":\"13000000003\","
                    + "\"price\":\"3600\","
                    + "\"unit_no\":\"12343\","
                    + "\"user_id\":\"1233\","
                    + "\"user_name\":\"赵晓红\","
                    + "\"skill_y\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"建筑\""
                    + "},"
                    + "\"acc_type\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"个人\""
                    + "},"
                    + "\"person_price\":\"100\""
                    + "},"
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"age\":\"32\","
                    + "\"count_eva\":\"30\","
                    + "\"count_order\":\"10\","
                    + "\"distance\":\"1400\","
                    + "\"gender\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"男\""
                    + "},"
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"level\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"A级\""
                    + "},"
                    + "\"phone_num\":\"13000000003\","
                    + "\"price\":\"3600\","
                    + "\"unit_no\":\"12344\","
                    + "\"user_id\":\"1234\","
                    + "\"user_name\":\"赵晓红\","
                    + "\"skill_y\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"建筑\""
                    + "},"
                    + "\"acc_type\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"个人\""
                    + "},"
                    + "\"person_price\":\"100\""
                    + "}"
                    + "],"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            // REQ.GETACCLIST ends in getAccList. Search filters travel in postParams under PARA
            // keys such as PA_PRICE_CODE and PA_SKILL_Y_CODE.
            _netSetting.setUrl(REQ.GETACCLIST);
            NetStrs.doRequest(comOperation(_netSetting));
        }
       

    /*
     * Request entry points: each one sets the dialog flag, a canned debug response and the
     * request URL, then hands the setting to the shared request helper.
     */

        public static void getAccInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The detail view shows a dialog while the single user's record loads.
            netSetting.setShowDlg(true);
            // The result nests two arrays of two entries each: eva_list, whose entries each carry
            // a com_info, and order_comlist. Fields such as price and person_price are quoted
            // strings.
            netSetting.setDebugStr("{\"result\":{\"address\":\"示范城样板街八栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"distance\":\"1000\",\"eva_list\":[{\"com_info\":{\"address\":\"示范城样板街八栋\",\"con_name\":\"李明\",\"con_tel\":\"13800000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"unit_no\":\"123460\",\"user_name\":\"示例商行\"},\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"0\",\"eva_month\":\"0月\",\"eva_score\":\"5\"},{\"com_info\":{\"address\":\"示范城样板街八栋\",\"con_name\":\"李明\",\"con_tel\":\"13800000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"unit_no\":\"123461\",\"user_name\":\"示例商行\"},\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\",\"eva_month\":\"1月\",\"eva_score\":\"5\"}],\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"order_comlist\":[{\"address\":\"示范城样板街八栋\",\"con_name\":\"李明\",\"con_tel\":\"13800000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"last_years\":\"1\",\"order_date\":\"2015-10-10\",\"unit_no\":\"123460\",\"user_name\":\"示例商行\"},{\"address\":\"示范城样板街八栋\",\"con_name\":\"李明\",\"con_tel\":\"13800000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"last_years\":\"1\",\"order_date\":\"2015-10-10\",\"unit_no\":\"123461\",\"user_name\":\"示例商行\"}],\"phone_num\":\"13800000002\",\"price\":\"3600\",\"unit_no\":\"1234\",\"user_id\":\"123\",\"user_name\":\"赵丽\",\"skill_y\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"建筑\"},\"acc_type\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"个人\"},\"person_price\":\"100\"}},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETACCINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void gnrtAccountOrder(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            // The sample result gives order_money "12000", an order_no and an order_str holding an
            // encoded payload that is passed on as plain text. gnrtChargeOrder and
            // gnrtAccountOrderByNo carry the same inline sample.
            netSetting.setDebugStr("{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_ALIPAY_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GNRTACCOUNTORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void payByBalance(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            // Balance payment reports only success or failure, so the minimal body is its whole
            // sample.
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.PAYBYBALANCE);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void ulAliAsynInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // This call shows a dialog even though it only reports a payment notice.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // REQ.ULALIASYNINFO ends in ulAliAsynInfo; despite the ul prefix this is a plain form
            // post through doRequest, not an upload.
            netSetting.setUrl(REQ.ULALIASYNINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getPrizeInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            // The sample result is a code, name and addition triple with code "0", addition "1"
            // and an empty name, the same text as RESP.getPrizeInfo.
            netSetting.setDebugStr("{\"result\":{\"addition\":\"1\",\"code\":\"0\",\"name\":\"\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPRIZEINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void cancelOrder(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Cancelling shows no dialog, as does deleteOrder below; both return only the minimal
            // body.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CANCELORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void deleteOrder(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // REQ.DELETEORDER ends in deleteOrder; the order-specific variant deleteOrderByAcc
            // uses another endpoint.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.DELETEORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getOrderEvaList(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            // Two evaluations with eva_id "0" and "1", each scored "5".
            netSetting.setDebugStr("{\"list\":[{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"0\",\"eva_month\":\"0月\",\"eva_score\":\"5\"},{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\",\"eva_month\":\"1月\",\"eva_score\":\"5\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETORDEREVALIST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void addOrderEva(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Adding an evaluation shows a dialog. Its content and score travel in postParams
            // under PARA.PA_EVA_CONTENT and PARA.PA_EVA_SCORE.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ADDORDEREVA);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void gnrtChargeOrder(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            // The charge-order sample is the same text as gnrtAccountOrder's, so the two flows
            // cannot be told apart from their samples.
            netSetting.setDebugStr("{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_ALIPAY_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GNRTCHARGEORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getHisOrderList(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The history list loads without a dialog.
            netSetting.setShowDlg(false);
            // Three orders, each with an acc_info object; order_status takes "1", "2" and "3" in
            // turn, and the third entry's gender code is "02", so the sample covers three status
            // branches.
            netSetting.setDebugStr("{\"list\":[{\"acc_info\":{\"address\":\"示范城样板街八栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13800000002\",\"price\":\"3600\",\"unit_no\":\"12340\",\"user_id\":\"123\",\"user_name\":\"赵丽\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"1\"},{\"acc_info\":{\"address\":\"示范城样板街八栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13800000002\",\"price\":\"3600\",\"unit_no\":\"12341\",\"user_id\":\"123\",\"user_name\":\"赵丽\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"2\"},{\"acc_info\":{\"address\":\"示范城样板街八栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"女\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13800000002\",\"price\":\"3600\",\"unit_no\":\"12342\",\"user_id\":\"123\",\"user_name\":\"赵丽\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"3\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETHISORDERLIST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getHisOrderCount(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            // count_no "10" and count_yes "20" are quoted, so a total shown from this sample is 30
            // only after both strings are parsed as numbers.
            netSetting.setDebugStr("{\"result\":{\"count_no\":\"10\",\"count_yes\":\"20\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETHISORDERCOUNT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getUserInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The user-info refresh shows no dialog.
            netSetting.setShowDlg(false);
            // RESP.getUserInfo is copied from the non-final USERINFO when RESP initializes, so it
            // carries the acc_info shape with user_type "01".
            netSetting.setDebugStr(RESP.getUserInfo);
            netSetting.setUrl(REQ.GETUSERINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getUserInfoC(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // The company-shaped counterpart is written inline, with com_info and user_type "02";
            // RESP.getUserInfoC is not consulted.
            netSetting.setDebugStr("{\"result\":{\"com_info\":{\"address\":\"示范城样板街八栋\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"000-00000000\",\"con_name\":\"李明\",\"con_tel\":\"13800000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"李明\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例商行\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // Same URL as getUserInfo, so which sample applies depends only on which method the
            // caller picks.
            netSetting.setUrl(REQ.GETUSERINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void changePassword(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The password change shows a dialog. Old and new values go in postParams under
            // PARA.PA_OLDPSW and PARA.PA_NEWPSW.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CHANGEPASSWORD);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getPayResult(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            // Here result is the bare string "1", not an object, so a Result type expecting a
            // nested object will not fit this reply.
            netSetting.setDebugStr("{\"result\":\"1\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPAYRESULT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getCashStatus(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The status poll runs without a dialog, so repeated checks do not flash the screen.
            netSetting.setShowDlg(false);
            // The sample uses code "02" with addition "12000", while cashRequest below uses code
            // "01" with an empty addition, giving two distinct states.
            netSetting.setDebugStr("{\"result\":{\"addition\":\"12000\",\"code\":\"02\",\"name\":\"提现完成\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHSTATUS);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void cashRequest(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            // Requesting cash shows a dialog. The amount travels in postParams, for instance under
            // PARA.PA_CASH_MONEY, as text.
            netSetting.setDebugStr("{\"result\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"提现处理中\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CASHREQUEST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void gnrtAccountOrderByNo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            // Same inline sample as gnrtAccountOrder; the difference is only the endpoint
            // REQ.GNRTACCOUNTORDERBYNO.
            netSetting.setDebugStr("{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_ALIPAY_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // The endpoint path is gnrtAccountOrderByNo, which keeps its mixed case after BASEURL.
            netSetting.setUrl(REQ.GNRTACCOUNTORDERBYNO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * The final modifiers only forbid reassignment inside the method; no anonymous class here
         * captures the parameters, and fileParams is not final at all.
         */
        public static void ulHeadImg(final Object inst, final int msgWhat,
                                     final List<PostParam> postParams, List<FileParam> fileParams) {
            NetSetting netSetting = buildUlNetSetting(inst, msgWhat, postParams, fileParams);
            // The avatar upload runs without a dialog and, like the other file calls, goes through
            // ulRequest.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ULHEADIMG);
            ulRequest(comOperation(netSetting));
        }

        /**
         * This is a plain form post through doRequest with no dialog; the final parameters change
         * nothing about how the call runs.
         */
        public static void comMyEva(final Object inst, final int msgWhat,
                                    final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.COMMYEVA);
            doRequest(comOperation(netSetting));
        }

        public static void getRegistPhoneByNo(final Object inst, final int msgWhat,
                                              final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // The sample ends with a newline after the closing brace. JSON treats trailing
            // whitespace as insignificant, and its result is a bare digit string.
            netSetting.setDebugStr("{\"result\":\"13000000000\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n");
            netSetting.setUrl(REQ.GETREGISTPHONEBYNO);
            doRequest(comOperation(netSetting));
        }

        public static void getRegistPhoneById(final Object inst, final int msgWhat,
                                              final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // Same sample text as getRegistPhoneByNo; the two differ only in the endpoint,
            // REQ.GETREGISTPHONEBYID.
            netSetting.setDebugStr("{\"result\":\"13000000000\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n");
            netSetting.setUrl(REQ.GETREGISTPHONEBYID);
            doRequest(comOperation(netSetting));
        }

        public static void getFinanceInfo(final Object inst, final int msgWhat,
                                          final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // This reuses the phone-lookup sample, a bare string result with a trailing newline,
            // rather than a finance-shaped object.
            netSetting.setDebugStr("{\"result\":\"13000000000\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n");
            netSetting.setUrl(REQ.GETFINANCEINFO);
            doRequest(comOperation(netSetting));
        }

        public static void getBannerInfo(final Object inst, final int msgWhat,
                                         final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // The banner call also carries the bare-string sample with a trailing newline, so its
            // sample has no image list.
            netSetting.setDebugStr("{\"result\":\"13000000000\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n");
            netSetting.setUrl(REQ.GETBANNERINFO);
            doRequest(comOperation(netSetting));
        }

        public static void getTaxList(final Object inst, final int msgWhat,
                                      final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // Two list entries plus an explicit "result":null, so code that reads result from this
            // reply must allow null. Amounts such as vat "1.00" and "5.00" are strings.
            netSetting.setDebugStr("{\"list\":[{\"cor_income_tax\":\"2.00\",\"edu_surcharge\":\"6.00\",\"gui_funding\":\"4.00\",\"per_income_tax\":\"5.00\",\"report_person\":\"\",\"sec_disabled\":\"7.00\",\"stam_duty\":\"3.00\",\"update_time\":\"2017-02\",\"vat\":\"1.00\"},{\"cor_income_tax\":\"6.00\",\"edu_surcharge\":\"10.00\",\"gui_funding\":\"8.00\",\"per_income_tax\":\"9.00\",\"report_person\":\"\",\"sec_disabled\":\"11.00\",\"stam_duty\":\"7.00\",\"update_time\":\"2017-03\",\"vat\":\"5.00\"}],\"result\":null,\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETTAXLIST);
            doRequest(comOperation(netSetting));
        }

        public static void revenueWarning(final Object inst, final int msgWhat,
                                          final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // The list is empty while result carries all_month "2", income, new_income and
            // pro_rate "100.00"; a reader must take data from result, not list.
            netSetting.setDebugStr("{\"list\":[],\"result\":{\"all_month\":\"2\",\"income\":\"799999.00\",\"new_income\":\"1.00\",\"pro_rate\":\"100.00\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.REVENUEWARNING);
            doRequest(comOperation(netSetting));
        }

        public static void getQuestionList(final Object inst, final int msgWhat,
                                           final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"list\":[],\"result\":{\"q_desciption\":\"\u8fd9\u4e2a\u6708\u6709\u4ec0\u4e48\u4ec0\u4e48\u4ec0\u4e48\u4e8b\u95ee\u9898\u7a0d\u7b49\u54c8\u4ecb\u7ecd\u7684\",\"update_time\":\"2017\u5e7412\u670812\u65e5\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETQUESTIONLIST);
            doRequest(comOperation(netSetting));
        }

        public static void getProList(final Object inst, final int msgWhat,
                                      final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The product list shows a dialog and has only the minimal sample, so no list content
            // exists in it.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPROLIST);
            doRequest(comOperation(netSetting));
        }

        public static void getProDetail(final Object inst, final int msgWhat,
                                        final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The product detail shows a dialog. The product is named in postParams, for instance
            // under PARA.PA_PRO_ID.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPRODETAIL);
            doRequest(comOperation(netSetting));
        }

        public static void getSucCaseList(final Object inst, final int msgWhat,
                                          final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The success-case list loads quietly, unlike the product list just above.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETSUCCASELIST);
            doRequest(comOperation(netSetting));
        }

        public static void getServerList(final Object inst, final int msgWhat,
                                         final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The server-order list shows a dialog; REQ.GETSERVERLIST ends in getServerList.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETSERVERLIST);
            doRequest(comOperation(netSetting));
        }

        public static void delServerOrder(final Object inst, final int msgWhat,
                                          final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Deleting a server order shows a dialog, while cancelOrder and deleteOrder earlier do
            // not.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.DELSERVERORDER);
            doRequest(comOperation(netSetting));
        }

        public static void getInviteCodeList(final Object inst, final int msgWhat,
                                             final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The invite-code list loads without a dialog.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETINVITECODELIST);
            doRequest(comOperation(netSetting));
        }

        public static void getMsgList(final Object inst, final int msgWhat,
                                      final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The message list shows a dialog, while getMsgLatest and upMsgStatus below run
            // quietly.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETMSGLIST);
            doRequest(comOperation(netSetting));
        }

        public static void getMsgLatest(final Object inst, final int msgWhat,
                                        final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Fetching the latest message shows no dialog, so it can be polled.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETMSGLATEST);
            doRequest(comOperation(netSetting));
        }

        public static void upMsgStatus(final Object inst, final int msgWhat,
                                       final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Marking a message's status is quiet. The message is identified in postParams, for
            // instance under PARA.PA_MSG_ID.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.UPMSGSTATUS);
            doRequest(comOperation(netSetting));
        }

        public static void getBusnRecords(final Object inst, final int msgWhat,
                                          final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // Five records in which even ids carry busn_ma, busn_mb and busn_mc while odd ids
            // carry only busn_ma and busn_mb, so busn_mc may be absent. busn_pm is "1" or "0".
            netSetting.setDebugStr("{\"list\":[{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f59\u989d\u5145\u503c\u6210\u529f\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"\u652f\u4ed8\u5b9d\u652f\u4ed8\u6210\u529f\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f18\u4f1a\u8d60\u9001\u6210\u529f\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"0\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"\u4f59\u989d\u5145\u503c\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f59\u989d\u652f\u4ed8\u6210\u529f\"},\"busn_mb\":{\"busn_money\":\"300\",\"busn_pm\":\"0\",\"busn_statusName\":\"\u62bd\u5956\u8d60\u9001\u6210\u529f\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"1\",\"order_no\":\"KJ123431224142324413214\",\"title\":\"XXX\u4f1a\u8ba1 2\u5e74\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f59\u989d\u5145\u503c\u6210\u529f\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"\u652f\u4ed8\u5b9d\u652f\u4ed8\u6210\u529f\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f18\u4f1a\u8d60\u9001\u6210\u529f\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"2\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"\u4f59\u989d\u5145\u503c\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f59\u989d\u652f\u4ed8\u6210\u529f\"},\"busn_mb\":{\"busn_money\":\"300\",\"busn_pm\":\"0\",\"busn_statusName\":\"\u62bd\u5956\u8d60\u9001\u6210\u529f\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"3\",\"order_no\":\"KJ123431224142324413214\",\"title\":\"XXX\u4f1a\u8ba1 2\u5e74\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f59\u989d\u5145\u503c\u6210\u529f\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"\u652f\u4ed8\u5b9d\u652f\u4ed8\u6210\u529f\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f18\u4f1a\u8d60\u9001\u6210\u529f\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"4\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"\u4f59\u989d\u5145\u503c\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETBUSNRECORDS);
            doRequest(comOperation(netSetting));
        }

        public static void getLiabilitiesInfo(final Object inst, final int msgWhat,
                                              final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"acc_receivable\":\"801\u5143\",\"acc payable\":\"60\u5143\",\"cash_stock\":\"60\u5143\",\"banks_exist\":\"60\u5143\",\"stock\":\"60\u5143\",update_time\":\"2015-05-04\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETLIABILITIESINFO);
            doRequest(comOperation(netSetting));
        }

        public static void getLiabilitiesList(final Object inst, final int msgWhat,
                                              final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The list form shows a dialog, unlike getLiabilitiesInfo above, and repeats one entry
            // five times, so ordering cannot be checked from the sample.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"list\":[{\"acc_receivable\":\"801\u5143\",\"acc payable\":\"60\u5143\",\"cash_stock\":\"60\u5143\",\"banks_exist\":\"60\u5143\",\"stock\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"acc_receivable\":\"801\u5143\",\"acc payable\":\"60\u5143\",\"cash_stock\":\"60\u5143\",\"banks_exist\":\"60\u5143\",\"stock\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"acc_receivable\":\"801\u5143\",\"acc payable\":\"60\u5143\",\"cash_stock\":\"60\u5143\",\"banks_exist\":\"60\u5143\",\"stock\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"acc_receivable\":\"801\u5143\",\"acc payable\":\"60\u5143\",\"cash_stock\":\"60\u5143\",\"banks_exist\":\"60\u5143\",\"stock\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"acc_receivable\":\"801\u5143\",\"acc payable\":\"60\u5143\",\"cash_stock\":\"60\u5143\",\"banks_exist\":\"60\u5143\",\"stock\":\"60\u5143\",update_time\":\"2015-05-04\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETLIABILITIESLIST);
            doRequest(comOperation(netSetting));
        }

        public static void getProfitList(final Object inst, final int msgWhat,
                                         final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Each profit entry has sales and net_profit strings with a unit suffix; the call
            // shows no dialog.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"list\":[{\"sales\":\"801\u5143\",\"net_profit\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"sales\":\"801\u5143\",\"net_profit\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"sales\":\"801\u5143\",\"net_profit\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"sales\":\"801\u5143\",\"net_profit\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"sales\":\"801\u5143\",\"net_profit\":\"60\u5143\",update_time\":\"2015-05-04\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPROFITLIST);
            doRequest(comOperation(netSetting));
        }

        public static void getCashflowInfo(final Object inst, final int msgWhat,
                                           final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // A single result object fetched without a dialog; getCashflowList below is the list
            // form and shows one.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"in_subtotal\":\"801\u5143\",\"in_subtotal\":\"60\u5143\",\"cash_flow\":\"60\u5143\",\"banks_exist\":\"60\u5143\",update_time\":\"2015-05-04\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHFLOWINFO);
            doRequest(comOperation(netSetting));
        }

        public static void getCashflowList(final Object inst, final int msgWhat,
                                           final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The list variant shows a dialog; REQ.GETCASHFLOWLIST ends in getCashflowList.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"list\":[{\"in_subtotal\":\"801\u5143\",\"in_subtotal\":\"60\u5143\",\"cash_flow\":\"60\u5143\",\"banks_exist\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"in_subtotal\":\"801\u5143\",\"in_subtotal\":\"60\u5143\",\"cash_flow\":\"60\u5143\",\"banks_exist\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"in_subtotal\":\"801\u5143\",\"in_subtotal\":\"60\u5143\",\"cash_flow\":\"60\u5143\",\"banks_exist\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"in_subtotal\":\"801\u5143\",\"in_subtotal\":\"60\u5143\",\"cash_flow\":\"60\u5143\",\"banks_exist\":\"60\u5143\",update_time\":\"2015-05-04\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}{\"list\":[{\"eva_content\":\"\u8bc4\u4ef7\u5185\u5bb9\uff0c\u8bc4\u4ef7\u5185\u5bb9\u3002\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"0\",\"eva_month\":\"0\u6708\",\"eva_score\":\"5\"},{\"eva_content\":\"\u8bc4\u4ef7\u5185\u5bb9\uff0c\u8bc4\u4ef7\u5185\u5bb9\u3002\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\",\"eva_month\":\"1\u6708\",\"eva_score\":\"5\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHFLOWLIST);
            doRequest(comOperation(netSetting));
        }

        public static void applyRefund(final Object inst, final int msgWhat,
                                       final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Refund requests run without a dialog and return only the minimal body.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.APPLYREFUND);
            doRequest(comOperation(netSetting));
        }

        public static void resetPayPsw(final Object inst, final int msgWhat,
                                       final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Resetting the payment password is quiet; the new value travels under
            // PARA.PA_PAY_PSW.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.RESETPAYPSW);
            doRequest(comOperation(netSetting));
        }

        public static void checkPayPsw(final Object inst, final int msgWhat,
                                       final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The payment-password check shows no dialog, so a caller gates its next step only on
            // the reply handled later.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CHECKPAYPSW);
            doRequest(comOperation(netSetting));
        }

        public static void getCashRecords(final Object inst, final int msgWhat,
                                          final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The withdrawal-record list loads quietly, with only the minimal sample.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHRECORDS);
            doRequest(comOperation(netSetting));
        }

        public static void deleteOrderByAcc(final Object inst, final int msgWhat,
                                            final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // The entry method name and the endpoint path are both deleteOrderByAcc, reached
            // through the REQ field DELETEORDEBRYACC, so searching for the path text will not find
            // the constant name.
            netSetting.setUrl(REQ.DELETEORDEBRYACC);
            doRequest(comOperation(netSetting));
        }

	/**各接口的请求入口，调试串为模拟返回值*/

		public static void getComScaleByType(Object inst, int msgWhat, List<PostParam> postParams) {
			// No dialog is shown. The sample is the minimal body, the same text as
			// RESP.getComScaleByType, which this method does not read.
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETCOMSCALEBYTYPE);
			// The qualified call resolves to the same one-argument doRequest as the unqualified
			// calls in earlier methods.
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void ctmProOrder(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The custom product order shows a dialog while it is placed.
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			// REQ.CTMPROORDER ends in ctmProOrder under BASEURL.
			netSetting.setUrl(REQ.CTMPROORDER);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getCityList(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The city list shows a dialog, but the area list below does not, so the two cascading
			// lookups behave differently on screen.
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			// The province is passed in postParams, for instance under PARA.PA_PROVINCE_CODE, as
			// text.
			netSetting.setUrl(REQ.GETCITYLIST);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getAreaList(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The area list loads quietly. The city goes in postParams, for instance under
			// PARA.PA_CITY_CODE.
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETAREALIST);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getWaitConfOrderNo(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// Both calls of this pair, getWaitConfOrderNo and cmtWaitConfOrder, run without a
			// dialog.
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETWAITCONFORDERNO);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void cmtWaitConfOrder(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// Confirming the waiting order is quiet; the order is named in postParams, for
			// instance under PARA.PA_ORDER_NO.
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.CMTWAITCONFORDER);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getComTurnList(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The company-transfer list shows a dialog; paging travels under PARA.PA_PAGE.
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETCOMTURNLIST);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getComTurnDetail(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The transfer detail shows a dialog. Its id travels under PARA.PA_COMTURN_ID.
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETCOMTURNDETAIL);
			NetStrs.doRequest(comOperation(netSetting));
		}

		/**
		 * The method name starts with a capital A, as does the path text in REQ.ADDCOMTURNINFO;
		 * both must keep that case.
		 */
		public static void AddComTurnInfo(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			// Path text is case-sensitive here: REQ.ADDCOMTURNINFO ends in AddComTurnInfo.
			netSetting.setUrl(REQ.ADDCOMTURNINFO);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getToolList(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The tool list shows a dialog and carries only the minimal sample.
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETTOOLLIST);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getContractList(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The contract list shows a dialog; REQ.GETCONTRACTLIST ends in getContractList.
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETCONTRACTLIST);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getBrokerageList(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The brokerage list shows a dialog. RESP.getBrokerageList has the same minimal text
			// but is not read here.
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETBROKERAGELIST);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void delComTurnInfo(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// Deleting transfer info shows a dialog, matching AddComTurnInfo and the other
			// transfer calls.
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.DELCOMTURNINFO);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getPayStatusToAccDet(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The pay-status call is quiet and sends its parameters like every other plain entry
			// method.
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETPAYSTATUSTOACCDET);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void payToAccDetail(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The payment detail loads without a dialog; REQ.PAYTOACCDETAIL ends in
			// payToAccDetail.
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.PAYTOACCDETAIL);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void authlogin(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The lower-case authlogin path is kept exactly as REQ.AUTHLOGIN spells it. No dialog
			// is shown.
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.AUTHLOGIN);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getSettlePeroid(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The settlement-period fetch is quiet; the method name and path both keep the
			// spelling getSettlePeroid.
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETSETTLEPEROID);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void searchAssetDebt(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The asset-debt search runs without a dialog, and search terms travel under
			// PARA.PA_SEARCH_KEY and PARA.PA_SEARCH_BY.
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.SEARCHASSETDEBT);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getQuarter(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The quarter lookup is quiet. The book and period go in postParams, for instance
			// under PARA.PA_BOOKID and PARA.PA_FISCALPERIOD.
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETQUARTER);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void searchProfit(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// The profit search runs without a dialog; REQ.SEARCHPROFIT ends in searchProfit.
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.SEARCHPROFIT);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void confOrder(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// Order confirmation shows no dialog, like cmtWaitConfOrder, and returns only the
			// minimal body.
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.CONFORDER);
			NetStrs.doRequest(comOperation(netSetting));
		}
	}

	/**
	 * 通过 doRequest(NetSetting, int) 发出的请求的结果回调
	 */
	public static FragNetCallback fragNetCallback;

	/**
	 * Receives results of the two-argument doRequest only; the one-argument doRequest and
	 * ulRequest never call it.
	 */
	public interface FragNetCallback {
		/**
		 * key is the int given to the two-argument doRequest, passed back unchanged so one
		 * implementer can tell its requests apart; result is the raw non-empty body text.
		 */
		public abstract void success(int key, String result);
	}

	/**
	 * Stores one callback for the whole process. A later call replaces the earlier fragment, and
	 * replies still in flight then go to the new fragment, because the field is read only when a
	 * reply arrives.
	 */
	public static void init(Fragment fragment) {
		// The cast throws ClassCastException unless the fragment implements FragNetCallback;
		// passing null stores null without error.
		fragNetCallback = (FragNetCallback) fragment;
	}

	/**
	 * 通用网络请求
	 * 
	 * @param netSetting
	 */
	public static void doRequest(final NetSetting netSetting) {
		// Reads the name of the target's immediate superclass. A class extending BaseFrag matches,
		// but one extending a subclass of BaseFrag gets that subclass's name and skips the network
		// check.
		String className = netSetting.getInst().getClass().getSuperclass().getName();
		if (!StringUtil.isEmpty(className)) {
			// The check compares the fully qualified name as a string, so moving or renaming
			// BaseFrag turns it off without any compile error.
			if ("com.misavia.ddjz.com.base.BaseFrag".equals(className)) {
				// The cast relies on the name test above: a direct BaseFrag subclass is expected
				// to be a support Fragment.
				Fragment fragment = (Fragment) netSetting.getInst();
				// A detached fragment yields a null activity, which isNetworkConnected treats as
				// offline.
				Context context = fragment.getActivity();
				if (!NetStrs.isNetworkConnected(context)) {
					// The dialog is only shown: the method does not return early, so the request
					// below still reaches NetUtil.reqPost while offline.
					DiaOp.netDia(context);
				}
			}
		}

		// The begin and end marker lines bracket the URL and parameter dump, so one request's log
		// block is easy to find.
		LogUtil.v("*******************************request-begin*********************************************");
		LogUtil.v(netSetting.getUrl());
		// appid is added before the dump, so the logged list includes it as the last parameter.
		netSetting.addParam(new PostParam("appid", APPID));
		for (PostParam nv : netSetting.getParams()) {
			LogUtil.v(nv.getKey() + " = " + nv.getValue());
			// Each parameter is written twice, at verbose and at error level, so the values still
			// appear where only error-level output is kept.
			LogUtil.e(nv.getKey() + " = " + nv.getValue());
		}
		LogUtil.v("*********************************request-end**********************************************");

		// The reply does not pass through fragNetCallback; this method is done once reqPost
		// returns.
		NetUtil.reqPost(netSetting);
	}
	
	/**
	 * Upload counterpart of doRequest: it runs the same offline check on direct BaseFrag
	 * subclasses, then calls NetUtil.uploadFile instead of reqPost, and it logs each parameter at
	 * verbose level only.
	 */
	public static void ulRequest(NetSetting netSetting) {
		String className = netSetting.getInst().getClass().getSuperclass().getName();
		if (!StringUtil.isEmpty(className)) {
			if ("com.misavia.ddjz.com.base.BaseFrag".equals(className)) {
				Fragment fragment = (Fragment) netSetting.getInst();
				Context context = fragment.getActivity();
				if (!NetStrs.isNetworkConnected(context)) {
					// As in doRequest, the dialog does not stop the upload, which still goes to
					// uploadFile below.
					DiaOp.netDia(context);
				}
			}
		}

		LogUtil.v("*******************************begin*********************************************");
		LogUtil.v(netSetting.getUrl());
		// The dump runs before appid is added, so the log lists only the caller's parameters,
		// while the setting passed on still gains appid below.
		for (PostParam nv : netSetting.getParams()) {
			LogUtil.v(nv.getKey() + " = " + nv.getValue());
		}
		// This line sits after the dump but before uploadFile, so appid is still part of what is
		// sent.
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
		// Only the URL and parameters of the NetSetting are read here. Its dialog flag, debug
		// string, inst and msgWhat play no part, and the reply goes to fragNetCallback under key.
		LogUtil.v("NETSTRINGREQ*******************************begin*********************************************");
		LogUtil.v("NETSTRINGREQ" + netSetting.getUrl());
		// A fresh RequestParams is built from the URL alone, so no other NetSetting state carries
		// over.
		RequestParams params = new RequestParams(netSetting.getUrl());
		params.setSslSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory()); // the platform's certificate checks, not xUtils' trust-all default
		// appid is added to the NetSetting, not to params, so it reaches the body only because the
		// loop below copies every setting parameter. Moving this line below the loop would leave
		// appid out of the request.
		netSetting.addParam(new PostParam("appid", APPID));

		for (PostParam pp : netSetting.getParams()) {
			LogUtil.v("NETSTRINGREQ" + pp.getKey() + "=" + pp.getValue());
			// Every setting parameter, appid included, is copied into the body in list order.
			params.addBodyParameter(pp.getKey(), pp.getValue());
		}
		LogUtil.v("NETSTRINGREQ*********************************end**********************************************");
		// The post call returns at once; the outcome arrives later through the four callback
		// methods below, never as a return value.
		x.http().post(params, new Callback.CommonCallback<String>() {
			// A cancelled request produces no call to fragNetCallback.
			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
			}

			// Failures likewise produce no call, so fragNetCallback hears only about bodies that
			// arrive successfully.
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
			}

			// No shared cleanup is done here, so nothing runs after the other three handlers.
			@Override
			public void onFinished() {
			}

			@Override
			public void onSuccess(String result) {
				// An empty or null body is dropped, so a request with key 5 and an empty reply
				// yields no call at all.
				if (!StringUtil.isEmpty(result)) {
					// init must have run before the reply arrives, because the static field is
					// read only at this moment.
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
		// Starts false, so every path other than rspCode "0", a null result included, returns
		// false.
		boolean resFlag = false;
		// A null context is replaced with the application context, so the dialog and toast
		// branches below always have one.
		if (context == null) {
			context = x.app().getApplicationContext();
		}
		if (result != null) {
			// The code is compared as a string, so "00" or " 0" counts as failure. "0".equals also
			// handles a null rspCode by returning false.
			if ("0".equals(result.getRspCode())) {
				resFlag = true;
			} else if ("99".equals(result.getRspCode())) {
				// rspCode "99" opens DiaOp.netDia and shows no toast, even when rspMsg has text.
				DiaOp.netDia(context);
			} else if ("97".equals(result.getRspCode())) {
				// rspCode "97" always toasts rspMsg and opens netDia only when
				// DiaOp.isNoShowingDia() returns true.
				MisaviaToast.show(result.getRspMsg());
				if (DiaOp.isNoShowingDia()) {
					DiaOp.netDia(context);
				}
			}else if (StringUtil.isNotEmpty(result.getRspMsg())) {
				// Any other code toasts rspMsg only when it is non-empty, so rspCode "3" with an
				// empty rspMsg returns false with nothing shown.
				MisaviaToast.show(result.getRspMsg());
			}
		}

		return resFlag;
	}

	/** 判断网络状态 */
	public static boolean isNetworkConnected(Context context) {

		// A null context means offline: the method returns false without touching system services.
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			// getActiveNetworkInfo returns null when no default network exists, and that case
			// falls through to false.
			NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();

			if (mNetworkInfo != null) {

				// The answer is whatever isAvailable reports for the active network; nothing here
				// contacts the server.
				return mNetworkInfo.isAvailable();
			}

		}

		return false;
	}

	
	
	/**
	 * Every entry is BASEURL plus a method name. Because BASEURL derives from the non-final
	 * HTTPOS, these are run-time values read through REQ rather than literals copied into callers.
	 * Path text is case-sensitive as written: ADDCOMTURNINFO ends in AddComTurnInfo, and
	 * DELETEORDEBRYACC ends in deleteOrderByAcc.
	 */
	public static class REQ {
		//登陆
		public static final String	USERLOGIN										= BASEURL + "userLogin"; // 登录接口
		//注册
		public static final String	USERREGISTER									= BASEURL + "userRegister";// 用户注册
		//获取验证码
		public static final String	GETCODE											= BASEURL + "getCode";
		// 找回密码
		public static final String	FINDPSWBACK										= BASEURL +	"findPswBack";
		// 提交地理位置
		public static final String	ULLOCINFO										= BASEURL +	"ulLocInfo";
		// 刷新本月与上月的业绩
		public static final String	GETMASTERDATE									= BASEURL +	"getMasterDate";
		// 登出
		public static final String	USERLOGOUT										= BASEURL +	"userLogout";
		//获取版本信息
		public static final String	GETVERSIONINFO									= BASEURL +	"getVersionInfo";
		//开启/关闭抢单
		public static final String	SWITCHSTATUS									= BASEURL +	"switchStatus";
		// 会计师信息维护
		public static final String	MGRACCINFO										= BASEURL +	"mgrAccInfo";
		// 上传会计师的资质
		public static final String	ULACCCERINFO									= BASEURL +	"ulAccCerInfo";
		// 获取客户列表
		public static final String	GETCUSTOMERLIST									= BASEURL +	"getCustomerList";
		// 抢单
		public static final String	ACCGETORDER										= BASEURL +	"accGetOrder";
		// 刷新订单信息
		public static final String	ACCGETORDERINFO									= BASEURL + "accGetOrderInfo";
		//企业个人信息
		public static final String	MGRCOMINFO										= BASEURL + "mgrComInfo";
		//上传法人资质等资料
		public static final String	ULCOMCERINFO									= BASEURL + "ulComCerInfo";
		//获取会计师的列表
		public static final String	GETACCLIST										= BASEURL + "getAccList";
		// 刷新新企业下单后找的会计师的详情
		public static final String	GETACCINFO										= BASEURL + "getAccInfo";
		// 下单
		public static final String	GNRTACCOUNTORDER								= BASEURL + "gnrtAccountOrder";
		// 余额支付
		public static final String	PAYBYBALANCE									= BASEURL + "payByBalance";
		// 支付宝异步回调
		public static final String	ULALIASYNINFO									= BASEURL + "ulAliAsynInfo";
		// 获取注册的红包
		public static final String	GETPRIZEINFO									= BASEURL + "getPrizeInfo";
		// 取消订单
		public static final String	CANCELORDER										= BASEURL + "cancelOrder";
		// 删除订单
		public static final String	DELETEORDER										= BASEURL + "deleteOrder";
		// 获取所有的评价的列表
		public static final String	GETORDEREVALIST									= BASEURL + "getOrderEvaList";
		// 添加订单评价
		public static final String	ADDORDEREVA										= BASEURL + "addOrderEva";
		// 下服务费订单
		public static final String	GNRTCHARGEORDER									= BASEURL + "gnrtChargeOrder";
		// 获取历史订单
		public static final String	GETHISORDERLIST									= BASEURL + "getHisOrderList";
		// 获取历史订单数量
		public static final String	GETHISORDERCOUNT								= BASEURL + "getHisOrderCount";
		// 获取个人账户相关的信息
		public static final String	GETUSERINFO										= BASEURL + "getUserInfo";
		// 修改密码
		public static final String	CHANGEPASSWORD									= BASEURL + "changePassword";
		// 获取支付宝的支付状态
		public static final String	GETPAYRESULT									= BASEURL + "getPayResult";
		// 会计查询提现状态
		public static final String	GETCASHSTATUS									= BASEURL + "getCashStatus";
		// 会计师提现
		public static final String	CASHREQUEST										= BASEURL + "cashRequest";
		// 企业服务需求订单下单
		public static final String	GNRTACCOUNTORDERBYNO							= BASEURL + "gnrtAccountOrderByNo";
		// 删除企业服务需求订单
		public static final String	DELETEORDEBRYACC								= BASEURL + "deleteOrderByAcc";
		// 获取工商年报的明细
		public static final String	GETBUSNRECORDS									= BASEURL + "getBusnRecords";
		// 获取资产负债表信息
		public static final String	GETLIABILITIESINFO								= BASEURL + "getLiabilitiesInfo";
		// 资产负债按季度查询
		public static final String	GETLIABILITIESLIST								= BASEURL + "getLiabilitiesList";
		// 利润表按季度查询
		public static final String	GETPROFITLIST									= BASEURL + "getProfitList";
		// 现金流量表
		public static final String	GETCASHFLOWINFO									= BASEURL + "getCashflowInfo";
		// 现金流量表按季度查询
		public static final String	GETCASHFLOWLIST									= BASEURL + "getCashflowList";
		// 申请退款
		public static final String	APPLYREFUND										= BASEURL + "applyRefund";
		// 重置支付密码
		public static final String	RESETPAYPSW										= BASEURL + "resetPayPsw";
		// 验证支付密码
		public static final String	CHECKPAYPSW										= BASEURL + "checkPayPsw";
		// 修改头像
		public static final String	ULHEADIMG										= BASEURL + "ulHeadImg";
		// 评价客户
		public static final String  COMMYEVA                                        = BASEURL + "comMyEva";
		// 获取提现记录
		public static final String  GETCASHRECORDS                                  = BASEURL + "getCashRecords";
		// 根据订单号获取注册手机号
		public static final String  GETREGISTPHONEBYNO                              = BASEURL + "getRegistPhoneByNo";
		// 根据id获取注册手机号
		public static final String  GETREGISTPHONEBYID                              = BASEURL + "getRegistPhoneById";
		// 获取财务分析资料的详细信息
		public static final String  GETFINANCEINFO                                    = BASEURL + "getFinanceInfo";
		// 获取主页的广告
		public static final String GETBANNERINFO = BASEURL + "getBannerInfo";
		// 涉税模块下的“涉税信息”
		public static final String GETTAXLIST = BASEURL + "getTaxList";
		// 涉税信息预警
		public static final String REVENUEWARNING = BASEURL + "revenueWarning";
		// 常见问题
		public static final String GETQUESTIONLIST = BASEURL + "getQuestionList";
		//服务订购列表
		public static final String GETPROLIST = BASEURL + "getProList";
		//加载订购某个产品的信息
		public static final String GETPRODETAIL = BASEURL + "getProDetail";
		//查看成功案例
		public static final String GETSUCCASELIST = BASEURL + "getSucCaseList";
		//获取企业服务订单列表
		public static final String GETSERVERLIST = BASEURL + "getServerList";
		//删除企业服务订单
		public static final String DELSERVERORDER = BASEURL + "delServerOrder";
		//邀请码列表
		public static final String GETINVITECODELIST = BASEURL + "getInviteCodeList";
		//消息列表
		public static final String GETMSGLIST = BASEURL + "getMsgList";
		//获取最新消息
		public static final String GETMSGLATEST = BASEURL + "getMsgLatest";
		//更新消息状态
		public static final String UPMSGSTATUS = BASEURL + "upMsgStatus";
		//根据类型获取公司规模
		public static final String GETCOMSCALEBYTYPE = BASEURL + "getComScaleByType";
		//产品定制订单
		public static final String CTMPROORDER = BASEURL + "ctmProOrder";
		//城市列表
		public static final String GETCITYLIST = BASEURL + "getCityList";
		//区域列表
		public static final String GETAREALIST = BASEURL + "getAreaList";
		//获取转让公司列表
		public static final String GETCOMTURNLIST = BASEURL + "getComTurnList";
		//获取转让公司的详细信息
		public static final String GETCOMTURNDETAIL = BASEURL + "getComTurnDetail";
		//增加转让公司信息
		public static final String ADDCOMTURNINFO = BASEURL + "AddComTurnInfo";
		//佣金列表
		public static final String GETBROKERAGELIST = BASEURL + "getBrokerageList";
		//删除转让公司信息
		public static final String DELCOMTURNINFO = BASEURL + "delComTurnInfo";
		//工具列表
		public static final String GETTOOLLIST = BASEURL + "getToolList";
		//合同列表
		public static final String GETCONTRACTLIST = BASEURL + "getContractList";
		//支付成功的信息推送到列表
		public static final String GETPAYSTATUSTOACCDET = BASEURL + "getPayStatusToAccDet";
		//获取某个支付成功的订单的详情
		public static final String PAYTOACCDETAIL = BASEURL + "payToAccDetail";
		//获取等待成功确认接口的订单号
		public static final String GETWAITCONFORDERNO = BASEURL + "getWaitConfOrderNo";
		//客户端更新订单为确认接单
		public static final String CMTWAITCONFORDER = BASEURL + "cmtWaitConfOrder";
		//鉴权登录
		public static final String AUTHLOGIN = BASEURL + "authlogin";
		//获取结算周期
		public static final String GETSETTLEPEROID = BASEURL + "getSettlePeroid";
		//获取资产负债信息
		public static final String SEARCHASSETDEBT = BASEURL + "searchAssetDebt";
		//根据账套和会计年获取季度信息
		public static final String GETQUARTER = BASEURL + "getQuarter";
		//获取利润表信息
		public static final String SEARCHPROFIT = BASEURL + "searchProfit";
		//确认订单
		public static final String CONFORDER = BASEURL + "confOrder";
	}
	
	/**
	 * Parameter key strings for PostParam entries. Callers pick keys from here, but doRequest,
	 * ulRequest and the keyed doRequest write "appid" literally instead of reading PA_APPID.
	 */
	public static class PARA {
		/**
		 * The key text is code, while PA_VACODE below is vacode, so the two are separate
		 * parameters.
		 */
		public static final String	PA_CODE						= "code";				// 状态码
		/**
		 * oldpsw and newpsw are sent as a pair by changePassword callers; both values travel as
		 * plain form text.
		 */
		public static final String	PA_OLDPSW					= "oldpsw";				// 旧密码
		public static final String	PA_NEWPSW					= "newpsw";				// 新密码
		public static final String	PA_CLT_FLAG					= "clt_flag";			// 标志
		public static final String	PA_ORGNAME					= "orgName";			// 机构的名字
		/**
		 * book_id is snake case; PA_BOOKID below is the separate key bookId.
		 */
		public static final String	PA_BOOK_ID					= "book_id";			//账套id
		public static final String	PA_IS_SUCCESS				= "is_success";			//是否成功
		public static final String	PA_WORK_STATUS				= "work_status";		//会计师的工作状态
		public static final String	PA_RATE_IMG					= "rate_img";			// 会计师的评级照片
		public static final String	PA_POST_IMG					= "post_img";			// 职称照片
		public static final String	PA_PAYRESULT				= "payresult";			// 支付的结果
		public static final String	PA_PHONENUM					= "phonenum";			// 手机号码
		public static final String	PA_TELPHONE					= "telphone";			// 电话
		/**
		 * Same text as the key the request helpers append with APPID; the helpers add their own
		 * appid entry whether or not the caller already supplied this key.
		 */
		public static final String	PA_APPID					= "appid";				// appid
		public static final String	PA_TYPE						= "type";				// 找会计师的时候，会计师类型区分新企业建账和工商年报
		/**
		 * order_no is also a field name in the sample bodies, so the key sent and the field read
		 * back share one spelling.
		 */
		public static final String	PA_ORDER_NO					= "order_no";			// 订单号
		public static final String	PA_ACCOUNT_NO				= "account_no";			// 帐号
		public static final String	PA_BUSI_RANGE				= "busi_range";			// 业务范围
		public static final String	PA_IDA_IMG					= "ida_img";			// 身份证正面照
		public static final String	PA_IDB_IMG					= "idb_img";			// 身份证反面照
		public static final String	PA_TRADE_IMG				= "trade_img";			// 营业执照照片
		/**
		 * head_img is also the field name the sample user and company bodies use for the avatar.
		 */
		public static final String	PA_HEAD_IMG					= "head_img";			// 头像
		public static final String	PA_UNIT_ID					= "unit_id";			// 公司id
		/**
		 * unit_no is also a field in the sample bodies, where its values are quoted digit strings.
		 */
		public static final String	PA_UNIT_NO					= "unit_no";			// 工商注册号
		public static final String	PA_BUILD_DATE				= "build_date";			// 建厂时间
		public static final String	PA_FORMED_DATE				= "formed_date";		// 成立时间
		/**
		 * user_id and PA_UID below (uid) are different keys, so the right one depends on the
		 * endpoint.
		 */
		public static final String	PA_USER_ID					= "user_id";			// 用户id
		public static final String	PA_USER_TYPE				= "user_type";			// 用户级别，编码
		public static final String	PA_USER_NAME				= "user_name";			// 姓名
		public static final String	PA_INVITE_CODE				= "invite_code";		// 邀请码
		public static final String	PA_LEGAL_NAME				= "legal_name";			// 法人身份证姓名
		public static final String	PA_LEGAL_IDNO				= "legal_idno";			// 法人身份证号
		public static final String	PA_GENDER_CODE				= "gender_code";		// 性别编码
		/**
		 * con_name and con_tel match field names in the company sample bodies; PA_CONTACT_NAME and
		 * PA_CONTACT_TEL are separate keys.
		 */
		public static final String	PA_CON_NAME					= "con_name";			// 联系人姓名
		public static final String	PA_CON_TEL					= "con_tel";			// 联系人电话
		/**
		 * contact_name is a different key from con_name above, so the two are not interchangeable.
		 */
		public static final String	PA_CONTACT_NAME				= "contact_name";		// 联系人姓名
		public static final String	PA_CONTACT_TEL				= "contact_tel";		// 联系人电话
		public static final String	PA_EMAIL_ADDRESS			= "email_address";		// 邮箱地址
		public static final String	PA_USER_IDNO				= "user_idno";			// 身份证号码
		/**
		 * total_amount differs from pay_money, order_money and cash_money, each a distinct key.
		 */
		public static final String	PA_TOTAL_AMOUNT				= "total_amount";		// 总金额
		public static final String	PA_ADDRESS					= "address";			// 地址
		/**
		 * level_code is sent as text; in the sample bodies level comes back as a code, name and
		 * addition object.
		 */
		public static final String	PA_LEVEL_CODE				= "level_code";			// 会计师级别编码
		public static final String	PA_MSG_ID					= "msg_id";				// 消息id
		public static final String	PA_MSG						= "msg";				// 消息
		/**
		 * city_code pairs with province_code and area_code for the cascading getCityList and
		 * getAreaList calls.
		 */
		public static final String	PA_CITY_CODE				= "city_code";			// 城市
		public static final String	PA_CITY_NAME				= "city_name";			// 城市名称
		public static final String	PA_PROVINCE_CODE			= "province_code";		// 省的编码
		public static final String	PA_AREA_CODE				= "area_code";			// 城区编码
		public static final String	PA_PASSWORD					= "password";			// 密码
		/**
		 * lon_value and lan_value differ by one letter, so swapping them sends the coordinates
		 * under each other's name.
		 */
		public static final String	PA_LON_VALUE				= "lon_value";			// 经度
		public static final String	PA_LAN_VALUE				= "lan_value";			// 纬度
		public static final String	PA_INVITE_FLG				= "invite_flg";			// 是否有邀请码
		public static final String	PA_CHOICE_SERVER			= "choice_server";		// 选择的服务类别
		/**
		 * pay_money is not order_money or total_amount; each is its own key.
		 */
		public static final String	PA_PAY_MONEY				= "pay_money";			// 支付金额
		public static final String	PA_PAY_PSW					= "pay_psw";			// 支付密码
		public static final String	PA_OSTYPE					= "ostype";				// 操作系统的类别
		/**
		 * app_id, with an underscore, is a different parameter from PA_APPID's appid.
		 */
		public static final String	PA_APP_ID					= "app_id";				// 应用id
		public static final String	PA_ACC_NO					= "acc_no";				// 会计师编号
		public static final String	PA_ACC_NAME					= "acc_name";			// 会计师姓名
		public static final String	PA_SERVER_NUM				= "server_num";			//申报年限
		public static final String	PA_COMTURN_ID					= "comturn_id";			// 转让公司查看详情的id
		public static final String	PA_LAST_COUNT					= "last_count";			// 可选择的最大年限
		/**
		 * Camel-case bookId is not book_id; the key sent is exactly this text.
		 */
		public static final String	PA_BOOKID					= "bookId";				// 账套id
		public static final String	PA_BOOKNAME					= "bookName";			// 账套名字
		public static final String	PA_FISCALPERIOD				= "fiscalPeriod";			// 会计期间
		public static final String	PA_COM_NO						= "com_no";			//公司注册号
		public static final String	PA_COM_NAME						= "com_name";			//公司名称
		public static final String	PA_COM_TEL						= "com_tel";			//公司电话
		public static final String	PA_COM_TYPE_CODE				= "com_type_code";		//公司类型编码
		public static final String	PA_COM_SCALE_CODE					= "com_scale_code";		//公司规模
		public static final String	PA_REGIST_CAPITAL_TYPE				= "regist_capital_type";		//注册货币的类型
		public static final String	PA_REGIST_CAPITAL_MONEY					= "regist_capital_money";//注册货币的金额
		public static final String	PA_TURN_FLG						= "turn_flg";	//转让标志
		public static final String	PA_TRUE_CAPITAL_TYPE					= "true_capital_type";	//真实货币的类型
		public static final String	PA_TRUE_CAPITAL_MONEY						= "true_capital_money";//真实货币的金额
		public static final String	PA_REMARK							= "remark";//备注
		public static final String	PA_VACODE							= "vacode";//验证码
		
		/**
		 * Like every PostParam value this is sent as text, so page 2 goes as "2".
		 */
		public static final String	PA_PAGE							= "page";//页码
		public static final String	PA_SEARCH_KEY							= "search_key";//搜索的关键字
		public static final String	PA_SEARCH_BY							= "search_by";//搜索的方式
		// 财务分析的接口设置
		public static final String	PA_SCALE_CODE				= "scale_code";			// 企业规模编码
		/**
		 * uid is separate from user_id; both exist as keys.
		 */
		public static final String	PA_UID						= "uid";					// 用户id
		public static final String	PA_EXIST_FLAG					= "exist_flag";	//季度查询时待收已收的标记
		public static final String	PA_INDUSTRY						= "industry";	//行业编码
		
		public static final String	PA_CREDIT_CODE				 		= "credit_code";  //纳税人识别号
		public static final String	PA_ORDER_TYPE						= "order_type";	//订单的类型
		/**
		 * order_money is also a sample field whose values are quoted strings such as "12000".
		 */
		public static final String	PA_ORDER_MONEY						= "order_money";	//订单金额
		public static final String	PA_LAST_YEARS				 		= "last_years";  //续报的年限
		public static final String	PA_START_DATE						= "start_date";		// 接单时间
		public static final String	PA_PRICE_CODE							= "price_code";		
		public static final String	PA_RATE_CODE						= "rate_code";		
		public static final String	PA_SKILL_Y_CODE						= "skill_y_code";
		//会计师评价的接口
		public static final String	PA_EVA_MONTH					= "eva_month";		//本月评价 
		public static final String	PA_EVA_CONTENT					= "eva_content";
		public static final String	PA_EVA_SCORE				 	= "eva_score";  
		public static final String	PA_EVA_TYPE						= "eva_type";	
		public static final String	PA_PRO_TYPE						= "pro_type";	
		/**
		 * cash_money is the key cashRequest callers use for the withdrawal amount, sent as text.
		 */
		public static final String	PA_CASH_MONEY					= "cash_money";		//提现金额
		public static final String	PA_SELLER_ID					= "seller_id";		//卖家id
		//服务订购的产品id
		public static final String	PA_PRO_ID						= "pro_id";
		//购买类型
		public static final String		PA_BUY_TYPE 						= "buy_type";
		//商户订单号
		public static final String	PA_OUT_TRADE_NO						= "out_trade_no";	
		//交易号
		public static final String	PA_TRADE_NO							= "trade_no";
		
	}


	/**
	 * Holds canned response bodies. Most are final String literals and therefore compile-time
	 * constants, but userLogin, userRegister and getUserInfo copy the non-final USERINFO and are
	 * run-time values fixed when RESP initializes.
	 */
	public static class RESP {

		/**
		 * This keeps the capital A of its endpoint; the NetConst method AddComTurnInfo uses its
		 * own inline copy of this minimal body.
		 */
		public static final String AddComTurnInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/**
		 * Same layout as USERINFO: an acc_info object with check_flag, gender, level and work_flag
		 * triples, and user_type "01".
		 */
		public static final String USERINFOACC = "{\"result\":{\"acc_info\":{\"address\":\"示例市示例区示例路1号\",\"age\":\"32\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"id_no\":\"000000199001010000\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_post\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_rate\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"phone_num\":\"13800000000\",\"price\":\"3600\",\"tag\":\"300,中级,A级\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"王小明\",\"work_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"工作中\"}},\"user_type\":\"01\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/**
		 * Company counterpart with com_info, user_type "02" and money_balance "8500" as a string.
		 */
		public static final String USERINFOCOM = "{\"result\":{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"赵大海\",\"con_tel\":\"13900000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000196001010000\",\"legal_name\":\"赵大海\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业甲\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/**
		 * The name matches REQ.DELETEORDEBRYACC; the body is the minimal success text.
		 */
		public static final String DELETEORDEBRYACC = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		public static final String GETBUSNRECORDS = "{\"list\":[{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额充值成功\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"支付宝支付成功\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"优会赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"0\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"余额充值\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额支付成功\"},\"busn_mb\":{\"busn_money\":\"300\",\"busn_pm\":\"0\",\"busn_statusName\":\"抽奖赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"1\",\"order_no\":\"KJ123431224142324413214\",\"title\":\"XXX会计 2年\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额充值成功\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"支付宝支付成功\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"优会赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"2\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"余额充值\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额支付成功\"},\"busn_mb\":{\"busn_money\":\"300\",\"busn_pm\":\"0\",\"busn_statusName\":\"抽奖赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"3\",\"order_no\":\"KJ123431224142324413214\",\"title\":\"XXX会计 2年\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额充值成功\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"支付宝支付成功\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"优会赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"4\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"余额充值\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/**
		 * Five orders with com_scale codes "00" to "04"; only the first has order_status "2".
		 */
		public static final String accGetOrder = "{\"list\":[{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"business_years\":\"10年\",\"com_scale\":{\"addition\":\"\",\"code\":\"00\",\"name\":\"<10人\"},\"con_name\":\"赵大海\",\"con_tel\":\"13900000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_name\":\"赵大海\",\"unit_no\":\"1234650\",\"user_name\":\"示例企业甲\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"2\"},{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"business_years\":\"10年\",\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10人\"},\"con_name\":\"赵大海\",\"con_tel\":\"13900000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_name\":\"赵大海\",\"unit_no\":\"1234651\",\"user_name\":\"示例企业甲\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"1\"},{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"business_years\":\"10年\",\"com_scale\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"<10人\"},\"con_name\":\"赵大海\",\"con_tel\":\"13900000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_name\":\"赵大海\",\"unit_no\":\"1234652\",\"user_name\":\"示例企业甲\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"1\"},{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"business_years\":\"10年\",\"com_scale\":{\"addition\":\"\",\"code\":\"03\",\"name\":\"<10人\"},\"con_name\":\"赵大海\",\"con_tel\":\"13900000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_name\":\"赵大海\",\"unit_no\":\"1234653\",\"user_name\":\"示例企业甲\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"1\"},{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"business_years\":\"10年\",\"com_scale\":{\"addition\":\"\",\"code\":\"04\",\"name\":\"<10人\"},\"con_name\":\"赵大海\",\"con_tel\":\"13900000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_name\":\"赵大海\",\"unit_no\":\"1234654\",\"user_name\":\"示例企业甲\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"1\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}";


	/**
	 * Every constant here is a compile-time constant expression, even the ones built with plus
	 * signs, so javac copies the finished text into each class that reads it. After editing a
	 * value, recompile every reader, or it keeps the old text.
	 */
		//------- login and logout -----------------------------------------------		
		
		
		public static final String	getCode										= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";//获取验证码
		
		
		/**
		 * The minimal body; authlogin in NetConst keeps its own copy rather than reading this.
		 */
		public static final String	authlogin							= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";//用户登录
		
		
		/**
		 * Built from many literal pieces joined with +, which javac folds into one constant. The
		 * // notes between the pieces are Java comments and not part of the JSON.
		 */
		public static final String	getCustomerList							= "{\"list\":[" + 
			    "{"+
		    "\"address\":\"示例市示例区示例路1号\"," + //地址
		    "\"business_years\":\"10年\","+  //经营时间
		    "\"com_scale\":{"+              //公司规模
		    "\"addition\":\"\","+            //备注
		    "\"code\":\"00\"," + 
		    "\"name\":\"<10人\""+		
		    "},"+
		    "\"con_name\":\"李明\"," + 
		    "\"con_tel\":\"13800000002\"," + 
		    "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," + 
		    "\"legal_name\":\"李明\"," + //法人
		    "\"unit_no\":\"123465\"," + 
		    "\"user_name\":\"示例商贸集团\"" + 
		    "},"+
		    "{"+
		    "\"address\":\"示例市示例区示例路1号\"," + 
		    "\"business_years\":\"10年\","+  
		    "\"com_scale\":{"+             
		    "\"addition\":\"\","+            
		    "\"code\":\"01\"," + 
		    "\"name\":\"<10人\""+		
		    "},"+
		    "\"con_name\":\"李明\"," + 
		    "\"con_tel\":\"13800000002\"," + 
		    "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," + 
		    "\"legal_name\":\"李明\"," + 
		    "\"unit_no\":\"123465\"," + 
		    "\"user_name\":\"示例商贸集团\"" + 
		    "},"+
		    "{"+
		    "\"address\":\"示例市示例区示例路1号\"," + 
		    "\"business_years\":\"10年\","+  
		    "\"com_scale\":{"+              //公司规模
		    "\"addition\":\"\","+            //备注
		    "\"code\":\"02\"," + 
		    "\"name\":\"<10人\""+		
		    "},"+
		    "\"con_name\":\"李明\"," + 
		    "\"con_tel\":\"13800000002\"," + 
		    "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," + 
		    "\"legal_name\":\"李明\"," + 
		    "\"unit_no\":\"123465\"," + 
		    "\"user_name\":\"示例商贸集团\"" + 
		    "}"+
		    "],"+
		    "\"rspCode\":\"0\"," + 
		    "\"rspMsg\":\"success\"" + 
			"}";
		
		
		/**
		 * Uses the same field names as the getAccInfo entry method's inline sample, but values
		 * such as the contact fields differ, and the method does not read this constant.
		 */
		public static final String	getAccInfo						= "{\"result\":{"+
		    "\"address\":\"示例市示例区示例路1号\"," + 
		    "\"age\":\"32\"," + "\"count_eva\":\"30\"," 
		    + "\"count_order\":\"10\"," 
		+"\"distance\":\"1000\","
		+"\"eva_list\":["
		+"{"
		+"\"com_info\":{"
			 +"\"address\":\"示例市示例区示例路1号\","
		      +"\"con_name\":\"李明\","
		      +"\"con_tel\":\"13800000001\","
		      +"\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","    
		      + "\"unit_no\":\"123460\","
		      	+"\"user_name\":\"示例商贸集团\""
		      +"},"
		 +"\"eva_content\":\"评价内容，评价内容。\","
		      +"\"eva_createdate\":\"2015-05-04 12:00\","
		      +"\"eva_id\":\"0\","
		      +"\"eva_month\":\"0月\","
		      +"\"eva_score\":\"5\""
		    + "},"
		    +"{"
		+"\"com_info\":{"
		      +  "\"address\":\"示例市示例区示例路1号\","
		      + "\"con_name\":\"李明\","
		          +"\"con_tel\":\"13800000001\","
		         + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","    
		         + "\"unit_no\":\"123461\","
		          +"\"user_name\":\"示例商贸集团\""
		          +"},"
		      +"\"eva_content\":\"评价内容，评价内容。\","
		         +"\"eva_createdate\":\"2015-05-04 12:00\","
		          +"\"eva_id\":\"1\","
		         +"\"eva_month\":\"1月\","
		         +"\"eva_score\":\"5\""
		      +"}"
		+"],"
		+"\"gender\":{"
		    +"\"addition\":\"\","
		   +"\"code\":\"01\","
		   +"\"name\":\"男\""
		 +"},"
		 +"\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
		 +"\"level\":{"
		       +"\"addition\":\"\","
		        +"\"code\":\"01\","
		       + "\"name\":\"A级\""
		 + "},"
		 +"\"order_comlist\":["
		  +   "{"
		 +    "\"address\":\"示例市示例区示例路1号\","
		 +   "\"con_name\":\"李明\","
		 +          "\"con_tel\":\"13800000001\","
		  +   "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
		  +   "\"last_years\":\"1\","
		 +     "\"order_date\":\"2015-10-10\","
		  +     "\"unit_no\":\"123460\","
		  + "\"user_name\":\"示例商贸集团\""
		  +"},"
		 +"{"
		+ "\"address\":\"示例市示例区示例路1号\","
		+"\"con_name\":\"李明\","
		 +         "\"con_tel\":\"13800000001\","
		 +"\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
		 +   "\"last_years\":\"1\","
		+    "\"order_date\":\"2015-10-10\","
		+    "\"unit_no\":\"123461\","
		+ "\"user_name\":\"示例商贸集团\""
		+ "}"
		+ "],"
		+ "\"phone_num\":\"13800000003\","
		+  "\"price\":\"3600\","
		+  "\"unit_no\":\"1234\","
		+  "\"user_id\":\"123\","
		+  "\"user_name\":\"陈静\","

		 +"\"skill_y\":{"
		    +"\"addition\":\"\","
		   + "\"code\":\"01\","
		    +"\"name\":\"建筑\""
		 +"},"
		+ "\"acc_type\":{"
		+      "\"addition\":\"\","
		 +     "\"code\":\"01\","
		+      "\"name\":\"个人\""
		+"},"
			
		+"\"person_price\":\"100\""
		+ "}"
		+"},"
		+"\"rspCode\":\"0\","
		+ "\"rspMsg\":\"success\""
		+ "}";
		
		/**
		 * Code "01" with an empty addition; getCashStatus below uses code "02" with addition
		 * "12000", so together they cover two states.
		 */
		public static final String	cashRequest									= "{\"result\":{"
			    +"\"addition\":\"\","
			   + "\"code\":\"01\","
			    +"\"name\":\"提现处理中\""
			+ "},"
			+ "\"rspCode\":\"0\","
			+ "\"rspMsg\":\"success\""
			+ "}";
		
		/**
		 * The addition carries the amount as the string "12000", beside code "02".
		 */
		public static final String	getCashStatus							= "{\"result\":{"
			    +"\"addition\":\"12000\","
			   + "\"code\":\"02\","
			    +"\"name\":\"提现完成\""
			+ "},"
			+ "\"rspCode\":\"0\","
			+ "\"rspMsg\":\"success\""
			+ "}";
		
		/**
		 * This is the only count sample; both numbers are quoted, so callers parse text, not JSON
		 * numbers.
		 */
		public static final String	getHisOrderCount							= "{\"result\":{"
			    +"\"count_no\":\"10\","
			   + "\"count_yes\":\"20\""
			+ "},"
			+ "\"rspCode\":\"0\","
			+ "\"rspMsg\":\"success\""
			+ "}";

		/**
		 * The text is assembled with + across indented lines; the indentation sits outside the
		 * literals and adds nothing to the value.
		 */
		public static final String	getCashflowList								= "{\"list\":["
			    +"{"
			+  "\"in_subtotal\":\"801元\","
				   + "\"in_subtotal\":\"60元\","
				    +"\"cash_flow\":\"60元\","
				   + "\"banks_exist\":\"60元\","
				   + "update_time\":\"2015-05-04\""
				+ "},"
				
			    +"{"
				+  "\"in_subtotal\":\"801元\","
					   + "\"in_subtotal\":\"60元\","
					    +"\"cash_flow\":\"60元\","
					   + "\"banks_exist\":\"60元\","
					   + "update_time\":\"2015-05-04\""
					+ "},"
					
				    +"{"
					+  "\"in_subtotal\":\"801元\","
						   + "\"in_subtotal\":\"60元\","
						    +"\"cash_flow\":\"60元\","
						   + "\"banks_exist\":\"60元\","
						   + "update_time\":\"2015-05-04\""
						+ "},"
						
					    +"{"
						+  "\"in_subtotal\":\"801元\","
							   + "\"in_subtotal\":\"60元\","
							    +"\"cash_flow\":\"60元\","
							   + "\"banks_exist\":\"60元\","
							   + "update_time\":\"2015-05-04\""
							+ "}"
				+"],"
				+"\"rspCode\":\"0\","
				+ "\"rspMsg\":\"success\""
				+ "}"+
				"{\"list\":["
			    +"{"
			+ "\"eva_content\":\"评价内容，评价内容。\","
			      +"\"eva_createdate\":\"2015-05-04 12:00\","
			      +"\"eva_id\":\"0\","
			      +"\"eva_month\":\"0月\","
			      +"\"eva_score\":\"5\""
				+ "},"
				
			    +"{"
					+"\"eva_content\":\"评价内容，评价内容。\","
					      +"\"eva_createdate\":\"2015-05-04 12:00\","
					      +"\"eva_id\":\"1\","
					      +"\"eva_month\":\"1月\","
					      +"\"eva_score\":\"5\""
						+ "}"
				+"],"
				+"\"rspCode\":\"0\","
				+ "\"rspMsg\":\"success\""
				+ "}";
				
			
		
		/**
		 * Single result object, the non-list form of getCashflowList, with amounts as
		 * unit-suffixed strings.
		 */
		public static final String	getCashflowInfo								= "{\"result\":{"
			    +"\"in_subtotal\":\"801元\","
			   + "\"in_subtotal\":\"60元\","
			    +"\"cash_flow\":\"60元\","
			   + "\"banks_exist\":\"60元\","
			   + "update_time\":\"2015-05-04\""
			+ "},"
			+ "\"rspCode\":\"0\","
			+ "\"rspMsg\":\"success\""
			+ "}";
		
		
		/**
		 * Split over three literals that fold into the same text as the one-line minimal bodies
		 * elsewhere in RESP.
		 */
		public static final String	applyRefund									= "{\"rspCode\":\"0\","
			    + "\"rspMsg\":\"success\""
			+ "}";
	
	
		/**
		 * Equals getCode's text. Both are constant expressions, so javac interns them and they are
		 * even the same String object.
		 */
		public static final String	addOrderEva										= "{\"rspCode\":\"0\","
			    + "\"rspMsg\":\"success\""
			+ "}";
		//解绑
		public static final String	delComTurnInfo										= "{\"rspCode\":\"0\","
			    + "\"rspMsg\":\"success\""
			+ "}";
		
		
		//查询订单详情
		public static final String	accGetOrderInfo			= "{\"result\":"+
														"{\"com_info\":{"+
																"\"address\":\"示例市示例区示例路1号\","+
																	"\"business_years\":\"10年\","+
																	"\"com_scale\":{"+
																	      "\"addition\":\"\","+
																	       "\"code\":\"01\","+
																	       "\"name\":\"<10人\""+
																	 "},"+
																	 "\"con_name\":\"李明\","+
																	 "\"con_tel\":\"13800000001\","+
																	 "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","+ 
																	 "\"legal_name\":\"李明\","+
																	 "\"unit_no\":\"1234651\","+
																	 "\"user_name\":\"示例商贸集团\""+
																     "},"+
																 "\"date_create\":\"2015-05-04 12:00\","+
																 "\"date_last\":\"2\","+
																 "\"date_start\":\"2015-06-04\","+
																"\"eva_list\":["+
																   "{"+
																        "\"eva_content\":\"评价内容，评价内容。\","+
																        "\"eva_createdate\":\"2015-05-04 12:00\","+
																        "\"eva_id\":\"1\","+
																        "\"eva_month\":\"1月\","+
																       "\"eva_score\":\"5\""+
																  "},"+
																      "{"+
																        "\"eva_content\":\"评价内容，评价内容。\","+
																         "\"eva_createdate\":\"2015-05-04 12:00\","+
																         "\"eva_id\":\"2\","+
																        "\"eva_month\":\"2月\","+
																         "\"eva_score\":\"5\""+
																     "},"+
																     "{"+
																       "\"eva_content\":\"评价内容，评价内容。\","+
																       "\"eva_createdate\":\"2015-05-04 12:00\","+
																        "\"eva_id\":\"3\","+
																        "\"eva_month\":\"3月\","+
																       "\"eva_score\":\"5\""+
																      "},"+
																     "{"+
																        "\"eva_content\":\"评价内容，评价内容。\","+
																       "\"eva_createdate\":\"2015-05-04 12:00\","+
																      "\"eva_id\":\"4\","+
																      "\"eva_month\":\"4月\","+
																      "\"eva_score\":\"5\""+
																     "}"+

																"],"+
																"\"order_money\":\"12000\","+
																 "\"order_no\":\"123456\","+
																 "\"order_status\":\"1\""+
																"},"+
																"\"rspCode\":\"0\","+
																"\"rspMsg\":\"success\""+

																"}";
		
		
		
		
		
		
		
		
		
		
		/**
		 * Trailing newline after the closing brace, with a bare digit-string result.
		 */
		public static final String	getFinanceInfo									= "{\"result\":\"13800000004\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n";
		//获取区域  根据城市ID
		public static final String	getAreaList									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		//获取城市  根据省ID
		public static final String	getCityList									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/**
		 * Both turn-list bodies here are the minimal text and carry no list.
		 */
		public static final String	getComTurnList									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/**
		 * The detail sample has no result object, so a parser expecting detail fields finds none.
		 */
		public static final String	getComTurnDetail									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		//查询劳动合同列表
		public static final String	getContractList									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		//佣金列表
		public static final String	getBrokerageList									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		//取消订单
		public static final String	cancelOrder									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		//提现记录
		public static final String	getCashRecords									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		//删除订单
		public static final String	deleteOrder									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		
		//修改密码
		public static final String	changePassword									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		//找回密码
		public static final String	findPswBack									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		//删除service订单
		public static final String	delServerOrder									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		//待确认订单
		public static final String	cmtWaitConfOrder									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		//确认办理
		public static final String	confOrder									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		//核对支付密码
		public static final String	checkPayPsw									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/**
		 * Minimal body; comMyEva in NetConst writes its own identical literal.
		 */
		public static final String	comMyEva									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/**
		 * Minimal body for the custom product order, with no order details.
		 */
		public static final String	ctmProOrder									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		//根据类型获取公司规模
		public static final String	getComScaleByType									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		//达人列表
		public static final String	getAccList = "{" + 
				"\"list\":[" + 
				"{" + 
				"\"address\":\"示例市示例区示例路1号\"," + 
				"\"age\":\"32\"," + 
				"\"count_eva\":\"30\"," + 
				"\"count_order\":\"10\"," + 
				"\"distance\":\"1000\"," + 
				//性别
				"\"gender\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"男\"" + 
				"}," + 
				//头像
				"\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," + 
				//级别
				"\"level\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"A级\"" + 
				"}," + 
				"\"phone_num\":\"13800000003\"," + 
				//服务费
				"\"price\":\"3600\"," + 
				//昵称
				"\"unit_no\":\"12340\"," + 
				//达人id
				"\"user_id\":\"1230\"," + 
				//达人真实姓名
				"\"user_name\":\"陈静\"," + 
				//行业
				"\"skill_y\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"建筑\"" + 
				"}," + 
				//类型，自由达人
				"\"acc_type\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"个人\"" + 
				"}," + 
				"\"person_price\":\"100\"" + //人数
				"},{" + 
				"\"address\":\"示例市示例区示例路1号\"," + 
				"\"age\":\"32\"," + 
				"\"count_eva\":\"30\"," + 
				"\"count_order\":\"10\"," + 
				"\"distance\":\"1100\"," + 
				"\"gender\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"男\"" + 
				"}," + 
				"\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," + 
				"\"level\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"A级\"" + 
				"}," + 
				"\"phone_num\":\"13800000003\"," + 
				"\"price\":\"3600\"," + 
				"\"unit_no\":\"12341\"," + 
				"\"user_id\":\"1231\"," + 
				"\"user_name\":\"陈静\"," + 
				"\"skill_y\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"建筑\"" + 
				"}," + 
				"\"acc_type\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"个人\"" + 
				"}," + 
				"\"person_price\":\"100\"" + 
				"}," + 
				"{" + 
				"\"address\":\"示例市示例区示例路1号\"," + 
				"\"age\":\"32\"," + 
				"\"count_eva\":\"30\"," + 
				"\"count_order\":\"10\"," + 
				"\"distance\":\"1200\"," + 
				"\"gender\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"男\"" + 
				"}," + 
				"\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," + 
				"\"level\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"A级\"" + 
				"}," + 
				"\"phone_num\":\"13800000003\"," + 
				"\"price\":\"3600\"," + 
				"\"unit_no\":\"12342\"," + 
				"\"user_id\":\"1232\"," + 
				"\"user_name\":\"陈静\"," + 
				"\"skill_y\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"建筑\"" + 
				"}," + 
				"\"acc_type\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"个人\"" + 
				"}," + 
				"\"person_price\":\"100\"" + 
				"}," + 
				"{" + 
				"\"address\":\"示例市示例区示例路1号\"," + 
				"\"age\":\"32\"," + 
				"\"count_eva\":\"30\"," + 
				"\"count_order\":\"10\"," + 
				"\"distance\":\"1300\"," + 
				"\"gender\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"男\"" + 
				"}," + 
				"\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," + 
				"\"level\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"A级\"" + 
				"}," + 
				"\"phone_num\":\"13800000003\"," + 
				"\"price\":\"3600\"," + 
				"\"unit_no\":\"12343\"," + 
				"\"user_id\":\"1233\"," + 
				"\"user_name\":\"陈静\"," + 
				"\"skill_y\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"建筑\"" + 
				"}," + 
				"\"acc_type\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"个人\"" + 
				"}," + 
				"\"person_price\":\"100\"" + 
				"}," + 
				"{" + 
				"\"address\":\"示例市示例区示例路1号\"," + 
				"\"age\":\"32\"," + 
				"\"count_eva\":\"30\"," + 
				"\"count_order\":\"10\"," + 
				"\"distance\":\"1400\"," + 
				"\"gender\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"男\"" + 
				"}," + 
				"\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," + 
				"\"level\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"A级\"" + 
				"}," + 
				"\"phone_num\":\"13800000003\"," + 
				"\"price\":\"3600\"," + 
				"\"unit_no\":\"12344\"," + 
				"\"user_id\":\"1234\"," + 
				"\"user_name\":\"陈静\"," + 
				"\"skill_y\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"建筑\"" + 
				"}," + 
				"\"acc_type\":{" + 
				"\"addition\":\"\"," + 
				"\"code\":\"01\"," + 
				"\"name\":\"个人\"" + 
				"}," + 
				"\"person_price\":\"100\"" + 
				"}" + 
				"]," + 
				"\"rspCode\":\"0\"," + 
				"\"rspMsg\":\"success\"" + 
				"}";
		
		/**
		 * Same shape as getFinanceInfo: a bare string result and a trailing newline.
		 */
		public static final String	getBannerInfo									= "{\"result\":\"13800000004\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n";
	
	/**
	 * 功能：接口的模拟返回数据
	 */

		/** 成功案例列表 */
		public static final String getSucCaseList = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		//一般用户账户流水
		public static final String getPayStatusToAccDet = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 企业信息管理 */
		public static final String mgrComInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		//企业用户信息，测试返回值
		public static final String getUserInfoC = "{\"result\":{"
				+ "\"com_info\":{"
				+ "\"address\":\"示例市示例区示例路1号\","
				+ "\"build_date\":\"2015-05-04\","
				+ "\"business_years\":\"10\","
				+ "\"check_flag\":{"
				+ "\"addition\":\"\","
				+ "\"code\":\"01\","
				+ "\"name\":\"通过\"},"
				+ "\"com_scale\":{"
				+ "\"addition\":\"\","
				+ "\"code\":\"01\","
				+ "\"name\":\"<10年\"},"
				+ "\"com_tel\":\"010-00000000\","
				+ "\"con_name\":\"示例姓名\","
				+ "\"con_tel\":\"13800000002\","
				+ "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
				+ "\"legal_idno\":\"000000000000000000\","
				+ "\"legal_name\":\"示例姓名\","
				+ "\"money_balance\":\"8500\","
				+ "\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
				+ "\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
				+ "\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
				+ "\"user_id\":\"123\","
				+ "\"unit_no\":\"123\","
				+ "\"user_name\":\"示例公司\"},"
				+ "\"user_type\":\"02\""
				+ "},"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/**
		 * The upload sample is the minimal body; no file paths come back in it.
		 */
		public static final String mgrAccInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/** 查询基本面信息列表 */
		public static final String getLiabilitiesList = "{\"list\":["
				+ "{"
				+ "\"acc_receivable\":\"801元\","
				+ "\"acc payable\":\"60元\","
				+ "\"cash_stock\":\"60元\","
				+ "\"banks_exist\":\"60元\","
				+ "\"stock\":\"60元\","
				+ "update_time\":\"2015-05-04\"},"
				+ "{"
				+ "\"acc_receivable\":\"801元\","
				+ "\"acc payable\":\"60元\","
				+ "\"cash_stock\":\"60元\","
				+ "\"banks_exist\":\"60元\","
				+ "\"stock\":\"60元\","
				+ "update_time\":\"2015-05-04\"},"
				+ "{"
				+ "\"acc_receivable\":\"801元\","
				+ "\"acc payable\":\"60元\","
				+ "\"cash_stock\":\"60元\","
				+ "\"banks_exist\":\"60元\","
				+ "\"stock\":\"60元\","
				+ "update_time\":\"2015-05-04\"},"
				+ "{"
				+ "\"acc_receivable\":\"801元\","
				+ "\"acc payable\":\"60元\","
				+ "\"cash_stock\":\"60元\","
				+ "\"banks_exist\":\"60元\","
				+ "\"stock\":\"60元\","
				+ "update_time\":\"2015-05-04\"},"
				+ "{"
				+ "\"acc_receivable\":\"801元\","
				+ "\"acc payable\":\"60元\","
				+ "\"cash_stock\":\"60元\","
				+ "\"banks_exist\":\"60元\","
				+ "\"stock\":\"60元\","
				+ "update_time\":\"2015-05-04\"}"
				+ "],"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/** 获取最近一个季度的基本面信息 */
		public static final String getQuarter = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/** 查询最新一期基本面信息 */
		public static final String getLiabilitiesInfo = "{\"result\":{"
				+ "\"acc_receivable\":\"801元\","
				+ "\"acc payable\":\"60元\","
				+ "\"cash_stock\":\"60元\","
				+ "\"banks_exist\":\"60元\","
				+ "\"stock\":\"60元\","
				+ "update_time\":\"2015-05-04\"},"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 搜索销售及利润信息 */
		public static final String searchProfit = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/** 查询月度销售及利润信息列表 */
		public static final String getProfitList = "{\"list\":["
				+ "{"
				+ "\"sales\":\"801元\","
				+ "\"net_profit\":\"60元\","
				+ "update_time\":\"2015-05-04\"},"
				+ "{"
				+ "\"sales\":\"801元\","
				+ "\"net_profit\":\"60元\","
				+ "update_time\":\"2015-05-04\"},"
				+ "{"
				+ "\"sales\":\"801元\","
				+ "\"net_profit\":\"60元\","
				+ "update_time\":\"2015-05-04\"},"
				+ "{"
				+ "\"sales\":\"801元\","
				+ "\"net_profit\":\"60元\","
				+ "update_time\":\"2015-05-04\"},"
				+ "{"
				+ "\"sales\":\"801元\","
				+ "\"net_profit\":\"60元\","
				+ "update_time\":\"2015-05-04\"}"
				+ "],"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 搜索基本面信息 */
		public static final String searchAssetDebt = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 查询获奖信息 */
		public static final String getPrizeInfo = "{\"result\":{"
				+ "\"addition\":\"1\","
				+ "\"code\":\"0\","
				+ "\"name\":\"\"},"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 获取邀请码列表 */
		public static final String getInviteCodeList = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/** 获取累计结算信息列表 */
		public static final String getSettlePeroid = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/** 获取待确认记账订单编号列表 */
		public static final String getWaitConfOrderNo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

		/** 获取消息列表 */
		public static final String getMsgList = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/** 通过编号获取注册手机号 */
		public static final String getRegistPhoneByNo = "{\"result\":\"13800000003\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n";
		/** 通过ID获取注册手机号 */
		public static final String getRegistPhoneById = "{\"result\":\"13800000003\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n";
		
		/** 获取最新的客户端版本信息 */
		public static final String getVersionInfo = "{\"result\":{"
				+ "\"version_code\":\"12\","
				+ "\"version_describe\":\"新建\","
				+ "\"version_name\":\"1.0.2\"},"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 查询最新预警信息 */
		public static final String revenueWarning = "{\"list\":[],"
				+ "\"result\":{"
				+ "\"all_month\":\"2\","
				+ "\"income\":\"799999.00\","
				+ "\"new_income\":\"1.00\","
				+ "\"pro_rate\":\"100.00\""
				+ "},"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 查询服务项目 */
		public static final String getProDetail = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/** 查询服务项目列表 */
		public static final String getProList = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 查询税务列表 */
		public static final String getTaxList = "{\"list\":[{"
				+ "\"cor_income_tax\":\"2.00\","
				+ "\"edu_surcharge\":\"6.00\","
				+ "\"gui_funding\":\"4.00\","
				+ "\"per_income_tax\":\"5.00\","
				+ "\"report_person\":\"\","
				+ "\"sec_disabled\":\"7.00\","
				+ "\"stam_duty\":\"3.00\","
				+ "\"update_time\":\"2017-02\","
				+ "\"vat\":\"1.00\""
				+ "},"
				+ "{"
				+ "\"cor_income_tax\":\"6.00\","
				+ "\"edu_surcharge\":\"10.00\","
				+ "\"gui_funding\":\"8.00\","
				+ "\"per_income_tax\":\"9.00\","
				+ "\"report_person\":\"\","
				+ "\"sec_disabled\":\"11.00\","
				+ "\"stam_duty\":\"7.00\","
				+ "\"update_time\":\"2017-03\","
				+ "\"vat\":\"5.00\""
				+ "}],"
				+ "\"result\":null,"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

		/** 查询财税法信息 */
		public static final String getQuestionList = "{\"list\":[]," +
				"\"result\":{\"q_desciption\":\"这个月有什么什么什么事问题稍等哈介绍的\",\"update_time\":\"2017年12月12日\"}," +
				"\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

		/** 查询基础数据总和 */
		public static final String getMasterDate = "{\"result\":{"
				+ "\"acc_level\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"级别0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"级别1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"级别2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"级别3\"}],"
				+ "\"acc_rate\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"职称0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"职称1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"职称2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"职称3\"}],"
				+ "\"business_scale\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"规模0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"规模1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"规模2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"规模3\"},{\"addition\":\"\",\"code\":\"04\",\"name\":\"规模4\"}],"
				+ "\"gender\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"性别0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"性别1\"}],"
				+ "\"pay_way\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"支付方式0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"支付方式1\"}],"
				+ "\"price_area\":[{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"00\",\"name\":\"价格区间0\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"01\",\"name\":\"价格区间1\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"02\",\"name\":\"价格区间2\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"03\",\"name\":\"价格区间3\"}],"
				+ "\"work_status\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"工作状态0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"工作状态1\"}],"
				+ "\"skill_y\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"擅长领域0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"擅长领域1\"}],"
				+ "\"acc_type\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],"
				+ "\"province\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"省份0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"省份1\"}],"
				+ "\"distance\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"附近0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"附近1\"}],"
				+ "\"order_by\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"智能排序0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"智能排序1\"}]},"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

		
		/** 查询评价列表 */
		public static final String getOrderEvaList = "{\"list\":["
				+ "{\"eva_content\":\"评价内容，评价内容。\","
				+ "\"eva_createdate\":\"2015-05-04 12:00\","
				+ "\"eva_id\":\"0\","
				+ "\"eva_month\":\"0月\","
				+ "\"eva_score\":\"5\"},"
				+ "{\"eva_content\":\"评价内容，评价内容。\","
				+ "\"eva_createdate\":\"2015-05-04 12:00\","
				+ "\"eva_id\":\"1\","
				+ "\"eva_month\":\"1月\","
				+ "\"eva_score\":\"5\"}"
				+ "],"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 查询历史服务订单列表 */
		public static final String getHisOrderList = "{\"list\":["
				+ "{\"acc_info\":{"
				+ "\"address\":\"示例市示例区示例路1号\","
				+ "\"age\":\"32\","
				+ "\"count_eva\":\"30\","
				+ "\"count_order\":\"10\","
				+ "\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},"
				+ "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
				+ "\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},"
				+ "\"phone_num\":\"13800000001\","
				+ "\"price\":\"3600\","
				+ "\"unit_no\":\"12340\","
				+ "\"user_id\":\"123\","
				+ "\"user_name\":\"测试用户\"},"
				+ "\"date_create\":\"2015-05-04 12:00\","
				+ "\"date_last\":\"2\","
				+ "\"date_start\":\"2015-06-04\","
				+ "\"order_money\":\"12000\","
				+ "\"order_no\":\"123456\","
				+ "\"order_status\":\"1\"},"
				
				+ "{\"acc_info\":{"
				+ "\"address\":\"示例市示例区示例路1号\","
				+ "\"age\":\"32\","
				+ "\"count_eva\":\"30\","
				+ "\"count_order\":\"10\","
				+ "\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},"
				+ "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
				+ "\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},"
				+ "\"phone_num\":\"13800000001\","
				+ "\"price\":\"3600\","
				+ "\"unit_no\":\"12341\","
				+ "\"user_id\":\"123\","
				+ "\"user_name\":\"测试用户\"},"
				+ "\"date_create\":\"2015-05-04 12:00\","
				+ "\"date_last\":\"2\","
				+ "\"date_start\":\"2015-06-04\","
				+ "\"order_money\":\"12000\","
				+ "\"order_no\":\"123456\","
				+ "\"order_status\":\"2\"},"
				
				+ "{\"acc_info\":{"
				+ "\"address\":\"示例市示例区示例路1号\","
				+ "\"age\":\"32\","
				+ "\"count_eva\":\"30\","
				+ "\"count_order\":\"10\","
				+ "\"gender\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"女\"},"
				+ "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
				+ "\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},"
				+ "\"phone_num\":\"13800000001\","
				+ "\"price\":\"3600\","
				+ "\"unit_no\":\"12342\","
				+ "\"user_id\":\"123\","
				+ "\"user_name\":\"测试用户\"},"
				+ "\"date_create\":\"2015-05-04 12:00\","
				+ "\"date_last\":\"2\","
				+ "\"date_start\":\"2015-06-04\","
				+ "\"order_money\":\"12000\","
				+ "\"order_no\":\"123456\","
				+ "\"order_status\":\"3\"}],"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 获取服务人员列表 */
		public static final String getServerList = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/** 生成充值订单 */
		public static final String gnrtChargeOrder = "{\"result\":{"
				+ "\"order_money\":\"12000\","
				+ "\"order_no\":\"KJ_12456\","
				+ "\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\""
				+ "},"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 生成要支付的服务订单 */
		public static final String gnrtAccountOrder = "{\"result\":{"
				+ "\"order_money\":\"12000\","
				+ "\"order_no\":\"KJ_12456\","
				+ "\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\""
				+ "},"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 通过编号生成要支付的服务订单 */
		public static final String gnrtAccountOrderByNo= "{\"result\":{"
				+ "\"order_money\":\"12000\","
				+ "\"order_no\":\"KJ_12456\","
				+ "\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\""
				+ "},"
				+ "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/** 支付到账户明细 */
		public static final String payToAccDetail= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 获取APP充值结果 */
		public static final String getPayResult = "{\"result\":\"1\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/**  余额支付 */
		public static final String payByBalance = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		//重置支付密码
		public static final String resetPayPsw = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

		/** 上传企业证件信息 **/
		public static final String ulComCerInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

		/** 上传头像 **/
		public static final String ulHeadImg = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 上传最新的定位信息 **/
		public static final String ulLocInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 上传支付宝异步通知 **/
		public static final String ulAliAsynInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 上传个人身份证件信息 **/
		public static final String ulAccCerInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/** 切换开关状态 **/
		public static final String switchStatus = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

		/** 更新消息状态 **/
		public static final String upMsgStatus = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

		/** 查询最后一条消息 **/
		public static final String getMsgLatest = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
	
		
		/**
		 * The only non-final field here, so it can be reassigned at run time. userLogin,
		 * userRegister and getUserInfo below copied its value when RESP initialized and do not
		 * follow later changes.
		 */
		public static String	USERINFO	= "{\"result\":{\"acc_info\":{\"address\":\"示例市示例区示例路1号\",\"age\":\"32\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"id_no\":\"110000199001010022\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_post\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_rate\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"phone_num\":\"13900000000\",\"price\":\"3600\",\"tag\":\"300,中级,A级\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"李四\",\"work_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"工作中\"}},\"user_type\":\"01\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		//登陆
		public static final String userLogin = USERINFO;
		
		//注册
		public static final String userRegister = USERINFO;
		
		//获取个人账户相关的信息
		public static final String getUserInfo = USERINFO;
		
		//登出
		public static final String userLogout = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		// ------------------------------企业-----------------------------------
		//企业登陆
		public static final String userLoginC = "{\"result\":{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"张三\",\"con_tel\":\"13800000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"110000190001010011\",\"legal_name\":\"张三\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		//企业注册
		public static final String userRegisterC = "{\"result\":{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"张三\",\"con_tel\":\"13800000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"110000190001010011\",\"legal_name\":\"张三\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
	}
}
