// Part of the stand-in server (stubs/server): the endpoints of the app's home screens (banners, success cases,
// products and their orders, companies for sale, cities and areas, tools, contract templates, tax records).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class HomeApi {
	private HomeApi() {
	}

	static void register() {
		StubServer.on("getBannerInfo", r -> {
			List<String> paths = new ArrayList<>();
			for (JSONObject b : Db.t("banners")) {
				paths.add(b.getString("path"));
			}
			return Reply.list(paths);
		});
		StubServer.on("getSucCaseList", r -> Reply.list(Db.t("suc_cases")));
		StubServer.on("getProList", r -> {
			String type = r.need("pro_type");
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject p : Db.rows("products", "pro_type", type)) {
				rows.add(Db.pick(p, "id", "title", "content", "count_order", "path_small_img"));
			}
			return Reply.list(Db.page(rows, r));
		});
		StubServer.on("getProDetail", r -> Reply.ok(product(r)));
		StubServer.on("ctmProOrder", HomeApi::order);
		StubServer.on("getComTurnList", r -> {
			String mine = "02".equals(r.need("turn_flg")) ? Db.user(r).getString("user_id") : null;
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject t : Db.t("comturns")) {
				if (mine == null || mine.equals(t.getString("user_id"))) {
					rows.add(0, t);
				}
			}
			return Reply.list(Db.page(rows, r));
		});
		StubServer.on("getComTurnDetail", r -> {
			JSONObject t = comturn(r);
			t.put("scan_num", String.valueOf(t.getIntValue("scan_num") + 1));
			t.put("release_num", String.valueOf(Db.rows("comturns", "user_id", t.getString("user_id")).size()));
			return Reply.ok(t);
		});
		StubServer.on("AddComTurnInfo", HomeApi::saveComTurn);
		StubServer.on("delComTurnInfo", r -> {
			JSONObject t = comturn(r);
			if (!t.getString("user_id").equals(Db.user(r).getString("user_id"))) {
				throw new Fail("3", "只能删除自己发布的信息");
			}
			Db.t("comturns").remove(t);
			return Reply.ok();
		});
		StubServer.on("getCityList", r -> {
			String province = r.p("province_code");
			String key = r.p("search_key");
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject c : Db.t("cities")) {
				if ((province == null || province.equals(c.getString("province_code")))
						&& (key == null || c.getString("name").contains(key))) {
					rows.add(Db.pick(c, "code", "name", "addition"));
				}
			}
			return Reply.list(rows);
		});
		StubServer.on("getAreaList", r -> {
			JSONObject city = city(r.p("city_code"));
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject a : Db.rows("areas", "city_code", city == null ? null : city.getString("code"))) {
				rows.add(Db.pick(a, "code", "name", "addition"));
			}
			return Reply.list(rows);
		});
		StubServer.on("getToolList", r -> Reply.list(Db.t("tools")));
		StubServer.on("getContractList", r -> Reply.list(Db.t("contracts")));
		StubServer.on("getTaxList", r -> Reply.list(Db.rows("taxes", "user_id", Db.user(r).getString("user_id"))));
	}

	private static JSONObject product(Req r) throws Fail {
		JSONObject p = Db.one("products", "id", r.need("pro_id"));
		if (p == null) {
			throw new Fail("3", "商品不存在");
		}
		return p;
	}

	/** A product order: the price comes from the server's own option prices, never from the client's. */
	private static Reply order(Req r) throws Fail {
		JSONObject user = Db.user(r);
		JSONObject p = product(r);
		float money = p.getFloatValue("count_order");
		JSONArray chosen;
		try {
			chosen = JSON.parseArray(r.p("choice_server") == null ? "[]" : r.p("choice_server"));
		} catch (RuntimeException e) {
			throw new Fail("1", "所选服务有误");
		}
		for (int i = 0; i < chosen.size(); i++) {
			JSONObject c = chosen.getJSONObject(i);
			money += option(p, c.getString("ser_id"), c.getString("option_id")).getIntValue("addition");
		}
		int months = 1;
		if ("02".equals(p.getString("pro_type"))) {
			months = r.num("server_num", 1, 60, "购买月数应在1到60之间");
			money *= months;
		}
		JSONObject o = new JSONObject(true);
		o.put("order_no", Db.no("P"));
		o.put("user_id", user.getString("user_id"));
		o.put("order_type", "02");
		o.put("order_status", "0");
		o.put("order_money", String.format("%.2f", money));
		o.put("order_title", p.getString("title"));
		o.put("pro_id", p.getString("id"));
		o.put("server_num", String.valueOf(months));
		o.put("choice_server", chosen);
		o.put("date_create", Db.now("yyyy-MM-dd HH:mm:ss"));
		o.put("order_time", o.getString("date_create"));
		o.put("date_start", o.getString("date_create").substring(0, 10));
		o.put("start_date", o.getString("date_start"));
		PayApi.payable(o, PayApi.CHECKOUT_WX_APP);
		Db.t("orders").add(o);
		return Reply.ok(Db.pick(o, "order_no", "order_money", "order_title", "start_date", "order_time", "alipay_order_str",
				"wechat_order_info"));
	}

	private static JSONObject option(JSONObject product, String serId, String optionId) throws Fail {
		for (Object s : product.getJSONArray("server_list")) {
			JSONObject ser = (JSONObject) s;
			if (ser.getString("ser_id").equals(serId)) {
				for (Object op : ser.getJSONArray("option_list")) {
					if (((JSONObject) op).getString("code").equals(optionId)) {
						return (JSONObject) op;
					}
				}
			}
		}
		throw new Fail("1", "所选服务有误");
	}

	private static JSONObject comturn(Req r) throws Fail {
		JSONObject t = Db.one("comturns", "id", r.need("comturn_id"));
		if (t == null) {
			throw new Fail("3", "该转让信息不存在");
		}
		return t;
	}

	/** A city by its code or by the AMap city code kept in its addition. */
	static JSONObject city(String code) {
		JSONObject c = Db.one("cities", "code", code);
		return c != null ? c : Db.one("cities", "addition", code);
	}

	/** The {code, name} Pair of this code in a master-data list (or, for "cities"/"areas", in that table); null when no code. */
	private static JSONObject pair(String list, String code) throws Fail {
		if (code == null) {
			return null;
		}
		JSONObject m = null;
		for (Object o : list.equals("cities") || list.equals("areas") ? Db.t(list) : Db.o("masterdate").getJSONArray(list)) {
			m = code.equals(((JSONObject) o).getString("code")) ? (JSONObject) o : m;
		}
		if (m == null) {
			throw new Fail("1", "选项有误");
		}
		return Db.pick(m, "code", "name");
	}

	/** Publishes a company for sale, or edits one (comturn_id) of the same user. */
	private static Reply saveComTurn(Req r) throws Fail {
		JSONObject user = Db.user(r);
		JSONObject t;
		if (r.p("comturn_id") != null) {
			t = comturn(r);
			if (!t.getString("user_id").equals(user.getString("user_id"))) {
				throw new Fail("3", "只能编辑自己发布的信息");
			}
		} else {
			t = new JSONObject(true);
			t.put("id", Db.id());
			t.put("user_id", user.getString("user_id"));
			t.put("com_no", "T" + t.getString("id"));
			t.put("scan_num", "0");
		}
		if (r.p("com_name") == null) {
			throw new Fail("1", "请输入公司名称");
		}
		if (r.p("contact_tel") == null) {
			throw new Fail("1", "请输入联系人电话");
		}
		JSONObject province = pair("province", r.p("province_code"));
		JSONObject city = pair("cities", r.p("city_code"));
		JSONObject area = pair("areas", r.p("area_code"));
		for (String k : new String[] {"com_name", "credit_code", "build_date", "busi_range", "industry", "contact_name",
				"contact_tel", "remark"}) {
			t.put(k, r.p(k) == null ? "" : r.p(k));
		}
		t.put("com_headimg", user.getString("head_img"));
		t.put("up_date", Db.now("yyyy-MM-dd"));
		t.put("regist_capital", (r.p("regist_capital_money") == null ? "0" : r.p("regist_capital_money")) + " 万");
		t.put("true_capital", (r.p("true_capital_money") == null ? "0" : r.p("true_capital_money")) + " 万");
		t.put("currency_type_regist", pair("currency_type", r.p("regist_capital_type")));
		t.put("currency_type_true", pair("currency_type", r.p("true_capital_type")));
		t.put("com_type", pair("com_type", r.p("com_type_code")));
		t.put("province", province);
		t.put("city", city);
		t.put("area", area);
		StringBuilder address = new StringBuilder();
		for (JSONObject p : new JSONObject[] {province, city, area}) {
			address.append(p == null ? "" : p.getString("name"));
		}
		t.put("regist_address", address.toString());
		if (r.p("comturn_id") == null) {
			Db.t("comturns").add(t);
		}
		return Reply.ok();
	}
}
