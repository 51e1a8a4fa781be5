/*
 * Robolectric tests of Act_MyOrder, which is built after starting StubServer and logging in before
 * each test. Its three pages hold pending, in-service and ended orders and are read with EvaTest's
 * helpers. Row buttons open a DialUtil confirmation that confirm accepts. Results are checked in
 * the Db tables, in reloaded lists and in the intents started for chat or evaluation.
 */
package com.misavia.ddjz.com.order;

import static com.misavia.ddjz.com.order.EvaTest.click;
import static com.misavia.ddjz.com.order.EvaTest.list;
import static com.misavia.ddjz.com.order.EvaTest.row;
import static com.misavia.ddjz.com.order.EvaTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.TestKit;
import com.misavia.ddjz.com.homefrag.msg.SendMsgAct;
import com.misavia.ddjz.com.user.eva.Act_AddEva;
import com.misavia.ddjz.com.user.order.Act_MyOrder;
import com.misavia.ddjz.com.util.DialUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import stubserver.Db;
import stubserver.StubServer;

/** My orders by status, cancel, delete and contact, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
	private Act_MyOrder a;

	@Before
	public void open() {
		StubServer.start();
		TestKit.login();
		a = Robolectric.buildActivity(Act_MyOrder.class).setup().get();
	}

	/** Taps a row button, then the confirming (left) button of the dialog it opens. */
	private static void confirm(View button) {
		// Waits for a showing DialUtil dialog before tapping its left button; EvaTest.click
		// advances the looper before each tap.
		click(button);
		TestKit.until(() -> ShadowDialog.getLatestDialog() instanceof DialUtil && ShadowDialog.getLatestDialog().isShowing());
		click(ShadowDialog.getLatestDialog().findViewById(R.id.dia_util_left));
	}

	@Test
	public void ordersOfEachStatusTab() {
		View pending = row(list(a, 0, 1), 0);
		assertEquals("订单号：K20261201090000101", text(pending, R.id.orderitem_orderno));
		assertEquals("等待会计接单", text(pending, R.id.orderitem_orderstatus));
		View serving = row(list(a, 1, 1), 0);
		assertEquals("代理记账-李强", text(serving, R.id.orderitem_orderinfo));
		assertEquals("会计开始服务", text(serving, R.id.orderitem_orderstatus));
		// The third page's list is read only after tapping the orsw_c switch.
		click(a.findViewById(R.id.orsw_c));
		ListView ended = list(a, 2, 3);
		assertEquals("会计服务已结束", text(row(ended, 0), R.id.orderitem_orderstatus));
		assertEquals("800.00", text(row(ended, 1), R.id.orderitem_ordermoney));
	}

	@Test
	public void cancelAndDeleteChangeTheServersList() {
		// With pay_status set, cancelling must move the order to status 4 and leave the user's
		// balance at 2800.00.
		Db.one("orders", "order_no", "K20261201090000101").put("pay_status", "1"); // as if paid by balance
		confirm(row(list(a, 0, 1), 0).findViewById(R.id.orderitem_ordercancel));
		list(a, 0, 0);
		assertEquals("4", Db.one("orders", "order_no", "K20261201090000101").getString("order_status"));
		assertEquals("2800.00", Db.one("users", "user_id", "1").getString("money_balance"));

		click(a.findViewById(R.id.orsw_c));
		// Cancelling from an ended order's row removes it, and the server's history list for
		// order_type 2 agrees that 2 are left.
		confirm(row(list(a, 2, 3), 0).findViewById(R.id.orderitem_ordercancel));
		list(a, 2, 2);
		Map<String, String> p = new HashMap<>();
		p.put("user_id", "1");
		p.put("order_type", "2");
		assertEquals(2, JSON.parseObject(StubServer.call("getHisOrderList", p)).getJSONArray("list").size());
	}

	@Test
	public void inServiceOrderAsksForARefund() {
		// In-service rows reuse the cancel button as a refund request, and confirming it sets
		// refund_flag on that order.
		View refund = row(list(a, 1, 1), 0).findViewById(R.id.orderitem_ordercancel);
		assertEquals(View.VISIBLE, refund.getVisibility());
		assertEquals("申请退款", ((TextView) refund).getText().toString());
		confirm(refund);
		TestKit.until(() -> "1".equals(Db.one("orders", "order_no", "K20260601100000102").getString("refund_flag")));
	}

	@Test
	public void contactOpensTheChatWithTheAccountantsImUser() {
		// The contact button starts the chat with the accountant's IM user, and the chat built
		// from that intent shows the accountant's name as its title.
		click(row(list(a, 1, 1), 0).findViewById(R.id.orderitem_orderconn));
		TestKit.until(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent chat = shadowOf(a).getNextStartedActivity();
		assertEquals(SendMsgAct.class.getName(), chat.getComponent().getClassName());
		assertEquals("13900000102", chat.getStringExtra("JPUSH_USERNAME"));
		SendMsgAct c = Robolectric.buildActivity(SendMsgAct.class, chat).setup().get();
		assertEquals("李强", ((TextView) c.findViewById(R.id.tv_title)).getText().toString());
	}

	@Test
	public void endedOrderOffersItsEvaluation() {
		click(a.findViewById(R.id.orsw_c));
		// On ended rows the contact button becomes the evaluate button, and it starts Act_AddEva.
		View evaluate = row(list(a, 2, 3), 0).findViewById(R.id.orderitem_orderconn);
		assertEquals(View.VISIBLE, evaluate.getVisibility());
		assertEquals("去评价", ((TextView) evaluate).getText().toString());
		click(evaluate);
		TestKit.until(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals(Act_AddEva.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}
