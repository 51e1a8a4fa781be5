// Part of the stand-in server (stubs/server): the endpoints of the app's order screens (my orders by status, cancel,
// delete, refund, the IM user of an order's accountant) and of its evaluation screens (orders to evaluate, my
// evaluations, adding one). Orders live in "orders" (rows made by ctmProOrder, gnrtAccountOrder and seed/order.json),
// evaluations in "evaluations" (also read by getAccInfo's eva_list).
// order_status: "0" not yet confirmed or paid, "1" confirmed or paid (PayApi.PAID), waiting for the accountant,
// "2" in service, "3" ended, "4" cancelled.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class OrderApi {
	/** The order_status values each tab of my orders shows (its order_type "0", "1", "2"). */
	private static final String[][] TABS = {{"0", "1"}, {"2"}, {"3"}};
	private static final String ENDED = "3", CANCELLED = "4";

	private OrderApi() {
	}

	static void register() {
		StubServer.on("getHisOrderList", r -> {
			String user = Db.user(r).getString("user_id");
			int tab = r.num("order_type", 0, TABS.length - 1, "订单类型有误");
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject o : Db.t("orders")) {
				if (user.equals(o.getString("user_id")) && !"1".equals(o.getString("del_flag"))
						&& (FindApi.ACC_ORDER.equals(o.getString("order_type")) || "02".equals(o.getString("order_type")))
						&& List.of(TABS[tab]).contains(o.getString("order_status"))) {
					rows.add(row(o));
				}
			}
			return Reply.list(Db.page(Db.newest(rows, "date_create"), r));
		});
		StubServer.on("cancelOrder", r -> {
			JSONObject o = order(r);
			if (!List.of(TABS[0]).contains(o.getString("order_status"))) {
				throw new Fail("1", "会计已接单，订单不能取消");
			}
			o.put("order_status", CANCELLED);
			if ("1".equals(o.getString("pay_status"))) { // paid by balance: the money goes back
				Db.balance(Db.user(r), Db.money(o.getString("order_money")), null);
			}
			return Reply.ok();
		});
		StubServer.on("deleteOrder", r -> {
			JSONObject o = order(r);
			if (!ENDED.equals(o.getString("order_status"))) {
				throw new Fail("1", "订单未结束，不能删除");
			}
			o.put("del_flag", "1");
			return Reply.ok();
		});
		StubServer.on("applyRefund", r -> {
			JSONObject o = order(r);
			if (!"2".equals(o.getString("order_status")) || "1".equals(o.getString("refund_flag"))) {
				throw new Fail("1", "该订单不能申请退款");
			}
			o.put("refund_flag", "1");
			return Reply.ok(brief(o));
		});
		StubServer.on("getRegistPhoneByNo", r -> {
			boolean acc = "1".equals(r.p("type"));
			JSONObject u = Db.one(acc ? "accountants" : "users", "unit_no", r.need("unit_no"));
			if (u == null) {
				throw new Fail("3", "用户不存在");
			}
			return Reply.ok(u.getString(acc ? "phone_num" : "user_phone"));
		});
		StubServer.on("comMyEva", OrderApi::myEva);
		StubServer.on("addOrderEva", r -> {
			JSONObject o = order(r);
			if (!FindApi.ACC_ORDER.equals(o.getString("order_type")) || !ENDED.equals(o.getString("order_status"))) {
				throw new Fail("1", "服务结束后才能评价");
			}
			if (Db.one("evaluations", "order_no", o.getString("order_no")) != null) {
				throw new Fail("1", "该订单已评价");
			}
			int score = r.num("eva_score", 1, 5, "请给出1到5星的评分");
			JSONObject e = new JSONObject(true);
			e.put("eva_id", "E" + Db.id());
			e.put("acc_no", o.getString("acc_no"));
			e.put("user_id", o.getString("user_id"));
			e.put("order_no", o.getString("order_no"));
			e.put("eva_createdate", Db.now("yyyy-MM-dd"));
			e.put("eva_month", e.getString("eva_createdate").substring(0, 7));
			e.put("eva_score", String.valueOf(score));
			e.put("eva_content", r.need("eva_content").trim());
			Db.t("evaluations").add(e);
			return Reply.ok(brief(o));
		});
	}

	/** The company's ended accountant orders not yet evaluated (eva_type "0"), or its evaluations, newest first. */
	private static Reply myEva(Req r) throws Fail {
		JSONObject com = Db.com(r.need("unit_no"));
		String type = r.need("eva_type"), user = com.getString("user_id");
		List<JSONObject> rows = new ArrayList<>();
		if ("0".equals(type)) {
			for (JSONObject o : Db.t("orders")) {
				if (user.equals(o.getString("user_id")) && FindApi.ACC_ORDER.equals(o.getString("order_type"))
						&& ENDED.equals(o.getString("order_status")) && Db.one("evaluations", "order_no", o.getString("order_no")) == null) {
					rows.add(eva(com, o, null));
				}
			}
			Db.newest(rows, "date_tween");
		} else if ("1".equals(type)) {
			for (JSONObject e : Db.rows("evaluations", "user_id", user)) {
				rows.add(eva(com, Db.one("orders", "order_no", e.getString("order_no")), e));
			}
			Db.newest(rows, "eva_datetime");
		} else {
			throw new Fail("1", "评价类型有误");
		}
		return Reply.list(Db.page(rows, r));
	}

	/** A Model_MyEva: the order (may be null for an evaluation seeded without one) and its evaluation, if any. */
	private static JSONObject eva(JSONObject com, JSONObject order, JSONObject e) {
		JSONObject m = new JSONObject(true);
		String accNo = order != null ? order.getString("acc_no") : e.getString("acc_no");
		m.put("order_no", order == null ? null : order.getString("order_no"));
		m.put("date_tween", order != null ? order.getString("start_date") + " 至 " + order.getString("end_date") : e.getString("eva_month"));
		if (e != null) {
			m.put("eva_content", e.getString("eva_content"));
			m.put("eva_score", e.getString("eva_score"));
			m.put("eva_datetime", e.getString("eva_createdate"));
		}
		m.put("acc_info", person(Db.one("accountants", "unit_no", accNo)));
		m.put("comInfo", person(com));
		return m;
	}

	private static JSONObject person(JSONObject who) {
		return who == null ? new JSONObject(true) : Db.pick(who, "user_name", "head_img");
	}

	/** An Order2Com: the order with its accountant (acc_info) and what sharing it sends. */
	private static JSONObject row(JSONObject o) {
		JSONObject row = Db.pick(o, "order_no", "order_status", "order_money", "order_title", "date_create", "date_last");
		row.put("date_start", o.getString("date_start") != null ? o.getString("date_start") : o.getString("date_create"));
		JSONObject acc = Db.one("accountants", "unit_no", o.getString("acc_no"));
		JSONObject share = new JSONObject(true);
		share.put("title", o.getString("order_title"));
		share.put("content", "订单号：" + o.getString("order_no"));
		share.put("url", "/share/order?order_no=" + o.getString("order_no"));
		if (acc != null) {
			row.put("acc_info", Db.pick(acc, "unit_no", "user_name", "head_img", "area", "worktype", "rate", "acc_type", "work_years",
					"avg_percent", "skill_y", "price"));
			share.put("img_url", acc.getString("head_img"));
		}
		row.put("shareInfo", share);
		return row;
	}

	private static JSONObject brief(JSONObject o) {
		return Db.pick(o, "order_no", "order_status", "order_money");
	}

	/** The request's order (order_no) of the request's user (user_id), not deleted. */
	private static JSONObject order(Req r) throws Fail {
		String user = Db.user(r).getString("user_id");
		JSONObject o = Db.one("orders", "order_no", r.need("order_no"));
		if (o == null || !user.equals(o.getString("user_id")) || "1".equals(o.getString("del_flag"))) {
			throw new Fail("3", "订单不存在");
		}
		return o;
	}
}
