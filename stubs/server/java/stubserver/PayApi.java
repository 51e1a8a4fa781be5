// Part of the stand-in server (stubs/server): the endpoints of the app's pay and wallet screens (confirming an
// accountant order, paying by balance, the Alipay report and the pay result, charge orders, business and cash records,
// cash requests). Nothing here can take money through Alipay or WeChat: an order or charge they were used for stays unpaid.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class PayApi {
	/** order_status of an order paid by balance or confirmed (an accountant order then waits for the accountant). */
	static final String PAID = "1";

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
			if (money(user.getString("money_balance")).compareTo(money(o.getString("min_balance"))) < 0) {
				throw new Fail("14", "余额不足" + o.getString("min_balance") + "元，请充值");
			}
			o.put("order_status", PAID);
			return Reply.ok();
		});
		StubServer.on("payByBalance", r -> {
			JSONObject user = Db.user(r);
			JSONObject o = order(r, user);
			if (!"1".equals(user.getString("pay_set")) || !user.getString("pay_psw").equals(r.need("pay_psw"))) {
				throw new Fail("13", "支付密码错误");
			}
			BigDecimal left = money(user.getString("money_balance")).subtract(money(o.getString("order_money")));
			if (left.signum() < 0) {
				throw new Fail("14", "余额不足，请充值");
			}
			user.put("money_balance", left.toPlainString());
			o.put("order_status", PAID);
			o.put("pay_status", "1");
			record("busn_records", user, o.getString("order_title"), o.getString("order_no"),
					change(o.getString("order_money"), "0", "余额支付成功"));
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
				amount = money(r.need("order_money"));
			} catch (NumberFormatException e) {
				throw new Fail("1", "请输入充值金额");
			}
			if (amount.compareTo(new BigDecimal(500)) < 0 || amount.compareTo(new BigDecimal(10000)) > 0) {
				throw new Fail("1", "单次充值金额应在500到10000元之间");
			}
			Date now = new Date();
			JSONObject o = new JSONObject(true);
			o.put("order_no", "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + Db.id());
			o.put("user_id", user.getString("user_id"));
			o.put("order_money", amount.toPlainString());
			o.put("order_title", "余额充值");
			o.put("order_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
			o.put("pay_status", "0");
			o.put("alipay_order_str", "out_trade_no=" + o.getString("order_no") + "&total_amount=" + amount.toPlainString());
			JSONObject wx = new JSONObject(true);
			wx.put("appid", "WECHAT_APP_ID");
			wx.put("partnerid", "1900000000");
			wx.put("prepayid", "wx" + o.getString("order_no"));
			wx.put("pack", "Sign=WXPay");
			wx.put("noncestr", Db.id());
			wx.put("timestamp", String.valueOf(now.getTime() / 1000));
			wx.put("sign", Integer.toHexString(o.getString("order_no").hashCode()));
			o.put("wechat_order_info", wx);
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
			if (!"1".equals(user.getString("pay_set")) || !user.getString("pay_psw").equals(r.need("pay_psw"))) {
				throw new Fail("13", "支付密码错误");
			}
			BigDecimal amount;
			try {
				amount = money(r.need("cash_money"));
			} catch (NumberFormatException e) {
				throw new Fail("1", "请输入提现金额");
			}
			BigDecimal left = money(user.getString("money_balance")).subtract(amount);
			if (amount.signum() <= 0) {
				throw new Fail("1", "请输入提现金额");
			}
			if (left.signum() < 0) {
				throw new Fail("14", "提现金额不能大于余额");
			}
			user.put("money_balance", left.toPlainString());
			JSONObject row = record("cash_records", user, "余额提现", "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + Db.id(),
					change(amount.toPlainString(), "0", "提现处理中"));
			JSONObject status = new JSONObject(true);
			status.put("code", "01");
			status.put("name", "提现处理中");
			status.put("addition", amount.toPlainString());
			row.put("status", status);
			return Reply.ok(status);
		});
	}

	/** The request's order (order_no) of this user, not yet paid or confirmed. */
	private static JSONObject order(Req r, JSONObject user) throws Fail {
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

	private static BigDecimal money(String s) {
		return new BigDecimal(s == null ? "0" : s.trim()).setScale(2, RoundingMode.HALF_UP);
	}

	/** One change of money in a record: busn_pm "1" in, "0" out. */
	private static JSONObject change(String money, String pm, String statusName) {
		JSONObject m = new JSONObject(true);
		m.put("busn_money", money(money).toPlainString());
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
		row.put("busn_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		row.put("busn_ma", ma);
		Db.t(table).add(row);
		return row;
	}

	/** The user's records, newest first. */
	private static List<JSONObject> records(String table, JSONObject user) {
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject row : Db.t(table)) {
			if (user.getString("user_id").equals(row.getString("user_id"))) {
				rows.add(0, row);
			}
		}
		return rows;
	}
}
