/*
 * Holds the string constants used as Intent extra and Bundle keys between screens, along with the
 * values some of those keys carry. A receiver finds an extra only by the exact string stored here,
 * so two constants with the same string share one slot, and a constant whose string differs from
 * its name must be used through the constant rather than the name. Some entries are static final,
 * but many are plain static fields, so any code can reassign them at runtime. That would change
 * the key for every later writer and reader, though not for extras already stored. Entries are
 * grouped by screen or feature under the existing Chinese comments.
 */
package com.misavia.ddjz.com.util;

/**
 * 跳转界面中intent和bundle传值静态常量类
 */

public class IntentStr {

    //注册
    public static final String ORDERNO = "ORDERNO";
    /**
     * Not final, so it can be reassigned. The stored string is "REGISTER_KEY", not "LOGIN_KEY",
     * and extras are matched by that exact string.
     */
    public static String LOGIN_KEY = "REGISTER_KEY";
    /**
     * The two paired values also use the REGISTER_ prefix. Comparisons should go through these
     * constants, not through strings built from their names.
     */
    public static String LOGIN_VAL_REGIST = "REGISTER_VAL_REGIST";
    public static String LOGIN_VAL_FORGETPWD = "REGISTER_VAL_FORGETPWD";
    //订单
    public static final String ORDERBEAN = "ORDERBEAN";
    public static final String ORDERTYPE = "ORDERTYPE";
    public static final String ORDER2COM_ORDELIST_EVAL = "ORDER2COM_ORDELIST_EVAL";
    public static final String KJDETAIL_TO_KJLIST = "KJDETAIL_TO_KJLIST";
    /**
     * This lowercase string differs from PAYTYPE's "PAYTYPE", so PAY_TYPE and PAYTYPE name two
     * separate extras that do not read each other's values.
     */
    public static final String BUY_TYPE = "buy_type";
    public static final String PAY_TYPE = "pay_type";
    //个人中心
    public static final String PAYTYPE = "PAYTYPE";
    //友盟跳转传参
    public static final String JPUSH_IMGPOI = "JPUSH_IMGPOI";
    public static final String JPUSH_HEADIMG = "JPUSH_HEADIMG";
    public static final String JPUSH_IMGS = "JPUSH_IMGS";
    public static final String JPUSH_NICKNAME = "JPUSH_NICKNAME";
    public static final String JPUSH_USERNAME = "JPUSH_USERNAME";
    //单点登录
    public static String VIPWEBVIEW_KEY = "VIPWEBVIEW_KEY";
    //登录密码修改提示传值
    public static String VIPWEBVIEW_TITLE_KEY = "VIPWEBVIEW_TITLE_KEY";
    //文章内容传值
    public static String ARTICALCONTENT_KEY = "ARTICALCONTENT_KEY";
    //文章详情传值
    public static String ARTICALDETAIL_KEY = "ARTICALDETAIL_KEY";
    public static String ARTICALDETAIL_VALUE_ZC = "ARTICALDETAIL_VALUE_ZC";
    public static String ARTICALDETAIL_VALUE_JRQZ = "ARTICALDETAIL_VALUE_JRQZ";
    //系统消息Bean对象传值
    public static String SYSM_BEAN_KEY = "SYSM_BEAN_KEY";
    //系统消息详情传值
    public static String SYSMSGETAIL_KEY = "SYSMSGETAIL_KEY";
    public static String SYSMSGETAIL_VALUE_NEWQUE = "SYSMSGETAIL_VALUE_NEWQUE";
    public static String SYSMSGETAIL_VALUE_SYSMSG = "SYSMSGETAIL_VALUE_SYSMSG";
    //添加、编辑联系人
    public static String ADDCONN_KEY = "ADDCONN_KEY";
    public static String ADDCONN_VALUE_ADD = "ADDCONN_VALUE_ADD";
    public static String ADDCONN_VALUE_EDIT = "ADDCONN_VALUE_EDIT";
    public static String ADDCONN_VALUE_EDIT_DATA = "ADDCONN_VALUE_EDIT_DATA";
    //账套详情ACC_UNIT_NO传值
    public static String ACC_UNIT_NO_KEY = "ACC_UNIT_NO_KEY";
    //找回密码到登录
    public static String FINDPWDTOLOGIN_KEY = "FINDPWDTOLOGIN_KEY";
    public static String FINDPWDTOLOGIN_VALUSE_FINDPWD = "FINDPWDTOLOGIN_VALUSE_FINDPWD";
    public static String FINDPWDTOLOGIN_VALUSE_REGIST = "FINDPWDTOLOGIN_VALUSE_REGIST";
    public static String FINDPWDTOLOGIN_VALUSE_LOGIN = "FINDPWDTOLOGIN_VALUSE_LOGIN";
    //系统消息详情传值
    public static String SYSMSG_READ_KEY = "SYSMSG_READ_KEY";
    //公告
    public static String FORUM_INFO = "FORUM_INFO";
    //最新问答
    public static String NWEQUNSTION_INFO = "NWEQUNSTION_INFO";
    //创业发展，点击item传值
    public static String ACT_PROLIST_KEY = "ACT_PROLIST_KEY";
    public static String ACT_PROLIST_VALUE_GSZC = "ACT_PROLIST_VALUE_GSZC";
    public static String ACT_PROLIST_VALUE_DLJZ = "ACT_PROLIST_VALUE_DLJZ";
    public static String ACT_PROLIST_VALUE_ZSCQ = "ACT_PROLIST_VALUE_ZSCQ";
    public static String ACT_PROLIST_VALUE_XZSP = "ACT_PROLIST_VALUE_XZSP";
    //首个简
    public static String ACT_PROLIST_VALUE_SGJ = "ACT_PROLIST_VALUE_SGJ";
    //  创业资料，点击item传值
    public static String ACT_PRODETAIL_KEY = "ACT_PRODETAIL_KEY";
    //  创业信息，点击item传值
    public static String ACT_PRO_INFO_KEY = "ACT_PRO_INFO_KEY";
    //  创业简历，点击item传值
    public static String ACT_CONTTEMP_KEY = "ACT_CONTTEMP_KEY";

