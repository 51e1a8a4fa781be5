package com.misavia.ddjz.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.com.HomeActivity;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.TestKit;
import com.misavia.ddjz.com.customview.PayPwdView;
import com.misavia.ddjz.com.homefrag.msg.Act_Contacts;
import com.misavia.ddjz.com.homefrag.msg.FgmtMsg;
import com.misavia.ddjz.com.homefrag.mycenter.FgmtMy;
import com.misavia.ddjz.com.model.PopBean;
import com.misavia.ddjz.com.user.Act_Login;
import com.misavia.ddjz.com.util.DialUtil;
import com.misavia.idcsollib.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Message;
import stubserver.Db;
import stubserver.StubServer;

/** The start and the messages tab: HomeActivity as the launcher opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * For each index i, the three arrays give the tab's clickable layout, its selectable button
	 * and its expected title, and i is also the pager page.
	 */
	private static final int[] TABS = {R.id.lay_switch_home, R.id.lay_switch_myaccount, R.id.lay_switch_findacc, R.id.lay_switch_msg,
			R.id.lay_switch_comhome};
	private static final int[] BTNS = {R.id.home_switch_home, R.id.home_switch_myaccount, R.id.home_switch_findacc, R.id.home_switch_msg,
			R.id.home_switch_comhome};
	private static final String[] TITLES = {"优会财税", "我的财务", "找会计", "消息", "我的公司"};

	@Before
	public void server() {
		StubServer.start();
	}

	/** Replies still on their way land now, not in the next test (the app's preferences outlive a test); then it closes, logged out. */
	@After
	public void out() {
		TestKit.settle();
		if (home != null) {
			home.pause().stop().destroy();
		}
		TestKit.logout();
		JMessageClient.logout();
	}

	/**
	 * This stays null until launch runs, so out tears down only an activity the test actually
	 * launched.
	 */
	private ActivityController<HomeActivity> home;

	private HomeActivity launch() {
		home = Robolectric.buildActivity(HomeActivity.class).setup();
		return home.get();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Fragment> T tab(HomeActivity a, Class<T> type) {
		// Only fragments the pager has already added are listed, so asking for a tab whose
		// fragment has not been made yet fails with AssertionError.
		for (Fragment f : a.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return (T) f;
			}
		}
		throw new AssertionError(type + " not shown");
	}

	/** Checks that tab i shows: pager page, selected button, title (the find tab shows the search box, the company tab no toolbar). */
	private static void shows(HomeActivity a, int i) {
		// Every check depends on i. For i = 3 (messages), the add and friends buttons and the
		// toolbar must show while the search box stays hidden; for i = 4, only the toolbar
		// disappears.
		assertEquals(i, ((ViewPager) a.findViewById(R.id.realtabcontent)).getCurrentItem());
		for (int b = 0; b < BTNS.length; b++) {
			assertEquals(b == i, a.findViewById(BTNS[b]).isSelected());
		}
		assertEquals(TITLES[i], text(a.getWindow().getDecorView(), R.id.home_title));
		assertEquals(i == 2, a.findViewById(R.id.lay_search).getVisibility() == View.VISIBLE);
		assertEquals(i != 4, a.findViewById(R.id.toolbar).getVisibility() == View.VISIBLE);
		assertEquals(i == 3, a.findViewById(R.id.home_op_add).getVisibility() == View.VISIBLE);
		assertEquals(i == 3, a.findViewById(R.id.home_op_fri).getVisibility() == View.VISIBLE);
	}

	/** A finger drags the pager from right to left. */
	private static void swipe(View pager) {
		// The gesture runs from 90% to 10% of the width over 90 ms of event time, moving 10% every
		// 10 ms (0.8w, 0.7w … 0.1w), a drag that turns the pager one page forward.
		long t = SystemClock.uptimeMillis();
		float w = pager.getWidth();
		float y = pager.getHeight() / 2f;
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
		for (int k = 1; k <= 8; k++) {
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, w * (0.9f - 0.1f * k), y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
		// The one second of idle lets the scroller's time pass, and the last 100 ms runs what the
		// page change posts after computeScroll.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		pager.computeScroll(); // what the next frames would draw: the page settles
		pager.computeScroll();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private static PopupWindow workTypePopup() {
		// Robolectric's shadow application records the latest popup window. Carrying lay_qz marks
		// it as the work type popup that the find tab opens.
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(pop != null && pop.isShowing() && pop.getContentView().findViewById(R.id.lay_qz) != null);
		return pop;
	}

	@Test
	public void startsOnHomeAndEachTabOpensByTapAndBySwipe() {
		HomeActivity a = launch();
		shows(a, 0);
		// Tabs are visited out of order, 1, 4, 3, 0, so each check also proves that the previous
		// tab's button lost its selection.
		for (int i : new int[] {1, 4, 3, 0}) {
			a.findViewById(TABS[i]).performClick();
			shows(a, i);
		}
		// Tab 2 is opened through its button here, not its layout, and the popup it opens must be
		// closed before any other check.
		a.findViewById(BTNS[2]).performClick();
		shows(a, 2);
		workTypePopup().getContentView().findViewById(R.id.img_close).performClick(); // closed without a choice: back to the last tab
		TestKit.until(() -> ((ViewPager) a.findViewById(R.id.realtabcontent)).getCurrentItem() == 0);
		shows(a, 0);
		View pager = a.findViewById(R.id.realtabcontent);
		// Four swipes from page 0 reach pages 1 to 4 in turn. On page 2 the popup opens again, and
		// picking lay_jz leaves the pager there so the next swipe reaches 3.
		for (int i = 1; i < 5; i++) {
			swipe(pager);
			shows(a, i);
			if (i == 2) {
				workTypePopup().getContentView().findViewById(R.id.lay_jz).performClick();
			}
		}
		assertTrue(tab(a, FgmtMy.class).getUserVisibleHint()); // the company tab's page is the one shown
	}

	@Test
	public void loggedInTheDrawerAndMyCompanyHeadersShowTheServersUser() {
		TestKit.login();
		// fluentPut edits the seeded user row in place and returns it, so user still refers to
		// that row and the later put of 777.00 changes the server's data.
		JSONObject user = Db.one("users", "user_id", "1").fluentPut("money_balance", "888.00").fluentPut("count_neweva", "2");
		HomeActivity a = launch();
		View drawer = ((NavigationView) a.findViewById(R.id.nav_view)).getHeaderView(0);
		// The header fills only after the server replies, so the test waits on the balance before
		// reading the other fields directly.
		TestKit.until(() -> "888.00".equals(text(drawer, R.id.tv_balance)));
		assertEquals("示例科技", text(drawer, R.id.tv_name));
		assertEquals("138****0001", text(drawer, R.id.tv_phone));
		assertEquals("2", text(drawer, R.id.tv_eval_count));
		assertEquals(View.VISIBLE, drawer.findViewById(R.id.img_verify_flag).getVisibility());
		assertEquals(View.GONE, drawer.findViewById(R.id.slid_loginbtn).getVisibility());

		a.findViewById(R.id.lay_switch_comhome).performClick();
		View my = tab(a, FgmtMy.class).getView();
		TestKit.until(() -> "888.00".equals(text(my, R.id.tv_balance)));
		assertEquals("2", text(my, R.id.tv_eval_count));

		user.put("money_balance", "777.00"); // e.g. after a charge, which sends the update broadcast
		// The action string has to match the one the app registers for, spelling included; any
		// other string leaves the drawer at 888.00.
		a.sendBroadcast(new Intent("BRAOD_USERINFO_UPDATE"));
		TestKit.until(() -> "777.00".equals(text(drawer, R.id.tv_balance)));
	}

	@Test
	public void masterDataIsStoredAndFillsTheFindTabsSpinners() {
		// Removing the cached key first means the wait below can only succeed if this launch
		// fetched and stored the master data.
		SPUtil.remove("SP_MASTERDATE");
		HomeActivity a = launch();
		TestKit.until(() -> !"".equals(SPUtil.get("SP_MASTERDATE", "")));
		JSONArray sources = Db.o("masterdate").getJSONArray("acc_type");
		assertEquals(sources, JSON.parseObject((String) SPUtil.get("SP_MASTERDATE", "")).getJSONArray("acc_type"));
		a.findViewById(R.id.lay_switch_findacc).performClick();
		Spinner s = a.findViewById(R.id.spinner_a);
		// The spinner holds one entry more than acc_type, so the first source sits at position 1.
		assertEquals(1 + sources.size(), s.getCount());
		assertEquals(sources.getJSONObject(0).getString("name"), ((PopBean) s.getItemAtPosition(1)).getName());
	}

	@Test
	public void waitingOrderIsOfferedAtStartAndPaidWithThePayPassword() {
		TestKit.login();
		Map<String, String> p = new HashMap<>();
		p.put("user_id", "1");
		p.put("pro_id", "p1");
		p.put("choice_server", "[]");
		// The order is created straight through the stub server before launch, so HomeActivity
		// finds it waiting at start and offers it in a dialog showing its order_money.
		String orderNo = JSON.parseObject(StubServer.call("ctmProOrder", p)).getJSONObject("result").getString("order_no");
		String money = Db.one("orders", "order_no", orderNo).getString("order_money");
		launch();
		TestKit.until(() -> ShadowDialog.getLatestDialog() instanceof DialUtil && ShadowDialog.getLatestDialog().isShowing());
		assertEquals("需支付金额：" + money, text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dia_util_content));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
		// The left button chooses paying by password. The typed password is submitted without
		// another click, after which the order reads status "1".
		ShadowDialog.getLatestDialog().findViewById(R.id.dia_util_left).performClick();
		TestKit.until(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.act_zhifubao_IPLayout) != null);
		PayPwdView psw = ShadowDialog.getLatestDialog().findViewById(R.id.act_zhifubao_IPLayout);
		((EditText) psw.getChildAt(1)).setText("123456");
		TestKit.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("1", Db.one("orders", "order_no", orderNo).getString("order_status"));
	}

	@Test
	public void workTypeChoiceAndKeywordNarrowTheFindList() {
		HomeActivity a = launch();
		a.findViewById(R.id.lay_switch_findacc).performClick();
		ListView lv = a.findViewById(R.id.kjlistview);
		// The list starts with 10 accountants. The lay_qz choice narrows it to 6, and the keyword
		// search then narrows it to a single row.
		TestKit.until(() -> lv.getCount() == 10);
		PopupWindow pop = workTypePopup();
		pop.getContentView().findViewById(R.id.lay_qz).performClick();
		assertFalse(pop.isShowing());
		TestKit.until(() -> lv.getCount() == 6); // the full-time ones
		((EditText) a.findViewById(R.id.edt_search)).setText("上海");
		a.findViewById(R.id.img_search).performClick();
		TestKit.until(() -> lv.getCount() == 1);
		assertEquals("吴琳", text(lv.getAdapter().getView(0, null, lv), R.id.tv_name));
	}

	/**
	 * The other IM party. untilImLogin looks for a conversation with this user, which can only be
	 * found once the app's IM user is logged in.
	 */
	private static final String PEER = "13900000399";

	/** Another IM user sends the seeded company a text while the app is logged out of the IM. */
	private static void peerSays(String text) {
		BasicCallback ignore = new BasicCallback() {
			@Override
			public void gotResult(int i, String s) {
			}
		};
		JMessageClient.register(PEER, "x", ignore);
		JMessageClient.login(PEER, "x", ignore);
		JMessageClient.sendMessage(JMessageClient.createSingleTextMessage(TestKit.PHONE, null, text));
		// After this logout no IM user is logged in, so any conversation untilImLogin finds comes
		// from the app's own IM login.
		JMessageClient.logout();
	}

	private static void untilImLogin() {
		// getSingleConversation gives null while logged out, and the conversation exists only
		// because peerSays wrote to the company user first.
		TestKit.until(() -> JMessageClient.getSingleConversation(PEER, null) != null); // the app logged in to the IM
	}

	/** The messages tab shows its list, not the empty view, with that text in its first row. */
	private static void untilListShows(HomeActivity a, String text) {
		View v = tab(a, FgmtMsg.class).getView();
		ListView lv = v.findViewById(R.id.list_view);
		// Row 0 is the newest conversation, because getConversationList sorts the latest message
		// first.
		TestKit.until(() -> lv.getVisibility() == View.VISIBLE && lv.getCount() > 0
				&& text.equals(text(lv.getAdapter().getView(0, null, lv), R.id.conv_msg)));
		assertEquals(View.GONE, v.findViewById(R.id.lay_empty_list).getVisibility());
	}

	@Test
	public void messagesTabListsTheConversationsAndTheLatestSystemMessage() {
		peerSays("报表已发");
		TestKit.login();
		HomeActivity a = launch();
		untilImLogin();
		a.findViewById(R.id.lay_switch_msg).performClick();
		View v = tab(a, FgmtMsg.class).getView();
		TestKit.until(() -> "年终账务整理".equals(text(v, R.id.tv_msgname)));
		untilListShows(a, "报表已发");
		ListView lv = v.findViewById(R.id.list_view);
		a.findViewById(R.id.home_op_fri).performClick();
		assertEquals(Act_Contacts.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// Built by hand with PEER as sender, so sendMessage treats the logged-in company user as
		// recipient. The received copy is unread, making 2 with the first text, and a MessageEvent
		// posted on the main thread moves it to row 0.
		JMessageClient.sendMessage(new Message(0, PEER, TestKit.PHONE, MessageDirect.send, ContentType.text, new TextContent("请查收"),
				System.currentTimeMillis()));
		TestKit.until(() -> "请查收".equals(text(lv.getAdapter().getView(0, null, lv), R.id.conv_msg)));
		assertEquals("2", text(lv.getAdapter().getView(0, null, lv), R.id.tv_eval_count));
	}

	@Test
	public void conversationsShowOnceTheImLoginAfterTheCompanyTabsLoginCompletes() {
		peerSays("合同已寄出");
		HomeActivity a = launch();
		a.findViewById(R.id.lay_switch_msg).performClick();
		// Not logged in yet, so the empty view shows even though a text is waiting for the company
		// user.
		assertEquals(View.VISIBLE, tab(a, FgmtMsg.class).getView().findViewById(R.id.lay_empty_list).getVisibility());
		a.findViewById(R.id.lay_switch_comhome).performClick();
		tab(a, FgmtMy.class).getView().findViewById(R.id.slid_loginbtn).performClick();
		// HomeActivity recorded the intent sent by the company tab's login button, and the login
		// screen is built from that intent.
		Act_Login login = Robolectric.buildActivity(Act_Login.class, shadowOf(a).getNextStartedActivity()).setup().get();
		((EditText) login.findViewById(R.id.login_phone)).setText(TestKit.PHONE);
		((EditText) login.findViewById(R.id.login_psw)).setText(TestKit.PASSWORD);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
		login.findViewById(R.id.login_btn).performClick();
		// Logging in through the screen must also log the app in to the IM, after which the
		// waiting text appears in the list.
		untilImLogin();
		a.findViewById(R.id.lay_switch_msg).performClick();
		untilListShows(a, "合同已寄出");
	}

	@Test
	public void conversationsShowWhenTheTabsViewIsCreatedAgain() {
		peerSays("合同已寄出");
		HomeActivity a = launch();
		a.findViewById(R.id.lay_switch_msg).performClick();
		a.findViewById(R.id.lay_switch_home).performClick(); // the messages tab's view goes
		TestKit.login();
		a.sendBroadcast(new Intent("BRAOD_USERINFO_UPDATE")); // as a login does
		untilImLogin();
		TestKit.settle(); // what the IM login sets off lands while the view is away
		a.findViewById(R.id.lay_switch_msg).performClick();
		// at once, not only after the company tab, created again beside it, has logged in to the IM once more
		assertEquals(View.GONE, tab(a, FgmtMsg.class).getView().findViewById(R.id.lay_empty_list).getVisibility());
		untilListShows(a, "合同已寄出");
	}
}
