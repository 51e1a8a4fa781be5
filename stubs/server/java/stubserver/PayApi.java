// Part of the stand-in server (stubs/server): the endpoints of the app's pay and wallet screens (confirming an
// accountant order, paying by balance, the Alipay report and the pay result, charge orders, business and cash records,
// cash requests). Nothing here can take money through Alipay or WeChat: an order or charge they were used for stays unpaid.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

final class PayApi {
	/** order_status of an order paid by balance or confirmed (an accountant order then waits for the accountant). */
	static final String PAID = "1";
	/** The WeChat app ids the checkout and the charge screens register. */
	static final String CHECKOUT_WX_APP = "YOUR_WECHAT_APP_ID", CHARGE_WX_APP = "WECHAT_APP_ID";

	private PayApi() {
	}

	static void register() {
		// An accountant order is confirmed, not paid: the company's balance must cover the order's min_balance.
		StubServer.on("confOrder", r -> {
			JSONObject user = Db.user(r);
			JSONObject o = order(r, user);
			if (!FindApi.ACC_ORDER.equals(o.getString("order_type"))) {
				throw new Fail("1", "该订单无需确认");
			}
			if (Db.money(user.getString("money_balance")).compareTo(Db.money(o.getString("min_balance"))) < 0) {
				throw new Fail("14", "余额不足" + o.getString("min_balance") + "元，请充值");
			}
			o.put("order_status", PAID);
			return Reply.ok();
		});
		StubServer.on("payByBalance", r -> {
			JSONObject user = Db.user(r);
			JSONObject o = order(r, user);
			if (!Db.payPsw(user, r.need("pay_psw"))) {
				throw new Fail("13", "支付密码错误");
			}
			pay(user, o);
			return Reply.ok();
		});
		// What the Alipay SDK answered is kept on the order; only Alipay's own notice could make it paid, and none comes here.
		StubServer.on("ulAliAsynInfo", r -> {
			JSONObject o = anyOrder(r.need("order_no"));
			try {
				o.put("ali_result", JSON.parseObject(r.need("payresult")));
			} catch (RuntimeException e) {
				throw new Fail("1", "支付结果有误");
			}
			return Reply.ok();
		});
		StubServer.on("getPayResult", r -> Reply.ok("1".equals(anyOrder(r.need("order_no")).getString("pay_status")) ? "1" : "0"));
		StubServer.on("gnrtChargeOrder", r -> {
			JSONObject user = Db.user(r);
			BigDecimal amount;
			try {
				amount = Db.money(r.need("order_money"));
			} catch (NumberFormatException e) {
				throw new Fail("1", "请输入充值金额");
			}
			if (amount.compareTo(new BigDecimal(500)) < 0 || amount.compareTo(new BigDecimal(10000)) > 0) {
				throw new Fail("1", "单次充值金额应在500到10000元之间");
			}
			JSONObject o = new JSONObject(true);
			o.put("order_no", Db.no("CZ"));
			o.put("user_id", user.getString("user_id"));
			o.put("order_money", amount.toPlainString());
			o.put("order_title", "余额充值");
			o.put("order_time", Db.now("yyyy-MM-dd HH:mm:ss"));
			o.put("pay_status", "0");
			payable(o, CHARGE_WX_APP);
			Db.t("charge_orders").add(o);
			return Reply.ok(o);
		});
		StubServer.on("getBusnRecords", r -> Reply.list(Db.page(records("busn_records", Db.user(r)), r)));
		StubServer.on("getCashRecords", r -> Reply.list(Db.page(records("cash_records", Db.user(r)), r)));
		// The status of the company's latest cash request: {code "01" 提现处理中 / "02" 提现完成, name, addition: the amount}.
		StubServer.on("getCashStatus", r -> {
			List<JSONObject> cash = records("cash_records", Db.user(r));
			return Reply.ok(cash.isEmpty() ? null : cash.get(0).getJSONObject("status"));
		});
		StubServer.on("cashRequest", r -> {
			JSONObject user = Db.user(r);
			if (!Db.payPsw(user, r.need("pay_psw"))) {
				throw new Fail("13", "支付密码错误");
			}
			BigDecimal amount;
			try {
				amount = Db.money(r.need("cash_money"));
			} catch (NumberFormatException e) {
				throw new Fail("1", "请输入提现金额");
			}
			if (amount.signum() <= 0) {
				throw new Fail("1", "请输入提现金额");
			}
			Db.balance(user, amount.negate(), "提现金额不能大于余额");
			JSONObject row = record("cash_records", user, "余额提现", Db.no("TX"), change(amount.toPlainString(), "0", "提现处理中"));
			JSONObject status = Db.pair("01", "提现处理中", amount.toPlainString());
			row.put("status", status);
			return Reply.ok(status);
		});
	}

