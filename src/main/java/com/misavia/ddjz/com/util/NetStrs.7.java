package com.misavia.ddjz.com.util;

/**
 * 功能：网络通信的抽象类,目的：值传递
 */
public class NetStrs {
	
	/**
	 * 功能：接口的模拟返回数据
	 */
	public static class RESP {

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
		 * Mock response for account info management. Like the other bare status replies in this
		 * class, it holds only rspCode "0" and rspMsg "success", with no "result" or "list" key.
		 * Code that reads fields from the body after this call must cope with that key being
		 * absent when fed this mock. The string is a compile-time constant, so Java inlines it
		 * into every class that reads it. After editing the text, those classes must be recompiled
		 * too, or they keep serving the old value.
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
	}

}
