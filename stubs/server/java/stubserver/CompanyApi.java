// Part of the stand-in server (stubs/server): the endpoints of the app's company screens (my services, brokerage,
// invitation codes). My services are the company's paid product orders (order_type "02" in the shared "orders");
// the invitations come from the invite codes given at register (users' "invited_by"); brokerage is kept per company
// in "brokerage".
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class CompanyApi {
	private static final String SERVICE_ORDER = "02";

	private CompanyApi() {
	}

	static void register() {
		StubServer.on("getServerList", r -> {
			String user = me(r).getString("user_id");
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject o : Db.t("orders")) {
				if (isService(o, user) && !"0".equals(o.getString("order_status")) && !"4".equals(o.getString("order_status"))) {
					rows.add(server(o));
				}
			}
			return Reply.list(Db.page(Db.newest(rows, "order_date"), r));
		});
		StubServer.on("delServerOrder", r -> {
			JSONObject o = Db.one("orders", "order_no", r.need("order_no"));
			if (o == null || !isService(o, me(r).getString("user_id"))) {
				throw new Fail("1", "服务订单不存在");
			}
			o.put("del_flag", "1");
			return Reply.ok();
		});
		StubServer.on("getBrokerageList", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject b : Db.rows("brokerage", "user_id", me(r).getString("user_id"))) {
				rows.add(Db.pick(b, "head_img", "name", "money", "date"));
			}
			return Reply.list(Db.page(Db.newest(rows, "date"), r));
		});
		// invite_flg "01": who invited me (the owner of the code I registered with); "02": whom I invited.
		StubServer.on("getInviteCodeList", r -> {
			JSONObject me = me(r);
			String flg = r.need("invite_flg");
			if (!"01".equals(flg) && !"02".equals(flg)) {
				throw new Fail("1", "邀请类型有误");
			}
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject u : Db.t("users")) {
				if ("01".equals(flg) ? u.getString("user_id").equals(me.getString("invited_by"))
						: me.getString("user_id").equals(u.getString("invited_by"))) {
					JSONObject row = Db.pick(u, "head_img");
					row.put("name", u.getString("user_name"));
					row.put("date", u.getString("regist_date"));
					rows.add(row);
				}
			}
			return Reply.list(Db.page(Db.newest(rows, "date"), r));
		});
	}

	/** The request's user; these screens open without a login, and then send no user_id. */
	private static JSONObject me(Req r) throws Fail {
		if (r.p("user_id") == null) {
			throw new Fail("1", "请先登录");
		}
		return Db.user(r);
	}

	private static boolean isService(JSONObject o, String user) {
		return user.equals(o.getString("user_id")) && SERVICE_ORDER.equals(o.getString("order_type")) && !"1".equals(o.getString("del_flag"));
	}

	/** A MyServerBean: the order, its product's name and what sharing it sends. */
	private static JSONObject server(JSONObject o) {
		JSONObject s = new JSONObject(true);
		s.put("order_no", o.getString("order_no"));
		s.put("server_name", o.getString("order_title"));
		s.put("server_price", o.getString("order_money"));
		s.put("order_date", o.getString("date_create").substring(0, 10));
		JSONObject share = new JSONObject(true);
		share.put("title", o.getString("order_title"));
		share.put("content", "我在代记账购买了" + o.getString("order_title"));
		share.put("url", "/share/pro?pro_id=" + o.getString("pro_id"));
		JSONObject pro = Db.one("products", "id", o.getString("pro_id"));
		share.put("img_url", pro == null ? null : pro.getString("path_small_img"));
		s.put("shareInfo", share);
		return s;
	}
}
