package com.misavia.ddjz.com.util;

/**
 * Network constants: base URLs, sample JSON responses, request parameter names
 * and request endpoint paths.
 */
public class NetStrs {

	/**
	 * Callback with a single abstract method, so it can be written as a lambda or anonymous class;
	 * only a success outcome is delivered through it.
	 */
	public interface FragNetCallback {
	    /**
	     * The body is passed on as a String, so any JSON parsing is left to the implementation.
	     */
	    void success(int netSize , String body);
	}
	
	public static final String BASEURL = BASE + "/mobileAp/";
	
	/**
	 * Full request URLs, one per server action. The appended path names are matched by the server
	 * as written, so their spelling and case are part of the contract. Some differ from the usual
	 * camelCase pattern ("AddComTurnInfo", "authlogin", "getSettlePeroid"), and some differ from
	 * their constant names (DELETEORDEBRYACC sends "deleteOrderByAcc"). Tidying any of these
	 * changes the URL that is sent.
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
	 * Request parameter and JSON key names as the server expects them. Several pairs look alike
	 * but are separate keys: "user_id"/"uid", "book_id"/"bookId", "appid"/"app_id",
	 * "con_name"/"contact_name", "con_tel"/"contact_tel", "phonenum"/"telphone". Use the exact key
	 * the target endpoint reads, because merging or renaming them changes what the server
	 * receives.
	 */
	public static class PARA {
		public static final String	PA_CODE						= "code";				// 状态码
		public static final String	PA_OLDPSW					= "oldpsw";				// 旧密码
		public static final String	PA_NEWPSW					= "newpsw";				// 新密码
		public static final String	PA_CLT_FLAG					= "clt_flag";			// 标志
		public static final String	PA_ORGNAME					= "orgName";			// 机构的名字
		public static final String	PA_BOOK_ID					= "book_id";			//账套id
		public static final String	PA_IS_SUCCESS				= "is_success";			//是否成功
		public static final String	PA_WORK_STATUS				= "work_status";		//会计师的工作状态
		public static final String	PA_RATE_IMG					= "rate_img";			// 会计师的评级照片
		public static final String	PA_POST_IMG					= "post_img";			// 职称照片
		public static final String	PA_PAYRESULT				= "payresult";			// 支付的结果
		public static final String	PA_PHONENUM					= "phonenum";			// 手机号码
		public static final String	PA_TELPHONE					= "telphone";			// 电话
		public static final String	PA_APPID					= "appid";				// appid
		public static final String	PA_TYPE						= "type";				// 找会计师的时候，会计师类型区分新企业建账和工商年报
		public static final String	PA_ORDER_NO					= "order_no";			// 订单号
		public static final String	PA_ACCOUNT_NO				= "account_no";			// 帐号
		public static final String	PA_BUSI_RANGE				= "busi_range";			// 业务范围
		public static final String	PA_IDA_IMG					= "ida_img";			// 身份证正面照
		public static final String	PA_IDB_IMG					= "idb_img";			// 身份证反面照
		public static final String	PA_TRADE_IMG				= "trade_img";			// 营业执照照片
		public static final String	PA_HEAD_IMG					= "head_img";			// 头像
		public static final String	PA_UNIT_ID					= "unit_id";			// 公司id
		public static final String	PA_UNIT_NO					= "unit_no";			// 工商注册号
		public static final String	PA_BUILD_DATE				= "build_date";			// 建厂时间
		public static final String	PA_FORMED_DATE				= "formed_date";		// 成立时间
		public static final String	PA_USER_ID					= "user_id";			// 用户id
		public static final String	PA_USER_TYPE				= "user_type";			// 用户级别，编码
		public static final String	PA_USER_NAME				= "user_name";			// 姓名
		public static final String	PA_INVITE_CODE				= "invite_code";		// 邀请码
		public static final String	PA_LEGAL_NAME				= "legal_name";			// 法人身份证姓名
		public static final String	PA_LEGAL_IDNO				= "legal_idno";			// 法人身份证号
		public static final String	PA_GENDER_CODE				= "gender_code";		// 性别编码
		public static final String	PA_CON_NAME					= "con_name";			// 联系人姓名
		public static final String	PA_CON_TEL					= "con_tel";			// 联系人电话
		public static final String	PA_CONTACT_NAME				= "contact_name";		// 联系人姓名
		public static final String	PA_CONTACT_TEL				= "contact_tel";		// 联系人电话
		public static final String	PA_EMAIL_ADDRESS			= "email_address";		// 邮箱地址
		public static final String	PA_USER_IDNO				= "user_idno";			// 身份证号码
		public static final String	PA_TOTAL_AMOUNT				= "total_amount";		// 总金额
		public static final String	PA_ADDRESS					= "address";			// 地址
		public static final String	PA_LEVEL_CODE				= "level_code";			// 会计师级别编码
		public static final String	PA_MSG_ID					= "msg_id";				// 消息id
		public static final String	PA_MSG						= "msg";				// 消息
		public static final String	PA_CITY_CODE				= "city_code";			// 城市
		public static final String	PA_CITY_NAME				= "city_name";			// 城市名称
		public static final String	PA_PROVINCE_CODE			= "province_code";		// 省的编码
		public static final String	PA_AREA_CODE				= "area_code";			// 城区编码
		public static final String	PA_PASSWORD					= "password";			// 密码
		public static final String	PA_LON_VALUE				= "lon_value";			// 经度
		public static final String	PA_LAN_VALUE				= "lan_value";			// 纬度
		public static final String	PA_INVITE_FLG				= "invite_flg";			// 是否有邀请码
		public static final String	PA_CHOICE_SERVER			= "choice_server";		// 选择的服务类别
		public static final String	PA_PAY_MONEY				= "pay_money";			// 支付金额
		public static final String	PA_PAY_PSW					= "pay_psw";			// 支付密码
		public static final String	PA_OSTYPE					= "ostype";				// 操作系统的类别
		public static final String	PA_APP_ID					= "app_id";				// 应用id
		public static final String	PA_ACC_NO					= "acc_no";				// 会计师编号
		public static final String	PA_ACC_NAME					= "acc_name";			// 会计师姓名
		public static final String	PA_SERVER_NUM				= "server_num";			//申报年限
		/**
		 * Sent with the detail and delete requests for transferred companies, and matches the id
		 * the list returns.
		 */
		public static final String	PA_COMTURN_ID					= "comturn_id";			// 转让公司查看详情的id
		public static final String	PA_LAST_COUNT					= "last_count";			// 可选择的最大年限
		/**
		 * Camel-case form, kept apart from PA_BOOK_ID ("book_id") because they are different keys
		 * on the wire.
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
		 * Used with PA_SEARCH_KEY and PA_SEARCH_BY by the list endpoints.
		 */
		public static final String	PA_PAGE							= "page";//页码
		public static final String	PA_SEARCH_KEY							= "search_key";//搜索的关键字
		public static final String	PA_SEARCH_BY							= "search_by";//搜索的方式
		// 财务分析的接口设置
		public static final String	PA_SCALE_CODE				= "scale_code";			// 企业规模编码
		/**
		 * Short key, separate from PA_USER_ID ("user_id"); the financial-analysis requests below
		 * use this one.
		 */
		public static final String	PA_UID						= "uid";					// 用户id
		public static final String	PA_EXIST_FLAG					= "exist_flag";	//季度查询时待收已收的标记
		public static final String	PA_INDUSTRY						= "industry";	//行业编码
		
