/*
 * Holds the shared helpers for the payment tests, plus tests of the wallet, its records, charging
 * and cash requests, all run through the app's screens against the in-process stub server. call
 * invokes a server API directly and fails the test unless rspCode is "0". click, tapDialog,
 * payPassword and untilToast drive the UI after letting the main looper run. balance reads the
 * data the assertions check, and productOrder makes it. CheckoutTest imports these helpers
 * statically, so any change here affects both classes.
 */
package com.misavia.ddjz.com.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.TestKit;
import com.misavia.ddjz.com.customview.PayPwdView;
import com.misavia.ddjz.com.user.wallet.Act_Charge;
import com.misavia.ddjz.com.user.wallet.Act_MyBusiRec;
import com.misavia.ddjz.com.user.wallet.Act_MyWallet;
import com.misavia.ddjz.com.user.wallet.reqcash.Act_ReqCash;
import com.misavia.ddjz.com.util.DialUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubserver.Db;
import stubserver.StubServer;

/** The wallet through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
	@BeforeClass
	public static void server() {
		StubServer.start();
	}

	@Before
	public void reseed() {
		// This runs before every test as well: the tests debit, charge and add cash records, and
		// each one assumes a starting balance of 1000.00.
		StubServer.start();
		TestKit.login();
	}

	/**
	 * kv holds alternating names and values; for example, call("getCashStatus", "user_id", "1")
	 * sends {user_id=1}. An odd count throws ArrayIndexOutOfBoundsException on the last name, and
	 * a repeated name keeps the later value.
	 */
	static JSONObject call(String name, String... kv) {
		Map<String, String> params = new HashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			params.put(kv[i], kv[i + 1]);
		}
		JSONObject reply = JSON.parseObject(StubServer.call(name, params));
		// The server's rspMsg becomes the assertion message, so a refused call shows the server's
		// reason.
		assertEquals(reply.getString("rspMsg"), "0", reply.getString("rspCode"));
		return reply;
	}

	static String balance() {
		// The value is read straight from the users row for user 1, the user every test here pays
		// as, not from any screen.
		return Db.one("users", "user_id", "1").getString("money_balance");
	}

	/** Clicks after OnMultClickListener's one-second guard has passed. */
	static void click(View v) {
		// The 1100 ms of simulated main-looper time also runs every reply and post that falls due
		// before the click.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		v.performClick();
	}

	/** Waits for a DiaOp dialog showing this text and taps its button (the right one of two). */
	static void tapDialog(String text, int buttonId) {
		// This polls until the latest dialog is a showing DialUtil whose content matches the text
		// exactly. A dialog with other text still on top keeps it waiting instead of being tapped.
		TestKit.until(() -> ShadowDialog.getLatestDialog() instanceof DialUtil && ShadowDialog.getLatestDialog().isShowing()
				&& text.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dia_util_content)).getText().toString()));
		click(ShadowDialog.getLatestDialog().findViewById(buttonId));
	}

	/** Types the pay password into the pay password dialog. */
	static void payPassword(String psw) {
		// The password dialog is recognised by its PayPwdView. The text goes into the view's
		// second child, an EditText, and no click follows: the tests then see the result with no
		// further action.
		TestKit.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.act_zhifubao_IPLayout) != null);
		PayPwdView view = ShadowDialog.getLatestDialog().findViewById(R.id.act_zhifubao_IPLayout);
		((EditText) view.getChildAt(1)).setText(psw);
	}

	static void untilToast(String text) {
		// Only the latest toast counts, so a toast with this text that is already the latest
		// satisfies the wait at once.
		TestKit.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** A product order of 500.00 as the product screen makes it; it opens checkout with buy type "02", pay type "1". */
	static JSONObject productOrder() {
		// choice_server "[]" adds no extra services, and the tests treat the resulting order as
		// their standard 500.00 debit.
		return call("ctmProOrder", "user_id", "1", "pro_id", "p1", "choice_server", "[]").getJSONObject("result");
	}

	static String started(Activity a) {
		Intent next = shadowOf(a).getNextStartedActivity();
		// getNextStartedActivity consumes the intent, so a second call gives the activity started
		// after it, or null.
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void walletShowsTheBalanceAndTheRecordsOfPayments() {
		JSONObject order = productOrder();
		// Paying through the API instead of the screen leaves 500.00 in the wallet. The business
		// page then has two rows with this payment first, and the cash page has one record.
		call("payByBalance", "user_id", "1", "order_no", order.getString("order_no"), "pay_psw", TestKit.PASSWORD, "buy_type", "02");
		Act_MyWallet w = Robolectric.buildActivity(Act_MyWallet.class).setup().get();
		TextView shown = w.findViewById(R.id.wall_balance);
		TestKit.until(() -> "500.00".equals(shown.getText().toString()));
		click(w.findViewById(R.id.wall_torecord));
		Act_MyBusiRec r = Robolectric.buildActivity(Act_MyBusiRec.class, shadowOf(w).getNextStartedActivity()).setup().get();
		ListView busn = records(r, 0);
		TestKit.until(() -> busn.getCount() == 2);
		View row = busn.getAdapter().getView(0, null, busn);
		assertEquals(order.getString("order_title"), ((TextView) row.findViewById(R.id.busi_title)).getText().toString());
		assertEquals("余额支付成功  -500.00", ((TextView) row.findViewById(R.id.busi_ma)).getText().toString());
		click(r.findViewById(R.id.orsw_b));
		ListView cash = records(r, 1);
		TestKit.until(() -> cash.getCount() == 1);
	}

	/** The list of the records page (0 business, 1 cash) once the pager shows it. */
	private static ListView records(Act_MyBusiRec r, int page) {
		ViewPager pager = r.findViewById(R.id.switch_viewpager);
		// FragmentPagerAdapter tags each page's fragment "android:switcher:<pager id>:<position>",
		// so page 1 is found by the pager's id followed by 1.
		String tag = "android:switcher:" + R.id.switch_viewpager + ":" + page;
		// The wait covers the page being current and its fragment having a view, since the list is
		// taken from that view and the pager creates both itself.
		TestKit.until(() -> pager.getCurrentItem() == page && r.getSupportFragmentManager().findFragmentByTag(tag) != null
				&& r.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
		return r.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.busirec_listview);
	}

	@Test
	public void chargeThroughAlipayEndsUnpaid() {
		Act_Charge c = Robolectric.buildActivity(Act_Charge.class).setup().get();
		((EditText) c.findViewById(R.id.et_addmoney_count)).setText(".");
		click(c.findViewById(R.id.btn_charge_commit));
		untilToast("请输入充值金额");
		((EditText) c.findViewById(R.id.et_addmoney_count)).setText("600");
		click(c.findViewById(R.id.btn_charge_commit));
		payPassword(TestKit.PASSWORD);
		tapDialog("充值失败！", R.id.dia_util_btn);
		TestKit.until(c::isFinishing);
		JSONObject charge = Db.t("charge_orders").get(0);
		assertEquals("600.00", charge.getString("order_money"));
		assertEquals("0", charge.getString("pay_status"));
		assertEquals("1000.00", balance());
	}

	@Test
	public void cashRequestLowersTheBalanceAndIsListed() {
		Act_ReqCash c = Robolectric.buildActivity(Act_ReqCash.class).setup().get();
		TextView status = c.findViewById(R.id.tv_cash_status);
		// Before any input, the status line shows the latest cash request already on the server.
		// That earlier record plus the new request make the count of 2 checked at the end.
		TestKit.until(() -> "最近一次提现200.00元：提现完成".equals(status.getText().toString()));
		((EditText) c.findViewById(R.id.et_cash_money)).setText("1200");
		// 1200 exceeds the 1000.00 balance and is refused with a toast before any password is
		// asked.
		click(c.findViewById(R.id.btn_cash_commit));
		untilToast("提现金额不能大于余额");

		((EditText) c.findViewById(R.id.et_cash_money)).setText("300");
		click(c.findViewById(R.id.btn_cash_commit));
		payPassword(TestKit.PASSWORD);
		tapDialog("提现申请已提交，提现处理中", R.id.dia_util_btn);
		TestKit.until(c::isFinishing);
		// The 300 request lowers the balance at once, 1000.00 − 300.00 = 700.00. getCashStatus
		// then reports it as the latest, with code "01" and addition 300.00.
		assertEquals("700.00", balance());
		JSONObject latest = call("getCashStatus", "user_id", "1").getJSONObject("result");
		assertEquals("01", latest.getString("code"));
		assertEquals("300.00", latest.getString("addition"));
		assertEquals(2, call("getCashRecords", "user_id", "1").getJSONArray("list").size());
	}
}
