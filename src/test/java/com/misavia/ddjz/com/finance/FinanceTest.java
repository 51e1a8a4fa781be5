/*
 * Drives the account finance tab (FgmtMyaccount) and its list screens against StubServer. It
 * asserts both the rendered text and the rows held in Db. Before each test the server is started
 * and TestKit logs a user in. tab() hosts the fragment in a FragmentActivity and waits for both
 * book grids to fill, which marks the end of the fragment's request chain. Tests that change data,
 * such as adding a profit row or clearing books and orders, do it in Db before the tab is opened,
 * so the fragment's requests see the change. click() moves the main looper clock past a time guard
 * before each tap. pay() walks the confirm and pay-password dialogs.
 */
package com.misavia.ddjz.com.finance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.TestKit;
import com.misavia.ddjz.com.customview.PayPwdView;
import com.misavia.ddjz.com.homefrag.msg.Act_SysMsgDetail;
import com.misavia.ddjz.com.homefrag.myacount.Act_ProMindDetail;
import com.misavia.ddjz.com.homefrag.myacount.CashFlowAct;
import com.misavia.ddjz.com.homefrag.myacount.FgmtMyaccount;
import com.misavia.ddjz.com.homefrag.myacount.FinancialAct;
import com.misavia.ddjz.com.homefrag.myacount.NewQuesListAct;
import com.misavia.ddjz.com.homefrag.myacount.ProfitAct;
import com.misavia.ddjz.com.user.accountset.Act_Accset;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.DialUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.StubServer;

