/*
 * Shared constants: broadcast action names, string status codes, a first-start flag key, a
 * user-info key, and the request codes and file name for taking or picking a photo. Each broadcast
 * action's text equals its constant name, so sender and receiver match only if both use the same
 * constant.
 */
package com.misavia.ddjz.com.util;

public class StrUtils {
	public static final String TEST_IMG_LOAD_URL = "http://img.example/upload/20160709/1468043314019.png";

	/**
	 * Broadcast actions are plain strings; a receiver registered under a different string never
	 * gets the broadcast.
	 */
	public static final String BRAOD_USERINFO_UPDATE = "BRAOD_USERINFO_UPDATE";
	public static final String BRAOD_FRAGMENT_LAST = "BRAOD_FRAGMENT_LAST";// 账号描述
	public static final String BRAOD_FRAGMENT_MYCOM = "BRAOD_FRAGMENT_MYCOM";// 公司头像
	public static final String BRAOD_CITYAREACODE_UP = "BRAOD_CITYAREACODE_UP";// 城市更新
	public static final String BRAOD_USERINFO_UP = "BRAOD_USERINFO_UP";// 切换账号后更新主页三个界面的登录状态和用户信息
	public static final String BRAOD_USERINFO_UP_ACC = "BRAOD_USERINFO_UP_ACC";// 切换账号后更新主页三个界面的登录状态和用户信息
	public static final String BRAOD_USERINFO_UPDATEED = "BRAOD_USERINFO_UPDATEED";// 切换账号后更新主页三个界面的登录状态和用户信息,公司端
	public static final String BRAOD_USERINFO_UP_ACTIONBAR = "BRAOD_USERINFO_UP_ACTIONBAR";// 切换账号后更新主页三个界面的登录状态和用户信息
	public static final String BRAOD_USERINFO_UP_ACTIONBAR_ACC = "BRAOD_USERINFO_UP_ACTIONBAR_ACC";// 切换账号后更新主页三个界面的登录状态和用户信息，人才端
	public static final String BRAOD_ACT_CHARGE_UP = "BRAOD_ACT_CHARGE_UP";// 首页数据更新
	public static final String BRAOD_PAY_SUCCESS_DETAIL_COM = "BRAOD_PAY_SUCCESS_DETAIL_COM";// 支付成功，更新公司详情界面房源发布累计
	public static final String BRAOD_PAY_SUCCESS_COM = "BRAOD_PAY_SUCCESS_COM";// 支付成功，更新公司微办公，房源列表
	public static final String BRAOD_LASTMSG_UPDATE = "BRAOD_LASTMSG_UPDATE";// 聊天条目更新
	public static final String BRAOD_FRAGMENT_CUT = "BRAOD_FRAGMENT_CUT";// Fragment切换角标
	public static final String BRAOD_TURNLIST_UPDATE = "BRAOD_TURNLIST_UPDATE";// 房源列表更新
	public static final String BRAOD_ACCLIST_WORKTYPE = "BRAOD_ACCLIST_WORKTYPE";// 人才列表工作类型
	public static final String BRAOD_ACCLIST_KEYWORD = "BRAOD_ACCLIST_KEYWORD";// 人才列表关键字更新
	public static final String BRAOD_FRAGMENT_FINDACC = "BRAOD_FRAGMENT_FINDACC";// 人才评价刷新列表
	public static final String BRAOD_ADDEVAL_OK = "BRAOD_ADDEVAL_OK";// 添加评价后刷新列表
	/** 余额不足 */
	public static final String BALANCEINSU = "14";
	/**
	 * These codes are Strings, so compare them with equals, not ==.
	 */
	public static final String DEFAULTCODE = "-10";
	public static final String DEFAULTCODE_SECOND = "-11";// 二级分类选择全部
	public static final String DEFAULTCODE_ALL_CITY = "99";// 城市选择全部
	// 首次登录
	public static final String SDF_FIRST_START = "SDF_FIRST_START";
	public static final String BRAOD_WIFI_ERRO = "BRAOD_WIFI_ERRO";
	public static final String SDF_USERINFO = "SDF_USERINFO";

	/**
	 * 拍照和本地图片
	 */
	public static final int IMAGE_REQUEST_CODE = 0;
	/**
	 * The gallery and camera request codes differ (0 and 1), so a returned result can be told
	 * apart by its request code.
	 */
	public static final int CAMERA_REQUEST_CODE = 1;
	/**
	 * The photo file name is fixed, so each new capture uses the same name.
	 */
	public static final String IMAGE_FILE_NAME = "photo.jpg";
}