	/** Pays the order from the user's balance (Fail "14" when it is short) and keeps it among the business records. */
	static void pay(JSONObject user, JSONObject o) throws Fail {
		Db.balance(user, Db.money(o.getString("order_money")).negate(), "余额不足，请充值");
		o.put("order_status", PAID);
		o.put("pay_status", "1");
		record("busn_records", user, o.getString("order_title"), o.getString("order_no"),
				change(o.getString("order_money"), "0", "余额支付成功"));
	}

	/** Adds what the Alipay and WeChat SDKs are handed to pay the order (WeChat's for the screen's app id). */
	static void payable(JSONObject o, String wxAppId) {
		o.put("alipay_order_str", "out_trade_no=" + o.getString("order_no") + "&total_amount=" + o.getString("order_money"));
		JSONObject wx = new JSONObject(true);
		wx.put("appid", wxAppId);
		wx.put("partnerid", "1900000000");
		wx.put("prepayid", "wx" + o.getString("order_no"));
		wx.put("pack", "Sign=WXPay");
		wx.put("noncestr", Db.id());
		wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
		wx.put("sign", Integer.toHexString(o.getString("order_no").hashCode()));
		o.put("wechat_order_info", wx);
	}

	/** The request's order (order_no) of this user, not yet paid or confirmed. */
	static JSONObject order(Req r, JSONObject user) throws Fail {
		JSONObject o = Db.one("orders", "order_no", r.need("order_no"));
		if (o == null || !user.getString("user_id").equals(o.getString("user_id"))) {
			throw new Fail("3", "订单不存在");
		}
		if (!FindApi.UNPAID.equals(o.getString("order_status"))) {
			throw new Fail("3", "该订单已支付或已取消");
		}
		return o;
	}

	/** An order or a charge order by its number. */
	private static JSONObject anyOrder(String orderNo) throws Fail {
		JSONObject o = Db.one("orders", "order_no", orderNo);
		o = o != null ? o : Db.one("charge_orders", "order_no", orderNo);
		if (o == null) {
			throw new Fail("3", "订单不存在");
		}
		return o;
	}

	/** One change of money in a record: busn_pm "1" in, "0" out. */
	private static JSONObject change(String money, String pm, String statusName) {
		JSONObject m = new JSONObject(true);
		m.put("busn_money", Db.money(money).toPlainString());
		m.put("busn_pm", pm);
		m.put("busn_statusName", statusName);
		return m;
	}

	/** Adds a record (BusnRecord) of the user to the table and returns it. */
	private static JSONObject record(String table, JSONObject user, String title, String orderNo, JSONObject ma) {
		JSONObject row = new JSONObject(true);
		row.put("id", Db.id());
		row.put("user_id", user.getString("user_id"));
		row.put("title", title);
		row.put("order_no", orderNo);
		row.put("busn_time", Db.now("yyyy-MM-dd HH:mm"));
		row.put("busn_ma", ma);
		Db.t(table).add(row);
		return row;
	}

	/** The user's records, newest first. */
	private static List<JSONObject> records(String table, JSONObject user) {
		List<JSONObject> rows = Db.rows(table, "user_id", user.getString("user_id"));
		Collections.reverse(rows);
		return rows;
	}
}