/** My finance tab and its waiting-order payment, against the stand-in server; the tab is hosted in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
	/**
	 * Set by tab() or directly by a test; grid() reads from it, so grid() is only valid after host
	 * is assigned.
	 */
	private FragmentActivity host;

	/**
	 * Each test therefore begins with StubServer running and a user logged in through TestKit.
	 */
	@Before
	public void seed() {
		StubServer.start();
		TestKit.login();
	}

	/** Opens the tab and waits until the book's grids are filled (the end of its request chain). */
	private View tab() {
		host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FgmtMyaccount()).commitNow();
		// Both grids are awaited because the tab fills them last. Most other fields are already
		// set when this returns.
		TestKit.until(() -> grid(R.id.gv_zcfz).getCount() > 0 && grid(R.id.gv_lr).getCount() > 0);
		// Returns the root view, so text() can look up any id on the tab. commit_btn is only used
		// as a view inside the fragment.
		return host.findViewById(R.id.commit_btn).getRootView();
	}

	private AdapterView<?> grid(int id) {
		return host.findViewById(id);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static View row(AdapterView<?> list, int i) {
		// Passing a null convertView builds a fresh row from the adapter's current data, without
		// depending on on-screen layout.
		return list.getAdapter().getView(i, null, list);
	}

	private static void click(View v) {
		// Moves the main looper clock forward 1100 ms before the tap, so a click guard that drops
		// taps too close together lets this one through.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		v.performClick();
	}

	private static void untilToast(String text) {
		// Matches the latest toast exactly. An earlier toast with the same text that is still the
		// latest would also satisfy it.
		TestKit.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void overviewShowsTheCompanysAccountantTaxAndQuestions() {
		View v = tab();
		assertEquals("李强", text(v, R.id.tv_name));
		assertEquals("2027-07-01", text(v, R.id.tv_enddata));
		assertEquals("2350.00元", text(v, R.id.tv_paytax_add));
		ListView questions = host.findViewById(R.id.listview);
		assertEquals(3, questions.getCount());
		assertEquals("十一月银行对账单尚未上传，请尽快上传。", text(row(questions, 0), R.id.tv_ques_desc));
		assertEquals("已完成", text(row(grid(R.id.gv_promind), 0), R.id.tv_promind_statue));
	}

	@Test
	public void revenueRingAndOverLimitMark() {
		View v = tab();
		// The revenue labels fill after the grids, so the test waits for the month label before
		// reading the amounts.
		TestKit.until(() -> "3个月共收入".equals(text(v, R.id.tv_month_alert)));
		assertEquals("420000.00", text(v, R.id.tv_hasincom_alert));
		assertEquals("4580000.00", text(v, R.id.tv_canincom_alert));
		assertEquals(View.VISIBLE, v.findViewById(R.id.roundprogress).getVisibility());

		// The received 420000.00 plus the remaining 4580000.00 makes a 5000000.00 limit. Adding
		// sales of 4600000.00 takes the total to 5020000.00, so the remaining amount floors at
		// 0.00 and the over-limit mark replaces the ring. The row is in a fourth month, so the
		// label moves from 3 to 4 months.
		JSONObject big = new JSONObject();
		big.put("user_id", "1");
		big.put("update_time", "2026-12-15");
		big.put("sales", "4600000.00");
		big.put("net_profit", "0");
		Db.t("fina_profits").add(big);
		// Opens a second host, so w is read from the new tab while v still belongs to the first.
		View w = tab();
		TestKit.until(() -> "4个月共收入".equals(text(w, R.id.tv_month_alert)));
		assertEquals("0.00", text(w, R.id.tv_canincom_alert));
		assertEquals(View.VISIBLE, w.findViewById(R.id.lay_overlimit_mark).getVisibility());
		assertEquals(View.GONE, w.findViewById(R.id.roundprogress).getVisibility());
	}

	@Test
	public void gridsShowTheBooksRowsOfTheSelectedPeriod() {
		View v = tab();
		assertEquals("2026年11月", text(v, R.id.tv_financial_time));
		View cash = row(grid(R.id.gv_zcfz), 0);
		assertEquals("货币资金", text(cash, R.id.tv_profit_name));
		assertEquals("320000.00元", text(cash, R.id.tv_profit_value));
		View sales = row(grid(R.id.gv_lr), 0);
		assertEquals("营业收入", text(sales, R.id.tv_profit_name));
		assertEquals("150000.00元", text(sales, R.id.tv_profit_value));
		assertEquals("净利润", text(row(grid(R.id.gv_lr), 7), R.id.tv_profit_name));
		List<String> cells = new ArrayList<>(); // each cell once, with the row of its own name, not a subtotal's
		for (int i = 0; i < grid(R.id.gv_zcfz).getCount(); i++) {
			cells.add(text(row(grid(R.id.gv_zcfz), i), R.id.tv_profit_name));
		}
		// A name shown twice would make the set smaller than the list.
		assertEquals(new HashSet<>(cells).size(), cells.size());
		// indexOf takes the first row with that name, so the total is read from its own row rather
		// than from a fixed position.
		assertEquals("545000.00元", text(row(grid(R.id.gv_zcfz), cells.indexOf("资产合计")), R.id.tv_profit_value));
	}

	@Test
	public void logoutClearsTheQuestionsAndTheTaxDate() {
		View v = tab();
		ListView questions = host.findViewById(R.id.listview);
		assertEquals(3, questions.getCount());
		// Logs out from a separate settings activity while the tab's list stays alive, to show the
		// tab reacts to a logout made elsewhere.
		Activity set = Robolectric.buildActivity(Act_Accset.class).setup().get();
		click(set.findViewById(R.id.accset_logout));
		// The logout confirm is a DialUtil dialog, and its right button confirms.
		TestKit.until(() -> ShadowDialog.getLatestDialog() instanceof DialUtil && ShadowDialog.getLatestDialog().isShowing());
		click(ShadowDialog.getLatestDialog().findViewById(R.id.dia_util_right));
		TestKit.until(set::isFinishing);
		// The tab's question list empties without being reopened.
		assertEquals(0, questions.getCount());
		// After logout the tax date falls back to the previous month's year-month label.
		assertEquals(ComUtils.convert2YMStr(ComUtils.getLastDateYM()), text(v, R.id.tv_paytax_time));
	}

	@Test
	public void companyWithoutBookOrAccountantIsNotFound() {
		// With both tables empty the user has neither a book nor an ordered accountant.
		Db.t("fina_books").clear();
		Db.t("orders").clear();
		host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		// The tab is built without tab() here, because its grids never fill and tab() would wait
		// for them.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FgmtMyaccount()).commitNow();
		untilToast("企业信息不存在！");
		assertEquals(0, grid(R.id.gv_zcfz).getCount());
	}

	/**
	 * Builds the screen and waits until its list holds exactly the expected number of rows.
	 */
	private static <T extends Activity> ListView list(Class<T> cls, int rows) {
		Activity a = Robolectric.buildActivity(cls).setup().get();
		ListView list = a.findViewById(R.id.listview);
		TestKit.until(() -> list.getCount() == rows);
		return list;
	}

	@Test
	public void cashFlowLiabilitiesAndProfitLists() {
		View cash = row(list(CashFlowAct.class, 3), 0);
		assertEquals("2026-11-30", text(cash, R.id.tv_cashflow_time));
		assertEquals("现金流量：40000.00元", text(cash, R.id.tv_cashflow_necount));
		assertEquals("存货：60000.00元", text(row(list(FinancialAct.class, 2), 0), R.id.tv_cashflow_stock));
		assertEquals("净利润：30000.00元", text(row(list(ProfitAct.class, 3), 2), R.id.tv_cashflow_outtotal));
	}

	@Test
	public void questionOpensItsDetail() {
		ListView list = list(NewQuesListAct.class, 4);
		list.performItemClick(row(list, 1), 1, 1);
		// The list's context is the activity that was built, so its shadow reports the detail
		// screen the click started.
		Intent it = shadowOf((Activity) list.getContext()).getNextStartedActivity();
		Activity detail = Robolectric.buildActivity(Act_SysMsgDetail.class, it).setup().get();
		assertEquals("增值税申报请于本月底之前完成并上网提交。", text(detail.getWindow().getDecorView(), R.id.tv_content));
	}

	@Test
	public void progressItemOpensItsImages() {
		tab();
		// Tapping tv_tax switches the progress grid to the tax items, whose first entry is in
		// progress.
		click(host.findViewById(R.id.tv_tax));
		AdapterView<?> g = grid(R.id.gv_promind);
		assertEquals("进行中", text(row(g, 0), R.id.tv_promind_statue));
		g.performItemClick(row(g, 0), 0, 0);
		// The started intent is read from host, because the fragment starts the detail screen from
		// its activity.
		Activity detail = Robolectric.buildActivity(Act_ProMindDetail.class, shadowOf(host).getNextStartedActivity()).setup().get();
		ImageView ing = detail.findViewById(R.id.img_promind_ing);
		// The image loads asynchronously, so the test waits for a drawable rather than checking
		// right away.
		TestKit.until(() -> ing.getDrawable() != null);
	}

	/** Taps the pay button, confirms the amount shown and types the pay password. */
	private static void pay(View tab, String money, String psw) {
		click(tab.findViewById(R.id.commit_btn));
		TestKit.until(() -> ShadowDialog.getLatestDialog() instanceof DialUtil && ShadowDialog.getLatestDialog().isShowing());
		// The confirm dialog must show the same order_money that Db holds for the order.
		assertEquals("需支付金额：" + money, text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dia_util_content));
		click(ShadowDialog.getLatestDialog().findViewById(R.id.dia_util_left));
		// The password dialog is a separate dialog from the confirm one, so the test waits for one
		// that holds the PayPwdView.
		TestKit.until(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.act_zhifubao_IPLayout) != null);
		PayPwdView view = ShadowDialog.getLatestDialog().findViewById(R.id.act_zhifubao_IPLayout);
		((EditText) view.getChildAt(1)).setText(psw);
	}

	@Test
	public void waitingOrderIsPaidWithThePayPassword() {
		Map<String, String> p = new HashMap<>();
		p.put("user_id", "1");
		p.put("pro_id", "p1");
		p.put("choice_server", "[]");
		// Creates the waiting order directly through StubServer's ctmProOrder, then reads back its
		// order number and amount.
		String orderNo = JSONObject.parseObject(StubServer.call("ctmProOrder", p)).getJSONObject("result").getString("order_no");
		String money = Db.one("orders", "order_no", orderNo).getString("order_money");
		View v = tab();
		pay(v, money, "654321");
		untilToast("支付密码输入错误！");
		// A wrong password leaves order_status at "0", so the same order can be paid again from
		// the same tab.
		assertEquals("0", Db.one("orders", "order_no", orderNo).getString("order_status"));

		pay(v, money, "123456");
		untilToast("支付成功");
		assertEquals("1", Db.one("orders", "order_no", orderNo).getString("order_status"));
		// The balance starts from 1000.00 and drops by the order amount, shown at two decimals.
		// For example, an amount of 150.5 would leave 849.50.
		assertEquals(new BigDecimal("1000.00").subtract(new BigDecimal(money)).setScale(2).toPlainString(),
				Db.one("users", "user_id", "1").getString("money_balance"));
	}
}
