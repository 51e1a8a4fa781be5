package com.misavia.ddjz.com.util;

/**
 * Holds only nested constant holders, with no instances and no state. Every envelope below has
 * rspCode "0" and rspMsg "success" at its top level. Any payload sits beside them, under "result"
 * (an object or a bare string) or under "list" (an array).
 */
public class NetStrs {

	/**
	 * Every constant here is a compile-time constant expression, even the ones built with plus
	 * signs, so javac copies the finished text into each class that reads it. After editing a
	 * value, recompile every reader, or it keeps the old text.
	 */
	static public class RESP
	{
		//------- login and logout -----------------------------------------------		
		
		
		public static final String	getCode										= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";//获取验证码
		
		
		/**
		 * Carries no payload. Success is shown only by rspCode "0" and rspMsg "success", the same
		 * text as getCode.
		 */
		public static final String	authlogin							= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";//用户登录
		
		
		/**
		 * The three entries differ only in com_scale.code ("00", "01", "02"). Every other field is
		 * the same, including unit_no 123465 and the scale name "<10人". Nothing else tells the
		 * rows apart, so a reader that keys rows on unit_no sees one company three times.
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
		 * All numbers are sent as JSON strings ("32", "1000", "3600", "100"), so readers must
		 * convert them. The two eva_list items differ only in eva_id (0, 1), eva_month and the
		 * nested com_info.unit_no (123460, 123461). The two order_comlist items differ only in
		 * unit_no, with the same pair of values. skill_y and acc_type come after user_name here
		 * but before it in no other constant; JSON object order carries no meaning.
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
		 * result uses the same addition, code and name shape as the coded objects elsewhere in
		 * this class, with addition left empty.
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
		 * Here addition carries a value ("12000"), while every other coded object in this class
		 * leaves it empty. Code reading addition must not assume it is always blank.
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
		 * Both counts are strings ("10", "20"), not numbers, so readers must convert them before
		 * adding or comparing.
		 */
		public static final String	getHisOrderCount							= "{\"result\":{"
			    +"\"count_no\":\"10\","
			   + "\"count_yes\":\"20\""
			+ "},"
			+ "\"rspCode\":\"0\","
			+ "\"rspMsg\":\"success\""
			+ "}";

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
		 * Concatenation splits this across lines, but the resulting text is the same bare envelope
		 * as the one-line constants further down. The same holds for addOrderEva and
		 * delComTurnInfo.
		 */
		public static final String	applyRefund									= "{\"rspCode\":\"0\","
			    + "\"rspMsg\":\"success\""
			+ "}";
	
	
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
		 * The result here is a bare string, not an object. The text also ends in a newline after
		 * the closing brace. JSON parsers accept that trailing whitespace, but an exact string
		 * comparison against the other envelopes will not match.
		 */
		public static final String	getFinanceInfo									= "{\"result\":\"13800000004\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n";
		//获取区域  根据城市ID
		public static final String	getAreaList									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		//获取城市  根据省ID
		public static final String	getCityList									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/**
		 * This and the envelope-only constants after it hold neither "list" nor "result". Code
		 * that reads them must handle those keys being absent rather than empty.
		 */
		public static final String	getComTurnList									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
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
		 * Envelope only, like the constants above, with no result or list key.
		 */
		public static final String	comMyEva									= "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		
		/**
		 * Envelope only. Its text is identical to comMyEva, but they are separate constants, so
		 * editing one leaves the other unchanged.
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
		 * This holds the same text as getFinanceInfo, trailing newline included. The two are
		 * separate constants, so editing one leaves the other unchanged.
		 */
		public static final String	getBannerInfo									= "{\"result\":\"13800000004\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n";
	}
}