		public static final String	PA_CREDIT_CODE				 		= "credit_code";  //纳税人识别号
		public static final String	PA_ORDER_TYPE						= "order_type";	//订单的类型
		public static final String	PA_ORDER_MONEY						= "order_money";	//订单金额
		public static final String	PA_LAST_YEARS				 		= "last_years";  //续报的年限
		public static final String	PA_START_DATE						= "start_date";		// 接单时间
		/**
		 * The key string is fixed by the server, even though no description is given here.
		 */
		public static final String	PA_PRICE_CODE							= "price_code";		
		public static final String	PA_RATE_CODE						= "rate_code";		
		public static final String	PA_SKILL_Y_CODE						= "skill_y_code";
		//会计师评价的接口
		public static final String	PA_EVA_MONTH					= "eva_month";		//本月评价 
		public static final String	PA_EVA_CONTENT					= "eva_content";
		public static final String	PA_EVA_SCORE				 	= "eva_score";  
		public static final String	PA_EVA_TYPE						= "eva_type";	
		public static final String	PA_PRO_TYPE						= "pro_type";	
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
	 * Canned JSON bodies shaped like the server's replies. Every reply carries "rspCode" and
	 * "rspMsg", with "0"/"success" on success. Coded fields are objects holding "code", "name" and
	 * "addition". Numbers such as "price", "age" and "money_balance" arrive as strings, so parsers
	 * built against these samples have to accept string-typed numbers.
	 */
	public static class RESP {
		
		/**
		 * Accountant-side profile: the payload sits under "acc_info" and "user_type" is "01". The
		 * company samples below use "com_info" with "02", so code that reads these must branch on
		 * user_type before picking the nested key. This field is not final, so it can be
		 * reassigned at runtime. The final aliases below copy its reference once, when RESP is
		 * initialised, and later assignments do not reach them.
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
