package com.misavia.ddjz.com.util;

import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;

import java.util.List;

public class NetStrs {

	/**各接口的请求入口，调试串为模拟返回值*/
	public static class NetConst {

		/**
		 * Every entry point follows the same sequence: build the setting from the caller's
		 * arguments, set the dialog flag, mock body and URL on it, then pass it through
		 * comOperation into doRequest. All three setters run before comOperation receives the
		 * object, so anything comOperation reads from the setting already holds this endpoint's
		 * values.
		 */
		public static void getComScaleByType(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			// setShowDlg varies per endpoint. In this class it is true for ctmProOrder,
			// getCityList, the four com-turn calls, getToolList, getContractList and
			// getBrokerageList, and false for the rest. When adding an endpoint, set it
			// explicitly, because this class never relies on the value buildNetSetting leaves.
			netSetting.setShowDlg(false);
			// This mock body is identical in every entry point: rspCode "0" with rspMsg "success"
			// and nothing else. A caller tested only against it never sees result or list fields,
			// so their absence must not crash the handler.
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETCOMSCALEBYTYPE);
			// The request is only issued here, after the URL is set. Moving this call above setUrl
			// would dispatch with whatever URL buildNetSetting left.
			NetStrs.doRequest(comOperation(netSetting));
		}

		/**
		 * ctmProOrder differs from getComScaleByType only in the URL and in setShowDlg being true.
		 */
		public static void ctmProOrder(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.CTMPROORDER);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getCityList(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETCITYLIST);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getAreaList(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETAREALIST);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getWaitConfOrderNo(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETWAITCONFORDERNO);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void cmtWaitConfOrder(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.CMTWAITCONFORDER);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getComTurnList(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETCOMTURNLIST);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getComTurnDetail(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETCOMTURNDETAIL);
			NetStrs.doRequest(comOperation(netSetting));
		}

		/**
		 * This method name starts with a capital letter, unlike its neighbours. RESP has a
		 * constant with the same name, so call sites must use the class prefix to stay
		 * unambiguous.
		 */
		public static void AddComTurnInfo(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.ADDCOMTURNINFO);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getToolList(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETTOOLLIST);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getContractList(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETCONTRACTLIST);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getBrokerageList(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETBROKERAGELIST);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void delComTurnInfo(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(true);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.DELCOMTURNINFO);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getPayStatusToAccDet(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETPAYSTATUSTOACCDET);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void payToAccDetail(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.PAYTOACCDETAIL);
			NetStrs.doRequest(comOperation(netSetting));
		}

		/**
		 * authlogin keeps setShowDlg false and uses the same bare success mock as the data
		 * queries.
		 */
		public static void authlogin(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.AUTHLOGIN);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getSettlePeroid(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETSETTLEPEROID);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void searchAssetDebt(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.SEARCHASSETDEBT);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void getQuarter(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.GETQUARTER);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void searchProfit(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.SEARCHPROFIT);
			NetStrs.doRequest(comOperation(netSetting));
		}

		public static void confOrder(Object inst, int msgWhat, List<PostParam> postParams) {
			NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
			netSetting.setShowDlg(false);
			netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
			netSetting.setUrl(REQ.CONFORDER);
			NetStrs.doRequest(comOperation(netSetting));
		}
	}

	/**
	 * RESP holds fuller sample response bodies. Every one of them carries rspCode "0" and rspMsg
	 * "success" at the top level, so none of them exercises a failure path.
	 */
	public static class RESP {

		/**
		 * This string is character for character the same as the debug string set in every
		 * NetConst method.
		 */
		public static final String AddComTurnInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/**
		 * The account variant puts its fields under result.acc_info and sets result.user_type to
		 * "01". Coded fields such as gender, level, check_flag and work_flag are objects with
		 * addition, code and name, not plain strings. Numbers such as age "32" and price "3600"
		 * are strings too.
		 */
		public static final String USERINFOACC = "{\"result\":{\"acc_info\":{\"address\":\"示例市示例区示例路1号\",\"age\":\"32\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"id_no\":\"000000199001010000\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_post\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_rate\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"phone_num\":\"13800000000\",\"price\":\"3600\",\"tag\":\"300,中级,A级\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"王小明\",\"work_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"工作中\"}},\"user_type\":\"01\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/**
		 * The company variant uses result.com_info with user_type "02". Code that picks between
		 * the two shapes must branch on user_type, because the inner object key differs
		 * ("acc_info" vs "com_info").
		 */
		public static final String USERINFOCOM = "{\"result\":{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"赵大海\",\"con_tel\":\"13900000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000196001010000\",\"legal_name\":\"赵大海\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业甲\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		public static final String DELETEORDEBRYACC = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/**
		 * Five rows with id "0" to "4". Even ids carry three money entries (busn_ma, busn_mb,
		 * busn_mc) and odd ids only two, so a reader must tolerate a missing busn_mc. order_no
		 * repeats across rows and cannot serve as a unique key; only id differs.
		 */
		public static final String GETBUSNRECORDS = "{\"list\":[{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额充值成功\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"支付宝支付成功\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"优会赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"0\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"余额充值\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额支付成功\"},\"busn_mb\":{\"busn_money\":\"300\",\"busn_pm\":\"0\",\"busn_statusName\":\"抽奖赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"1\",\"order_no\":\"KJ123431224142324413214\",\"title\":\"XXX会计 2年\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额充值成功\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"支付宝支付成功\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"优会赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"2\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"余额充值\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额支付成功\"},\"busn_mb\":{\"busn_money\":\"300\",\"busn_pm\":\"0\",\"busn_statusName\":\"抽奖赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"3\",\"order_no\":\"KJ123431224142324413214\",\"title\":\"XXX会计 2年\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额充值成功\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"支付宝支付成功\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"优会赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"4\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"余额充值\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/**
		 * Five rows that all share order_no "123456"; only com_info.unit_no ("1234650" to
		 * "1234654") and com_scale.code ("00" to "04") differ. The first row has order_status "2"
		 * and the rest "1". business_years here is "10年", whereas USERINFOCOM carries a bare "10".
		 */
		public static final String accGetOrder = "{\"list\":[{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"business_years\":\"10年\",\"com_scale\":{\"addition\":\"\",\"code\":\"00\",\"name\":\"<10人\"},\"con_name\":\"赵大海\",\"con_tel\":\"13900000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_name\":\"赵大海\",\"unit_no\":\"1234650\",\"user_name\":\"示例企业甲\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"2\"},{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"business_years\":\"10年\",\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10人\"},\"con_name\":\"赵大海\",\"con_tel\":\"13900000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_name\":\"赵大海\",\"unit_no\":\"1234651\",\"user_name\":\"示例企业甲\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"1\"},{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"business_years\":\"10年\",\"com_scale\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"<10人\"},\"con_name\":\"赵大海\",\"con_tel\":\"13900000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_name\":\"赵大海\",\"unit_no\":\"1234652\",\"user_name\":\"示例企业甲\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"1\"},{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"business_years\":\"10年\",\"com_scale\":{\"addition\":\"\",\"code\":\"03\",\"name\":\"<10人\"},\"con_name\":\"赵大海\",\"con_tel\":\"13900000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_name\":\"赵大海\",\"unit_no\":\"1234653\",\"user_name\":\"示例企业甲\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"1\"},{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"business_years\":\"10年\",\"com_scale\":{\"addition\":\"\",\"code\":\"04\",\"name\":\"<10人\"},\"con_name\":\"赵大海\",\"con_tel\":\"13900000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_name\":\"赵大海\",\"unit_no\":\"1234654\",\"user_name\":\"示例企业甲\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"1\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

	}
}
