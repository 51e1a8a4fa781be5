/*
 * Runs the app's main screen: a five-page ViewPager under a toolbar and bottom tab bar, plus a
 * drawer locked closed whose header shows the stored user's avatar, phone, name, balance and
 * new-evaluation count. onCreate injects views, fills the drawer header, builds the pages,
 * registers one receiver for in-app broadcast actions, and fires startup requests. Each network
 * reply returns through block(), which branches on the WHAT_* code sent with its request; profile
 * replies are written to shared preferences and read back through SdfStrUtil to redraw the drawer.
 * Paying a waiting order chains calls: WHAT_8 shows the amount, reData takes the entered password,
 * WHAT_10 checks it, and WHAT_9 confirms the order saved in mWaiteOrderNo.
 */
package com.misavia.ddjz.com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.event.MessageEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.base.Ada4ViewPage;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.customview.CustomViewPager;
import com.misavia.ddjz.com.customview.MyPopupWindow;
import com.misavia.ddjz.com.customview.imgcrop.PicTakeUtils;
import com.misavia.ddjz.com.homefrag.comhome.FgmtComhome;
import com.misavia.ddjz.com.homefrag.findacc.FgmtFindacc;
import com.misavia.ddjz.com.homefrag.home.FgmtHome;
import com.misavia.ddjz.com.homefrag.msg.Act_AddFri;
import com.misavia.ddjz.com.homefrag.msg.Act_Contacts;
import com.misavia.ddjz.com.homefrag.msg.FgmtMsg;
import com.misavia.ddjz.com.homefrag.myacount.FgmtMyaccount;
import com.misavia.ddjz.com.homefrag.mycenter.FgmtMy;
import com.misavia.ddjz.com.jmsg.Jutil;
import com.misavia.ddjz.com.model.ComBaseInfo;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.WaitConfOrder;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.MasterDate;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.model.rsp.model.UserInfos;
import com.misavia.ddjz.com.model.rsp.model.VersionInfo;
import com.misavia.ddjz.com.user.Act_Login;
import com.misavia.ddjz.com.user.accountset.Act_Accset;
import com.misavia.ddjz.com.user.accountset.Act_ChangePayPsw;
import com.misavia.ddjz.com.user.eva.Act_MyEva;
import com.misavia.ddjz.com.user.order.Act_MyOrder;
import com.misavia.ddjz.com.user.vertify.Act_Vertify;
import com.misavia.ddjz.com.user.wallet.Act_MyWallet;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DiaOp;
import com.misavia.ddjz.com.util.DialUtil;
import com.misavia.ddjz.com.util.DialogUtils;
import com.misavia.ddjz.com.util.IntentStr;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.callback.NetResp;
import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.PostParam;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.SPUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.util.VersionUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;

/**
 * One object serves as click listener, page-change listener, network callback and password-dialog
 * receiver, so view clicks, page swipes and server replies all land in this activity's own
 * methods.
 */
