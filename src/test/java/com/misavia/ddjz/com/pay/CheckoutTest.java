/*
 * Drives the checkout screen end to end under Robolectric. Each test makes an order through the
 * stub server's API and opens Act_Checkout with the intent ComUtils.toCheckOut builds. It then
 * clicks the pay button, answers the dialogs the screen shows, and checks the next started
 * activity and the order and user rows in Db. The helpers call, click, tapDialog, payPassword,
 * balance, productOrder, started and untilToast come from PayTest as static imports, so both
 * classes share their behaviour.
 */
package com.misavia.ddjz.com.pay;

import static com.misavia.ddjz.com.pay.PayTest.balance;
import static com.misavia.ddjz.com.pay.PayTest.call;
import static com.misavia.ddjz.com.pay.PayTest.click;
import static com.misavia.ddjz.com.pay.PayTest.payPassword;
import static com.misavia.ddjz.com.pay.PayTest.productOrder;
import static com.misavia.ddjz.com.pay.PayTest.started;
import static com.misavia.ddjz.com.pay.PayTest.tapDialog;
import static com.misavia.ddjz.com.pay.PayTest.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.TestKit;
import com.misavia.ddjz.com.model.rsp.model.OrderPay;
import com.misavia.ddjz.com.user.wallet.Act_Charge;
import com.misavia.ddjz.com.util.ComUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.Db;
import stubserver.StubServer;

/** Checkout: confirming an accountant order, paying by balance, Alipay and WeChat, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
	@BeforeClass
	public static void server() {
		StubServer.start();
	}

	@Before
	public void reseed() {
		// This runs again before every test, not only once per class, because tests edit the users
		// and orders rows and later tests still expect a balance of 1000.00.
		StubServer.start();
		TestKit.login();
	}

	/** Opens checkout for the order the way the order screens do (ComUtils.toCheckOut). */
	private static Act_Checkout checkout(JSONObject order, String buyType, String payType) {
		// A plain launched Activity only serves as the sender. The intent that ComUtils.toCheckOut
		// records on it is read back to build the real Act_Checkout, so the extras match what the
		// order screens send.
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		// The order JSON takes a string round trip to become the OrderPay bean that toCheckOut
		// takes; buy type and pay type are passed through unchanged.
		ComUtils.toCheckOut(from, JSON.parseObject(order.toJSONString(), OrderPay.class), buyType, false, payType);
		return Robolectric.buildActivity(Act_Checkout.class, shadowOf(from).getNextStartedActivity()).setup().get();
	}

	@Test
	public void accountantOrderIsConfirmedAndListedInMyOrders() {
		JSONObject order = call("gnrtAccountOrder", "com_no", "C0001", "acc_no", "A0001", "start_date", "2027-01-01", "last_count", "3")
				.getJSONObject("result");
		// With buy type "01" and pay type "3" the screen hides the pay type choice. Confirming
		// only creates the order, which is why the balance is still 1000.00 afterwards.
		Act_Checkout a = checkout(order, "01", "3");
		assertEquals(order.getString("order_no"), ((TextView) a.findViewById(R.id.tv_order_no)).getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.lay_pay_type).getVisibility());
		click(a.findViewById(R.id.conform_pay));
		tapDialog("恭喜您的订单已生成！", R.id.dia_util_btn);
		assertEquals("com.misavia.ddjz.com.user.order.Act_MyOrder", started(a));
		// order_status "1" marks the confirmed order, and getHisOrderList with order_type "0" must
		// then include its order_no.
		assertEquals("1", Db.one("orders", "order_no", order.getString("order_no")).getString("order_status"));
		assertEquals("1000.00", balance());
		assertTrue(call("getHisOrderList", "user_id", "1", "order_type", "0").getJSONArray("list").toJSONString()
				.contains(order.getString("order_no")));
	}

	@Test
	public void accountantOrderNeedsTheMinimumBalance() {
		// The balance is set to 300.00, below the 500.0 minimum the dialog names, so confirming is
		// refused. The dialog's right button leads to Act_Charge, and the order keeps status "0".
		Db.one("users", "user_id", "1").put("money_balance", "300.00");
		TestKit.login();
		JSONObject order = call("gnrtAccountOrder", "com_no", "C0001", "acc_no", "A0001", "start_date", "2027-01-01", "last_count", "1")
				.getJSONObject("result");
		Act_Checkout a = checkout(order, "01", "3");
		click(a.findViewById(R.id.conform_pay));
		tapDialog("余额不足500.0元，请充值", R.id.dia_util_right);
		assertEquals(Act_Charge.class.getName(), started(a));
		assertEquals("0", Db.one("orders", "order_no", order.getString("order_no")).getString("order_status"));
	}

	@Test
	public void productOrderPaidByBalanceWithThePayPassword() {
		JSONObject order = productOrder();
		Act_Checkout a = checkout(order, "02", "1");
		click(a.findViewById(R.id.conform_pay));
		// A wrong password only gives a toast and debits nothing. The second attempt debits the
		// 500.00 order, 1000.00 − 500.00 = 500.00, and sets both order_status and pay_status to
		// "1".
		payPassword("654321");
		untilToast("支付密码错误");
		assertEquals("1000.00", balance());

		click(a.findViewById(R.id.conform_pay));
		payPassword(TestKit.PASSWORD);
		tapDialog("支付成功", R.id.dia_util_btn);
		// The rows are read only once the screen is finishing, which follows the tap on the
		// success dialog.
		TestKit.until(a::isFinishing);
		assertEquals("500.00", balance());
		JSONObject row = Db.one("orders", "order_no", order.getString("order_no"));
		assertEquals("1", row.getString("order_status"));
		assertEquals("1", row.getString("pay_status"));
	}

	@Test
	public void shortBalanceLeadsToCharging() {
		// 100.00 is below the 500.00 product order, so after the password the screen offers
		// charging and the balance stays untouched.
		Db.one("users", "user_id", "1").put("money_balance", "100.00");
		Act_Checkout a = checkout(productOrder(), "02", "1");
		click(a.findViewById(R.id.conform_pay));
		payPassword(TestKit.PASSWORD);
		tapDialog("您的余额不足，请先充值", R.id.dia_util_right);
		assertEquals(Act_Charge.class.getName(), started(a));
		assertEquals("100.00", balance());
	}

	@Test
	public void alipayAndWechatLeaveTheOrderUnpaid() {
		JSONObject order = productOrder();
		Act_Checkout a = checkout(order, "02", "1");
		// With WeChat chosen, the screen is still open two seconds after confirming. Alipay then
		// reports failure and the screen closes. The order keeps status "0", while the raw Alipay
		// reply is stored in ali_result.
		click(a.findViewById(R.id.lay_wallet_wechat));
		click(a.findViewById(R.id.conform_pay));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(a.isFinishing());

		click(a.findViewById(R.id.lay_wallet_ali));
		click(a.findViewById(R.id.conform_pay));
		tapDialog("支付失败！", R.id.dia_util_btn);
		TestKit.until(a::isFinishing);
		JSONObject row = Db.one("orders", "order_no", order.getString("order_no"));
		assertEquals("0", row.getString("order_status"));
		assertNotNull(row.getJSONObject("ali_result"));
		assertEquals("1000.00", balance());
	}

}