    //  创业头脑风暴，点击item传值
    public static String ACT_PROMIND_DETAIL_KEY = "ACT_PROMIND_DETAIL_KEY";
    //  创业找账套，点击item传值
    public static String ACT_FINDACC_LIST_KEY = "ACT_FINDACC_LIST_KEY";
    //班子商品列表传值
    public static final String ORDERSTR = "ORDERSTR";

    public static String ACT_FINDACC_LIST_V_JZ = "ACT_FINDACC_LIST_V_JZ";
    public static String ACT_FINDACC_LIST_V_QZ = "ACT_FINDACC_LIST_V_QZ";
    //  首页进入城市，城市信息
    public static String ACT_CITY_LOCINFO = "ACT_CITY_LOCINFO";
    //  选择城市，接收区域列表 'ACT_AREA_LIST'  ,'ACT_KJLIST_CITY_KEY'
    public static String ACT_AREA_CITY_KEY = "ACT_AREA_CITY_KEY";

    public static String ACT_AREA_LIST = "ACT_AREA_LIST";

    //  进入会计列表时，传入城市具体信息
    public static String ACT_KJLIST_CITY_KEY = "ACT_KJLIST_CITY_KEY";
    //  进入会计列表时，传入区域具体信息
    public static String ACT_KJLIST_AREA_KEY = "ACT_KJLIST_AREA_KEY";
    //  进入会计列表时，传入区域编号
    public static String ACT_KJLIST_AREA_KEY_NO = "ACT_KJLIST_AREA_KEY_NO";
    //  进入会计列表时，传入工作类型CODE
    public static String ACT_KJLIST_WORKTYPE_KEY = "ACT_KJLIST_WORKTYPE_KEY";
    //  进入会计列表时，传入搜索关键词
    public static String ACT_KJLIST_KEYWORD = "ACT_KJLIST_KEYWORD";

    /**
     * KJ_L2CD holds "KJ_L2D", the same string as KJ_L2D below. Both constants address one slot, so
     * putting a value under each in the same Intent keeps only the last one written.
     */
    public static final String KJ_L2CD = "KJ_L2D";
    /**
     * This and the next constant have their own distinct strings, so they do not collide with the
     * pair above.
     */
    public static final String KJ_L2CD_FLAG = "KJ_L2CD_FLAG";
    public static final String KJ_L2CD_FLAG_QYKJORDERACT = "KJ_L2CD_FLAG_QYKJORDERACT";
    public static final String KJ_L2D = "KJ_L2D";

    //  传递 选择模板
    public static String ACT_COMTURN_KEY = "ACT_COMTURN_KEY";
    //  返回 选择模板
    public static String ACT_COMTURN_LIST_KEY = "ACT_COMTURN_LIST_KEY";
    public static String ACT_COMTURN_LIST_V_HOME = "ACT_COMTURN_LIST_V_HOME";
    public static String ACT_COMTURN_LIST_V_MY = "ACT_COMTURN_LIST_V_MY";
    //  上传 添加模板
    public static String ACT_COMTURN_ADD_INFO = "ACT_COMTURN_ADD_INFO";
    public static String ACT_COMTURN_ADD_KEY = "ACT_COMTURN_ADD_KEY";
    public static String ACT_COMTURN_ADD_V_ADD = "ACT_COMTURN_ADD_V_ADD";
    public static String ACT_COMTURN_ADD_V_UP = "ACT_COMTURN_ADD_V_UP";
    //班子点击item时，传值
    public static final String ACCNEA_BEAN_KJLIST = "ACCNEA_BEAN_KJLIST";
    //账套详情点击预约进入预约订单界面传值
    public static final String ACCID_KJDETAIL_KJORDER = "ACCID_KJDETAIL_KJORDER";
    //查看大图
    public static final String VIEWGALLY_IMG_TYPE = "VIEWGALLY_IMG_TYPE";
    public static final String VIEWGALLY_IMG_TYPE_FILE = "VIEWGALLY_IMG_TYPE_FILE";
    public static final String VIEWGALLY_IMG_TYPE_URL = "VIEWGALLY_IMG_TYPE_URL";
    public static final String POIMODEL_KJ = "POIMODEL_KJ";
    //区域城市
    public static final String SEARCH_CITY = "SEARCH_CITY";
    //区域搜索
    public static final String SEARCH_RESULT = "SEARCH_RESULT";

    /**
     * This key and its two values are the last mutable entries.
     */
    public static String ADDFRIORPRO_KEY = "ADDFRIORPRO_KEY";
    public static String ADDFRIORPRO_VALUE_FRI = "ADDFRIORPRO_VALUE_FRI";
    public static String ADDFRIORPRO_VALUE_PRO = "ADDFRIORPRO_VALUE_PRO";
}