public class HomeActivity extends BaseAct
		implements View.OnClickListener, ViewPager.OnPageChangeListener, NetCommCallBack.NetResp, NetResp,
		DialogUtils.ReturnData {
	/**
	 * Request codes handed to each NetStrs.NetConst call and switched on in block() to choose the
	 * reply type; they must stay distinct from one another.
	 */
	public static final int WHAT_1 = 1;
	public static final int WHAT_10 = 10;
	public static final int WHAT_3 = 3;
	public static final int WHAT_4 = 4;
	public static final int WHAT_6 = 6;
	public static final int WHAT_7 = 7;
	public static final int WHAT_8 = 8;
	public static final int WHAT_9 = 9;
	/**
	 * Page indices 0 to 4 line up with mTitles, switchBtns, switchLays and the cases in
	 * setSelected.
	 */
	@ViewInject(R.id.realtabcontent)
	private CustomViewPager mViewPager;
	/**
	 * Pages in adapter order, filled once by initFragments; the entry at index 3 is the messages
	 * page that also serves as mJpushMsg.
	 */
	private ArrayList<Fragment> mFrags = new ArrayList<>();
	//Fragment
	private BaseFrag mHomeFrag = null;
	private BaseFrag mFindaccFrag = null;
	private BaseFrag mMyaccountFrag = null;
	private BaseFrag mMsgFrag = null;
	private BaseFrag mComhomeFrag = null;
	private BaseFrag mMyFrag = null;
	//底部切换按钮
	@ViewInject(R.id.home_switch_home)
	private ImageButton mSwitchHomeBtn;
	@ViewInject(R.id.home_switch_myaccount)
	private ImageButton mSwitchMyaccountBtn;
	@ViewInject(R.id.home_switch_findacc)
	private ImageButton mSwitchFindaccBtn;
	@ViewInject(R.id.home_switch_msg)
	private ImageButton mSwitchMsgBtn;
	@ViewInject(R.id.home_switch_comhome)
	private ImageButton mSwitchComhomeBtn;

	private int[] switchIds = null;
	/**
	 * Built in initView from the injected buttons, so it only holds real views if IdcsUtil.inject
	 * has already run.
	 */
	private ImageButton[] switchBtns = null;
	@ViewInject(R.id.lay_switch_home)
	private LinearLayout mSwitchHomeLay;
	@ViewInject(R.id.lay_switch_myaccount)
	private LinearLayout mSwitchMyaccountLay;
	@ViewInject(R.id.lay_switch_findacc)
	private LinearLayout mSwitchFindaccLay;
	@ViewInject(R.id.lay_switch_msg)
	private LinearLayout mSwitchMsgLay;
	@ViewInject(R.id.lay_switch_comhome)
	private LinearLayout mSwitchComhomeLay;
	private LinearLayout[] switchLays = null;
	/**
	 * Avatar-edit popup, kept so onDestroy can dismiss it.
	 */
	private MyPopupWindow mPopupWindow = null;
	private LinearLayout mParentLayout;
	@ViewInject(R.id.toolbar)
	private Toolbar mToolbar;
	/**
	 * title数组
	 */
	private String[] mTitles = new String[]{"优会财税", "我的财务", "找会计", "消息", "我的公司"};
	@ViewInject(R.id.lay_tab)
	private LinearLayout mLay_tab;
	@ViewInject(R.id.lay_search)
	private LinearLayout mLay_search;
	/**
	 * 当前选中的页签
	 */
	private int mChooseTabGlag = 0;
	/**
	 * Written by setSelected with the tab index it has just styled.
	 */
	private int mTabPosition = 0;

	/**
	 * Last selected page other than index 2; the BRAOD_FRAGMENT_LAST action returns the pager
	 * here, e.g. pages 1 then 2, then the popup is closed, and the pager goes back to 1.
	 */
	private int mChooseTabGlagLast = 0;
	/**
	 * Version-update dialog, created on first need and reused afterwards.
	 */
	private DialogUtils mDialogUtils = null;
	/**
	 * Password dialog for paying a waiting order; a new one is made each time the amount dialog is
	 * confirmed, and reData closes it.
	 */
	private DialogUtils mDialogUtilsPSW = null;
	/**
	 * Messages page cast to the callback interface; assigned in initFragments, which onCreate
	 * reaches before initBroadCase registers the receiver that calls refresh().
	 */
	private JpushMsg mJpushMsg = null;

	/**
	 * 左侧抽屉
	 */
	private DrawerLayout mDrawer = null;
	private ImageView mHeadImg;
	private Button mLoginBtn;//登陆注册
	private TextView mPhone;
	private TextView mName;
	private TextView tv_balance;
	private TextView tv_balance_unit;
	private TextView tv_eval_count;
	private LinearLayout mLayout_wallet;
	private LinearLayout mLayout_order;
	private LinearLayout mLayout_eval;
	private LinearLayout mLayout_verify;
	private LinearLayout mLayout_setting;
	private LinearLayout mLayout_version;
	private LinearLayout mLayout_contactus;
	private ImageView mImgVerifyFlag;
	private ImageView mImgVerifyFlag_Lay;
	private TextView mCurrent_version;
	/**
	 * Time in milliseconds of the last back press that showed the exit toast; 0 means the first
	 * press always warns.
	 */
	private long mFirstPressed = 0;
	private String mHeadImgPath = "";
	@ViewInject(R.id.home_op_fri)
	private ImageButton mHomeOpFri;
	@ViewInject(R.id.home_op_add)
	private ImageButton mHomeOpAdd;
	@ViewInject(R.id.home_title)
	private TextView mTitleTx;
	@ViewInject(R.id.home_switch_myaccount_tx)
	private TextView mSwitchMyaccountTx;
	@ViewInject(R.id.home_switch_findacc_tx)
	private TextView mSwitchFindaccTx;
	@ViewInject(R.id.home_switch_msg_tx)
	private TextView mSwitchMsgTx;
	@ViewInject(R.id.home_switch_home_tx)
	private TextView mSwitchHomeTx;
	@ViewInject(R.id.home_switch_comhome_tx)
	private TextView mSwitchComhomeTx;
	@ViewInject(R.id.img_search)
	private ImageView img_search;
	@ViewInject(R.id.edt_search)
	private EditText edt_search;
	private UpUserInfoReceiver upUserInfoReceiver = null;
	//退出
	private Boolean isExit = false;
	private Context mContext;

	/**
	 * Work-type chooser, created once and reused; its content view is inflated anew on each show.
	 */
	private PopupWindow mPopupWindowWorkType = null;

	/**
	 * Order number from the last WHAT_8 reply whose wait flag is "1"; paid once the WHAT_10
	 * password check returns "1".
	 */
	private String mWaiteOrderNo = "";//待支付订单号
	private DialUtil mDialUtil = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAct(R.layout.activity_home, this);
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		mToolbar.setTitle("");
		mContext = this;
		// Fills every @ViewInject field; initView reads those fields, so this call must come
		// before it.
		IdcsUtil.inject(this);
		mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		// The indicator is disabled and the drawer is locked closed, so the toolbar shows no
		// drawer icon and a swipe does not open it.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		toggle.setDrawerIndicatorEnabled(false);
		mDrawer.setDrawerListener(toggle);
		mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
		// Header view of the navigation drawer; every profile widget is looked up inside it.
		View headerView = navigationView.getHeaderView(0);
		initView(headerView);
		initBroadCase();
		// Startup requests; each reply arrives in block() under its WHAT code. getWaitConfOrderNo
		// is sent even when no one is signed in, just without the user fields.
		doGetMasterDate();
		getUserInfo();
		getWaitConfOrderNo();
		getPermission();
	}

	private void getPermission() {
		// Asks for the library's default permission set with a custom style; all four callbacks
		// are empty, so grants or denials change nothing here.
		HiPermission.create(this).style(R.style.PermissionBlueStyle).checkMutiPermission(new PermissionCallback() {
			@Override
			public void onClose() {

			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onDeny(String permisson, int position) {
			}

			@Override
			public void onGuarantee(String permisson, int position) {
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 注册广播接收
	 */
	private void initBroadCase() {
		// One receiver covers six action strings; senders must use these exact strings, spelling
		// included, or their broadcasts are not delivered here. onDestroy unregisters it.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("BRAOD_USERINFO_UPDATE");
		intentFilter.addAction("JPUSH_READ_MSG");
		intentFilter.addAction("BRAOD_FRAGMENT_CUT");
		intentFilter.addAction("BRAOD_FRAGMENT_FINDACC");
		intentFilter.addAction("BRAOD_FRAGMENT_LAST");
		intentFilter.addAction("BRAOD_FRAGMENT_MYCOM");
		upUserInfoReceiver = new UpUserInfoReceiver();
		registerReceiver(upUserInfoReceiver, intentFilter);
	}

	/**
	 * 初始化视图
	 *
	 * @param headerView
	 */
	private void initView(View headerView) {
		// Order matters: widgets and listeners first, then checkLogin fills them from stored data,
		// then the pages are built.
		mParentLayout = (LinearLayout) headerView.findViewById(R.id.layout_headermain);
		mLayout_wallet = (LinearLayout) headerView.findViewById(R.id.relativelayout_wallet);
		mLayout_order = (LinearLayout) headerView.findViewById(R.id.relativelayout_order);
		mLayout_eval = (LinearLayout) headerView.findViewById(R.id.relativelayout_eval);
		mLayout_verify = (LinearLayout) headerView.findViewById(R.id.relativelayout_verify);
		mLayout_setting = (LinearLayout) headerView.findViewById(R.id.relativelayout_setting);
		mLayout_version = (LinearLayout) headerView.findViewById(R.id.relativelayout_version);
		mLayout_contactus = (LinearLayout) headerView.findViewById(R.id.relativelayout_contactus);
		mHeadImg = (ImageView) headerView.findViewById(R.id.img_head_slide);//头像
		mImgVerifyFlag = (ImageView) headerView.findViewById(R.id.img_verify_flag);//认证标记
		mImgVerifyFlag_Lay = (ImageView) headerView.findViewById(R.id.img_verify_flag_lay);

		mLoginBtn = (Button) headerView.findViewById(R.id.slid_loginbtn);
		mPhone = (TextView) headerView.findViewById(R.id.tv_phone);
		mName = (TextView) headerView.findViewById(R.id.tv_name);
		tv_balance = (TextView) headerView.findViewById(R.id.tv_balance);
		tv_balance_unit = (TextView) headerView.findViewById(R.id.tv_balance_unit);
		tv_eval_count = (TextView) headerView.findViewById(R.id.tv_eval_count);

		mCurrent_version = (TextView) headerView.findViewById(R.id.tv_current_version);

		// 初始化控件
		switchBtns = new ImageButton[]{mSwitchHomeBtn, mSwitchMyaccountBtn, mSwitchFindaccBtn, mSwitchMsgBtn, mSwitchComhomeBtn};
		switchLays = new LinearLayout[]{mSwitchHomeLay, mSwitchMyaccountLay, mSwitchFindaccLay, mSwitchMsgLay, mSwitchComhomeLay};

		//设置监听
		mHeadImg.setOnClickListener(this);
		mLayout_wallet.setOnClickListener(this);
		mLayout_order.setOnClickListener(this);
		mLayout_eval.setOnClickListener(this);
		mLayout_verify.setOnClickListener(this);
		mLayout_setting.setOnClickListener(this);
		mLayout_version.setOnClickListener(this);
		mHomeOpFri.setOnClickListener(this);
		mHomeOpAdd.setOnClickListener(this);
		mLoginBtn.setOnClickListener(this);
		mLayout_contactus.setOnClickListener(this);
		img_search.setOnClickListener(this);

		for (ImageButton btn : switchBtns) {
			btn.setOnClickListener(this);
		}
		for (LinearLayout lay : switchLays) {
			lay.setOnClickListener(this);
		}
		// Draws the drawer from the locally stored profile before any reply comes back;
		// block(WHAT_4) calls it again once fresh data is saved.
		checkLogin();//校验登陆
		String cVersionName = VersionUtil.getAppVersionName(this);
		// Label is the currentversion string with the app's version name appended.
		String versionDes = getString(R.string.currentversion) + cVersionName;
		mCurrent_version.setText(versionDes);
		initFragments();
	}

	/**
	 * 登陆状态检测
	 */
	private void checkLogin() {

		// Picks one of three drawer states from the stored profile: no profile gives the
		// logged-out view; check_flag code "01" gives the verified view; a missing flag or any
		// other code, e.g. "02", gives the unverified view.
		ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
		if (StringUtil.isNul(comInfo)) {// 未登录/用户过期
			status_unlogin();
		} else {// 登陆成功
			// Each signed-in pass also requests the registered phone (WHAT_7), so every profile
			// refresh repeats that request.
			getRegistPhoneById();
			Pair pair = comInfo.getCheck_flag(); //认证状态
			if (StringUtil.isNul(pair)) {// 未认证
				status_unChecked(comInfo);
			} else if ("01".equals(pair.getCode())) {// 已认证
				status_checked(comInfo);
			} else {// 未认证
				status_unChecked(comInfo);
			}
		}
	}

	/**
	 * The avatar is reset here, the phone, name, balance and badge views are hidden, and the login
	 * button is shown.
	 */
	private void status_unlogin() {
		// Logged-out view: avatar reset to the default image and its tag cleared, the phone, name,
		// balance and count views and both badges hidden, and the login button shown.
		IdcsUtil.loadImg(mHeadImg, "default", ComUtils.initHeadImgOption());
		mHeadImg.setTag(null);
		mImgVerifyFlag.setVisibility(View.GONE);
		mImgVerifyFlag_Lay.setVisibility(View.GONE);
		mPhone.setVisibility(View.GONE);
		mName.setVisibility(View.GONE);
		tv_balance.setVisibility(View.GONE);
		tv_balance_unit.setVisibility(View.GONE);
		tv_eval_count.setVisibility(View.GONE);
		mLoginBtn.setVisibility(View.VISIBLE);
	}

	/**
	 * Signed-in but unverified: loads the avatar, hides both verify badges and the login button,
	 * and fills the text views via setUserInfo.
	 */
	private void status_unChecked(ComInfoBean comInfo) {
		if (!StringUtil.isNul(comInfo)) {
			if (!ComUtils.isEmptyOrNull(comInfo.getHead_img())) {
				// The tag carries the full avatar path only when head_img is set; the logged-out
				// view clears it.
				mHeadImg.setTag(ComUtils.getPicPath(comInfo.getHead_img()));
			}
			IdcsUtil.loadImg(mHeadImg, ComUtils.getPicPath(comInfo.getHead_img()), ComUtils.initHeadImgOption());
			mImgVerifyFlag.setVisibility(View.GONE);
			mImgVerifyFlag_Lay.setVisibility(View.GONE);
			mLoginBtn.setVisibility(View.GONE);
			setUserInfo(comInfo);
		}

	}

	/**
	 * Same as status_unChecked except that both verify badges are shown.
	 */
	private void status_checked(ComInfoBean comInfo) {
		if (!StringUtil.isNul(comInfo)) {
			if (!ComUtils.isEmptyOrNull(comInfo.getHead_img())) {
				mHeadImg.setTag(ComUtils.getPicPath(comInfo.getHead_img()));
			}
			IdcsUtil.loadImg(mHeadImg, ComUtils.getPicPath(comInfo.getHead_img()), ComUtils.initHeadImgOption());
			mImgVerifyFlag.setVisibility(View.VISIBLE);
			mImgVerifyFlag_Lay.setVisibility(View.VISIBLE);
			mLoginBtn.setVisibility(View.GONE);
			setUserInfo(comInfo);
		}
	}

	public void setUserInfo(ComInfoBean comInfo) {
		if (!StringUtil.isNul(comInfo)) {
			mPhone.setVisibility(View.VISIBLE);
			// Phone is formatted by ComUtils.parsePhoneNum; an empty user name shows as blank
			// text.
			mPhone.setText(ComUtils.parsePhoneNum(comInfo.getUser_phone()));
			mName.setVisibility(View.VISIBLE);
			mName.setText(StringUtil.isEmpty(comInfo.getUser_name()) ? "" : comInfo.getUser_name());
			tv_balance.setVisibility(View.VISIBLE);
			tv_balance.setText(comInfo.getMoney_balance());
			tv_balance_unit.setVisibility(View.VISIBLE);
			String evaCount = "";
			// An empty count is treated as "0", and a "0" count hides the badge: "3" shows 3,
			// while "" or "0" hide it.
			if (StringUtil.isEmpty(comInfo.getCount_neweva())) {
				evaCount = "0";
			} else {
				evaCount = comInfo.getCount_neweva();
			}
			if ("0".equals(evaCount)) {
				tv_eval_count.setVisibility(View.GONE);
			} else {
				tv_eval_count.setVisibility(View.VISIBLE);
				tv_eval_count.setText(evaCount);
			}
			IdcsUtil.loadImg(ComUtils.getPicPath(comInfo.getHead_img()), ComUtils.initHomeIconOption(), new Callback.CommonCallback<Drawable>() {
				@Override
				public void onSuccess(Drawable result) {
					BitmapDrawable bd = new BitmapDrawable(ComUtils.getRoundedCornerBitmap(ComUtils.drawableToBitmap(result, mContext)));
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {

				}

				@Override
				public void onCancelled(Callback.CancelledException cex) {
				}

				@Override
				public void onFinished() {
				}
			});
		}

	}

	/**
	 * 初始化fragments
	 */
	private void initFragments() {
		// Six pages are created, but only the five added below go into the pager.
		mHomeFrag = new FgmtHome();
		mMyaccountFrag = new FgmtMyaccount();
		mFindaccFrag = new FgmtFindacc();
		mMsgFrag = new FgmtMsg();
		mComhomeFrag = new FgmtComhome();
		mMyFrag = new FgmtMy();
		// The cast needs FgmtMsg to implement JpushMsg; otherwise this line throws
		// ClassCastException.
		mJpushMsg = (JpushMsg) mMsgFrag;

		//添加到容器
		mFrags.add(mHomeFrag);
		mFrags.add(mMyaccountFrag);
		mFrags.add(mFindaccFrag);
		mFrags.add(mMsgFrag);
		mFrags.add(mMyFrag);
		Ada4ViewPage adapter = new Ada4ViewPage(getSupportFragmentManager(), mFrags);
		mViewPager.setAdapter(adapter);
		// The change listener is attached after setCurrentItem, so the first page's tab styling
		// comes from the explicit setSelected call below.
		mViewPager.setCurrentItem(mChooseTabGlag);
		mViewPager.setOnPageChangeListener(this);
		mViewPager.setOnClickListener(this);
		setSelected(mChooseTabGlag);
	}

	/**
	 * 切换选中的页签
	 *
	 * @param poi 选中第几页
	 */
	private void setSelected(int poi) {
		// poi must be 0 to 4; any other value makes mTitles[poi] throw.
		mTitleTx.setText(mTitles[poi]);
		// The add and contacts buttons show on the messages tab only.
		if (poi == 3) {
			mHomeOpAdd.setVisibility(View.VISIBLE);
			mHomeOpFri.setVisibility(View.VISIBLE);
		} else {
			mHomeOpAdd.setVisibility(View.GONE);
			mHomeOpFri.setVisibility(View.GONE);
		}
		// The find-accountant tab swaps the title for the search bar, and its case below opens the
		// work-type chooser on every selection.
		if (poi == 2) {
			mLay_search.setVisibility(View.VISIBLE);
			mTitleTx.setVisibility(View.GONE);
		} else {
			mLay_search.setVisibility(View.GONE);
			mTitleTx.setVisibility(View.VISIBLE);
		}

		// Each case colours one tab label with maincolor and the rest with tewli, selects one
		// icon, and shows the tab row; only tab 4 hides the toolbar.
		switch (poi) {
			case 0:
				mTabPosition = 0;
				mSwitchHomeTx.setTextColor(getResources().getColor(R.color.maincolor));
				mSwitchFindaccTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchMyaccountTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchMsgTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchComhomeTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchHomeBtn.setSelected(true);
				mSwitchFindaccBtn.setSelected(false);
				mSwitchMyaccountBtn.setSelected(false);
				mSwitchMsgBtn.setSelected(false);
				mSwitchComhomeBtn.setSelected(false);
				mToolbar.setVisibility(View.VISIBLE);
				mLay_tab.setVisibility(View.VISIBLE);
				break;
			case 1:
				mTabPosition = 1;
				mSwitchHomeTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchFindaccTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchMyaccountTx.setTextColor(getResources().getColor(R.color.maincolor));
				mSwitchMsgTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchComhomeTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchHomeBtn.setSelected(false);
				mSwitchFindaccBtn.setSelected(false);
				mSwitchMyaccountBtn.setSelected(true);
				mSwitchMsgBtn.setSelected(false);
				mSwitchComhomeBtn.setSelected(false);
				mToolbar.setVisibility(View.VISIBLE);
				mLay_tab.setVisibility(View.VISIBLE);
				break;
			case 2:
				mTabPosition = 2;
				showPopupWindowWorkType();
				mSwitchHomeTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchFindaccTx.setTextColor(getResources().getColor(R.color.maincolor));
				mSwitchMyaccountTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchMsgTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchComhomeTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchHomeBtn.setSelected(false);
				mSwitchFindaccBtn.setSelected(true);
				mSwitchMyaccountBtn.setSelected(false);
				mSwitchMsgBtn.setSelected(false);
				mSwitchComhomeBtn.setSelected(false);
				mToolbar.setVisibility(View.VISIBLE);
				mLay_tab.setVisibility(View.VISIBLE);
				break;
			case 3:
				mTabPosition = 3;
				mSwitchHomeTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchFindaccTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchMyaccountTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchMsgTx.setTextColor(getResources().getColor(R.color.maincolor));
				mSwitchComhomeTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchHomeBtn.setSelected(false);
				mSwitchFindaccBtn.setSelected(false);
				mSwitchMyaccountBtn.setSelected(false);
				mSwitchMsgBtn.setSelected(true);
				mSwitchComhomeBtn.setSelected(false);
				mToolbar.setVisibility(View.VISIBLE);
				mLay_tab.setVisibility(View.VISIBLE);
				break;
			case 4:
				mTabPosition = 4;
				mSwitchHomeTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchFindaccTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchMyaccountTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchMsgTx.setTextColor(getResources().getColor(R.color.tewli));
				mSwitchComhomeTx.setTextColor(getResources().getColor(R.color.maincolor));
				mSwitchHomeBtn.setSelected(false);
				mSwitchFindaccBtn.setSelected(false);
				mSwitchMyaccountBtn.setSelected(false);
				mSwitchMsgBtn.setSelected(false);
				mSwitchComhomeBtn.setSelected(true);
				mToolbar.setVisibility(View.GONE);
				mLay_tab.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Override
	public void onClick(View view) {
		// The stored profile is read once per click; the gated items show a sign-in toast when it
		// is null instead of opening a screen.
		ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
		switch (view.getId()) {
			case R.id.img_search:
				// The trimmed keyword is broadcast as BRAOD_ACCLIST_KEYWORD; an empty keyword is
				// sent as is.
				String keyword = edt_search.getText().toString().trim();
				Intent intent = new Intent();
				intent.setAction("BRAOD_ACCLIST_KEYWORD");
				intent.putExtra(IntentStr.ACT_KJLIST_KEYWORD, keyword);
				sendBroadcast(intent);
				break;
			case R.id.relativelayout_wallet:
				if (StringUtil.isNul(comInfo)) {
					MisaviaToast.show("请先登录");
				} else {
					startActivity(new Intent(this, Act_MyWallet.class));
				}
				break;
			case R.id.relativelayout_order:
				if (StringUtil.isNul(comInfo)) {
					MisaviaToast.show("请先登录");
				} else {
					startActivity(new Intent(this, Act_MyOrder.class));
				}
				break;
			case R.id.relativelayout_eval:
				if (StringUtil.isNul(comInfo)) {
					MisaviaToast.show("请先登录");
				} else {
					startActivity(new Intent(this, Act_MyEva.class));
				}
				break;
			case R.id.relativelayout_verify:
				if (StringUtil.isNul(comInfo)) {
					MisaviaToast.show("请先登录");
				} else {
					startActivity(new Intent(this, Act_Vertify.class));
				}
				break;
			case R.id.relativelayout_version: //检查新版本
				reqNewVersion();
				break;
			case R.id.relativelayout_contactus: //联系我们
				// Hands a fixed number to ComUtils.toDial; no sign-in is needed.
				ComUtils.toDial("0123-4567890", this);
				break;
			case R.id.relativelayout_setting: //设置
				if (StringUtil.isNul(comInfo)) {
					MisaviaToast.show("请先登录");
				} else {
					startActivity(new Intent(this, Act_Accset.class));
				}
				break;
			case R.id.home_op_add:
				startActivity(new Intent(this, Act_AddFri.class));
				break;
			case R.id.home_op_fri:
				startActivity(new Intent(this, Act_Contacts.class));
				break;

			//底部按钮切换
			case R.id.lay_switch_home:
			case R.id.home_switch_home:
			case R.id.lay_switch_myaccount:
			case R.id.home_switch_myaccount:
			case R.id.lay_switch_findacc:
			case R.id.home_switch_findacc:
			case R.id.lay_switch_msg:
			case R.id.home_switch_msg:
			case R.id.lay_switch_comhome:
			case R.id.home_switch_comhome:
				adjestPosition(view.getId());
				break;
			case R.id.img_head_slide:
				if (StringUtil.isNul(comInfo)) {
					MisaviaToast.show("请先登录");
				} else {
					showPopupWindow();
				}
				break;

			case R.id.slid_loginbtn:
				startActivity(new Intent(this, Act_Login.class));
				break;
		}
	}

	/**
	 * 头像编辑
	 */
	private void showPopupWindow() {
		// A new popup is built on each tap, tied to the avatar view, and shown at the bottom
		// centre of the drawer header.
		mPopupWindow = new MyPopupWindow(this, PicTakeUtils.IMGTYPE.EN_HEADIMG, mHeadImg);
		mPopupWindow.showAtLocation(mParentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, -1, -2);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results go to the share SDK first, then to the fragment found by mMyFrag's tag; when no
		// fragment carries that tag nothing more is forwarded.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
		LogUtil.v("requestCode" + requestCode);
		Fragment f = getSupportFragmentManager().findFragmentByTag(mMyFrag.getTag());
		if (f != null) {
			f.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Every page except 2 is remembered, so BRAOD_FRAGMENT_LAST never returns to the
		// find-accountant page.
		if (2 != position) {
			mChooseTabGlagLast = position;
		}
		setSelected(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * 底部按钮切换
	 *
	 * @param id
	 */
	private void adjestPosition(int id) {
		// Styles the tab first, then moves the pager; when the page really changes, onPageSelected
		// styles it again and records mChooseTabGlagLast.
		switch (id) {
			case R.id.lay_switch_home:
			case R.id.home_switch_home:
				setSelected(0);
				mViewPager.setCurrentItem(0);
				break;
			case R.id.lay_switch_myaccount:
			case R.id.home_switch_myaccount:
				setSelected(1);
				mViewPager.setCurrentItem(1);
				break;
			case R.id.lay_switch_findacc:
			case R.id.home_switch_findacc:
				setSelected(2);
				mViewPager.setCurrentItem(2);
				break;
			case R.id.lay_switch_msg:
			case R.id.home_switch_msg:
				setSelected(3);
				mViewPager.setCurrentItem(3);
				break;
			case R.id.lay_switch_comhome:
			case R.id.home_switch_comhome:
				setSelected(4);
				mViewPager.setCurrentItem(4);
				break;
		}
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The settings item is consumed without doing anything; other items go to the superclass.
		if (item.getItemId() == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * 检测新版本
	 */
	private void reqNewVersion() {
		// Sends the OS type and client flag; the reply is handled under WHAT_3 by checkNewVersion.
		List<PostParam> postParams = new ArrayList<PostParam>();
		postParams.add(new PostParam("ostype", "Android"));
		postParams.add(new PostParam("clt_flag", "com"));
		NetStrs.NetConst.getVersionInfo(this, WHAT_3, postParams);
	}

	/**
	 * 获取基础Data
	 */
	private void doGetMasterDate() {
		List<PostParam> postParams = new ArrayList<PostParam>();
		// No parameters; a non-null reply is stored as JSON under SP_MASTERDATE.
		NetStrs.NetConst.getMasterDate(this, WHAT_1, postParams);
	}

	/**
	 * 获取用户信息
	 */
	private void getUserInfo() {
		List<PostParam> postParams = new ArrayList<PostParam>();
		ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
		// When signed out, no request is made and the drawer is redrawn in the logged-out view.
		if (StringUtil.isNul(comInfo)) {
			checkLogin();
		} else {
			postParams.add(new PostParam("user_id", comInfo.getUser_id()));
			NetStrs.NetConst.getUserInfo(this, WHAT_4, postParams);
		}
	}

	/**
	 * 上传头像
	 *
	 * @param headImg
	 */
	private void ulHeadImg(String headImg) {
		ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
		// Nothing is sent when signed out; the file part and Jutil.updateHeadImg are added only
		// for a non-empty path, otherwise just the user id is posted.
		if (!StringUtil.isNul(comInfo)) {
			List<PostParam> postParams = new ArrayList<PostParam>();
			postParams.add(new PostParam("user_id", comInfo.getUser_id()));
			List<FileParam> fileParams = new ArrayList<FileParam>();
			if (!ComUtils.isEmptyOrNull(headImg)) {
				fileParams.add(new FileParam("head_img", headImg));
				Jutil.updateHeadImg(new File(headImg));
			}
			NetStrs.NetConst.ulHeadImg(this, WHAT_6, postParams, fileParams);
		}
	}

	/**
	 * 获取用户手机号
	 */
	private void getRegistPhoneById() {
		ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
		if (!StringUtil.isNul(comInfo)) {
			List<PostParam> postParams = new ArrayList<PostParam>();
			postParams.add(new PostParam("uid", comInfo.getUser_id()));
			NetStrs.NetConst.getRegistPhoneById(this, WHAT_7, postParams);
		}
	}

	/**
	 * 获取待确认/支付订单
	 */
	private void getWaitConfOrderNo() {
		List<PostParam> postParams = new ArrayList<PostParam>();
		ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
		// Signed-out callers still send the request, with an empty parameter list.
		if (!StringUtil.isNul(comInfo)) {
			postParams.add(new PostParam("user_id", comInfo.getUser_id()));
			postParams.add(new PostParam("unit_no", comInfo.getUnit_no()));
		}
		NetStrs.NetConst.getWaitConfOrderNo(this, WHAT_8, postParams);
	}

	/**
	 * 确认信息
	 */
	private void cmtWaitConfOrder(String order_no) {
		List<PostParam> postParams = new ArrayList<PostParam>();
		ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
		if (!StringUtil.isNul(comInfo)) {
			postParams.add(new PostParam("user_id", comInfo.getUser_id()));
		}
		// order_no is always sent, even if empty; the user id only when signed in.
		postParams.add(new PostParam("order_no", order_no));
		NetStrs.NetConst.cmtWaitConfOrder(this, WHAT_9, postParams);
	}

	/**
	 * 检测支付密码
	 */
	private void checkPayPsw(String payPsw) {
		// An empty password sends nothing, so the dialog simply closes without a toast.
		if (!StringUtil.isEmpty(payPsw)) {
			List<PostParam> postParams = new ArrayList<PostParam>();
			ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
			if (!StringUtil.isNul(comInfo)) {
				postParams.add(new PostParam("user_id", comInfo.getUser_id()));
			}
			postParams.add(new PostParam("pay_psw", payPsw));
			NetStrs.NetConst.checkPayPsw(this, WHAT_10, postParams);
		}
	}

	@Override
	public void block(int what, String respStr) {
		Result<VersionInfo> resultNV = null;
		// Each case parses respStr with fastjson into Result of its own type and acts only when
		// NetStrs.checkResp accepts it.
		switch (what) {
			case WHAT_1:
				if (!StringUtil.isEmpty(respStr)) {
					Result<MasterDate> rsp_1 = JSON.parseObject(respStr, new TypeReference<Result<MasterDate>>() {
					});
					if (NetStrs.checkResp(mContext, rsp_1)) {
						MasterDate masterDate = rsp_1.getResult();
						if (masterDate != null) {
							SPUtil.put("SP_MASTERDATE", JSON.toJSONString(masterDate));
						}
					}
				}
				break;
			case WHAT_3: // 检查新版本
				resultNV = JSON.parseObject(respStr, new TypeReference<Result<VersionInfo>>() {
				});
				if (NetStrs.checkResp(mContext, resultNV)) {
					VersionInfo versionInfo = resultNV.getResult();
					checkNewVersion(versionInfo); // 检测是否是新版本
				}
				break;
			case WHAT_4: // 获取用户信息
				if (!StringUtil.isEmpty(respStr)) {
					Result<UserInfos> rsp_4 = JSON.parseObject(respStr, new TypeReference<Result<UserInfos>>() {
					});
					if (NetStrs.checkResp(mContext, rsp_4)) {
						// The whole UserInfos reply is stored under SP_USERINFO; checkLogin then
						// reads it back and redraws the drawer, which also fires WHAT_7 again.
						SPUtil.put("SP_USERINFO", JSON.toJSONString(rsp_4.getResult()));
						checkLogin();
					}
				}
				break;
			case WHAT_6: // 上传头像
				if (!StringUtil.isEmpty(respStr)) {
					Result<String> rsp_6 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
					});
					if (NetStrs.checkResp(mContext, rsp_6)) {
						MisaviaToast.show("上传头像成功");
						String headImg = rsp_6.getResult();
						// Both objects are read from storage, head_img is patched and com_info
						// reattached before writing back; the drawer is not redrawn here.
						UserInfos userInfos = SdfStrUtil.getUserInfo();
						ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
						comInfo.setHead_img(headImg);
						userInfos.setCom_info(comInfo);
						SPUtil.put("SP_USERINFO", JSON.toJSONString(userInfos));
					}
				}
				break;
			case WHAT_7: // 获取注册手机号
				if (!StringUtil.isEmpty(respStr)) {
					Result<String> rsp_7 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
					});
					if (NetStrs.checkResp(mContext, rsp_7)) {
						// The registered phone feeds Jutil.loginAll; the nickname is set from the
						// company name only when base_info is present.
						Jutil.loginAll(rsp_7.getResult());
						ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
						if (comInfo != null) {
							ComBaseInfo base_info = comInfo.getBase_info();
							if (base_info != null) {
								Jutil.updateNickName(base_info.getCom_name());
							}
						}
					}
				}
				break;
			case WHAT_8: // 获取确认订单
				if (!StringUtil.isEmpty(respStr)) {
					Result<WaitConfOrder> rsp_8 = JSON.parseObject(respStr, new TypeReference<Result<WaitConfOrder>>() {
					});
					if (NetStrs.checkResp(mContext, rsp_8)) {
						final WaitConfOrder waitConfOrder = rsp_8.getResult();
						if (waitConfOrder != null) {
							String wait_flg = waitConfOrder.getWait_flg();
							// Only wait flag "1" opens the amount dialog; its confirm button opens
							// the change-pay-password screen when pay_set is "0", and the password
							// dialog otherwise.
							if ("1".equals(wait_flg)) {
								mWaiteOrderNo = waitConfOrder.getOrder_no();
								final String pay_amount = waitConfOrder.getPay_amount();
								DiaOp.showDialogCancelOk(mContext, "确定", "取消", "需支付金额：" + pay_amount, new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										DiaOp.dismissDia();
										ComInfoBean comInfo = SdfStrUtil.getComInfoBean();
										if (!StringUtil.isNul(comInfo)) {
											String mPay_set = comInfo.getPay_set();//0：未设置支付密码
											if ("0".equals(mPay_set)) {
												startActivity(new Intent(mContext, Act_ChangePayPsw.class));
											} else {//支付密码弹框显示
												mDialogUtilsPSW = new DialogUtils(mContext, "showpaypws");
												mDialogUtilsPSW.showPayPwdDialog("支付金额", pay_amount, "1");
											}
										}
									}
								});
							}
						}
					}
				}
				break;
			case WHAT_9: // 确认订单
				if (!StringUtil.isEmpty(respStr)) {
					Result<String> rsp_9 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
					});
					if (NetStrs.checkResp(mContext, rsp_9)) {
						MisaviaToast.show("支付成功");
					}
				}
				break;
			case WHAT_10: // 检测支付密码
				if (!StringUtil.isEmpty(respStr)) {
					Result<String> rsp_10 = JSON.parseObject(respStr, new TypeReference<Result<String>>() {
					});
					if (NetStrs.checkResp(mContext, rsp_10)) {
						String result = rsp_10.getResult();//0：验证失败   1：验证成功,继续其他操作
						// Result "1" confirms the saved order under WHAT_9; any other value shows
						// the wrong-password toast.
						if ("1".equals(result)) {
							cmtWaitConfOrder(mWaiteOrderNo);
						} else {
							MisaviaToast.show("支付密码输入错误！");
						}
					}
				}
				break;
		}
	}

	@Override
	public void reData(String payPwd) {
		// Closes the password dialog before the check, so a wrong password needs a new pass
		// through the order dialog.
		if (mDialogUtilsPSW != null) {
			mDialogUtilsPSW.dismissDialog();
		}
		checkPayPsw(payPwd);
	}


	/**
	 * 检测是否是新版本
	 *
	 * @param versionInfo
	 */
	private void checkNewVersion(VersionInfo versionInfo) {
		if (!StringUtil.isNul(versionInfo)) {
			String versionCodeServ = versionInfo.getVersion_code();
			int versionCode = VersionUtil.getAppVersionCode();
			// version_code must be a decimal integer string, since Integer.parseInt throws
			// otherwise; e.g. local 5 with server "6" shows the update dialog, while "5" shows the
			// up-to-date toast.
			int versionCodeSer = Integer.parseInt(versionCodeServ);
			if (versionCode < versionCodeSer) {
				if (mDialogUtils == null) {
					mDialogUtils = new DialogUtils(mContext);
				}
				mDialogUtils.showGetVersionDialog(versionInfo);
			} else {
				MisaviaToast.show(getString(R.string.currentnewversion));
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Exits only on a second press within 1000 ms: presses at 0 and 0.8 s exit through super,
		// while a press at 1.5 s warns again and resets the time.
		if (System.currentTimeMillis() - mFirstPressed > 1000) {
			if (mDrawer.isDrawerOpen(Gravity.START)) {
				mDrawer.closeDrawer(Gravity.START);
			}
			MisaviaToast.show("再按一次退出程序");
			mFirstPressed = System.currentTimeMillis();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is routed to onBackPressed; every key returns false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
		}
		return false;
	}


	/**
	 * 两次点击退出
	 */
	private void exitBy2Click() {
		// First call arms isExit and a Timer clears it after 2000 ms; a second call inside that
		// window calls ComApp.clsAllLR, finishes, pops the activity stack and ends the process.
		if (!isExit) {
			isExit = true; // 准备退出
			MisaviaToast.show("再按一次退出程序");
			Timer tExit = new Timer();
			tExit.schedule(new TimerTask() {
				@Override
				public void run() {
					isExit = false; // 取消退出
				}
			}, 2000); // 2秒后取消退出状态
		} else {
			ComApp.clsAllLR();
			finish();
			IdcsUtil.popAllAcStack();
			System.exit(0);
		}
	}

	public void onEventMainThread(final MessageEvent event) {
		// Each message event is passed straight to the messages page through its JpushMsg update
		// method.
		mJpushMsg.update(event);
	}

	class UpUserInfoReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String actionStr = intent.getAction();
			// BRAOD_FRAGMENT_CUT, FINDACC and MYCOM set mChooseTabGlag to 1, 2 or 4 and move the
			// pager; BRAOD_FRAGMENT_LAST returns to mChooseTabGlagLast without changing
			// mChooseTabGlag.
			if (!StringUtil.isEmpty(actionStr)) {
				if ("BRAOD_USERINFO_UPDATE".equals(actionStr)) {
					getUserInfo();
				} else if ("JPUSH_READ_MSG".equals(actionStr)) {
					mJpushMsg.refresh();
				} else if ("BRAOD_FRAGMENT_CUT".equals(actionStr)) {//切换我的财务
					mChooseTabGlag = 1;
					setSelected(mChooseTabGlag);
					mViewPager.setCurrentItem(mChooseTabGlag);
				} else if ("BRAOD_FRAGMENT_FINDACC".equals(actionStr)) {//切换找会计
					mChooseTabGlag = 2;
					setSelected(mChooseTabGlag);
					mViewPager.setCurrentItem(mChooseTabGlag);
				} else if ("BRAOD_FRAGMENT_MYCOM".equals(actionStr)) {//切换我的公司
					mChooseTabGlag = 4;
					setSelected(mChooseTabGlag);
					mViewPager.setCurrentItem(mChooseTabGlag);
				} else if ("BRAOD_FRAGMENT_LAST".equals(actionStr)) {//切换回上一个页签
					setSelected(mChooseTabGlagLast);
					mViewPager.setCurrentItem(mChooseTabGlagLast);
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the receiver registered in initBroadCase, then closes the avatar popup and
		// version dialog if they were created.
		if (upUserInfoReceiver != null) {
			unregisterReceiver(upUserInfoReceiver);
		}
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
		if (mDialogUtils != null) {
			mDialogUtils.dismissDialog();
		}

	}

	/**
	 * Implemented by the messages page: update gets each incoming message event, and refresh runs
	 * on the JPUSH_READ_MSG action.
	 */
	public interface JpushMsg {
		void update(final MessageEvent event);

		void refresh();
	}

	private void showPopupWindowWorkType() {
		// Full-screen chooser anchored to the bottom of the window's decor view; listeners are
		// wired onto the freshly inflated view before it is shown.
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_kjworktype, null);
		if (mPopupWindowWorkType == null) {
			mPopupWindowWorkType = new PopupWindow(mContext);
		}
		mPopupWindowWorkType.setContentView(contentView);
		mPopupWindowWorkType.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		mPopupWindowWorkType.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		doViewPopWindow(contentView);
		View rootView = getWindow().getDecorView();
		//设置键盘弹出效果
		mPopupWindowWorkType.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
		mPopupWindowWorkType.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		mPopupWindowWorkType.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
	}

	private void doViewPopWindow(View contentView) {
		if (contentView != null) {
			LinearLayout lay_jz = (LinearLayout) contentView.findViewById(R.id.lay_jz);
			LinearLayout lay_qz = (LinearLayout) contentView.findViewById(R.id.lay_qz);
			ImageView img_close = (ImageView) contentView.findViewById(R.id.img_close);
			// Each choice closes the chooser and broadcasts BRAOD_ACCLIST_WORKTYPE with its code,
			// "01" for lay_qz and "02" for lay_jz; the pager stays on tab 2.
			lay_qz.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (mPopupWindowWorkType != null) {
						mPopupWindowWorkType.dismiss();
						Intent intent = new Intent();
						intent.setAction("BRAOD_ACCLIST_WORKTYPE");
						intent.putExtra(IntentStr.ACT_KJLIST_WORKTYPE_KEY, "01");
						sendBroadcast(intent);
					}
				}
			});
			lay_jz.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (mPopupWindowWorkType != null) {
						mPopupWindowWorkType.dismiss();
						Intent intent = new Intent();
						intent.setAction("BRAOD_ACCLIST_WORKTYPE");
						intent.putExtra(IntentStr.ACT_KJLIST_WORKTYPE_KEY, "02");
						sendBroadcast(intent);
					}
				}
			});
			// Closing without a choice broadcasts BRAOD_FRAGMENT_LAST, which this activity's own
			// receiver turns into a return to the previous tab.
			img_close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (mPopupWindowWorkType != null) {
						mPopupWindowWorkType.dismiss();
						//通知切换
						Intent intentRead = new Intent();
						intentRead.setAction("BRAOD_FRAGMENT_LAST");
						mContext.sendBroadcast(intentRead);
					}
				}
			});
		}
	}

	private void setJPushTag() {
		// Tag set holds only "02"; when signed in, the user id becomes the push alias, and the
		// callback ignores the result.
		Set<String> pushTags = new HashSet();
		pushTags.add("02");
		ComInfoBean comInfoBean = SdfStrUtil.getComInfoBean();
		if (!StringUtil.isNul(comInfoBean)) {
			JPushInterface.setAliasAndTags(this, comInfoBean.getUser_id(), pushTags, new TagAliasCallback() {
				@Override
				public void gotResult(int i, String s, Set<String> set) {
				}
			});
		}
	}
}
